package com.Beldelor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Login screen: LoginClickListener opens the menu; LoginChildListener reads phone and email from the child keyed "". */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	@Before
	public void setUp() {
		FirebaseDatabase.getInstance().reset();
	}

	@Test
	public void opensShowsMenuOnClickAndReadsPhoneAndEmailFromKeyedChild() {
		// LoginChildListener takes only the child whose key is the hidden "" (sorted before "someone")
		HashMap<String, Object> update = new HashMap<>();
		update.put("", field("01711111111"));
		update.put("someone", field("other"));
		FirebaseDatabase.getInstance().getReference().updateChildren(update);

		ShakibLoginActivity activity = Robolectric.buildActivity(ShakibLoginActivity.class, new Intent()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("01711111111", activity.phone);
		assertEquals("01711111111", activity.email);
		assertEquals(View.GONE, activity.menuPanel.getVisibility());
		assertEquals(View.VISIBLE, activity.loadingRow.getVisibility());

		activity.findViewById(R.id.login_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, activity.menuPanel.getVisibility());
		assertEquals(View.GONE, activity.loadingRow.getVisibility());

		// changes: the keyed child's new value is taken, another child's is not
		update.clear();
		update.put("", field("01822222222"));
		FirebaseDatabase.getInstance().getReference().updateChildren(update);
		FirebaseDatabase.getInstance().getReference().child("someone").setValue(field("changed"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("01822222222", activity.phone);
		assertEquals("01822222222", activity.email);
	}

	private static HashMap<String, Object> field(String value) {
		HashMap<String, Object> map = new HashMap<>();
		map.put("", value);
		return map;
	}
}
