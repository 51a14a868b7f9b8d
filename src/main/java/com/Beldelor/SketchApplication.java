/*
 * Application subclass that keeps the application context in a static field for getAppContext,
 * installs a crash handler as the default for uncaught exceptions after saving the previous
 * handler, and calls Initializer.init before the superclass onCreate.
 */
package com.Beldelor;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

public class SketchApplication extends MultiDexApplication {

    private static Context appContext;
    Thread.UncaughtExceptionHandler defaultExceptionHandler;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        appContext = getApplicationContext();

        // Saved before replacement so the previous handler stays reachable through this field.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));

        Initializer.init();

        super.onCreate();
    }
}
