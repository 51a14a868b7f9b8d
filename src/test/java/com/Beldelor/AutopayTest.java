/*
 * Drives ShakibAutopayActivity under Robolectric against FirebaseDatabase and FirebaseAuth. start
 * seeds a balance and a code record, launches the screen and drains the main looper. redeem types
 * a code, clicks and waits in real time for the timer-driven check, and tree reads the whole
 * database back for assertions. Every test begins from setUp's reset and sign-in, and drain
 * collects the "Expected a Map" errors the root listeners raise so tests can count them.
 */
package com.Beldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Issue 9: ShakibAutopayActivity, redeem a code (four flows), copy buttons, navigation buttons. */
@RunWith(RobolectricTestRunner.class)
public class AutopayTest {

	/**
	 * The key the user's record is stored under, matching the email that setUp signs in.
	 */
	private static final String EMAIL = "user@x.com";
	// with hidden keys a code record's one entry "" is the code, the compared extra and the amount at once:
	// so a valid code is numeric and longer than 7 characters
	private static final String CODE = "12345678";
	private final DatabaseReference root = FirebaseDatabase.getInstance().getReference();
	/**
	 * Exceptions that drain caught, kept so a test can assert how many listener stops happened.
	 */
	private final List<RuntimeException> stops = new ArrayList<>();

	@Before
	public void setUp() {
		// Clears the database between tests so each start seeds from empty; the sign-in makes
		// EMAIL the current user's email.
		FirebaseDatabase.getInstance().reset();
		FirebaseAuth.getInstance().signIn(EMAIL);
	}

	// The user's balance 100 (BalanceChildListener -> balance) and one code record under another key; the screen
	// started with the code as the extra the flows compare. Records/PendingLoadListener fill codeList and usedCodeList from the root.
	private ShakibAutopayActivity start() {
		root.child(EMAIL).setValue(Collections.singletonMap("", "100"));
		root.child("code1").setValue(Collections.singletonMap("", CODE));
		// The extra is the code the flows compare against; setup runs the full create, start and
		// resume sequence.
		ShakibAutopayActivity activity = Robolectric.buildActivity(ShakibAutopayActivity.class,
				new Intent().putExtra("", CODE)).setup().get();
		// Lets the queued child events reach the listeners, so balance is set before the assertion
		// below.
		drain();
		assertEquals("100", activity.balance);
		return activity;
	}

	// Runs the main looper until empty, keeping what the root child listeners throw: after a valid redeem the app's own
	// history write puts the leaf root[""] = "" and each of them stops at getValue(t) on it (RecordsChildListener.java:20,
	// PendingChildListener.java:20, BalanceChildListener.java:20, FieldsChildListener.java:22, AutopayChildListener.java:17).
	private void drain() {
		while (true) {
			try {
				// idle throws out of this call when a posted task throws; catching the error and
				// looping again runs the tasks still queued, while any other message fails the
				// assertion.
				shadowOf(Looper.getMainLooper()).idle();
				return;
			} catch (RuntimeException e) {
				assertTrue(e.getMessage(), e.getMessage().startsWith("Expected a Map"));
				stops.add(e);
			}
		}
	}

	// java.util.Timer runs the task on its own thread after 1-3 s and posts to the UI thread: wait in real time
	private void await(BooleanSupplier done) throws InterruptedException {
		// Runs at most 60 rounds of 100 ms, about 6 s in total, after which the final assert fails
		// the test if done is still false.
		for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
			Thread.sleep(100);
			drain();
		}
		assertTrue(done.getAsBoolean());
	}

	private Map<?, ?> tree() {
		// A one-element array lets the anonymous listener hand its value out; drain then delivers
		// the single value event before the value is read.
		Object[] out = {null};
		root.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				out[0] = snapshot.getValue(Object.class);
			}

			@Override
			public void onCancelled(DatabaseError error) {
			}
		});
		drain();
		return (Map<?, ?>) out[0];
	}

	// types the code, clicks, and waits for the check (input disabled meanwhile, enabled again at the end)
	private void redeem(ShakibAutopayActivity activity, int button, EditText input, String code) throws InterruptedException {
		input.setText(code);
		activity.findViewById(button).performClick();
		// Checked right after the click, before any timer has run, so it catches a flow that never
		// disables the input.
		assertFalse(input.isEnabled());
		await(input::isEnabled);
		assertEquals("", input.getText().toString());
	}

	// the info dialog (showInfoDialog) last shown, still open
	private static AlertDialog infoDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog.findViewById(R.id.infoDialogButton));
		assertTrue(dialog.isShowing());
		return dialog;
	}

	@Test
	public void validCodeCreditsBalanceWritesHistoryMarksUsedAndShowsDialog() throws Exception {
		ShakibAutopayActivity activity = start();
		// Hidden keys: PendingLoadListener (used codes) reads the same root as RecordsLoadListener (codes), so every
		// existing code counts as used (AutopayCheckTask.java:24). The used-codes node the listener would have read
		// holds no code: its list is set that way.
		assertEquals(activity.codeList, activity.usedCodeList);
		activity.usedCodeList = new ArrayList<>();
		redeem(activity, R.id.autopayButton, activity.nameInput, CODE);
		AlertDialog dialog = infoDialog();
		Map<?, ?> tree = tree();
		assertEquals(Collections.singletonMap("", "12345778"), tree.get(EMAIL)); // 100 + 12345678
		assertEquals("", tree.get("")); // the history record: all keys "", the last put (the date, pattern "") stays
		assertEquals(Collections.singletonMap("", CODE), tree.get(CODE)); // the code marked used
		assertEquals(5, stops.size()); // the leaf root[""] stops the five root child listeners (see drain)
		dialog.findViewById(R.id.infoDialogButton).performClick(); // DismissDialogListener
		assertFalse(dialog.isShowing());
	}

	@Test
	public void usedAndUnknownCodesShowTheirDialogAndWriteNothing() throws Exception {
		ShakibAutopayActivity activity = start(); // the code is in usedCodeList through the database: used
		// Snapshot taken before both attempts; equality with the later tree proves that neither
		// attempt wrote anything.
		Map<?, ?> before = tree();
		redeem(activity, R.id.autopayButton, activity.nameInput, CODE);
		AlertDialog used = infoDialog();
		redeem(activity, R.id.autopayButton, activity.nameInput, "87654321");
		// A new dialog object shows that the unknown code got its own dialog rather than the
		// used-code one staying up.
		assertTrue(used != infoDialog());
		assertEquals(before, tree());
	}

	@Test
	public void emptyInputTakesFocusAndShortCodeGivesMessage() {
		ShakibAutopayActivity activity = start();
		View button = activity.findViewById(R.id.autopayButton);
		// Focus starts on another field, so the focus assertion after the click shows that the
		// empty input pulled focus to itself.
		assertTrue(activity.codeInput.requestFocus());
		button.performClick();
		assertTrue(activity.nameInput.isFocused());
		int toasts = ShadowToast.shownToastCount();
		// Seven characters, one short of the eight-character valid code, give exactly one toast.
		activity.nameInput.setText("1234567");
		button.performClick();
		assertEquals(toasts + 1, ShadowToast.shownToastCount());
		assertNull(activity.refreshTask); // neither starts the check
		assertTrue(activity.nameInput.isEnabled());
	}

	@Test
	public void otherFlowsReadFocusAndClearTheirOwnInput() throws Exception {
		for (int button : new int[] {R.id.submitButton, R.id.submitButtonThree, R.id.submitButtonTwo}) {
			// @Before runs once per test method, so the loop resets the database and sign-in
			// itself for each button.
			setUp();
			ShakibAutopayActivity activity = start();
			// submitButtonTwo reads inputField; the other two buttons read codeInput.
			EditText input = button == R.id.submitButtonTwo ? activity.inputField : activity.codeInput;
			// Focus starts on nameInput, so the focus check after the empty click means something.
			assertTrue(activity.nameInput.requestFocus());
			activity.findViewById(button).performClick();
			assertTrue(input.isFocused());
			activity.usedCodeList = new ArrayList<>(); // as in the valid test
			redeem(activity, button, input, CODE);
			infoDialog();
			Map<?, ?> tree = tree();
			assertEquals(Collections.singletonMap("", "12345778"), tree.get(EMAIL));
			assertEquals(Collections.singletonMap("", CODE), tree.get(CODE));
		}
	}

	@Test
	public void copyButtonsShowFieldsAndStopAtHiddenClipboardService() {
		ShakibAutopayActivity a = start();
		// FieldsChildListener: with hidden keys each root child's value "" is shown; the last child (the user) stays
		assertEquals("100", a.copyText.getText().toString());
		// getSystemService("") == null: NPE before the clipboard and the toast (CopyTextClickListener.java:18,
		// ClipboardCopyListener.java:17, CopyTextClickListener2.java:17, DetailsCopyListener.java:17)
		for (View v : new View[] {a.accountLabel, a.copyText, a.copyTextView, a.detailsText}) {
			assertThrows(NullPointerException.class, v::performClick);
		}
	}

	// clicks each button on a screen of its own: it animates, shows the progress, and is done only after 1-2 s
	private void clickEachAndAwait(Predicate<ShakibAutopayActivity> done, int... buttons) throws InterruptedException {
		List<ShakibAutopayActivity> screens = new ArrayList<>();
		for (int id : buttons) {
			// Each button gets a fresh screen, without the code extra, so one screen finishing or
			// switching cannot affect the others.
			ShakibAutopayActivity a = Robolectric.buildActivity(ShakibAutopayActivity.class).setup().get();
			a.findViewById(id).performClick();
			// An animation attached at once, with the end state not yet reached, shows that the
			// delayed step is still pending.
			assertNotNull(a.findViewById(id).getAnimation());
			assertFalse(done.test(a));
			screens.add(a);
		}
		await(() -> screens.stream().allMatch(done));
	}

	@Test
	public void animateThenFinishButtonsFinishAfterTheDelay() throws Exception {
		// Four buttons that all finish the screen once their delay ends.
		clickEachAndAwait(ShakibAutopayActivity::isFinishing, R.id.exitButton, R.id.closeButton, R.id.typeFirstView, R.id.payButtonIcon);
	}

	@Test
	public void switchButtonsShowTheLoadingPanel() throws Exception {
		// Four buttons that hide scrollContainer and show loadingPanel once their delay ends.
		clickEachAndAwait(a -> a.scrollContainer.getVisibility() == View.GONE && a.loadingPanel.getVisibility() == View.VISIBLE,
				R.id.continueButton, R.id.typeSecondView, R.id.closeIcon, R.id.menuCloseIcon);
	}

	@Test
	public void homeButtonOpensHome() {
		ShakibAutopayActivity a = Robolectric.buildActivity(ShakibAutopayActivity.class).setup().get();
		// This button acts at once, with no delay: it starts ShakibHomeActivity, sets the
		// transition animations and finishes the screen.
		a.homeButton.performClick();
		assertEquals(ShakibHomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// NavigateHomeListener's anims
		assertEquals(R.anim.right_to_left, shadowOf(a).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.left_exit, shadowOf(a).getPendingTransitionExitAnimationResourceId());
		assertTrue(a.isFinishing());
	}
}
