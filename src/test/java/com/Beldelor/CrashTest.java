package com.Beldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Crash report: SketchApplication's CrashHandler -> DebugActivity (trace shown) -> DebugRouteClickListener. */
@RunWith(RobolectricTestRunner.class)
public class CrashTest {

	@Before
	public void setUp() {
		FirebaseDatabase.getInstance().reset();
		FirebaseAuth.getInstance().signOut();
	}

	@Test
	public void uncaughtExceptionOpensDebugScreenWhoseButtonRoutesByAuth() {
		SketchApplication app = (SketchApplication) RuntimeEnvironment.getApplication();
		Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
		assertTrue(installed instanceof CrashHandler);
		// stands for the handler the app saved at start (earlier tests' apps would otherwise be chained here)
		Throwable[] handedOn = new Throwable[1];
		app.defaultExceptionHandler = (thread, e) -> handedOn[0] = e;

		IllegalStateException crash = new IllegalStateException("boom in test");
		installed.uncaughtException(Looper.getMainLooper().getThread(), crash);
		assertSame("the exception goes on to the saved handler", crash, handedOn[0]);
		Intent report = shadowOf(app).getNextStartedActivity();
		assertEquals(DebugActivity.class.getName(), report.getComponent().getClassName());

		DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, report).setup().get();
		String shown = ((TextView) debug.findViewById(R.id.error_text)).getText().toString();
		assertTrue(shown, shown.startsWith("java.lang.IllegalStateException: boom in test"));
		assertTrue(shown, shown.contains("at com.Beldelor.CrashTest.uncaughtExceptionOpensDebugScreenWhoseButtonRoutesByAuth"));

		assertEquals(MainActivity.class.getName(), routeOf(debug));

		FirebaseAuth.getInstance().signIn("user@x.com");
		assertEquals(ShakibHomeActivity.class.getName(),
				routeOf(Robolectric.buildActivity(DebugActivity.class, report).setup().get()));
	}

	private static String routeOf(DebugActivity debug) {
		debug.findViewById(R.id.route_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(debug.isFinishing());
		return shadowOf(debug).getNextStartedActivity().getComponent().getClassName();
	}
}
