/*
 * Screen that shows a crash report. CrashHandler passes the stack trace as a string extra, and
 * initialize() puts it into the error text view. onCreate sets the layout and wires the views and
 * listeners, then initializes Firebase, and only then reads the extra.
 */
package com.Beldelor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import unnamed.StringDecoder;

public class DebugActivity extends AppCompatActivity {

	private TextView errorText;
	private Button routeButton;
	private FirebaseAuth auth;
	private OnCompleteListener<Void> authDone;

	Intent intent = new Intent();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.debug);
		initViews(savedInstanceState);

		FirebaseApp.initializeApp(this);
		initialize();
	}

	private void initViews(Bundle savedInstanceState) {
		errorText = (TextView) findViewById(R.id.error_text);
		routeButton = (Button) findViewById(R.id.route_button);
		auth = FirebaseAuth.getInstance();

		// The route button's click behaviour lives in DebugRouteClickListener.
		routeButton.setOnClickListener(new DebugRouteClickListener(this));
		authDone = new DebugCompleteListener(this);
	}

	private void initialize() {
		// The key must match the one CrashHandler writes under. With no extra, getStringExtra
		// returns null and the view shows empty text.
		errorText.setText(getIntent().getStringExtra(StringDecoder.decode("")));
	}
}
