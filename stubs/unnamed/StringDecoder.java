// Stand-in for the app's hidden-string decoder: a pass-through that returns its argument unchanged.
package unnamed;

public final class StringDecoder {

	private StringDecoder() {
	}

	public static String decode(String s) {
		return s;
	}
}
