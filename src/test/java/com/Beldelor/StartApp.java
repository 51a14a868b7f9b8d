/*
 * Launches MainActivity through the app's real application class and prints what appears. It
 * prints the screen name, every visible non-empty text in the view tree and, if an alert dialog is
 * showing, its title, message and set buttons. Nothing is asserted; the test only reports.
 */
package com.Beldelor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The start: launches the launcher activity through the real SketchApplication and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Idling runs work posted during setup, such as the dialog, before anything is printed.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Screen: " + activity.getClass().getSimpleName());
		printTexts(activity.getWindow().getDecorView(), "  text: ");
		// getLatestDialog returns null when no dialog was shown, hence the null check.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
			// Read by reflection because AlertDialog offers no public way to ask which of its
			// buttons were configured.
			Object alert = ReflectionHelpers.getField(dialog, "mAlert");
			String[] names = {"Positive", "Negative", "Neutral"};
			int[] buttons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
			for (int i = 0; i < buttons.length; i++) {
				// a button that was given a listener; one with an empty text is not drawn
				if (ReflectionHelpers.getField(alert, "mButton" + names[i] + "Message") != null) {
					Button button = dialog.getButton(buttons[i]);
					// A button that is not VISIBLE is still reported, marked as not drawn.
					System.out.println("  button: \"" + button.getText() + "\"" + (button.getVisibility() == View.VISIBLE ? "" : " (no text, so not drawn)"));
				}
			}
		}
	}

	private static void printTexts(View view, String prefix) {
		// Returns at the first non-visible view, so nothing inside a hidden subtree is printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Buttons are TextViews too, so their labels print along with plain text.
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(prefix + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			// Children are visited in index order, giving a depth-first listing from the decor
			// view down.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i), prefix);
			}
		}
	}
}
