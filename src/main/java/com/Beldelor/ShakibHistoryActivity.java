/*
 * Builds a history screen: onCreate inflates the layout, initViews binds views, opens two private
 * preference stores, attaches a child listener to a database reference and builds completion
 * listeners that each receive this activity, then initUi styles the panel and chooses between the
 * list and the content panel from a stored session value. The database child listener is attached
 * in initViews and detached in onDestroy, so the subscription lasts only while the activity
 * exists. Pressing back writes a value to the history preferences before finishing.
 */
package com.Beldelor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

public class ShakibHistoryActivity extends AppCompatActivity {
	
	private LinearLayout headerLayout;
	private LinearLayout footerLayout;
	private ImageView backButton;
	private TextView titleText;
	ListView historyList;
	private LinearLayout contentLayout;
	private ImageView backgroundImage;
	
	/**
	 * These listeners are all assigned in initViews, so they are null until onCreate has run.
	 */
	private FirebaseAuth authClient;
	private OnCompleteListener<AuthResult> signInListener;
	private OnCompleteListener<AuthResult> signUpListener;
	private OnCompleteListener<Void> historyDeleteListener;
	private OnCompleteListener<Void> clearHistoryListener;
	private OnCompleteListener<Void> profileUpdateListener;
	private OnCompleteListener<Void> passwordChangeListener;
	private OnCompleteListener<Void> emailChangeListener;
	private OnCompleteListener<Void> sessionRefreshListener;
	private OnCompleteListener<AuthResult> accountDeleteListener;
	private OnCompleteListener<AuthResult> logoutListener;
	private ChildEventListener historyChildListener;
	private SharedPreferences sessionPrefs;
	
	/**
	 * Field initializers run when the activity object is constructed, so the database instance and
	 * reference exist before onCreate and before FirebaseApp.initializeApp is called there.
	 */
	private FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
	SharedPreferences historyPrefs;
	private DatabaseReference historyReference = firebaseDatabase.getReference(StringDecoder.decode(""));
	double amount = 0;
	ArrayList<HashMap<String, Object>> historyItems = new ArrayList<>();
	private Intent launchIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.history_activity);
		// initViews must run before initUi, because initUi dereferences contentLayout, historyList
		// and sessionPrefs, which are assigned only in initViews; reversing the calls would throw
		// a NullPointerException.
		initViews(bundle);
		
		FirebaseApp.initializeApp(this);
		initUi();
	}
	
	private void initUi() {
		contentLayout.setElevation(10f);
		// Hiding the list here is only a starting state; the session check below always sets the
		// final visibility of both the list and the panel.
		historyList.setVisibility(View.GONE);
		contentLayout.setBackground(
				new RoundedFillDrawableHistory(this)
						.roundedFill(20,0xFFFFFFFF));
		Glide.with(getApplicationContext()).load(Uri.parse(StringDecoder.decode(""))).into(backgroundImage);
		if (Build.VERSION.SDK_INT > 19) {
			Window window = getWindow();
			// Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are
			// needed for the window to paint the status bar itself, so the color set next takes
			// effect.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(0xFF000025);
		}
		// Show the list only when the stored session value matches; otherwise show the content panel
		if (sessionPrefs.getString(StringDecoder.decode(""), "").equals(StringDecoder.decode(""))) {
		contentLayout.setVisibility(View.GONE);
		   
		   historyList.setVisibility(View.VISIBLE);
		} else {
			contentLayout.setVisibility(View.VISIBLE);
		  
		  historyList.setVisibility(View.GONE);
		}
	}
	
	private void initViews(Bundle savedInstanceState) {
		headerLayout = (LinearLayout) findViewById(R.id.headerLayout);
		footerLayout = (LinearLayout) findViewById(R.id.footerLayout);
		backButton = (ImageView) findViewById(R.id.backButton);
		titleText = (TextView) findViewById(R.id.titleText);
		historyList = findViewById(R.id.historyList);
		contentLayout = (LinearLayout) findViewById(R.id.contentLayout);
		backgroundImage = (ImageView) findViewById(R.id.backgroundImage);
		authClient = FirebaseAuth.getInstance();
		// MODE_PRIVATE keeps both preference files readable only by this app; sessionPrefs is read
		// in initUi and historyPrefs is written in onBackPressed.
		sessionPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		historyPrefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		backButton.setOnClickListener(new CloseActivityClickListener(this));
		historyChildListener = new HistoryChildListener(this);
		// From this point the listener receives child callbacks for the reference; onDestroy
		// removes the same instance, so this field must not be reassigned without detaching the
		// old one.
		historyReference.addChildEventListener(historyChildListener);
		clearHistoryListener = new ClearHistoryCompleteListener(this);
		profileUpdateListener = new ProfileUpdateCompleteListener(this);
		passwordChangeListener = new PasswordChangeCompleteListener(this);
		emailChangeListener = new EmailChangeCompleteListener(this);
		accountDeleteListener = new AccountDeleteCompleteListener(this);
		sessionRefreshListener = new SessionRefreshCompleteListener(this);
		logoutListener = new LogoutCompleteListener(this);
		signInListener = new SignInCompleteListener(this);
		signUpListener = new SignUpCompleteListener(this);
		historyDeleteListener = new TaskCompleteListener2(this);
	}
	
	
	@Override
	public void onBackPressed() {
		// commit writes synchronously and returns only after the value is stored, so the write
		// completes before finish is called.
		historyPrefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		// super.onBackPressed is not called; finish alone closes the activity.
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaching here stops database callbacks from reaching a destroyed activity and keeps the
		// reference from holding on to it.
		historyReference.removeEventListener(historyChildListener);
	}
	
	}
