/*
 * Uncaught-exception handler for the app. It writes the stack trace to a string and opens
 * DebugActivity to show it. It then passes the crash on to whatever default handler
 * SketchApplication held before.
 */
package com.Beldelor;

import android.content.Intent;

import java.io.PrintWriter;
import java.io.StringWriter;

import unnamed.StringDecoder;

class CrashHandler implements Thread.UncaughtExceptionHandler {
	final SketchApplication application;

	CrashHandler(SketchApplication application) {
		this.application = application;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		StringWriter trace = new StringWriter();
		throwable.printStackTrace(new PrintWriter(trace));

		Intent intent = new Intent(application.getApplicationContext(), DebugActivity.class);
		// Required because the launch comes from an application context rather than an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra(StringDecoder.decode(""), trace.toString());
		application.startActivity(intent);

		// The earlier handler can be null if none was installed before this one.
		if (application.defaultExceptionHandler != null) {
			application.defaultExceptionHandler.uncaughtException(thread, throwable);
		}
	}
}
