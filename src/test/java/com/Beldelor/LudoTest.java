package com.Beldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Issue 7: the match list, joining a match, the image message and the signed assertion. */
@RunWith(RobolectricTestRunner.class)
public class LudoTest {

	private static final String USER = "user@x.com";

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private final DatabaseReference root = FirebaseDatabase.getInstance().getReference();

	@Before
	public void setUp() {
		FirebaseDatabase.getInstance().reset();
		FirebaseAuth.getInstance().signIn(USER);
	}

	@After
	public void tearDown() {
		System.clearProperty("storage.dir");
	}

	@Test
	public void matchListFillsRowsByUserKeyAndCountsUntilHiddenColour() {
		ShakibLudoActivity activity = ludo();
		HashMap<String, Object> joined = map("", "5");
		joined.put(USER, "1");
		root.child("m1").setValue(joined);
		root.child("m2").setValue(map("", "0"));
		assertHiddenColourStops(drain()); // the list's own layout calls getView

		assertEquals(2, activity.messages.size());
		assertEquals(2, activity.listView.getAdapter().getCount());
		// count and maximum are read under the same hidden key, so an open match (count < maximum) can't be had here
		View row = row(activity, 0);
		assertEquals(View.GONE, row.findViewById(R.id.maintenanceBadge).getVisibility());
		assertEquals("5", text(row, R.id.maintenanceTitle));
		assertEquals("5", text(row, R.id.headerBalanceText));
		assertEquals(0xFF000000, ((TextView) row.findViewById(R.id.headerBalanceText)).getCurrentTextColor());
		assertEquals("55", text(row, R.id.bannerText));
		assertEquals(5, ((ProgressBar) row.findViewById(R.id.progressBar)).getProgress());
		assertEquals(-11751600, ((TextView) row.findViewById(R.id.audioRecordIcon)).getCurrentTextColor()); // joined
		row = row(activity, 1);
		assertEquals(-11751600, ((TextView) row.findViewById(R.id.headerBalanceText)).getCurrentTextColor()); // count 0
		assertEquals(-769226, ((TextView) row.findViewById(R.id.audioRecordIcon)).getCurrentTextColor()); // full

		root.child("m2").removeValue();
		drain();
		assertEquals(1, activity.messages.size());
	}

	@Test
	public void joinTakesFeeWritesRecordsShowsDialogAndDismissFinishes() throws Exception {
		ShakibJoinsActivity activity = join("50");
		assertEquals("10", activity.summaryText.getText().toString());
		assertEquals("50", activity.infoText.getText().toString());
		activity.findViewById(R.id.join_button).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		List<Throwable> stops = waitFor(() -> !progress.isShowing());

		// every key is hidden: each record keeps its last value only (the fee taken, 50 - 10, is replaced by amount + 1)
		assertEquals(map("", "51"), child(USER));
		assertEquals(map("", "11"), child("11"));
		// the join's transaction runs on the node the hidden path names, the root, whose count under the hidden key is the
		// match node itself: parsing it fails (JoinCountTransaction.java:32), the transaction aborts and the match stays
		assertEquals(map("", "10"), child(""));
		assertTrue(stops.toString(), stops.isEmpty());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotSame(progress, dialog);
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btb).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void joinsAtTheSameMomentAreBothCounted() throws Exception {
		List<ShakibJoinsActivity> screens = new ArrayList<>();
		for (int i = 0; i < 2; i++) {
			screens.add(Robolectric.buildActivity(ShakibJoinsActivity.class, new Intent().putExtra("", "")).setup().get());
		}
		HashMap<String, Object> seed = map("", "10"); // the match's count, under the hidden key
		seed.put(USER, map("", "50"));
		root.updateChildren(seed);
		drain(); // the count is a leaf here, so JoinsChildListener can't read the match: give both screens what it would have
		for (ShakibJoinsActivity activity : screens) {
			activity.summaryText.setText("10");
			activity.joinedCount = 10;
		}
		List<Dialog> progress = new ArrayList<>();
		for (ShakibJoinsActivity activity : screens) {
			activity.findViewById(R.id.join_button).performClick();
			progress.add(ShadowDialog.getLatestDialog());
		}
		waitFor(() -> progress.stream().noneMatch(Dialog::isShowing));

		assertEquals("12", child(""));
	}

	@Test
	public void joinWithTooLittleBalanceShowsMessageAndWritesNothing() throws Exception {
		ShakibJoinsActivity activity = join("5");
		activity.findViewById(R.id.join_button).performClick();
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(waitFor(() -> !progress.isShowing()).isEmpty());
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(map("", "10"), child(""));
		assertEquals(map("", "5"), child(USER));
		assertEquals(2, ((Map<?, ?>) read()).size());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void imageMessageUploadsWritesChatRecordAndStopsAtHiddenHeader() throws Exception {
		File storage = temp.newFolder("storage");
		System.setProperty("storage.dir", storage.getPath());
		ShakibLudoActivity activity = ludo();
		root.child("m1").setValue(map("", "5"));
		assertHiddenColourStops(drain());
		View send = activity.findViewById(R.id.send_button);

		send.performClick(); // no image
		assertEquals(1, ShadowToast.shownToastCount());
		activity.findViewById(R.id.attach_icon).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		File image = temp.newFile("img.png");
		Files.write(image.toPath(), new byte[]{1, 2, 3});
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
		assertEquals(image.getPath(), activity.imagePath);
		send.performClick(); // empty message
		assertNotNull(activity.messageInput.getError());
		activity.messageInput.setError(null);
		activity.messageInput.setText("9");
		send.performClick(); // names no listed match
		assertNotNull(activity.messageInput.getError());
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals(1, ((Map<?, ?>) read()).size());

		activity.messageInput.setText("5");
		send.performClick();
		List<Throwable> stops = drain();
		// the object's name is a hidden date pattern: the storage stand-in's root object
		assertEquals(3, new File(storage, ".root").length());
		Map<?, ?> tree = (Map<?, ?>) read();
		assertEquals(2, tree.size());
		for (Map.Entry<?, ?> e : tree.entrySet()) {
			if (!e.getKey().equals("m1")) {
				// the chat record under its pushed key: its last hidden-key value, the key, replaces the address
				assertEquals(map("", e.getKey().toString()), e.getValue());
			}
		}
		// the push request is sent with the header named "": OkHttp refuses it (HttpClientManager.java:57)
		assertEquals(1, activity.requestSender.getMethod());
		assertTrue(stops.toString(), stops.stream().anyMatch(t -> t instanceof IllegalArgumentException && "name is empty".equals(t.getMessage())));
	}

	@Test
	public void imageMessageWhoseUploadFailsEndsBusyAndWritesNothing() throws Exception {
		System.setProperty("storage.dir", temp.newFolder("storage").getPath());
		ShakibLudoActivity activity = ludo();
		root.child("m1").setValue(map("", "5"));
		assertHiddenColourStops(drain());
		activity.findViewById(R.id.attach_icon).performClick();
		Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(temp.getRoot(), "gone.png"))));
		activity.messageInput.setText("5");
		activity.findViewById(R.id.send_button).performClick();
		Dialog busy = ShadowDialog.getLatestDialog();
		assertTrue(busy.isShowing());

		// the copy fails, so does the download address that follows it: UploadUrlListener hands that to the failure listener
		assertTrue(drain().isEmpty());
		assertFalse(busy.isShowing());
		assertEquals(1, ((Map<?, ?>) read()).size());
	}

	@Test
	public void signGivesSignatureThePublicKeyVerifies() throws Exception {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		KeyPair pair = generator.generateKeyPair();
		String pem = "-----BEGIN PRIVATE KEY-----\n" + Base64.getMimeEncoder().encodeToString(pair.getPrivate().getEncoded()) + "\n-----END PRIVATE KEY-----\n";
		String input = "eyJhbGciOiJSUzI1NiJ9.eyJpc3MiOiJ4In0";

		String signed = Robolectric.buildActivity(ShakibLudoActivity.class).get().sign(input, pem);

		assertTrue(signed.matches("[A-Za-z0-9_-]+"));
		Signature verifier = Signature.getInstance("SHA256withRSA");
		verifier.initVerify(pair.getPublic());
		verifier.update(input.getBytes(StandardCharsets.UTF_8));
		assertTrue(verifier.verify(Base64.getUrlDecoder().decode(signed)));
	}

	// ---- helpers ----

	private ShakibLudoActivity ludo() {
		ShakibLudoActivity activity = Robolectric.buildActivity(ShakibLudoActivity.class, new Intent().putExtra("", "k")).setup().get();
		assertTrue(drain().isEmpty());
		return activity;
	}

	private ShakibJoinsActivity join(String balance) {
		HashMap<String, Object> seed = new HashMap<>();
		seed.put("", map("", "10")); // the match (key "", the extra): fee and count
		seed.put(USER, map("", balance));
		root.updateChildren(seed);
		ShakibJoinsActivity activity = Robolectric.buildActivity(ShakibJoinsActivity.class, new Intent().putExtra("", "")).setup().get();
		assertTrue(drain().isEmpty());
		return activity;
	}

	// LudoListAdapter.getView fills the row, then stops at applyProgressStyle's Color.parseColor("") (ShakibLudoActivity.java:205),
	// which throws StringIndexOutOfBoundsException ("".charAt(0)) before the row's click listeners are set
	private static View row(ShakibLudoActivity activity, int position) {
		View row = activity.getLayoutInflater().inflate(R.layout.ludo_item, null);
		assertThrows(StringIndexOutOfBoundsException.class, () -> activity.listView.getAdapter().getView(position, row, activity.listView));
		return row;
	}

	private static void assertHiddenColourStops(List<Throwable> stops) {
		assertFalse(stops.isEmpty());
		for (Throwable stop : stops) {
			assertTrue(stop.toString(), stop instanceof StringIndexOutOfBoundsException);
		}
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static HashMap<String, Object> map(String key, Object value) {
		HashMap<String, Object> m = new HashMap<>();
		m.put(key, value);
		return m;
	}

	/** Runs the main looper to the end; returns what the app's code threw on the way (each throw ends one event). */
	private static List<Throwable> drain() {
		List<Throwable> thrown = new ArrayList<>();
		for (int i = 0; i < 50; i++) {
			try {
				shadowOf(Looper.getMainLooper()).idle();
				return thrown;
			} catch (RuntimeException e) {
				thrown.add(e);
			}
		}
		throw new AssertionError("main looper keeps throwing: " + thrown);
	}

	/** Waits for a timer task (real time, up to ~5 s), running the main looper meanwhile. */
	private static List<Throwable> waitFor(BooleanSupplier done) throws InterruptedException {
		List<Throwable> thrown = new ArrayList<>();
		for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
			Thread.sleep(100);
			thrown.addAll(drain());
		}
		assertTrue(done.getAsBoolean());
		return thrown;
	}

	private static Object read() {
		Object[] value = new Object[1];
		FirebaseDatabase.getInstance().getReference().addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				value[0] = snapshot.getValue(Object.class);
			}

			@Override
			public void onCancelled(DatabaseError error) {
			}
		});
		drain();
		return value[0];
	}

	private static Object child(String key) {
		return ((Map<?, ?>) read()).get(key);
	}
}
