/*
 * Builds a dashboard screen: it binds views, wires click handlers, styles the views, and keeps
 * three Firebase Realtime Database child listeners alive while the activity exists. onCreate runs
 * initialize first, then FirebaseApp.initializeApp, then styleViews, which fills three labels from
 * string extras on the launching intent. The back and menu handlers share one Intent field;
 * rootListener writes the four user fields, and the preferences object is read and written by
 * onBackPressed and onStart. onDestroy removes the same three listener instances that initialize
 * registered, so the fields holding them must not be reassigned in between.
 */
package com.Beldelor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

public class ShakibUddoktaActivity extends AppCompatActivity {
	
	/**
	 * View fields are assigned in initialize from the shakibuddokta layout; styleViews and the
	 * click handlers dereference them, so each id must exist in that layout or those calls throw a
	 * NullPointerException.
	 */
	LinearLayout headerLayout;
	LinearLayout footerLayout;
	private LinearLayout topCard;
	private ImageView profileImage;
	private TextView profileName;
	private LinearLayout sideCardOne;
	private LinearLayout sideCardTwo;
	LinearLayout sideCardThree;
	LinearLayout sideCardFour;
	LinearLayout hiddenCardOne;
	LinearLayout hiddenCardTwo;
	private LinearLayout spacerOne;
	private LinearLayout chartCard;
	ImageView backButton;
	private LinearLayout spacerTwo;
	ImageView menuButton;
	LinearLayout cardFirst;
	LinearLayout cardSecond;
	LinearLayout cardThird;
	private ImageView closeIcon;
	private ImageView topIconLeft;
	private ImageView topIconRight;
	LinearLayout leftCard;
	LinearLayout rightCard;
	private TextView titleLeft;
	private TextView titleRight;
	LinearLayout actionCardLeft;
	LinearLayout actionCardRight;
	private ImageView actionIconLeft;
	private ImageView actionIconRight;
	LinearLayout promoCardLeft;
	LinearLayout promoCardRight;
	private ImageView promoIconLeft;
	private ImageView promoIconRight;
	LinearLayout menuCardOne;
	LinearLayout menuCardTwo;
	LinearLayout menuCardThree;
	private ImageView menuIconOne;
	private TextView menuTitle;
	private ImageView menuIconTwo;
	private TextView menuTitleTwo;
	private ImageView menuIconThree;
	private TextView menuTitleThree;
	private LinearLayout bottomCardOne;
	private LinearLayout bottomCardTwo;
	private LinearLayout bottomCardThree;
	private LinearLayout bottomCardFour;
	private LinearLayout bottomCardFive;
	private LinearLayout bottomCardSix;
	private TextView labelOne;
	private TextView labelTwo;
	private LinearLayout cardSeven;
	TextView valueLabel;
	private TextView headerText;
	private LinearLayout cardEight;
	private TextView detailLabel;
	private TextView detailValue;
	private LinearLayout cardNine;
	private TextView balanceLabel;
	private TextView balanceValue;
	private LinearLayout cardTen;
	LinearLayout payCard;
	private ImageView payIcon;
	private TextView payLabel;
	
	/**
	 * The auth handle and the completion callbacks below are created in initialize; each callback
	 * reads the task's success flag and error message, using an empty message when the task
	 * carries no exception.
	 */
	private FirebaseAuth auth;
	private OnCompleteListener<AuthResult> onLoginComplete;
	private OnCompleteListener<AuthResult> onLoginFallback;
	private OnCompleteListener<Void> onUpdateComplete;
	/**
	 * The child listeners are kept as fields so onDestroy can pass the exact instances back to
	 * removeEventListener; a fresh listener object would not detach anything.
	 */
	private ChildEventListener rootListener;
	private ChildEventListener secondListener;
	private ChildEventListener thirdListener;
	private OnCompleteListener<Void> onDeleteComplete;
	private OnCompleteListener<Void> onVerifyComplete;
	private OnCompleteListener<Void> onResetComplete;
	private OnCompleteListener<Void> onSendComplete;
	private OnCompleteListener<AuthResult> onSignInComplete;
	private OnCompleteListener<Void> onSignOutComplete;
	private OnCompleteListener<AuthResult> onRegisterComplete;
	/**
	 * Created lazily on the first showProgress(true) and then reused for later calls, so its
	 * window setup runs once.
	 */
	private ProgressDialog progressDialog;
	
	TimerTask refreshTask;
	/**
	 * Assigned in initialize; onBackPressed and onStart rely on it being non-null, which holds
	 * because onCreate runs before either of them.
	 */
	SharedPreferences prefs;
	Timer timer = new Timer();
	/**
	 * Field initializers run when the activity object is constructed, before onCreate, so the
	 * database instance and the three references exist before initialize attaches listeners to
	 * them.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	/**
	 * These start empty and are overwritten by rootListener's onChildAdded; getValue returns null
	 * for an absent child, so after an event they may be null rather than empty.
	 */
	String userId = "";
	String userName = "";
	String userEmail = "";
	String userPhone = "";
	private DatabaseReference rootRef = database.getReference(StringDecoder.decode(""));
	/**
	 * One Intent is shared by the back and menu handlers; each handler sets its own target class
	 * before starting it, and extras put by the menu handler stay on this object.
	 */
	Intent launchIntent = new Intent();
	private DatabaseReference secondRef = database.getReference(StringDecoder.decode(""));
	private DatabaseReference thirdRef = database.getReference(StringDecoder.decode(""));
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shakibuddokta);
		// initialize must run before styleViews, because styleViews dereferences the view fields
		// that initialize assigns.
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		styleViews();
	}
	
	/**
	 * Binds every view, gets the auth instance and preferences, installs click handlers, then
	 * builds the three child listeners and registers each one on its reference, followed by the
	 * auth completion callbacks.
	 */
	private void initialize(Bundle savedInstanceState) {
		
		headerLayout = findViewById(R.id.headerLayout);
		footerLayout = findViewById(R.id.footerLayout);
		topCard = findViewById(R.id.topCard);
		profileImage = findViewById(R.id.profileImage);
		profileName = findViewById(R.id.profileName);
		sideCardOne = findViewById(R.id.sideCardOne);
		sideCardTwo = findViewById(R.id.sideCardTwo);
		sideCardThree = findViewById(R.id.sideCardThree);
		sideCardFour = findViewById(R.id.sideCardFour);
		hiddenCardOne = findViewById(R.id.hiddenCardOne);
		hiddenCardTwo = findViewById(R.id.hiddenCardTwo);
		spacerOne = findViewById(R.id.spacerOne);
		chartCard = findViewById(R.id.chartCard);
		backButton = findViewById(R.id.backButton);
		spacerTwo = findViewById(R.id.spacerTwo);
		menuButton = findViewById(R.id.menuButton);
		cardFirst = findViewById(R.id.cardFirst);
		cardSecond = findViewById(R.id.cardSecond);
		cardThird = findViewById(R.id.cardThird);
		closeIcon = findViewById(R.id.closeIcon);
		topIconLeft = findViewById(R.id.topIconLeft);
		topIconRight = findViewById(R.id.topIconRight);
		leftCard = findViewById(R.id.leftCard);
		rightCard = findViewById(R.id.rightCard);
		titleLeft = findViewById(R.id.titleLeft);
		titleRight = findViewById(R.id.titleRight);
		actionCardLeft = findViewById(R.id.actionCardLeft);
		actionCardRight = findViewById(R.id.actionCardRight);
		actionIconLeft = findViewById(R.id.actionIconLeft);
		actionIconRight = findViewById(R.id.actionIconRight);
		promoCardLeft = findViewById(R.id.promoCardLeft);
		promoCardRight = findViewById(R.id.promoCardRight);
		promoIconLeft = findViewById(R.id.promoIconLeft);
		promoIconRight = findViewById(R.id.promoIconRight);
		menuCardOne = findViewById(R.id.menuCardOne);
		menuCardTwo = findViewById(R.id.menuCardTwo);
		menuCardThree = findViewById(R.id.menuCardThree);
		menuIconOne = findViewById(R.id.menuIconOne);
		menuTitle = findViewById(R.id.menuTitle);
		menuIconTwo = findViewById(R.id.menuIconTwo);
		menuTitleTwo = findViewById(R.id.menuTitleTwo);
		menuIconThree = findViewById(R.id.menuIconThree);
		menuTitleThree = findViewById(R.id.menuTitleThree);
		bottomCardOne = findViewById(R.id.bottomCardOne);
		bottomCardTwo = findViewById(R.id.bottomCardTwo);
		bottomCardThree = findViewById(R.id.bottomCardThree);
		bottomCardFour = findViewById(R.id.bottomCardFour);
		bottomCardFive = findViewById(R.id.bottomCardFive);
		bottomCardSix = findViewById(R.id.bottomCardSix);
		labelOne = findViewById(R.id.labelOne);
		labelTwo = findViewById(R.id.labelTwo);
		cardSeven = findViewById(R.id.cardSeven);
		valueLabel = findViewById(R.id.valueLabel);
		headerText = findViewById(R.id.headerText);
		cardEight = findViewById(R.id.cardEight);
		detailLabel = findViewById(R.id.detailLabel);
		detailValue = findViewById(R.id.detailValue);
		cardNine = findViewById(R.id.cardNine);
		balanceLabel = findViewById(R.id.balanceLabel);
		balanceValue = findViewById(R.id.balanceValue);
		cardTen = findViewById(R.id.cardTen);
		payCard = findViewById(R.id.payCard);
		payIcon = findViewById(R.id.payIcon);
		payLabel = findViewById(R.id.payLabel);
		auth = FirebaseAuth.getInstance();
		// MODE_PRIVATE keeps the preferences file readable only by this app; onBackPressed and
		// onStart use it.
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		
		backButton.setOnClickListener(new View.OnClickListener() {
			
			// Goes to MainActivity and finishes, so this screen is not left on the back stack
			// beneath it.
			public void onClick(View _view) {
				launchIntent.setClass(getApplicationContext(), MainActivity.class);
				startActivity(launchIntent);
				finish();
			}
		});
		
		menuButton.setOnClickListener(new View.OnClickListener() {
			
			// Copies four string extras from the incoming intent onto the outgoing one so
			// ProfileScreenActivity receives them; an absent extra comes back as null and is
			// forwarded as null.
			public void onClick(View _view) {
				launchIntent.setClass(getApplicationContext(), ProfileScreenActivity.class);
				launchIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
				launchIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
				launchIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
				launchIntent.putExtra(StringDecoder.decode(""), getIntent().getStringExtra(StringDecoder.decode("")));
				startActivity(launchIntent);
				finish();
			}
		});
		
		cardFirst.setOnClickListener(new View.OnClickListener() {
			
			// An empty listener still makes the card clickable, so taps are consumed without any
			// action.
			public void onClick(View _view) {
			}
		});
		
		cardSecond.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View _view) {
			}
		});
		
		cardThird.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View _view) {
			}
		});
		
		leftCard.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View _view) {
			}
		});
		
		rightCard.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View _view) {
			}
		});
		
		actionCardLeft.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View _view) {
				// Shows the shared popup with a fixed decoded message; promoCardLeft,
				// promoCardRight and payCard use the same pattern.
				showMessageDialog(StringDecoder.decode(""));
			}
		});
		
		actionCardRight.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View _view) {
			}
		});
		
		promoCardLeft.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View _view) {
				showMessageDialog(StringDecoder.decode(""));
			}
		});
		
		promoCardRight.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View _view) {
				showMessageDialog(StringDecoder.decode(""));
			}
		});
		
		menuCardOne.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View _view) {
			}
		});
		
		menuCardTwo.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View _view) {
			}
		});
		
		menuCardThree.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View _view) {
			}
		});
		
		payCard.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View _view) {
				showMessageDialog(StringDecoder.decode(""));
			}
		});
		
		// Firebase delivers onChildAdded once for each existing child and then for each new one,
		// so the four user fields end up holding the values from the last child delivered.
		rootListener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
				// The anonymous GenericTypeIndicator subclass keeps the HashMap type arguments
				// available at runtime, which getValue needs to convert a snapshot into a typed
				// map.
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = snapshot.getKey();
				final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
				final String _prevChildKey = previousChildName;
				// Each field is read from a named sub-child of the added snapshot; a missing
				// sub-child yields null here.
				userId = snapshot.child(StringDecoder.decode("")).getValue(String.class);
				userName = snapshot.child(StringDecoder.decode("")).getValue(String.class);
				userEmail = snapshot.child(StringDecoder.decode("")).getValue(String.class);
				userPhone = snapshot.child(StringDecoder.decode("")).getValue(String.class);
			}
			
			// Changes to an existing child do not touch the user fields; only additions update
			// them, so edits made after the first load are not reflected.
			@Override
			public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = snapshot.getKey();
				final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
				final String _prevChildKey = previousChildName;
			}
			
			@Override
			public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = snapshot.getKey();
				final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError error) {
				// The error code and message are read into locals, and no activity state is
				// changed when the listener is cancelled.
				final int _errorCode = error.getCode();
				final String _errorMessage = error.getMessage();
				
			}
		};
		// Registration starts the initial load right away; the matching removal is in onDestroy.
		rootRef.addChildEventListener(rootListener);
		
		// Reads the key and typed map for each event but stores nothing in activity fields;
		// thirdListener behaves the same way.
		secondListener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = snapshot.getKey();
				final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
				final String _prevChildKey = previousChildName;
			}
			
			@Override
			public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = snapshot.getKey();
				final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
				final String _prevChildKey = previousChildName;
			}
			
			@Override
			public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = snapshot.getKey();
				final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError error) {
				final int _errorCode = error.getCode();
				final String _errorMessage = error.getMessage();
				
			}
		};
		secondRef.addChildEventListener(secondListener);
		
		thirdListener = new ChildEventListener() {
			@Override
			public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = snapshot.getKey();
				final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
				final String _prevChildKey = previousChildName;
			}
			
			@Override
			public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = snapshot.getKey();
				final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
				final String _prevChildKey = previousChildName;
			}
			
			@Override
			public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
				
			}
			
			@Override
			public void onChildRemoved(DataSnapshot snapshot) {
				GenericTypeIndicator<HashMap<String, Object>> _ind = new GenericTypeIndicator<HashMap<String, Object>>() {};
				final String _childKey = snapshot.getKey();
				final HashMap<String, Object> _childValue = snapshot.getValue(_ind);
				
			}
			
			@Override
			public void onCancelled(DatabaseError error) {
				final int _errorCode = error.getCode();
				final String _errorMessage = error.getMessage();
				
			}
		};
		thirdRef.addChildEventListener(thirdListener);
		
		onLoginComplete = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				// getException is null on success, so the empty-string fallback keeps
				// _errorMessage non-null in both outcomes.
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		onLoginFallback = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		onDeleteComplete = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		onVerifyComplete = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		onResetComplete = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		onSendComplete = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		onSignInComplete = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		onSignOutComplete = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		onRegisterComplete = new OnCompleteListener<AuthResult>() {
			@Override
			public void onComplete(Task<AuthResult> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		onUpdateComplete = new OnCompleteListener<Void>() {
			@Override
			public void onComplete(Task<Void> task) {
				final boolean _success = task.isSuccessful();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
	}
	
	/**
	 * Applies the status bar look, hides some sections, gives cards rounded or outlined
	 * backgrounds, sets fonts, and fills three labels from intent extras.
	 */
	private void styleViews() {
		{
			View decor = getWindow().getDecorView();
			// Setting only this flag replaces any other system UI flags on the decor view; a light
			// status bar gives dark icons, which stay readable on the white bar set next.
			decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			getWindow().setStatusBarColor(Color.WHITE);
		}
		// The footer and both hidden cards are set to GONE, so they take no layout space until
		// shown again.
		footerLayout.setVisibility(View.GONE);
		hiddenCardOne.setVisibility(View.GONE);
		hiddenCardTwo.setVisibility(View.GONE);
		// Rounded backgrounds: build(cornerRadius, fillColor)
		sideCardTwo.setBackground(new GradientDrawable() {
			// Each anonymous GradientDrawable adds a build method that sets radius and fill and
			// returns itself, so the drawable can be created and passed inline; build(10,
			// 0xFF0454D4) gives an opaque fill with 10-pixel corners.
			public GradientDrawable build(int radius, int color) {
				this.setCornerRadius(radius);
				this.setColor(color);
				return this;
			}
		}.build(10, 0xFF0454D4));
		// Elevation and corner radius here are raw pixel values, not dp, so the rendered size
		// depends on screen density.
		topCard.setElevation(3);
		topCard.setBackground(new GradientDrawable() {
			public GradientDrawable build(int radius, int color) {
				this.setCornerRadius(radius);
				this.setColor(color);
				return this;
			}
		}.build(15, 0xFFFFFFFF));
		cardFirst.setElevation(3);
		cardFirst.setBackground(new GradientDrawable() {
			public GradientDrawable build(int radius, int color) {
				this.setCornerRadius(radius);
				this.setColor(color);
				return this;
			}
		}.build(15, 0xFFFFFFFF));
		cardSecond.setElevation(3);
		cardSecond.setBackground(new GradientDrawable() {
			public GradientDrawable build(int radius, int color) {
				this.setCornerRadius(radius);
				this.setColor(color);
				return this;
			}
		}.build(15, 0xFFFFFFFF));
		cardThird.setElevation(3);
		cardThird.setBackground(new GradientDrawable() {
			public GradientDrawable build(int radius, int color) {
				this.setCornerRadius(radius);
				this.setColor(color);
				return this;
			}
		}.build(15, 0xFFFFFFFF));
		menuCardOne.setElevation(2);
		menuCardOne.setBackground(new GradientDrawable() {
			public GradientDrawable build(int radius, int color) {
				this.setCornerRadius(radius);
				this.setColor(color);
				return this;
			}
		}.build(18, 0xFFFFFFFF));
		menuCardTwo.setElevation(2);
		menuCardTwo.setBackground(new GradientDrawable() {
			public GradientDrawable build(int radius, int color) {
				this.setCornerRadius(radius);
				this.setColor(color);
				return this;
			}
		}.build(18, 0xFFFFFFFF));
		menuCardThree.setElevation(2);
		menuCardThree.setBackground(new GradientDrawable() {
			public GradientDrawable build(int radius, int color) {
				this.setCornerRadius(radius);
				this.setColor(color);
				return this;
			}
		}.build(18, 0xFFFFFFFF));
		hiddenCardTwo.setElevation(2);
		hiddenCardTwo.setBackground(new GradientDrawable() {
			public GradientDrawable build(int radius, int color) {
				this.setCornerRadius(radius);
				this.setColor(color);
				return this;
			}
		}.build(15, 0xFFFFFFFF));
		// setTextSize with one argument treats 15 as sp, so the size follows the user's font
		// scale.
		headerText.setTextSize(15);
		bottomCardOne.setBackground(new GradientDrawable() {
			public GradientDrawable build(int radius, int color) {
				this.setCornerRadius(radius);
				this.setColor(color);
				return this;
			}
		}.build(15, 0xFFD4E4FC));
		// Each call loads a new Typeface from assets; createFromAsset throws if the asset path
		// does not exist.
		titleLeft.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		titleRight.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		payLabel.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		menuTitle.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		menuTitleTwo.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		menuTitleThree.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		labelOne.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		labelTwo.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		valueLabel.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		headerText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		detailLabel.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		// detailValue alone requests the BOLD style on its loaded face.
		detailValue.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.BOLD);
		balanceLabel.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		// Requires the launching intent to carry these extras: concat on a null extra throws a
		// NullPointerException and onCreate fails. Each label is the extra followed by a decoded
		// suffix.
		detailLabel.setText(getIntent().getStringExtra(StringDecoder.decode("")).concat(StringDecoder.decode("")));
		balanceLabel.setText(getIntent().getStringExtra(StringDecoder.decode("")).concat(StringDecoder.decode("")));
		// Nested concat yields prefix + (extra + suffix), so the extra sits between two decoded
		// strings.
		balanceValue.setText(StringDecoder.decode("").concat(getIntent().getStringExtra(StringDecoder.decode("")).concat(StringDecoder.decode(""))));
		// Radius 10 and stroke width 0 give rounded, ripple-capable cards with no visible outline.
		applyRippleBackground(leftCard, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));
		applyRippleBackground(rightCard, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));
		// Outlined backgrounds: build(cornerRadius, strokeWidth, strokeColor, fillColor)
		payCard.setBackground(new GradientDrawable() {
			// Outlined variant: radius, stroke width and stroke colour, then fill; build(16, 2,
			// 0xFFD4E4FC, 0xFFF5F5F5) gives a 2-pixel outline around a light grey fill.
			public GradientDrawable build(int radius, int strokeWidth, int strokeColor, int fillColor) {
				this.setCornerRadius(radius);
				this.setStroke(strokeWidth, strokeColor);
				this.setColor(fillColor);
				return this;
			}
		}.build(16, 2, 0xFFD4E4FC, 0xFFF5F5F5));
		// A fill of 0x00000000 has alpha zero, so only the 2-pixel outline is drawn and the parent
		// shows through.
		actionCardLeft.setBackground(new GradientDrawable() {
			public GradientDrawable build(int radius, int strokeWidth, int strokeColor, int fillColor) {
				this.setCornerRadius(radius);
				this.setStroke(strokeWidth, strokeColor);
				this.setColor(fillColor);
				return this;
			}
		}.build(13, 2, 0xFFCFD8DC, 0x00000000));
		actionCardRight.setBackground(new GradientDrawable() {
			public GradientDrawable build(int radius, int strokeWidth, int strokeColor, int fillColor) {
				this.setCornerRadius(radius);
				this.setStroke(strokeWidth, strokeColor);
				this.setColor(fillColor);
				return this;
			}
		}.build(13, 2, 0xFFCFD8DC, 0x00000000));
		promoCardLeft.setBackground(new GradientDrawable() {
			public GradientDrawable build(int radius, int strokeWidth, int strokeColor, int fillColor) {
				this.setCornerRadius(radius);
				this.setStroke(strokeWidth, strokeColor);
				this.setColor(fillColor);
				return this;
			}
		}.build(13, 2, 0xFFCFD8DC, 0x00000000));
		promoCardRight.setBackground(new GradientDrawable() {
			public GradientDrawable build(int radius, int strokeWidth, int strokeColor, int fillColor) {
				this.setCornerRadius(radius);
				this.setStroke(strokeWidth, strokeColor);
				this.setColor(fillColor);
				return this;
			}
		}.build(13, 2, 0xFFCFD8DC, 0x00000000));
		// The two parsed colours become the start and end of a top-to-bottom gradient; parseColor
		// throws IllegalArgumentException on a string it cannot parse.
		int[] colors = new int[]{
				Color.parseColor(StringDecoder.decode("")),
				Color.parseColor(StringDecoder.decode(""))
		};
		GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		// The radii array holds x,y pairs for top-left, top-right, bottom-right and bottom-left,
		// so the top corners get 40-pixel rounding and the bottom corners stay square.
		gradient.setCornerRadii(new float[]{  40, 40, 40, 40, 0, 0, 0, 0  });
		// A stroke width of 0 draws no outline, whatever colour is given.
		gradient.setStroke(0, Color.parseColor(StringDecoder.decode("")));
		chartCard.setElevation(0);
		chartCard.setBackground(gradient);
	}
	
	@Override
	public void onBackPressed() {
		// commit writes synchronously before finish runs, so the stored entry is on disk by the
		// time any next screen's onStart reads preferences.
		prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		finish();
	}
	
	/**
	 * On every start, if the checked entry exists, the enter transition is disabled and the entry
	 * is removed, so the no-animation start applies once per stored entry.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (prefs.contains(StringDecoder.decode(""))) {
			overridePendingTransition(0, 0);
			prefs.edit().remove(StringDecoder.decode("")).commit();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Detaching here stops database callbacks from writing the user fields after the activity
		// is destroyed.
		rootRef.removeEventListener(rootListener);
		secondRef.removeEventListener(secondListener);
		thirdRef.removeEventListener(thirdListener);
	}
	
	/**
	 * Scales the view from 90% to full size over 200 ms, pivoting at its horizontal centre and 70%
	 * of its height; fillAfter keeps the final full-size state applied.
	 */
	public void _clickAnimation(final View _view) {
		ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
		scaleAnimation.setDuration(200);
		scaleAnimation.setFillAfter(true);
		_view.startAnimation(scaleAnimation);
	}
	
	/**
	 * Builds a rounded shape with fill and outline, then wraps it in a RippleDrawable; radius and
	 * stroke width arrive as doubles and are cast, so a stroke width of 0.9 becomes 0 and no
	 * outline is drawn.
	 */
	public void applyRippleBackground(View view, String bgColor, String rippleColor, double radius, double strokeWidth, String strokeColor) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(Color.parseColor(bgColor));
		shape.setCornerRadius((float) radius);
		// The stroke colour string is normalised by removing one decoded substring and prefixing
		// another before parsing; an unparseable result throws IllegalArgumentException.
		shape.setStroke((int) strokeWidth, Color.parseColor(StringDecoder.decode("").concat(strokeColor.replace(StringDecoder.decode(""), ""))));
		// A ColorStateList with a single empty state set matches every state, so the ripple colour
		// is constant; with a null mask the ripple is clipped to the rounded shape.
		RippleDrawable ripple = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)}), shape, null);
		view.setBackground(ripple);
	}
	
	/**
	 * Each call builds a new dialog from the popup layout, rounds and pops in its root, loads an
	 * icon, sets the message, and shows it; the dialog instance is not kept.
	 */
	public void showMessageDialog(String _message) {
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		View inflate = getLayoutInflater().inflate(R.layout.popup, null);
		// A transparent window background lets the rounded corners of the root layout show instead
		// of a rectangular dialog frame.
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setView(inflate);
		// These ids are looked up in the inflated popup view, not in the activity layout, even
		// though the activity layout reuses some of the same names.
		LinearLayout root = inflate.findViewById(R.id.headerLayout);
		TextView content = inflate.findViewById(R.id.profileName);
		TextView ok_button = inflate.findViewById(R.id.titleLeft);
		ImageView icon = inflate.findViewById(R.id.languageIcon);
		root.setBackground(new GradientDrawable() {
			public GradientDrawable build(int radius, int color) {
				this.setCornerRadius(radius);
				this.setColor(color);
				return this;
			}
		}.build(5, 0xFFFFFFFF));
		// Pop-in effect: scales from half size to full about the centre over 200 ms.
		ScaleAnimation scaleAnim = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnim.setDuration(200);
		scaleAnim.setFillAfter(true);
		root.startAnimation(scaleAnim);
		content.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		// Glide loads the image asynchronously into the icon view, so the dialog may appear before
		// the icon does.
		Glide.with(getApplicationContext()).load(Uri.parse(StringDecoder.decode(""))).into(icon);
		content.setText(_message);
		// The listener dismisses the local dialog captured by the closure, so each popup's OK
		// button closes only that popup.
		ok_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	
	/**
	 * Passing true shows the shared dialog with a custom layout and a new RadialProgress view;
	 * passing false dismisses it if it exists, keeping the instance for reuse.
	 */
	public void showProgress(boolean show) {
		if (show) {
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				// Window features must be requested before the dialog is first shown, which is why
				// this sits inside the one-time creation branch.
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			progressDialog.show();
			// The layout is set after show so it replaces the content the dialog installs when
			// shown; because it is re-inflated on each call, the container is fresh and holds only
			// the RadialProgress added below.
			progressDialog.setContentView(R.layout.loading);
			LinearLayout root = progressDialog.findViewById(R.id.programVersion);
			LinearLayout containerRadial = progressDialog.findViewById(R.id.progressContainer);
			GradientDrawable dlgBg = new GradientDrawable();
			dlgBg.setColor(Color.parseColor(StringDecoder.decode("")));
			dlgBg.setCornerRadius(20);
			dlgBg.setStroke(0, 0xFFFFFFFF);
			root.setBackground(dlgBg);
			containerRadial.addView(new RadialProgress(this));
		} else {
			// The null check lets showProgress(false) be called before any dialog was created
			// without throwing.
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}
}
