/*
 * Screen for joining an entry. It inflates the joins layout, binds five text views, an input and
 * the join button, and attaches child listeners to three database references, which onDestroy
 * detaches. The join button's listener and the three child listeners receive this activity, so its
 * package-private counts, maps, preferences and reusable intent are open to them.
 */
package com.Beldelor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

public class ShakibJoinsActivity extends AppCompatActivity {

	/**
	 * java.util.Timer starts its thread when the activity object is constructed, and tasks on it
	 * run off the UI thread.
	 */
	Timer timer = new Timer();
	private FirebaseDatabase database = FirebaseDatabase.getInstance();

	TextView hintText;
	TextView labelText;
	TextView subtitleText;
	TextView summaryText;
	TextView infoText;
	EditText inputField;
	private Button joinButton;

	double joinedCount = 0;
	double amount = 0;
	HashMap<String, Object> joinData = new HashMap<>();
	HashMap<String, Object> userData = new HashMap<>();
	HashMap<String, Object> historyEntry = new HashMap<>();

	SharedPreferences prefs;
	TimerTask pollTask;
	Intent joinIntent = new Intent();

	/**
	 * These references are created at construction, before onCreate runs, and each one gets a
	 * child listener in initViews.
	 */
	DatabaseReference matchesRef = database.getReference(StringDecoder.decode(""));
	DatabaseReference usersRef = database.getReference(StringDecoder.decode(""));
	DatabaseReference historyRef = database.getReference(StringDecoder.decode(""));
	private ChildEventListener joinsListener;
	private ChildEventListener userListener;
	private ChildEventListener historyListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.joins);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// These are the same reference and listener pairs as in initViews, so both sides must
		// change together or a listener stays attached.
		matchesRef.removeEventListener(joinsListener);
		usersRef.removeEventListener(userListener);
		historyRef.removeEventListener(historyListener);
	}

	private void initViews(Bundle savedInstanceState) {
		hintText = (TextView) findViewById(R.id.hint_text);
		labelText = (TextView) findViewById(R.id.label_text);
		subtitleText = (TextView) findViewById(R.id.subtitle_text);
		summaryText = (TextView) findViewById(R.id.summary_text);
		infoText = (TextView) findViewById(R.id.info_text);
		inputField = (EditText) findViewById(R.id.input_field);
		joinButton = (Button) findViewById(R.id.join_button);
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);

		// The listener receives this activity, so a tap can read inputField and the counters
		// directly.
		joinButton.setOnClickListener(new JoinClickListener(this));

		joinsListener = new JoinsChildListener(this);
		matchesRef.addChildEventListener(joinsListener);
		userListener = new UserChildListener(this);
		usersRef.addChildEventListener(userListener);
		historyListener = new HistoryChildListener2(this);
		historyRef.addChildEventListener(historyListener);
	}

	/**
	 * Joins the three parts with no separator, so ("A", "B", "C") shows "ABC". String.concat
	 * throws a NullPointerException if any part is null.
	 */
	public void showToast(String title, String message, String detail) {
		AppUtils.showMessage(getApplicationContext(), title.concat(message).concat(detail));
	}

}
