/*
 * Wallet screen. onCreate inflates the wallet layout, then bindViews looks up every view, opens
 * Firebase auth and a private preferences file, attaches click listeners to the action buttons and
 * attaches three child-event listeners to database references; finally applyStyling colours the
 * card, status bar and buttons. The database listeners live from bindViews until onDestroy removes
 * them. A preference key works as a one-shot flag: onStart, on finding it, plays a slide
 * transition and removes it, while onBackPressed writes a preference entry before finishing.
 * Several fields are package-visible so listener classes given this activity can reach them.
 */
package com.Beldelor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import unnamed.StringDecoder;

public class ShakibWalletActivity extends AppCompatActivity {
	
	private LinearLayout headerRow;
	private LinearLayout menuRow;
	private LinearLayout cardLayout;
	private ImageView backButton;
	private TextView headerTitle;
	private LinearLayout profileRow;
	private LinearLayout homeRow;
	private LinearLayout settingsRow;
	private LinearLayout ratesRow;
	private LinearLayout statementRow;
	private LinearLayout limitsRow;
	private LinearLayout beneficiaryRow;
	private LinearLayout contactsRow;
	private LinearLayout reportRow;
	private LinearLayout supportRow;
	private LinearLayout faqRow;
	private LinearLayout sendRow;
	private LinearLayout receiveRow;
	private LinearLayout historyRow;
	private TextView titleText;
	private LinearLayout payButton;
	private LinearLayout topupRow;
	private LinearLayout cashOutButton;
	private TextView balanceText;
	private ImageView walletIcon;
	private LinearLayout shareRow;
	private LinearLayout requestRow;
	private LinearLayout scanRow;
	private ImageView sendIcon;
	private TextView sendLabel;
	private ImageView sendChevron;
	private LinearLayout transferButton;
	private ImageView transferIcon;
	private TextView transferLabel;
	private LinearLayout billsRow;
	private LinearLayout airtimeRow;
	private LinearLayout dataRow;
	private ImageView promoIcon;
	private TextView promoLabel;
	private ImageView rechargeIcon;
	private LinearLayout rechargeButton;
	private ImageView voucherIcon;
	private TextView voucherLabel;
	private LinearLayout cableRow;
	private LinearLayout internetRow;
	private ImageView internetIcon;
	private TextView internetLabel;
	private LinearLayout savingsButton;
	private ImageView savingsIcon;
	private TextView savingsLabel;
	private LinearLayout insuranceRow;
	private LinearLayout loanRow;
	private LinearLayout investRow;
	private TextView investLabel;
	private ImageView investIcon;
	private TextView loanLabel;
	private LinearLayout exchangeButton;
	private ImageView exchangeIcon;
	private TextView exchangeLabel;
	private LinearLayout giftRow;
	private LinearLayout donationRow;
	private LinearLayout travelRow;
	private TextView travelLabel;
	private ImageView travelIcon;
	private TextView donationLabel;
	private LinearLayout topupButton;
	private ImageView topupIcon;
	private TextView topupLabel;
	private LinearLayout parkingRow;
	private LinearLayout tollRow;
	private LinearLayout fuelRow;
	private TextView fuelLabel;
	private ImageView fuelIcon;
	private TextView tollLabel;
	private LinearLayout withdrawButton;
	private ImageView withdrawIcon;
	private TextView withdrawLabel;
	private ImageView backIcon;
	private TextView parkingLabel;
	
	private FirebaseAuth auth;
	private OnCompleteListener<AuthResult> _auth_create_user_listener;
	private OnCompleteListener<AuthResult> _auth_sign_in_listener;
	private OnCompleteListener<Void> _auth_reset_password_listener;
	private OnCompleteListener<Void> _auth_update_email_listener;
	private OnCompleteListener<Void> _auth_email_verification_sender_listener;
	private OnCompleteListener<Void> _auth_user_data_updater_listener;
	private OnCompleteListener<Void> _auth_user_deleter_listener;
	private OnCompleteListener<Void> _auth_save_sent_email_listener;
	private OnCompleteListener<AuthResult> _auth_re_authenticator_listener;
	private OnCompleteListener<AuthResult> _auth_provider_linker_listener;
	private ChildEventListener _db_get_all_wallet_listener;
	/**
	 * Set in bindViews; onStart and onBackPressed read it, which is fine because onCreate always
	 * runs before either.
	 */
	SharedPreferences prefs;
	private ChildEventListener _db_get_all_transaction_listener;
	private ChildEventListener _db_get_all_notification_listener;
	/**
	 * Package-visible text views, bound in bindViews, so listeners given this activity can update
	 * them.
	 */
	TextView amountText;
	private TextView currencyText;
	TextView feeText;
	TextView promoText;
	
	/**
	 * Resolved while the activity object is constructed, before onCreate, so the three references
	 * below are created from it at that point as well.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	/**
	 * Wallet details held as strings, empty until assigned; package-visible so other classes in
	 * the package can read or set them.
	 */
	String Current_Wallet_ID = "";
	String Full_Name = "";
	String Contact_Number = "";
	String Email = "";
	String Wallet_Token = "";
	String Wallet_Currency_Code = "";
	String Current_Account_Number = "";
	String Status = "";
	String Main_Amount = "";
	
	/**
	 * Root references that the wallet, transaction and notification child listeners watch from
	 * bindViews until onDestroy.
	 */
	private DatabaseReference walletRef = database.getReference(StringDecoder.decode(""));
	Intent nextIntent = new Intent();
	Intent pageIntent = new Intent();
	private DatabaseReference transactionRef = database.getReference(StringDecoder.decode(""));
	private DatabaseReference notificationRef = database.getReference(StringDecoder.decode(""));

	/**
	 * Styles the card, back icon, status bar and action buttons; it must run after bindViews,
	 * because every view it touches is null before then and the calls would throw
	 * NullPointerException.
	 */
	private void applyStyling() {

        // Set materialCard Elevation

        cardLayout.setElevation(5);

        // Tint ImageView icon from a color string
        tintIcon(backIcon, StringDecoder.decode(""));

        // Create RoundedBackground object with materialCard Background colors
        cardLayout.setBackground(new RoundedBackgroundWallet(this).create(10, 0xFFFFFFFF));

        // Colour the status bar
        if (android.os.Build.VERSION.SDK_INT > 19) {

            // The status bar colour is set through the window, which exists once setContentView
            // has run.
            Window window = getWindow();
            // Translucent status must be cleared and system bar backgrounds requested, or
            // setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // ARGB 0xFF000025 is fully opaque with red and green at 0 and blue at 0x25, which is
            // 37 of 255, a very dark blue.
            window.setStatusBarColor(0xFF000025);
        }

        // Set Background color creator utility.
        applyRippleBackground(exchangeButton, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));

        // Set Background color creator utility.
        applyRippleBackground(withdrawButton, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));

        // Set Background color creator utility.
        applyRippleBackground(topupButton, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));

        // Set Background color creator utility.
        applyRippleBackground(payButton, StringDecoder.decode(""), StringDecoder.decode(""), 11, 4, StringDecoder.decode(""));

        // Set Background color creator utility.
        applyRippleBackground(savingsButton, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));

        // Set Background color creator utility.
        applyRippleBackground(transferButton, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));

        // Set Background color creator utility.
        applyRippleBackground(rechargeButton, StringDecoder.decode(""), StringDecoder.decode(""), 10, 0, StringDecoder.decode(""));
    }
	
	/**
	 * Must run after setContentView, since findViewById returns null for ids not in the inflated
	 * layout; each cast assumes the view type in the layout, and a mismatch throws
	 * ClassCastException.
	 */
	private void bindViews(Bundle savedInstanceState) {
		
		// Initialize all views from the layout
		headerRow = (LinearLayout) findViewById(R.id.headerRow);
		menuRow = (LinearLayout) findViewById(R.id.menuRow);
		// The field cardLayout is bound to the layout id materialCard, which applyStyling styles
		// as the card.
		cardLayout = (LinearLayout) findViewById(R.id.materialCard);
		backButton = (ImageView) findViewById(R.id.backButton);
		headerTitle = (TextView) findViewById(R.id.headerTitle);
		profileRow = (LinearLayout) findViewById(R.id.profileRow);
		homeRow = (LinearLayout) findViewById(R.id.homeRow);
		settingsRow = (LinearLayout) findViewById(R.id.settingsRow);
		ratesRow = (LinearLayout) findViewById(R.id.ratesRow);
		statementRow = (LinearLayout) findViewById(R.id.statementRow);
		limitsRow = (LinearLayout) findViewById(R.id.limitsRow);
		beneficiaryRow = (LinearLayout) findViewById(R.id.beneficiaryRow);
		contactsRow = (LinearLayout) findViewById(R.id.contactsRow);
		reportRow = (LinearLayout) findViewById(R.id.reportRow);
		supportRow = (LinearLayout) findViewById(R.id.supportRow);
		faqRow = (LinearLayout) findViewById(R.id.faqRow);
		sendRow = (LinearLayout) findViewById(R.id.sendRow);
		receiveRow = (LinearLayout) findViewById(R.id.receiveRow);
		historyRow = (LinearLayout) findViewById(R.id.historyRow);
		titleText = (TextView) findViewById(R.id.titleText);
		payButton = (LinearLayout) findViewById(R.id.payButton);
		topupRow = (LinearLayout) findViewById(R.id.topupRow);
		cashOutButton = (LinearLayout) findViewById(R.id.cashOutButton);
		balanceText = (TextView) findViewById(R.id.balanceText);
		// amountText and currencyText sit among the header views; amountText is package-visible,
		// currencyText is private.
		amountText = (TextView) findViewById(R.id.amountText);
		currencyText = (TextView) findViewById(R.id.currencyText);
		walletIcon = (ImageView) findViewById(R.id.walletIcon);
		shareRow = (LinearLayout) findViewById(R.id.shareRow);
		requestRow = (LinearLayout) findViewById(R.id.requestRow);
		scanRow = (LinearLayout) findViewById(R.id.scanRow);
		feeText = (TextView) findViewById(R.id.feeText);
		sendIcon = (ImageView) findViewById(R.id.sendIcon);
		sendLabel = (TextView) findViewById(R.id.sendLabel);
		sendChevron = (ImageView) findViewById(R.id.sendChevron);
		transferButton = (LinearLayout) findViewById(R.id.transferButton);
		transferIcon = (ImageView) findViewById(R.id.transferIcon);
		transferLabel = (TextView) findViewById(R.id.transferLabel);
		billsRow = (LinearLayout) findViewById(R.id.billsRow);
		airtimeRow = (LinearLayout) findViewById(R.id.airtimeRow);
		dataRow = (LinearLayout) findViewById(R.id.dataRow);
		promoText = (TextView) findViewById(R.id.promoText);
		promoIcon = (ImageView) findViewById(R.id.promoIcon);
		promoLabel = (TextView) findViewById(R.id.promoLabel);
		rechargeIcon = (ImageView) findViewById(R.id.rechargeIcon);
		rechargeButton = (LinearLayout) findViewById(R.id.rechargeButton);
		voucherIcon = (ImageView) findViewById(R.id.voucherIcon);
		voucherLabel = (TextView) findViewById(R.id.voucherLabel);
		cableRow = (LinearLayout) findViewById(R.id.cableRow);
		internetRow = (LinearLayout) findViewById(R.id.internetRow);
		internetIcon = (ImageView) findViewById(R.id.internetIcon);
		internetLabel = (TextView) findViewById(R.id.internetLabel);
		savingsButton = (LinearLayout) findViewById(R.id.savingsButton);
		savingsIcon = (ImageView) findViewById(R.id.savingsIcon);
		savingsLabel = (TextView) findViewById(R.id.savingsLabel);
		insuranceRow = (LinearLayout) findViewById(R.id.insuranceRow);
		loanRow = (LinearLayout) findViewById(R.id.loanRow);
		investRow = (LinearLayout) findViewById(R.id.investRow);
		investLabel = (TextView) findViewById(R.id.investLabel);
		investIcon = (ImageView) findViewById(R.id.investIcon);
		loanLabel = (TextView) findViewById(R.id.loanLabel);
		exchangeButton = (LinearLayout) findViewById(R.id.exchangeButton);
		exchangeIcon = (ImageView) findViewById(R.id.exchangeIcon);
		exchangeLabel = (TextView) findViewById(R.id.exchangeLabel);
		giftRow = (LinearLayout) findViewById(R.id.giftRow);
		donationRow = (LinearLayout) findViewById(R.id.donationRow);
		travelRow = (LinearLayout) findViewById(R.id.travelRow);
		travelLabel = (TextView) findViewById(R.id.travelLabel);
		travelIcon = (ImageView) findViewById(R.id.travelIcon);
		donationLabel = (TextView) findViewById(R.id.donationLabel);
		topupButton = (LinearLayout) findViewById(R.id.topupButton);
		topupIcon = (ImageView) findViewById(R.id.topupIcon);
		topupLabel = (TextView) findViewById(R.id.topupLabel);
		parkingRow = (LinearLayout) findViewById(R.id.parkingRow);
		tollRow = (LinearLayout) findViewById(R.id.tollRow);
		fuelRow = (LinearLayout) findViewById(R.id.fuelRow);
		fuelLabel = (TextView) findViewById(R.id.fuelLabel);
		fuelIcon = (ImageView) findViewById(R.id.fuelIcon);
		tollLabel = (TextView) findViewById(R.id.tollLabel);
		withdrawButton = (LinearLayout) findViewById(R.id.withdrawButton);
		withdrawIcon = (ImageView) findViewById(R.id.withdrawIcon);
		withdrawLabel = (TextView) findViewById(R.id.withdrawLabel);
		backIcon = (ImageView) findViewById(R.id.backIcon);
		parkingLabel = (TextView) findViewById(R.id.parkingLabel);
		// auth and prefs are assigned here, so anything that uses them earlier in onCreate would
		// see null.
		auth = FirebaseAuth.getInstance();
		// MODE_PRIVATE restricts the preference file to this app's user id.
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		
		// Set click listeners for interactive elements
		backButton.setOnClickListener(new BackClickListener(this));
		// Each click listener gets this activity so it can use the activity's package-visible
		// fields and methods.
		payButton.setOnClickListener(new PayClickListener(this));
		cashOutButton.setOnClickListener(new CashOutClickListener(this));
		transferButton.setOnClickListener(new TransferClickListener(this));
		rechargeButton.setOnClickListener(new RechargeClickListener(this));
		savingsButton.setOnClickListener(new SavingsClickListener(this));
		exchangeButton.setOnClickListener(new ExchangeClickListener(this));
		topupButton.setOnClickListener(new TopupClickListener(this));
		withdrawButton.setOnClickListener(new WithdrawClickListener(this));
		// Adding a child listener first delivers onChildAdded for each existing child, then keeps
		// reporting live changes until it is removed.
		_db_get_all_wallet_listener = new WalletChildListener(this);
		// The listener instance is stored in a field because onDestroy must pass the same object
		// to removeEventListener.
		walletRef.addChildEventListener(_db_get_all_wallet_listener);
		_db_get_all_transaction_listener = new TransactionChildListener(this);
		transactionRef.addChildEventListener(_db_get_all_transaction_listener);
		_db_get_all_notification_listener = new NotificationChildListener(this);
		notificationRef.addChildEventListener(_db_get_all_notification_listener);
		// Auth completion listeners are created once and kept in fields, each bound to this
		// activity.
		_auth_update_email_listener = new SignUpCompleteListener(this);
		_auth_email_verification_sender_listener = new SignInCompleteListener(this);
		_auth_user_data_updater_listener = new LogoutCompleteListener(this);
		_auth_user_deleter_listener = new ResetCompleteListener(this);
		_auth_re_authenticator_listener = new VerifyCompleteListener(this);
		_auth_save_sent_email_listener = new UpdateCompleteListener(this);
		_auth_provider_linker_listener = new DeleteCompleteListener(this);
		_auth_create_user_listener = new SaveCompleteListener(this);
		_auth_sign_in_listener = new ReauthCompleteListener(this);
		_auth_reset_password_listener = new LinkCompleteListener(this);
	}
	
	/**
	 * Replaces default Back handling: it writes a preference entry with commit, so the write
	 * finishes before the screen closes, then calls finish itself instead of the superclass
	 * method.
	 */
	@Override
	public void onBackPressed() {
		prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		finish();
	}
    
	/**
	 * Order matters: the layout must exist before bindViews looks views up, and applyStyling needs
	 * the bound views.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shakib_activity_wallet);
		bindViews(savedInstanceState);
		// initializeApp runs after bindViews has already obtained FirebaseAuth and attached
		// database listeners.
		FirebaseApp.initializeApp(this);
		applyStyling();
	}
	
	/**
	 * Runs each time the activity becomes visible, including return from another screen; the key
	 * is removed after use, so the transition plays only once per time the key is written.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (prefs.contains(StringDecoder.decode(""))) {
			// overridePendingTransition here sets the animation of the transition into this
			// screen.
			overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.anim_slide_out_top);
			prefs.edit().remove(StringDecoder.decode("")).commit();
		}
	}
	
	/**
	 * Detaches the three listeners added in bindViews; without this Firebase would keep calling
	 * them and keep the destroyed activity reachable through their references.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		walletRef.removeEventListener(_db_get_all_wallet_listener);
		transactionRef.removeEventListener(_db_get_all_transaction_listener);
		notificationRef.removeEventListener(_db_get_all_notification_listener);
	}
	/**
	 * Builds a filled, rounded, stroked GradientDrawable and wraps it in a RippleDrawable as the
	 * view's background. Every colour passes through Color.parseColor, which throws
	 * IllegalArgumentException for a string it cannot parse. Example: radius 10 and strokeSize 0,
	 * as most buttons use, give 10-pixel corners and no visible stroke; radius 11 and strokeSize 4
	 * give a 4-pixel border.
	 */
	public void applyRippleBackground(View v, String bgColor, String rippleColor, double radius, double strokeSize, String strokeColor) {
		GradientDrawable background = new GradientDrawable();
		background.setColor(android.graphics.Color.parseColor(bgColor));
		// Corner radius is in pixels, not dp, so its apparent size varies with screen density.
		background.setCornerRadius((float) radius);
		// strokeSize is truncated to whole pixels, so 4.7 becomes 4; the stroke colour is a
		// decoded prefix joined to strokeColor after every match of a decoded substring is removed
		// from it.
		background.setStroke((int) strokeSize,
				android.graphics.Color.parseColor(StringDecoder.decode("").concat(strokeColor.replace(StringDecoder.decode(""), ""))));

		// A state list with one empty state set matches every state, so rippleColor is always
		// used; background is the content layer, and with a null mask the ripple is clipped to
		// that content.
		android.graphics.drawable.RippleDrawable ripple = new android.graphics.drawable.RippleDrawable(
				new android.content.res.ColorStateList(
						new int[][]{new int[]{}},
						new int[]{android.graphics.Color.parseColor(rippleColor)}),
				background,
				null
		);
		// Replaces any existing background on the view, including one set in the layout.
		v.setBackground(ripple);
	}
	
	/**
	 * Clears any earlier filter, then tints the icon with the parsed colour, which
	 * setColorFilter(int) applies in SRC_ATOP mode so the icon's shape is kept.
	 */
	public void tintIcon(ImageView icon, String color) {
		icon.clearColorFilter();
		icon.setColorFilter(android.graphics.Color.parseColor(color));
	}
}
