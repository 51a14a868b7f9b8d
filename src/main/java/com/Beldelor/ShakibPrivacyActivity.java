/*
 * Displays a scrollable privacy screen with a white, light-styled status bar. initViews binds the
 * scroll view, back layout and title and opens a private SharedPreferences file. onBackPressed
 * relies on that file to store one string entry before the activity finishes.
 */
package com.Beldelor;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import unnamed.StringDecoder;

public class ShakibPrivacyActivity extends AppCompatActivity {
	
	private SharedPreferences prefs;
	
	private ScrollView scrollView;
	private LinearLayout backLayout;
	private TextView titleText;
	
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_shakib_privacy);
		initViews(_savedInstanceState);
		
		FirebaseApp.initializeApp(this);
		useLightStatusBar();
	}
	
	@Override
	public void onBackPressed() {
		// commit() blocks until the write is done, so the value is saved before finish().
		prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		finish();
	}
	
	private void initViews(Bundle savedInstanceState) {
		scrollView = (ScrollView) findViewById(R.id.scrollview1);
		backLayout = (LinearLayout) findViewById(R.id.back_layout);
		titleText = (TextView) findViewById(R.id.first_row_text);
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
	}
	
	private void useLightStatusBar() {
		// setSystemUiVisibility replaces all visibility flags with the light-status-bar flag
		// alone, which gives dark status icons that stay readable on the white color set next.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(Color.WHITE);
	}
}
