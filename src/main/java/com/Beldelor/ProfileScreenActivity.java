/*
 * Shows the profile_screen layout and initialises the default Firebase app for this context; it
 * wires no views or listeners.
 */
package com.Beldelor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class ProfileScreenActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.profile_screen);

		FirebaseApp.initializeApp(this);
	}
}
