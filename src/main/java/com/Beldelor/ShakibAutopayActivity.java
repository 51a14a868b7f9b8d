/*
 * Drives one screen of a payment flow backed by Firebase Realtime Database. onCreate inflates the
 * layout, wires every view to its own listener class and attaches five child listeners to database
 * paths, then styles the views. onDestroy detaches those same five listeners. The listener classes
 * all receive this activity, so its package-private views, shared intent, code lists and maps are
 * open to them, as are its helpers for the press animation, the loading dialog and the info
 * dialog. The database references and the timer are created when the activity object is
 * constructed, before onCreate runs.
 */
package com.Beldelor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

public class ShakibAutopayActivity extends AppCompatActivity {
	
	/**
	 * java.util.Timer starts its background thread when it is constructed, so this one exists from
	 * the moment the activity object does; tasks scheduled on it run off the UI thread.
	 */
	Timer clockTimer = new Timer();
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	TextView homeButton;
	TextView exitButton;
	TextView closeButton;
	TextView typeFirstView;
	ImageView payButtonIcon;
	ScrollView scrollContainer;
	TextView accountLabel;
	TextView infoText;
	TextView copyText;
	TextView copyTextView;
	TextView detailsText;
	EditText nameInput;
	private TextView autopayButton;
	EditText codeInput;
	private TextView submitButton;
	private TextView submitButtonThree;
	EditText inputField;
	private TextView submitButtonTwo;
	TextView continueButton;
	TextView typeSecondView;
	ImageView closeIcon;
	ImageView menuCloseIcon;
	LinearLayout loadingPanel;
	
	SharedPreferences appPreferences;
	/**
	 * The calendar is captured when the activity is constructed, and it keeps that moment until
	 * something resets its time.
	 */
	Calendar calendar = Calendar.getInstance();
	/**
	 * A single intent is reused across launches, so a class or extras set for an earlier launch
	 * stay on it unless they are overwritten.
	 */
	Intent launchIntent = new Intent();
	TimerTask refreshTask;
	private ProgressDialog progressDialog;
	private OnCompleteListener<Void> taskCompleteListener;
	private ChildEventListener recordsChildListener;
	private ChildEventListener pendingChildListener;
	private ChildEventListener balanceChildListener;
	private ChildEventListener fieldsChildListener;
	private ChildEventListener autopayChildListener;
	
	double codeIndex = 0;
	double codeFound = 0;
	String balance = "";
	HashMap<String, Object> dataMapOne = new HashMap<>();
	HashMap<String, Object> dataMapTwo = new HashMap<>();
	HashMap<String, Object> recordMap = new HashMap<>();
	
	/**
	 * Lists of maps, one map per entry. They start empty for each activity instance, and nothing
	 * in this class adds to them.
	 */
	ArrayList<HashMap<String, Object>> codeList = new ArrayList<>();
	ArrayList<HashMap<String, Object>> usedCodeList = new ArrayList<>();
	
	/**
	 * Ten references are fetched at construction. Only five of them get child listeners, and each
	 * of those five must be paired with the matching removal in onDestroy.
	 */
	DatabaseReference recordsRef = database.getReference(StringDecoder.decode(""));
	DatabaseReference usedCodesRef = database.getReference(StringDecoder.decode(""));
	DatabaseReference userRef = database.getReference(StringDecoder.decode(""));
	DatabaseReference userReference = database.getReference(StringDecoder.decode(""));
	DatabaseReference accountsRef = database.getReference(StringDecoder.decode(""));
	DatabaseReference historyRef = database.getReference(StringDecoder.decode(""));
	DatabaseReference paymentReference = database.getReference(StringDecoder.decode(""));
	DatabaseReference nameRef = database.getReference(StringDecoder.decode(""));
	DatabaseReference codesRef = database.getReference(StringDecoder.decode(""));
	DatabaseReference lookupReference = database.getReference(StringDecoder.decode(""));
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.autopay);
		
		// Views must be looked up before initialize runs, because applyStyles dereferences every
		// view field that initViews fills.
		initViews(savedInstanceState);
		
		FirebaseApp.initializeApp(this);
		initialize();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Each listener is removed from the same reference it was added to in initViews; for
		// example, pendingChildListener is removed from usedCodesRef. Changing one side without
		// the other leaves a listener attached after the screen closes.
		recordsRef.removeEventListener(recordsChildListener);
		usedCodesRef.removeEventListener(pendingChildListener);
		userRef.removeEventListener(balanceChildListener);
		paymentReference.removeEventListener(fieldsChildListener);
		nameRef.removeEventListener(autopayChildListener);
	}
	
	private void initViews(Bundle savedInstanceState) {
		// findViewById returns null for an id missing from the autopay layout, and the
		// setOnClickListener calls below would then throw a NullPointerException.
		homeButton = (TextView) findViewById(R.id.homeButton);
		exitButton = (TextView) findViewById(R.id.exitButton);
		closeButton = (TextView) findViewById(R.id.closeButton);
		typeFirstView = (TextView) findViewById(R.id.typeFirstView);
		payButtonIcon = (ImageView) findViewById(R.id.payButtonIcon);
		scrollContainer = (ScrollView) findViewById(R.id.scrollContainer);
		accountLabel = (TextView) findViewById(R.id.accountLabel);
		infoText = (TextView) findViewById(R.id.infoText);
		copyText = (TextView) findViewById(R.id.copyText);
		copyTextView = (TextView) findViewById(R.id.copyTextView);
		detailsText = (TextView) findViewById(R.id.detailsText);
		nameInput = (EditText) findViewById(R.id.nameInput);
		autopayButton = (TextView) findViewById(R.id.autopayButton);
		codeInput = (EditText) findViewById(R.id.codeInput);
		submitButton = (TextView) findViewById(R.id.submitButton);
		submitButtonThree = (TextView) findViewById(R.id.submitButtonThree);
		inputField = (EditText) findViewById(R.id.inputField);
		submitButtonTwo = (TextView) findViewById(R.id.submitButtonTwo);
		continueButton = (TextView) findViewById(R.id.continueButton);
		typeSecondView = (TextView) findViewById(R.id.typeSecondView);
		closeIcon = (ImageView) findViewById(R.id.closeIcon);
		menuCloseIcon = (ImageView) findViewById(R.id.menuCloseIcon);
		loadingPanel = (LinearLayout) findViewById(R.id.loadingPanel);
		// MODE_PRIVATE keeps this preferences file readable only by this app.
		appPreferences = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		
		// Every clickable view gets its own listener instance built with this activity, so each
		// handler can reach the activity's fields and helpers.
		homeButton.setOnClickListener(new NavigateHomeListener(this));
		exitButton.setOnClickListener(new TypeAndFinishListener(this));
		closeButton.setOnClickListener(new TypeAndWaitListener(this));
		typeFirstView.setOnClickListener(new TypeFirstClickListener(this));
		payButtonIcon.setOnClickListener(new ShowLoadingClickListener(this));
		continueButton.setOnClickListener(new TypeAndSwitchListener(this));
		menuCloseIcon.setOnClickListener(new StartTimerClickListener(this));
		typeSecondView.setOnClickListener(new TypeSecondClickListener(this));
		closeIcon.setOnClickListener(new ShowStatusClickListener(this));
		
		accountLabel.setOnClickListener(new CopyTextClickListener(this));
		copyText.setOnClickListener(new ClipboardCopyListener(this));
		copyTextView.setOnClickListener(new CopyTextClickListener2(this));
		detailsText.setOnClickListener(new DetailsCopyListener(this));
		
		autopayButton.setOnClickListener(new AutopayClickListener(this));
		submitButton.setOnClickListener(new SubmitClickListener(this));
		submitButtonThree.setOnClickListener(new SubmitClickListener3(this));
		submitButtonTwo.setOnClickListener(new SubmitClickListener2(this));
		
		// Each child listener is stored in a field before it is attached, because onDestroy needs
		// that exact instance to detach it.
		recordsChildListener = new RecordsChildListener(this);
		recordsRef.addChildEventListener(recordsChildListener);
		pendingChildListener = new PendingChildListener(this);
		usedCodesRef.addChildEventListener(pendingChildListener);
		balanceChildListener = new BalanceChildListener(this);
		userRef.addChildEventListener(balanceChildListener);
		fieldsChildListener = new FieldsChildListener(this);
		paymentReference.addChildEventListener(fieldsChildListener);
		autopayChildListener = new AutopayChildListener(this);
		nameRef.addChildEventListener(autopayChildListener);
		taskCompleteListener = new TaskCompleteListener(this);
	}
	
	private void initialize() {
		applyStyles();
	}
	
	/**
	 * Every view gets its own drawable instance, since one Drawable shared by several views would
	 * share bounds and state. Buttons get radius 10 in 0xFFD4E4FC, text panels radius 15 in white,
	 * and inputs radius 10 in 0xFFF5F5F5.
	 */
	public void applyStyles() {
		homeButton.setBackground(new RoundedColorDrawable1(this).applyRadiusAndColor(10, 0xFFD4E4FC));
		exitButton.setBackground(new RoundedColorDrawable2(this).applyRadiusAndColor(10, 0xFFD4E4FC));
		closeButton.setBackground(new RoundedColorDrawable3(this).applyRadiusAndColor(10, 0xFFD4E4FC));
		continueButton.setBackground(new RoundedColorDrawable4(this).applyRadiusAndColor(10, 0xFFD4E4FC));
		closeIcon.setBackground(new RoundedColorDrawable5(this).applyRadiusAndColor(10, 0xFFD4E4FC));
		menuCloseIcon.setBackground(new RoundedColorDrawable6(this).applyRadiusAndColor(10, 0xFFD4E4FC));
		payButtonIcon.setBackground(new RoundedColorDrawable7(this).applyRadiusAndColor(10, 0xFFD4E4FC));
		typeFirstView.setBackground(new RoundedColorDrawable8(this).applyRadiusAndColor(10, 0xFFD4E4FC));
		typeSecondView.setBackground(new RoundedColorDrawable9(this).applyRadiusAndColor(10, 0xFFD4E4FC));
		autopayButton.setBackground(new RoundedColorDrawable10(this).applyRadiusAndColor(10, 0xFFD4E4FC));
		submitButton.setBackground(new RoundedColorDrawable11(this).applyRadiusAndColor(10, 0xFFD4E4FC));
		submitButtonTwo.setBackground(new RoundedColorDrawable12(this).applyRadiusAndColor(10, 0xFFD4E4FC));
		submitButtonThree.setBackground(new RoundedColorDrawable13(this).applyRadiusAndColor(10, 0xFFD4E4FC));
		accountLabel.setBackground(new RoundedColorDrawable14(this).applyRadiusAndColor(15, 0xFFFFFFFF));
		infoText.setBackground(new RoundedColorDrawable15(this).applyRadiusAndColor(15, 0xFFFFFFFF));
		copyText.setBackground(new RoundedColorDrawable16(this).applyRadiusAndColor(15, 0xFFFFFFFF));
		copyTextView.setBackground(new RoundedColorDrawable17(this).applyRadiusAndColor(15, 0xFFFFFFFF));
		detailsText.setBackground(new RoundedColorDrawable18(this).applyRadiusAndColor(15, 0xFFFFFFFF));
		loadingPanel.setBackground(new RoundedFillDrawable(this).roundedFill(15, 0xFFFFFFFF));
		scrollContainer.setBackground(new RoundedFillDrawableB(this).roundedFill(15, 0xFFFFFFFF));
		nameInput.setBackground(new RoundedFillDrawableC(this).roundedFill(10, 0xFFF5F5F5));
		codeInput.setBackground(new RoundedFillDrawableD(this).roundedFill(10, 0xFFF5F5F5));
		inputField.setBackground(new RoundedFillDrawableE(this).roundedFill(10, 0xFFF5F5F5));
	}
	
	public void _clickAnimation(final View _view) {
		// Scales from 90% to 100% on both axes, pivoting at the horizontal centre and 70% of the
		// height; on a 100×40 view the pivot is (50, 28).
		ScaleAnimation scale = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
		scale.setDuration(200);
		// With fill-after set, the view holds the final frame, which is full size, once the 200 ms
		// animation ends.
		scale.setFillAfter(true);
		_view.startAnimation(scale);
	}
	
	public void setLoading(boolean show) {
		if (show) {
			// The dialog is made once and reused. requestWindowFeature must run before any content
			// is set, which is why it sits in this one-time block.
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
				// Neither the back key nor an outside tap closes it, so calling setLoading(false)
				// is the way it goes away.
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// A transparent window background lets only the rounded box built below show,
				// without the default dialog frame.
				progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			progressDialog.show();
			// Each call builds a fresh box with a new spinner. setContentView then replaces the
			// previous content, so repeated calls do not stack views.
			LinearLayout progressBox = new LinearLayout(this);
			// The box gets radius 20 on a white fill, rounder than the buttons' radius of 10.
			progressBox.setBackground(new RoundedColorDrawable20(this).applyRadiusAndColor(20, 0xFFFFFFFF));
			progressBox.addView(new RadialProgress(this));
			progressDialog.setContentView(progressBox);
		} else {
			// Hiding before the dialog was ever shown does nothing. dismiss keeps the instance for
			// the next show.
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}
	
	public void showInfoDialog(String _title, String _message) {
		// A new dialog is built on every call, so two quick calls show two stacked dialogs.
		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		View dialogView = getLayoutInflater().inflate(R.layout.autopay_dialog, null);
		// A transparent window lets the rounded card's corners show through, instead of the
		// default rectangular dialog background.
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setView(dialogView);
		LinearLayout dialogCard = (LinearLayout) dialogView.findViewById(R.id.infoDialogCard);
		TextView titleView = (TextView) dialogView.findViewById(R.id.infoDialogTitle);
		TextView messageView = (TextView) dialogView.findViewById(R.id.infoDialogMessage);
		TextView okButton = (TextView) dialogView.findViewById(R.id.infoDialogButton);
		// The card has radius 20 and a 2-wide stroke in 0xFFD4E4FC over a white fill.
		dialogCard.setBackground(new RoundedStrokeDrawable(this).roundedStrokeFill(20, 2, 0xFFD4E4FC, 0xFFFFFFFF));
		okButton.setBackground(new RoundedColorDrawable19(this).applyRadiusAndColor(10, 0xFFD4E4FC));
		titleView.setText(_title);
		messageView.setText(_message);
		okButton.setOnClickListener(new DismissDialogListener(this, dialog));
		// Back presses can't close it. The button's listener, which is handed this dialog, is left
		// to end it.
		dialog.setCancelable(false);
		dialog.show();
	}
}
