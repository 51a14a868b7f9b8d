/*
 * Shows a players screen whose list is fed by a Firebase Realtime Database child listener.
 * initViews binds the layout views and opens a private SharedPreferences file. It also attaches
 * PlayersChildListener to databaseRef, and onDestroy removes that listener again; the close image
 * gets ClearPlayersSessionListener. Every listener is constructed with this activity, so it can
 * reach package-private fields such as prefs, playersData and playersList. Back navigation writes
 * one string into prefs before finishing, and onCreate styles the status bar once the views are
 * bound.
 */
package com.Beldelor;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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

public class ShakibPlayersActivity extends AppCompatActivity  {
	
	/**
	 * Obtained at construction, before onCreate runs; databaseRef below is derived from it during
	 * field initialization, so this field has to stay declared above databaseRef.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	private LinearLayout headerLayout;
	private LinearLayout backLayout;
	private ImageView closeButton;
	private TextView titleText;
	private LinearLayout searchLayout;
	
	SharedPreferences prefs;
	/**
	 * Holds one map per player row; it is package-private, so same-package listener classes can
	 * read or fill it.
	 */
	ArrayList<HashMap<String, Object>> playersData = new ArrayList<>();
	
	private OnCompleteListener<AuthResult> signInListener;
	private OnCompleteListener<AuthResult> signUpListener;
	private ChildEventListener childListener;
	private OnCompleteListener<Void> deleteAccountListener;
	private OnCompleteListener<Void> updateProfileListener;
	private OnCompleteListener<Void> resetPasswordListener;
	private OnCompleteListener<Void> sendVerificationListener;
	private OnCompleteListener<Void> saveDataListener;
	private OnCompleteListener<Void> signOutListener;
	private OnCompleteListener<AuthResult> reauthListener;
	private OnCompleteListener<AuthResult> linkAccountListener;
	
	ListView playersList;
	private LinearLayout firstRowLayout;
	private LinearLayout secondRowLayout;
	private LinearLayout thirdRowLayout;
	private TextView firstRowText;
	private TextView secondRowText;
	private TextView thirdRowText;
	
	private FirebaseAuth auth;
	/**
	 * Created with the field declarations, so it exists before onCreate; this same reference
	 * carries the child listener added in initViews and removed in onDestroy.
	 */
	DatabaseReference databaseRef = database.getReference(StringDecoder.decode(""));
	
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_shakib_players);
		// initViews has to run before anything uses prefs or childListener, because both are
		// assigned only there.
		initViews(_savedInstanceState);
		
		FirebaseApp.initializeApp(this);
		applyStatusBarStyle();
	}
	
	@Override
	public void onBackPressed() {
		// commit() writes synchronously, so the entry is stored before finish() ends the activity;
		// prefs is null until initViews has run.
		prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the exact instance registered in initViews, so database child events stop
		// reaching this finished activity.
		databaseRef.removeEventListener(childListener);
	}
	
	private void initViews(Bundle savedInstanceState) {
		headerLayout = findViewById(R.id.header_layout);
		backLayout = findViewById(R.id.back_layout);
		closeButton = findViewById(R.id.x_img);
		titleText = findViewById(R.id.title_text);
		searchLayout = findViewById(R.id.search_layout);
		playersList = findViewById(R.id.players_list);
		firstRowLayout = findViewById(R.id.first_row_layout);
		secondRowLayout = findViewById(R.id.second_row_layout);
		thirdRowLayout = findViewById(R.id.third_row_layout);
		firstRowText = findViewById(R.id.first_row_text);
		secondRowText = findViewById(R.id.second_row_text);
		thirdRowText = findViewById(R.id.third_row_text);
		auth = FirebaseAuth.getInstance();
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		
		closeButton.setOnClickListener(new ClearPlayersSessionListener(this));
		
		childListener = new PlayersChildListener(this);
		// From here the listener receives child events under databaseRef until onDestroy removes
		// it.
		databaseRef.addChildEventListener(childListener);
		
		deleteAccountListener = new PlayersDeleteAccountListener(this);
		updateProfileListener = new PlayersUpdateProfileListener(this);
		resetPasswordListener = new PlayersResetPasswordListener(this);
		sendVerificationListener = new PlayersSendVerificationListener(this);
		reauthListener = new PlayersReauthListener(this);
		saveDataListener = new PlayersSaveDataListener(this);
		linkAccountListener = new PlayersLinkAccountListener(this);
		signInListener = new PlayersSignInListener(this);
		signUpListener = new PlayersSignUpListener(this);
		signOutListener = new PlayersCompletionListener(this);
	}
	
	private void applyStatusBarStyle() {
		// Only on API levels above 19 is the translucent-status flag swapped for system bar
		// background drawing, which lets setStatusBarColor take effect. The color 0xFF000025 is an
		// ARGB value with alpha 0xFF, so the bar is opaque.
		if (Build.VERSION.SDK_INT > 19) {
			Window w = getWindow();
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(0xFF000025);
		}
	}
}
