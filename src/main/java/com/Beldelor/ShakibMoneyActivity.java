/*
 * Runs the money screen. onCreate inflates the layout, binds every view, wires each view's click
 * listener, subscribes two Firebase child listeners to usersRef and settingsRef, builds two
 * ApiRequest clients with their callbacks, and then styles the inputs and buttons. The listener
 * classes receive this activity and read or write its package-visible fields and views directly,
 * so those fields are state shared between them; for example, the method buttons set paymentMethod
 * and switch which of the three method layouts is visible. showProgress keeps one reusable loading
 * dialog, and onDestroy detaches the database listeners registered during setup.
 */
package com.Beldelor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

public class ShakibMoneyActivity extends AppCompatActivity {

	Timer timer = new Timer();
	Timer scheduler = new Timer();
	/**
	 * Field initializers run before onCreate, so the four references below are built from this
	 * instance as soon as the activity object exists.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();

	private TextView closeButton;
	LinearLayout formLayout;
	private TextView firstMethodButton;
	private TextView secondMethodButton;
	LinearLayout firstMethodLayout;
	TextView firstNumberText;
	LinearLayout secondMethodLayout;
	TextView secondNumberText;
	LinearLayout thirdMethodLayout;
	TextView thirdNumberText;
	EditText numberEdit;
	EditText amountEdit;
	private TextView sendButton;
	LinearLayout confirmLayout;
	private TextView withdrawButton;
	LinearLayout successLayout;
	EditText phoneInput;
	EditText amountInput;
	private TextView submitButton;
	private TextView backButton;

	SharedPreferences prefs;
	Calendar calendar = Calendar.getInstance();
	TimerTask timerTask;
	TimerTask resetTask;
	private ProgressDialog progressDialog;
	ApiRequest requestNetwork;
	ResponseCallback requestListener;
	ApiRequest transferSync;
	ResponseCallback syncCallback;
	private OnCompleteListener<Void> completionListener;
	private ChildEventListener userChildListener;
	private ChildEventListener settingsChildListener;

	/**
	 * All start as empty strings rather than null, so a read before any listener or click has set
	 * them sees ""; paymentMethod is replaced when a method button is tapped.
	 */
	String balance = "";
	String minimumAmount = "";
	String maxAmount = "";
	String currencySymbol = "";
	String serverKey = "";
	String paymentMethod = "";
	String transferType = "";
	String transferMode = "";
	String requestStatus = "";
	String requestUrl = "";
	String transferUrl = "";
	String playerName = "";
	String playerId = "";
	String ownerName = "";
	String senderId = "";
	HashMap<String, Object> requestMap = new HashMap<>();
	HashMap<String, Object> requestBody = new HashMap<>();
	HashMap<String, Object> requestHeaders = new HashMap<>();
	HashMap<String, Object> transferHeaders = new HashMap<>();
	HashMap<String, Object> transferMap = new HashMap<>();
	HashMap<String, Object> balanceUpdate = new HashMap<>();
	HashMap<String, Object> userMap = new HashMap<>();

	/**
	 * usersRef and settingsRef receive the child listeners added in initViews, and onDestroy
	 * removes them from these same references.
	 */
	DatabaseReference requestsRef = database.getReference(StringDecoder.decode(""));
	DatabaseReference transfersRef = database.getReference(StringDecoder.decode(""));
	DatabaseReference usersRef = database.getReference(StringDecoder.decode(""));
	DatabaseReference settingsRef = database.getReference(StringDecoder.decode(""));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because findViewById returns null until the
		// view tree exists and the listener wiring would then throw.
		setContentView(R.layout.money);

		initViews(savedInstanceState);

		FirebaseApp.initializeApp(this);
		// Runs after initViews because applyStyles sets backgrounds on the bound view fields;
		// called earlier, those fields would still be null.
		initialize();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Both listeners hold this activity; without removal the database keeps delivering child
		// events into a destroyed screen and keeps it reachable.
		usersRef.removeEventListener(userChildListener);
		settingsRef.removeEventListener(settingsChildListener);
	}

	private void initViews(Bundle savedInstanceState) {
		closeButton = (TextView) findViewById(R.id.closeButton);
		formLayout = (LinearLayout) findViewById(R.id.formLayout);
		firstMethodButton = (TextView) findViewById(R.id.firstMethodButton);
		secondMethodButton = (TextView) findViewById(R.id.secondMethodButton);
		firstMethodLayout = (LinearLayout) findViewById(R.id.firstMethodLayout);
		firstNumberText = (TextView) findViewById(R.id.firstNumberText);
		secondMethodLayout = (LinearLayout) findViewById(R.id.secondMethodLayout);
		secondNumberText = (TextView) findViewById(R.id.secondNumberText);
		thirdMethodLayout = (LinearLayout) findViewById(R.id.thirdMethodLayout);
		thirdNumberText = (TextView) findViewById(R.id.thirdNumberText);
		numberEdit = (EditText) findViewById(R.id.numberEdit);
		amountEdit = (EditText) findViewById(R.id.amountEdit);
		sendButton = (TextView) findViewById(R.id.sendButton);
		confirmLayout = (LinearLayout) findViewById(R.id.confirmLayout);
		withdrawButton = (TextView) findViewById(R.id.withdrawButton);
		successLayout = (LinearLayout) findViewById(R.id.successLayout);
		phoneInput = (EditText) findViewById(R.id.phoneInput);
		amountInput = (EditText) findViewById(R.id.amountInput);
		submitButton = (TextView) findViewById(R.id.submitButton);
		backButton = (TextView) findViewById(R.id.backButton);
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		requestNetwork = new ApiRequest(this);
		transferSync = new ApiRequest(this);

		// Each listener gets this activity and works on its fields directly, so renaming those
		// fields or making them private breaks the listeners.
		closeButton.setOnClickListener(new CloseMoneyClickListener(this));
		backButton.setOnClickListener(new ClearSessionClickListener(this));
		firstMethodButton.setOnClickListener(new ShowFirstMethodClickListener(this));
		secondMethodButton.setOnClickListener(new ShowSecondMethodClickListener(this));
		withdrawButton.setOnClickListener(new ShowPanelClickListener(this));
		firstNumberText.setOnClickListener(new CopyFirstNumberClickListener(this));
		secondNumberText.setOnClickListener(new CopySecondNumberClickListener(this));
		thirdNumberText.setOnClickListener(new CopyThirdNumberClickListener(this));
		sendButton.setOnClickListener(new SendMoneyClickListener(this));
		submitButton.setOnClickListener(new SubmitTransferClickListener(this));

		// On registration the database first reports every existing child through onChildAdded and
		// then later additions and changes, so the listener starts running right away.
		userChildListener = new MoneyUserChildListener(this);
		usersRef.addChildEventListener(userChildListener);
		settingsChildListener = new MoneySettingsChildListener(this);
		settingsRef.addChildEventListener(settingsChildListener);
		requestListener = new MoneyRequestCallback(this);
		syncCallback = new MoneyRequestCallback(this);
		completionListener = new ActivityCompletionListener(this);
	}

	private void initialize() {
		applyStyles();
	}

	public void applyStyles() {
		// All seven views share corner radius 10 and the same first colour; the five outlined ones
		// also pass a width of 2 and a second colour, each through its own drawable class and
		// setter.
		numberEdit.setBackground(new BorderBoxDrawable(this).setRadiusBorderAndColor(10, 2, 0xFFD4E4FC, 0xFFFFFFFF));
		amountEdit.setBackground(new EdgeBoxDrawable(this).setRadiusEdgeAndColor(10, 2, 0xFFD4E4FC, 0xFFFFFFFF));
		phoneInput.setBackground(new FramedBoxDrawable(this).setRadiusFrameAndColor(10, 2, 0xFFD4E4FC, 0xFFFFFFFF));
		amountInput.setBackground(new OutlineBoxDrawable(this).setRadiusStrokeAndFill(10, 2, 0xFFD4E4FC, 0xFFFFFFFF));
		withdrawButton.setBackground(new StrokeBoxDrawable(this).setRadiusStrokeAndColor(10, 2, 0xFFD4E4FC, 0xFFFFFFFF));
		sendButton.setBackground(new CornerColorDrawable(this).setRadiusAndFill(10, 0xFFD4E4FC));
		submitButton.setBackground(new CornerFillDrawable(this).setRadiusAndColor(10, 0xFFD4E4FC));
	}

	/**
	 * The window token identifies the whole window, so this closes the soft keyboard whichever
	 * field currently has focus.
	 */
	public void beforeSend() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(numberEdit.getWindowToken(), 0);
	}

	public void hidePhoneKeyboard() {
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(phoneInput.getWindowToken(), 0);
	}

	/**
	 * Passing true shows the loading dialog; passing false dismisses it only if one was ever made,
	 * so calling with false first does nothing.
	 */
	public void showProgress(boolean show) {
		if (show) {
			// The dialog is built once and reused; the title feature must be requested before any
			// content is set, which is why this runs ahead of the first setContentView.
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			progressDialog.show();
			// setContentView inflates the loading layout afresh on every show, so the container
			// found next is new and the RadialProgress added to it does not pile up over repeated
			// calls; findViewById on the dialog only works after this step.
			progressDialog.setContentView(R.layout.loading);
			LinearLayout progressContainer = progressDialog.findViewById(R.id.progressContainer);
			progressContainer.addView(new RadialProgress(this));
		} else {
			if (progressDialog != null) {
				// The dialog is kept rather than set to null, so the next show reuses it.
				progressDialog.dismiss();
			}
		}
	}

	public void setProgressVisible(boolean show) {
		showProgress(show);
	}
}
