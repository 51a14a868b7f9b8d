/*
 * Login screen. It binds a social row, the login button, a loading row and a menu panel, and
 * attaches child listeners to two database references, removing them in onDestroy. The button and
 * the listener classes receive this activity, so they can reach its views, the phone and email
 * strings, and animateLayout.
 */
package com.Beldelor;

import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import unnamed.StringDecoder;

public class ShakibLoginActivity extends AppCompatActivity {

	private FirebaseDatabase database = FirebaseDatabase.getInstance();

	LinearLayout socialRow;
	private Button loginButton;
	LinearLayout loadingRow;
	LinearLayout menuPanel;

	private ChildEventListener loginChildListener;
	private ChildEventListener accountChildListener;

	String phone = "";
	String email = "";

	/**
	 * These references are created when the activity object is built, and each gets one child
	 * listener in initViews.
	 */
	private DatabaseReference loginRef = database.getReference(StringDecoder.decode(""));
	private DatabaseReference accountRef = database.getReference(StringDecoder.decode(""));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);

		initViews(savedInstanceState);

		FirebaseApp.initializeApp(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Each listener is removed from the reference it was added to. A listener left attached
		// keeps receiving events for this destroyed activity.
		loginRef.removeEventListener(loginChildListener);
		accountRef.removeEventListener(accountChildListener);
	}

	private void initViews(Bundle savedInstanceState) {
		socialRow = (LinearLayout) findViewById(R.id.social_row);
		loginButton = (Button) findViewById(R.id.login_button);
		loadingRow = (LinearLayout) findViewById(R.id.loading_row);
		menuPanel = (LinearLayout) findViewById(R.id.menu_panel);

		// The listener gets this activity, so it can reach the rows and panels bound above.
		loginButton.setOnClickListener(new LoginClickListener(this));

		loginChildListener = new LoginChildListener(this);
		loginRef.addChildEventListener(loginChildListener);
		accountChildListener = new AccountChildListener(this);
		accountRef.addChildEventListener(accountChildListener);
	}

	// Animates the next layout change inside the given view group
	public void animateLayout(View view, int duration) {
		AutoTransition transition = new AutoTransition();
		transition.setDuration(duration);
		// Call this before changing children or visibility inside the group, because only changes
		// in the following frame animate. A view that is not a ViewGroup throws a
		// ClassCastException.
		TransitionManager.beginDelayedTransition((ViewGroup) view, transition);
	}
}
