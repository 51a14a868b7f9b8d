/*
 * Launch screen. It subscribes to seven database paths and sends one network request through
 * ApiRequest, whose reply goes to TimerCallback. onCreate sets the layout, and initViews then
 * builds the helpers, attaches one ChildEventListener per reference and creates the completion
 * listeners. After that Firebase is initialized and initialize() sends the request.
 * onRequestFailed offers a retry-or-exit dialog, and onDestroy detaches every listener it added.
 */
package com.Beldelor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

public class MainActivity extends AppCompatActivity {

	/**
	 * Timer threads run scheduled tasks off the main thread, so any view work they do must be
	 * posted back with runOnUiThread.
	 */
	Timer timer = new Timer();
	private FirebaseDatabase database = FirebaseDatabase.getInstance();

	ApiRequest network;
	ResponseCallback networkListener;
	private AlertDialog.Builder retryDialogBuilder;
	SharedPreferences prefs;
	TimerTask timerTask;
	Intent intent = new Intent();
	private FirebaseAuth auth;
	private OnCompleteListener<Void> saveResultListener;
	private OnCompleteListener<Void> completeListener;

	private ChildEventListener activityChildListener;
	private ChildEventListener secondActivityChildListener;
	private ChildEventListener thirdActivityChildListener;
	private ChildEventListener mainChildListener;
	private ChildEventListener secondaryChildListener;
	private ChildEventListener tertiaryChildListener;
	private ChildEventListener mainChildEventListener;

	/**
	 * Each reference is paired with one listener in initViews and detached from the same reference
	 * in onDestroy. The pairs must stay matched, because removing a listener from a different
	 * reference leaves it attached.
	 */
	private DatabaseReference refOne = database.getReference(StringDecoder.decode(""));
	private DatabaseReference refTwo = database.getReference(StringDecoder.decode(""));
	private DatabaseReference refThree = database.getReference(StringDecoder.decode(""));
	private DatabaseReference refFour = database.getReference(StringDecoder.decode(""));
	private DatabaseReference refFive = database.getReference(StringDecoder.decode(""));
	private DatabaseReference refSix = database.getReference(StringDecoder.decode(""));
	private DatabaseReference refSeven = database.getReference(StringDecoder.decode(""));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		initViews(savedInstanceState);

		FirebaseApp.initializeApp(this);
		initialize();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// removeEventListener needs the exact instance that was added, which is why every listener
		// is kept in a field.
		refOne.removeEventListener(activityChildListener);
		refTwo.removeEventListener(secondActivityChildListener);
		refThree.removeEventListener(thirdActivityChildListener);
		refFour.removeEventListener(mainChildListener);
		refFive.removeEventListener(secondaryChildListener);
		refSix.removeEventListener(tertiaryChildListener);
		refSeven.removeEventListener(mainChildEventListener);
	}

	private void initViews(Bundle savedInstanceState) {
		network = new ApiRequest(this);
		networkListener = new TimerCallback(this);
		retryDialogBuilder = new AlertDialog.Builder(this);
		// MODE_PRIVATE limits this preferences file to this app.
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		auth = FirebaseAuth.getInstance();

		activityChildListener = new ActivityChildListener(this);
		// On attach, Firebase replays every existing child through onChildAdded before reporting
		// live changes.
		refOne.addChildEventListener(activityChildListener);
		secondActivityChildListener = new SecondActivityChildListener(this);
		refTwo.addChildEventListener(secondActivityChildListener);
		thirdActivityChildListener = new ThirdActivityChildListener(this);
		refThree.addChildEventListener(thirdActivityChildListener);
		mainChildListener = new MainChildListener(this);
		refFour.addChildEventListener(mainChildListener);
		secondaryChildListener = new SecondaryChildListener(this);
		refFive.addChildEventListener(secondaryChildListener);
		tertiaryChildListener = new TertiaryChildListener(this);
		refSix.addChildEventListener(tertiaryChildListener);
		mainChildEventListener = new MainChildEventListener(this);
		refSeven.addChildEventListener(mainChildEventListener);
		saveResultListener = new SaveResultListener(this);
		completeListener = new MainCompleteListener(this);
	}

	private void initialize() {
		// The reply, whether success or failure, is delivered to networkListener.
		network.send(StringDecoder.decode(""), StringDecoder.decode(""), "", networkListener);
	}

	// The network check failed: offer to try again or to leave
	void onRequestFailed() {
		// A fresh builder is made on every failure, so the title and buttons are always set anew
		// for the dialog shown.
		retryDialogBuilder = new AlertDialog.Builder(this);
		retryDialogBuilder.setTitle(StringDecoder.decode(""));
		retryDialogBuilder.setMessage(StringDecoder.decode(""));
		// The positive button retries through ConfirmDialogListener; the negative button leaves
		// through ExitDialogListener.
		retryDialogBuilder.setPositiveButton(StringDecoder.decode(""), new ConfirmDialogListener(this));
		retryDialogBuilder.setNegativeButton(StringDecoder.decode(""), new ExitDialogListener(this));
		retryDialogBuilder.create().show();
	}
}
