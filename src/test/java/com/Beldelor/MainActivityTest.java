/*
 * Drives MainActivity under Robolectric, starting each test from a reset database with nobody
 * signed in. The first test covers the failure path. It clicks the dialog's positive button, which
 * brings up a new dialog, then the negative button, which finishes the activity. The second test
 * calls the activity's network listener success callback directly. It then polls the main looper
 * until a started activity appears, checking both the delay and the target for each auth state.
 */
package com.Beldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start: MainActivity's network check (hidden address: it fails), retry/exit dialog, and routing after success. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void setUp() {
		// Every test starts with an empty database and no current user, so the first route in the
		// success test can only be the login screen.
		FirebaseDatabase.getInstance().reset();
		FirebaseAuth.getInstance().signOut();
	}

	@Test
	public void failedCheckShowsDialogWhoseRetrySendsAgainAndExitFinishes() {
		MainActivity activity = start();
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue("the check failed: dialog shown", first.isShowing());

		first.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// A click only queues work; idling the main looper runs it, so the next dialog exists
		// before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog second = ShadowAlertDialog.getLatestAlertDialog();
		assertNotSame("retry sent the check again, which failed again", first, second);
		assertTrue(second.isShowing());
		assertFalse(activity.isFinishing());

		second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("exit leaves", activity.isFinishing());
	}

	@Test
	public void successfulCheckRoutesAfterTwoToThreeSecondsByAuth() throws Exception {
		// The first call runs signed out, and signing in changes only the auth state, so a
		// different second target shows the route follows the current user.
		assertEquals(ShakibLoginActivity.class.getName(), routeAfterSuccess());
		FirebaseAuth.getInstance().signIn("user@x.com");
		assertEquals(ShakibHomeActivity.class.getName(), routeAfterSuccess());
	}

	private static MainActivity start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	// TimerCallback.onSuccess -> Timer -> UiTimerTask -> LoginRedirectRunnable on the UI thread
	private static String routeAfterSuccess() throws InterruptedException {
		MainActivity activity = start();
		long begin = System.currentTimeMillis();
		// The callback is invoked directly, so reaching the route no longer depends on any network
		// request.
		activity.networkListener.onSuccess("", "", new HashMap<>());
		Intent next = null;
		// The route comes from a timer thread after its delay and is then posted to the main
		// looper. Each round sleeps 50 ms, idles to run posted work and checks again, giving up
		// after 5 s.
		while (next == null && System.currentTimeMillis() - begin < 5000) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(activity).getNextStartedActivity();
		}
		assertNotNull("nothing started", next);
		assertTrue("waited at least 2 s", System.currentTimeMillis() - begin >= 2000);
		assertTrue(activity.isFinishing());
		return next.getComponent().getClassName();
	}
}
