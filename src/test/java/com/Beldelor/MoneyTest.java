/*
 * Exercises ShakibMoneyActivity's add-money and withdraw forms, its method panels and its number
 * copy views against the test database. Each test seeds the settings, and optionally a user
 * record, through start, then drives clicks. It reads the whole tree back with tree, which also
 * counts into stops the listener exceptions raised while the looper delivers the app's own writes.
 * assertRefused checks the rejection path by counting toasts. disconnect makes the shadow
 * connectivity manager report no network, so the forms' connection check fails.
 */
package com.Beldelor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Issue 8: ShakibMoneyActivity, add money, withdraw, method panels, copy buttons. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

	private static final String EMAIL = "user@x.com";
	/**
	 * Built when the test instance is made, before setUp runs, and shared by the seeding in start
	 * and the read in tree.
	 */
	private final DatabaseReference root = FirebaseDatabase.getInstance().getReference();
	/**
	 * Number of "Expected a Map" exceptions absorbed by tree. Tests compare it with the listener
	 * deliveries they expect to throw.
	 */
	private int stops;

	@Before
	public void setUp() {
		FirebaseDatabase.getInstance().reset();
		FirebaseAuth.getInstance().signIn(EMAIL);
	}

	// Settings (MoneySettingsChildListener: child "" gives minimum, withdraw minimum, numbers...) and, if balance
	// is given, the user's record (MoneyUserChildListener: child EMAIL gives balance, status, mode...), keyed "".
	private ShakibMoneyActivity start(String setting, String balance) {
		// updateChildren merges, so only the named key is replaced. The copy test shows this one
		// setting string serving as both the minimum amount and each displayed number.
		root.child("").updateChildren(Collections.singletonMap("", Collections.singletonMap("", setting)));
		if (balance != null) {
			// setValue replaces the user's whole record. With a null balance no record exists at
			// all, which the add-money tests rely on.
			root.child(EMAIL).setValue(Collections.singletonMap("", balance));
		}
		ShakibMoneyActivity activity = Robolectric.buildActivity(ShakibMoneyActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ShakibMoneyActivity.class)).setup().get();
		// Idling delivers the seeded data to the activity's listeners before the test reads fields
		// or clicks.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	// The whole tree, read once after the looper has run. On the way, each app child listener on the root that
	// meets the app's own write of a plain value at root[""] throws "Expected a Map" (hidden-key stop at
	// MoneyUserChildListener.java:40 and MoneySettingsChildListener.java:39, getValue(t) on a leaf): counted in stops.
	private Map<?, ?> tree() {
		// One-element array lets the anonymous listener hand its value back to this method.
		Object[] out = {null};
		root.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				// Reading as Object.class yields nested Maps for child nodes and plain values for
				// leaves, which is what the callers compare against.
				out[0] = snapshot.getValue(Object.class);
			}

			@Override
			public void onCancelled(DatabaseError error) {
			}
		});
		// A listener exception can cut an idle short. Looping idles again so the queued
		// single-value read still runs. Only exceptions whose message starts with "Expected a Map"
		// are counted; any other message fails the assertion.
		while (true) {
			try {
				shadowOf(Looper.getMainLooper()).idle();
				// Reached only when an idle completes without throwing, by which time every queued
				// task, including the single-value listener, has run.
				return (Map<?, ?>) out[0];
			} catch (RuntimeException e) {
				assertTrue(e.getMessage(), e.getMessage().startsWith("Expected a Map"));
				stops++;
			}
		}
	}

	// Fills the two fields, clicks, and checks that one message (a toast with hidden text) was shown.
	private static void assertRefused(View button, EditText number, EditText amount, String[][] cases) {
		// Each case is {number, amount}. The toast count is taken fresh before every click, so
		// each case must add exactly one toast regardless of earlier ones.
		for (String[] c : cases) {
			int toasts = ShadowToast.shownToastCount();
			number.setText(c[0]);
			amount.setText(c[1]);
			button.performClick();
			assertEquals(c[0] + "/" + c[1], toasts + 1, ShadowToast.shownToastCount());
		}
	}

	private static void disconnect() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A DISCONNECTED Wi-Fi network info becomes the active network, so connectivity checks see
		// no connection.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
	}

	@Test
	public void addMoneyWritesRequestAndUserFlagThenStopsAtPushHeaders() {
		// no user record: requestStatus stays "" (== the hidden status), so the user's flag is written
		ShakibMoneyActivity activity = start("20", null);
		activity.numberEdit.setText("01712345678");
		activity.amountEdit.setText("20");
		// the push request's header key "" makes OkHttp throw at HttpClientManager.java:57, reached from
		// SendMoneyClickListener.java:65: progress and the form reset (ResetFormTask) are past it
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> activity.findViewById(R.id.sendButton).performClick());
		// Matching OkHttp's message ties the thrown exception to the header name check, not to
		// some other failure in the click.
		assertEquals("name is empty", e.getMessage());
		Map<?, ?> tree = tree();
		assertEquals("", tree.get("")); // the request record, all keys "" (last put: the date), replaced the settings
		assertEquals(Collections.singletonMap("", ""), tree.get(EMAIL)); // the user's flag
		// One exception each from the settings and user child listeners.
		assertEquals(2, stops);
	}

	@Test
	public void addMoneyRefusesBadInputAndNoConnectionWritingNothing() {
		ShakibMoneyActivity activity = start("20", null);
		View send = activity.findViewById(R.id.sendButton);
		// Minimum is 20: the cases are an empty number, a ten-digit number, an empty amount and
		// 19, one below the minimum.
		assertRefused(send, activity.numberEdit, activity.amountEdit, new String[][] {
				{"", "50"}, {"0171234567", "50"}, {"01712345678", ""}, {"01712345678", "19"}});
		// Disconnecting only after the input cases makes the last case valid input, so its refusal
		// can only come from the connection check.
		disconnect();
		assertRefused(send, activity.numberEdit, activity.amountEdit, new String[][] {{"01712345678", "50"}});
		Map<?, ?> tree = tree();
		// Settings are unchanged and no user record exists, so none of the refused clicks wrote
		// anything.
		assertEquals(Collections.singletonMap("", "20"), tree.get(""));
		assertFalse(tree.containsKey(EMAIL));
	}

	@Test
	public void withdrawWritesTransferAndLowerBalanceThenStopsAtPushHeadersAndResets() {
		// Balance 100 with minimum 20, so withdrawing 40 passes every input check.
		ShakibMoneyActivity activity = start("20", "100");
		activity.phoneInput.setText("01712345678");
		activity.amountInput.setText("40");
		// header key "" -> HttpClientManager.java:57, reached from SubmitTransferClickListener.java:86
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> activity.findViewById(R.id.submitButton).performClick());
		assertEquals("name is empty", e.getMessage());
		Map<?, ?> tree = tree();
		assertEquals("", tree.get("")); // the transfer record (all keys "", last put: the date)
		assertEquals(Collections.singletonMap("", "60"), tree.get(EMAIL)); // balance 100 - 40
		assertEquals(2, stops);
		// lines 87-89, past the stop, run as the code would: progress on, then ResetTimerTask2 after the delay
		activity.setProgressVisible(true);
		int toasts = ShadowToast.shownToastCount();
		// Runs the task synchronously instead of waiting for its timer. The assertions show it
		// acts on this activity through the listener it is given.
		new ResetTimerTask2(new SubmitTransferClickListener(activity)).run();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		// The concatenation is empty only if both fields were cleared.
		assertEquals("", activity.phoneInput.getText().toString() + activity.amountInput.getText());
	}

	@Test
	public void withdrawRefusesBadInputLowBalanceAndNoConnectionWritingNothing() {
		ShakibMoneyActivity activity = start("20", "100");
		View submit = activity.findViewById(R.id.submitButton);
		assertRefused(submit, activity.phoneInput, activity.amountInput, new String[][] {
				{"", "50"}, {"017123456789", "50"}, {"01712345678", ""}, {"01712345678", "19"}, {"01712345678", "101"}});
		disconnect();
		assertRefused(submit, activity.phoneInput, activity.amountInput, new String[][] {{"01712345678", "50"}});
		Map<?, ?> tree = tree();
		assertEquals(Collections.singletonMap("", "20"), tree.get(""));
		assertEquals(Collections.singletonMap("", "100"), tree.get(EMAIL));
	}

	@Test
	public void methodPanelsSwitch() {
		ShakibMoneyActivity a = start("20", null);
		a.findViewById(R.id.firstMethodButton).performClick();
		// Each method button shows its own layout and hides the other two.
		assertArrayEquals(new int[] {View.VISIBLE, View.GONE, View.GONE}, visibility(a.firstMethodLayout, a.secondMethodLayout, a.thirdMethodLayout));
		a.findViewById(R.id.secondMethodButton).performClick();
		assertArrayEquals(new int[] {View.GONE, View.VISIBLE, View.GONE}, visibility(a.firstMethodLayout, a.secondMethodLayout, a.thirdMethodLayout));
		a.findViewById(R.id.withdrawButton).performClick();
		// The withdraw button switches a separate group of layouts, showing the success layout and
		// hiding the form and confirm layouts.
		assertArrayEquals(new int[] {View.GONE, View.GONE, View.VISIBLE}, visibility(a.formLayout, a.confirmLayout, a.successLayout));
	}

	private static int[] visibility(View... views) {
		// Collects visibilities in argument order, so one array assertion compares a whole group
		// of panels.
		int[] out = new int[views.length];
		for (int i = 0; i < views.length; i++) {
			out[i] = views[i].getVisibility();
		}
		return out;
	}

	@Test
	public void copyButtonsShowSettingsNumbersAndStopAtHiddenClipboardService() {
		ShakibMoneyActivity a = start("01799999999", null);
		// each shows the number from settings; its click stops at getSystemService("") == null
		// (Copy{First,Second,Third}NumberClickListener.java:18, NPE before the clipboard and the toast)
		for (int id : new int[] {R.id.firstNumberText, R.id.secondNumberText, R.id.thirdNumberText}) {
			View number = a.findViewById(id);
			// The text comes from the settings string passed to start.
			assertEquals("01799999999", ((TextView) number).getText().toString());
			// The assertion fails if the click ever completes instead of throwing.
			assertThrows(NullPointerException.class, number::performClick);
		}
	}
}
