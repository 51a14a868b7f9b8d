/*
 * Android activity that builds and runs a home screen with a banner pager, a horizontal image
 * list, option tiles and two switchable panels. onCreate inflates the layout, initViews binds
 * every view, attaches click listeners and registers five Firebase child listeners, and initialize
 * then styles the views and starts a three-second auto-slide timer. Many fields are
 * package-visible, so other classes in the package can read and change them, and each listener is
 * built with a reference to this activity. onBackPressed switches back from the detail panel or
 * asks to exit, and onDestroy stops the timer and detaches every Firebase listener it registered.
 */
package com.Beldelor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.StringDecoder;

public class ShakibHomeActivity extends AppCompatActivity {

	/**
	 * One Timer per activity instance; its tasks run on the Timer's own background thread, not the
	 * UI thread, and once cancelled in onDestroy it cannot schedule anything again.
	 */
	private Timer refreshTimer = new Timer();
	/**
	 * Obtained during construction, before onCreate runs; the chatRef fields below read this field
	 * in their initializers, so it must stay declared above them because Java runs field
	 * initializers in textual order.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();

	private LinearLayout rootPanel;
	private ScrollView mainScroll;
	private LinearLayout headerPanel;
	private ImageView headerImage;
	private TextView headerTitle;
	private LinearLayout panelTop;
	private LinearLayout actionButton;
	private ImageView logoImage;
	TextView titleText;
	private LinearLayout contentPanel;
	LinearLayout homePanel;
	LinearLayout detailPanel;
	ViewPager bannerPager;
	LinearLayout shortcutPanelOne;
	LinearLayout shortcutPanelTwo;
	private LinearLayout footerPanel;
	private CardView featuredCard;
	RecyclerView listRecycler;
	private TextView headingText;
	TextView priceText;
	private LinearLayout infoPanel;
	private TextView labelText;
	private LinearLayout rowPanelTwo;
	private LinearLayout rowPanelThree;
	private ImageView rowIcon;
	private LinearLayout rowPanelFour;
	private TextView valueText;
	TextView subtitleText;
	private ImageView chevronImage;
	TextView captionOne;
	TextView captionTwo;
	private ImageView slotIconA;
	private TextView slotLabelA;
	private ImageView slotIconB;
	private ImageView slotIconC;
	private TextView slotLabelB;
	private ImageView slotIconD;
	private ImageView slotIconE;
	private TextView slotLabelC;
	private ImageView slotIconF;
	private ImageView slotIconG;
	private TextView slotLabelD;
	private ImageView slotIconH;
	private ImageView slotIconI;
	private TextView slotLabelE;
	private ImageView slotIconJ;
	private ImageView slotIconK;
	private LinearLayout cardPanelA;
	private LinearLayout cardPanelB;
	private LinearLayout elevatedPanel;
	private LinearLayout tilePanelA;
	private LinearLayout tilePanelB;
	private LinearLayout tilePanelC;
	TextView nameText;
	private TextView detailTextOne;
	TextView detailTextTwo;
	private TextView detailTextThree;
	private LinearLayout gridPanelA;
	private LinearLayout gridPanelB;
	private LinearLayout gridPanelC;
	private LinearLayout gridPanelD;
	private LinearLayout gridPanelE;
	TextView gridLabelA;
	private TextView gridLabelB;
	TextView gridLabelC;
	private TextView gridLabelD;
	TextView gridLabelE;
	private TextView gridLabelF;
	private LinearLayout optionPanelA;
	private LinearLayout optionPanelB;
	private LinearLayout optionPanelC;
	private LinearLayout optionPanelD;
	private LinearLayout optionPanelE;
	private LinearLayout optionPanelF;
	private LinearLayout optionPanelG;
	private LinearLayout optionPanelH;
	private LinearLayout optionPanelI;
	private LinearLayout optionPanelJ;
	private LinearLayout optionPanelK;
	private LinearLayout optionPanelL;
	private LinearLayout optionPanelM;
	private LinearLayout optionPanelN;
	private LinearLayout optionPanelO;
	private ImageView slotIconL;
	private TextView slotLabelF;
	private ImageView slotIconM;
	private ImageView slotIconN;
	private TextView slotLabelG;
	private ImageView slotIconO;
	private ImageView slotIconP;
	private TextView slotLabelH;
	private LinearLayout menuPanelA;
	private LinearLayout menuPanelB;
	private LinearLayout menuPanelC;
	private ImageView badgeIcon;
	private TextView badgeText;
	private ImageView profileIcon;
	private TextView profileNameText;
	private ImageView accountIcon;
	private TextView accountText;
	private FirebaseAuth authClient;
	private OnCompleteListener<AuthResult> authListenerOne;
	private OnCompleteListener<AuthResult> authListenerTwo;
	private OnCompleteListener<AuthResult> authDoneOne;
	private OnCompleteListener<AuthResult> authDoneTwo;
	private OnCompleteListener<Void> voidDoneOne;
	private OnCompleteListener<Void> voidDoneTwo;
	private OnCompleteListener<Void> voidDoneThree;
	private OnCompleteListener<Void> voidDoneFour;
	private OnCompleteListener<Void> voidDoneFive;
	private OnCompleteListener<Void> voidDoneSix;

	SharedPreferences prefsOne;
	SharedPreferences prefsTwo;
	private AlertDialog.Builder exitDialogBuilder;
	private SharedPreferences prefsThree;
	private ProgressDialog progressDialog;
	private TimerTask refreshTask;
	private ChildEventListener childListenerOne;
	private ChildEventListener childListenerFive;
	private ChildEventListener childListenerTwo;
	private ChildEventListener childListenerThree;
	private ChildEventListener childListenerFour;

	/**
	 * Package-visible scratch values that other classes in the package can set and read; nothing
	 * in this class reads them.
	 */
	String pendingTitle = "";
	HashMap<String, Object> pendingValues = new HashMap<>();
	String pendingKey = "";
	String pendingLabel = "";
	String pendingText = "";
	
	/**
	 * Kept as doubles; slideIndex and scrollPosition are both reset to 0 in setupListAndTimer
	 * before the auto-slide task is scheduled.
	 */
	double unreadCount = 0;
	double slideIndex = 0;
	String linkUrl = "";
	private double offsetOne = 0;
	private double offsetTwo = 0;
	private double offsetThree = 0;
	
	String secondLinkUrl = "";
	double scrollPosition = 0;
	String pendingName = "";
	String shareText = "";
	String pendingCategory = "";
	String pendingUrl = "";
	
	/**
	 * Package-visible so classes holding this activity can fill it; this class only creates the
	 * empty list.
	 */
	ArrayList<HashMap<String, Object>> bannerItems = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> itemsTwo = new ArrayList<>();
	ArrayList<HashMap<String, Object>> entryItems = new ArrayList<>();

	/**
	 * Each reference is resolved at construction from a decoded path, is paired with exactly one
	 * child listener in initViews, and is detached from that same listener in onDestroy.
	 */
	private DatabaseReference chatRefOne = database.getReference(StringDecoder.decode(""));
	Intent intentOne = new Intent();
	DatabaseReference chatRefTwo = database.getReference(StringDecoder.decode(""));
	Intent linkIntent = new Intent();
	DatabaseReference chatRefThree = database.getReference(StringDecoder.decode(""));
	private DatabaseReference chatRefFour = database.getReference(StringDecoder.decode(""));
	DatabaseReference chatRefFive = database.getReference(StringDecoder.decode(""));


	/**
	 * Must run after setContentView: each lookup returns null if the id is absent from the
	 * inflated layout, and each cast throws ClassCastException if the view there has another type.
	 */
	private void initViews(Bundle savedInstanceState) {
		rootPanel = (LinearLayout) findViewById(R.id.root_layout);
		mainScroll = (ScrollView) findViewById(R.id.vscrollview1);
		headerPanel = (LinearLayout) findViewById(R.id.linear1);
		headerImage = (ImageView) findViewById(R.id.back_imageview);
		headerTitle = (TextView) findViewById(R.id.title_textview);
		panelTop = (LinearLayout) findViewById(R.id.linear7);
		actionButton = (LinearLayout) findViewById(R.id.linear_back);
		logoImage = (ImageView) findViewById(R.id.logo_image);
		titleText = (TextView) findViewById(R.id.title);
		contentPanel = (LinearLayout) findViewById(R.id.mainbg);
		homePanel = (LinearLayout) findViewById(R.id.linearhome);
		detailPanel = (LinearLayout) findViewById(R.id.linearlap);
		bannerPager = (ViewPager) findViewById(R.id.banner_pager);
		shortcutPanelOne = (LinearLayout) findViewById(R.id.linear_shortcuts);
		shortcutPanelTwo = (LinearLayout) findViewById(R.id.linear_all_shortcuts);
		footerPanel = (LinearLayout) findViewById(R.id.linear2);
		featuredCard = (CardView) findViewById(R.id.card_view);
		listRecycler = (RecyclerView) findViewById(R.id.images_recycler);
		headingText = (TextView) findViewById(R.id.textview15);
		priceText = (TextView) findViewById(R.id.textview2);
		infoPanel = (LinearLayout) findViewById(R.id.linear8);
		labelText = (TextView) findViewById(R.id.title_description);
		rowPanelTwo = (LinearLayout) findViewById(R.id.box2);
		rowPanelThree = (LinearLayout) findViewById(R.id.box7);
		rowIcon = (ImageView) findViewById(R.id.imageview2);
		rowPanelFour = (LinearLayout) findViewById(R.id.box3);
		valueText = (TextView) findViewById(R.id.textview3);
		subtitleText = (TextView) findViewById(R.id.textview1);
		chevronImage = (ImageView) findViewById(R.id.imageview1);
		captionOne = (TextView) findViewById(R.id.textview28);
		captionTwo = (TextView) findViewById(R.id.textviewc2title);
		cardPanelA = (LinearLayout) findViewById(R.id.linear1c);
		cardPanelB = (LinearLayout) findViewById(R.id.card_2);
		elevatedPanel = (LinearLayout) findViewById(R.id.card_1);
		tilePanelA = (LinearLayout) findViewById(R.id.box1);
		tilePanelB = (LinearLayout) findViewById(R.id.box_1);
		tilePanelC = (LinearLayout) findViewById(R.id.box);
		nameText = (TextView) findViewById(R.id.uname);
		detailTextOne = (TextView) findViewById(R.id.textview17);
		detailTextTwo = (TextView) findViewById(R.id.desc);
		detailTextThree = (TextView) findViewById(R.id.textview18);
		gridPanelA = (LinearLayout) findViewById(R.id.box_g_2);
		gridPanelB = (LinearLayout) findViewById(R.id.box_g_1);
		gridPanelC = (LinearLayout) findViewById(R.id.box_g_5);
		gridPanelD = (LinearLayout) findViewById(R.id.boxr_4);
		gridPanelE = (LinearLayout) findViewById(R.id.box_g_6);
		gridLabelA = (TextView) findViewById(R.id.textviewg2);
		gridLabelB = (TextView) findViewById(R.id.textview22);
		gridLabelC = (TextView) findViewById(R.id.textviewg3);
		gridLabelD = (TextView) findViewById(R.id.textview24);
		gridLabelE = (TextView) findViewById(R.id.textviewg4);
		gridLabelF = (TextView) findViewById(R.id.textview26);
		optionPanelA = (LinearLayout) findViewById(R.id.box_o_1);
		optionPanelB = (LinearLayout) findViewById(R.id.box_o_2);
		optionPanelC = (LinearLayout) findViewById(R.id.box_o_3);
		optionPanelD = (LinearLayout) findViewById(R.id.box_o_4);
		optionPanelE = (LinearLayout) findViewById(R.id.box_o_5);
		optionPanelF = (LinearLayout) findViewById(R.id.box_o_6);
		optionPanelG = (LinearLayout) findViewById(R.id.box_c1);
		optionPanelH = (LinearLayout) findViewById(R.id.box_1c);
		optionPanelI = (LinearLayout) findViewById(R.id.box_c2);
		optionPanelJ = (LinearLayout) findViewById(R.id.box_2c);
		optionPanelK = (LinearLayout) findViewById(R.id.box_c3);
		optionPanelL = (LinearLayout) findViewById(R.id.box_3c);
		optionPanelM = (LinearLayout) findViewById(R.id.box_c4);
		optionPanelN = (LinearLayout) findViewById(R.id.box_4c);
		optionPanelO = (LinearLayout) findViewById(R.id.box_5c);
		slotIconA = (ImageView) findViewById(R.id.imageview5);
		slotLabelA = (TextView) findViewById(R.id.textviewa2);
		slotIconB = (ImageView) findViewById(R.id.imageview6);
		slotIconC = (ImageView) findViewById(R.id.imageview3);
		slotLabelB = (TextView) findViewById(R.id.textview13);
		slotIconD = (ImageView) findViewById(R.id.imageview4);
		slotIconE = (ImageView) findViewById(R.id.imageview7);
		slotLabelC = (TextView) findViewById(R.id.textview14);
		slotIconF = (ImageView) findViewById(R.id.imageviewa3);
		slotIconG = (ImageView) findViewById(R.id.imageview8);
		slotLabelD = (TextView) findViewById(R.id.textview15a);
		slotIconH = (ImageView) findViewById(R.id.imageviewa4);
		slotIconI = (ImageView) findViewById(R.id.imageview9);
		slotLabelE = (TextView) findViewById(R.id.textview16a);
		slotIconJ = (ImageView) findViewById(R.id.imageviewa5);
		slotIconK = (ImageView) findViewById(R.id.imageview10);
		slotLabelF = (TextView) findViewById(R.id.textview17a);
		slotIconL = (ImageView) findViewById(R.id.imageviewa6);
		slotIconM = (ImageView) findViewById(R.id.imageview11);
		slotLabelG = (TextView) findViewById(R.id.textview18a);
		slotIconN = (ImageView) findViewById(R.id.imageviewa7);
		slotIconO = (ImageView) findViewById(R.id.imageviewa8);
		slotLabelH = (TextView) findViewById(R.id.textview19);
		slotIconP = (ImageView) findViewById(R.id.imageviewa9);
		menuPanelA = (LinearLayout) findViewById(R.id.linear_add);
		menuPanelB = (LinearLayout) findViewById(R.id.linear_verify);
		menuPanelC = (LinearLayout) findViewById(R.id.linear_contacts);
		badgeIcon = (ImageView) findViewById(R.id.imageview_verify);
		badgeText = (TextView) findViewById(R.id.textview_username);
		profileIcon = (ImageView) findViewById(R.id.profile_imageview);
		profileNameText = (TextView) findViewById(R.id.t_addcontact);
		accountIcon = (ImageView) findViewById(R.id.imageview_add);
		accountText = (TextView) findViewById(R.id.textview_add);
		authClient = FirebaseAuth.getInstance();

			// All three stores are opened in private mode under decoded names; prefsTwo is written
			// in applyStyles and prefsThree is read in onStart, so both must be set before
			// initialize and onStart run.
			prefsOne = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
			prefsTwo = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
			// Built with the default theme, but onBackPressed replaces this builder with a
			// dark-themed one every time it shows the exit dialog.
			exitDialogBuilder = new AlertDialog.Builder(this);
			prefsThree = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);

		// Every click and page listener gets this activity, so it can reach the package-visible
		// views and fields.
		actionButton.setOnClickListener(new HomeWalletClickListener(this));
		bannerPager.addOnPageChangeListener(new HomePageChangeListener(this));

		rowPanelThree.setOnClickListener(new OpenLudoClickListener(this));
		elevatedPanel.setOnClickListener(new EmptyClickListener2(this));
		optionPanelC.setOnClickListener(new OpenPlayersClickListener(this));
		optionPanelE.setOnClickListener(new ProfileEditListener(this));
		optionPanelF.setOnClickListener(new OpenWalletListener(this));
		optionPanelG.setOnClickListener(new OpenLinkListener(this));
		optionPanelI.setOnClickListener(new ShareListener(this));
		optionPanelK.setOnClickListener(new HomePrivacyClickListener(this));
		optionPanelM.setOnClickListener(new LogoutClickListener(this));
		optionPanelN.setOnClickListener(new OpenShakibClickListener(this));

		menuPanelA.setOnClickListener(new OpenLinkClickListener(this));
		menuPanelB.setOnClickListener(new ShowHomePanelClickListener(this));
		menuPanelC.setOnClickListener(new ShowDetailPanelClickListener(this));
		// Firebase first delivers onChildAdded for each child already at the reference and then
		// later changes, with callbacks on the main thread until the listener is removed in
		// onDestroy.
		childListenerOne = new ShakibHomeChildListener(this);
		chatRefOne.addChildEventListener(childListenerOne);
		childListenerTwo = new CounterChildListener(this);
		chatRefTwo.addChildEventListener(childListenerTwo);
		childListenerThree = new SecondChildListener(this);
		chatRefThree.addChildEventListener(childListenerThree);
		childListenerFour = new AlertChildListener(this);
		chatRefFour.addChildEventListener(childListenerFour);
		childListenerFive = new UserProfileChildListener(this);
		chatRefFive.addChildEventListener(childListenerFive);
		// These completion listeners are only built and kept in fields; this method attaches none
		// of them to a task.
		voidDoneTwo = new VoidDoneListenerOne(this);
		voidDoneThree = new LogoutCompleteListener2(this);
		voidDoneOne = new VoidDoneListenerThree(this);
		voidDoneFour = new VoidDoneListenerFour(this);
		authListenerOne = new AuthListenerOne(this);
		voidDoneFive = new VoidDoneListenerFive(this);
		authListenerTwo = new AuthListenerTwo(this);
		authDoneOne = new AuthListenerThree(this);
		authDoneTwo = new AuthListenerFour(this);
		voidDoneSix = new IgnoreCompleteListener(this);
	}

	/**
	 * Order matters: applyStyles hides the second shortcut panel and the detail panel before the
	 * timer starts, and both steps need the views bound by initViews.
	 */
	private void initialize() {
		applyStyles();
		setupListAndTimer();
	}

	/**
	 * Hiding detailPanel here makes the home panel the starting state that onBackPressed tests
	 * for; the prefsTwo writes use commit, which writes to disk at once on the calling thread and
	 * returns a success flag that is ignored.
	 */
	public void applyStyles() {
		elevatedPanel.setElevation((float)5.0d);
		enableMarquee(priceText);
		cardPanelA.setElevation((float)5.0d);
		cardPanelB.setElevation((float)5.0d);
		shortcutPanelTwo.setVisibility(View.GONE);
		detailPanel.setVisibility(View.GONE);
		prefsTwo.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		prefsTwo.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		prefsTwo.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		tintImage(profileIcon, StringDecoder.decode(""));
		tintImage(accountIcon, StringDecoder.decode(""));
		mainScroll.setVerticalScrollBarEnabled(false);
		// White fill, 0xFFFFFFFF, with a 15 corner radius; the two card panels use two separate
		// drawable classes.
		cardPanelA.setBackground(new RoundedColorDrawable(this).setRoundedColor(15, 0xFFFFFFFF));
		cardPanelB.setBackground(new RoundedColorDrawableAlt(this).setRoundedColor(15, 0xFFFFFFFF));
		// Opaque status bar drawn by the app
		if (android.os.Build.VERSION.SDK_INT > 19){
// Clearing the translucent flag and adding the draw-system-bar-backgrounds flag is what lets
// setStatusBarColor take effect; the alpha byte FF makes the colour fully opaque.
Window window = getWindow();
window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
window.setStatusBarColor(0xFF000025);}
		featuredCard.setCardBackgroundColor(Color.TRANSPARENT);
		// Each call loads the font from assets again, five loads in all; createFromAsset throws a
		// RuntimeException if the asset path does not exist.
		profileNameText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		accountText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		subtitleText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		headingText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		priceText.setTypeface(Typeface.createFromAsset(getAssets(), StringDecoder.decode("")), Typeface.NORMAL);
		// Radius 50 gives the three menu panels strongly rounded corners and the option tiles use
		// 5; each passes stroke width 0, so only actionButton, with width 6, draws a visible
		// border.
		applyRoundedBackground(menuPanelC, StringDecoder.decode(""), StringDecoder.decode(""), 50, 0, StringDecoder.decode(""));
		applyRoundedBackground(menuPanelB, StringDecoder.decode(""), StringDecoder.decode(""), 50, 0, StringDecoder.decode(""));
		applyRoundedBackground(menuPanelA, StringDecoder.decode(""), StringDecoder.decode(""), 50, 0, StringDecoder.decode(""));
		applyRoundedBackground(elevatedPanel, StringDecoder.decode(""), StringDecoder.decode(""), 15, 0, StringDecoder.decode(""));
		applyRoundedBackground(optionPanelI, StringDecoder.decode(""), StringDecoder.decode(""), 5, 0, StringDecoder.decode(""));
		applyRoundedBackground(optionPanelC, StringDecoder.decode(""), StringDecoder.decode(""), 5, 0, StringDecoder.decode(""));
		applyRoundedBackground(optionPanelE, StringDecoder.decode(""), StringDecoder.decode(""), 5, 0, StringDecoder.decode(""));
		applyRoundedBackground(optionPanelM, StringDecoder.decode(""), StringDecoder.decode(""), 5, 0, StringDecoder.decode(""));
		applyRoundedBackground(optionPanelK, StringDecoder.decode(""), StringDecoder.decode(""), 5, 0, StringDecoder.decode(""));
		applyRoundedBackground(optionPanelF, StringDecoder.decode(""), StringDecoder.decode(""), 5, 0, StringDecoder.decode(""));
		applyRoundedBackground(actionButton, StringDecoder.decode(""), StringDecoder.decode(""), 89, 6, StringDecoder.decode(""));
		applyRoundedBackground(optionPanelG, StringDecoder.decode(""), StringDecoder.decode(""), 5, 0, StringDecoder.decode(""));
		applyRoundedBackground(optionPanelN, StringDecoder.decode(""), StringDecoder.decode(""), 5, 0, StringDecoder.decode(""));
	}

	// Rounded background with a stroke and a ripple in the pressed colour
	public void applyRoundedBackground(View view, String colorFill, String colorPress, double radius, double strokeWidth, String colorStroke) {
		// The radius is applied in pixels, with no density scaling, so the same value looks
		// smaller on denser screens.
		android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable();
		shape.setColor(Color.parseColor(colorFill));
		shape.setCornerRadius((float)radius);
		// strokeWidth is truncated to int, so 6.7 becomes 6; the stroke colour is rebuilt from
		// colorStroke with a decoded prefix and a decoded substring removed, and parseColor throws
		// IllegalArgumentException if the result is not a valid colour.
		shape.setStroke((int)strokeWidth, Color.parseColor(StringDecoder.decode("") + colorStroke.replace(StringDecoder.decode(""), "")));
		// A ColorStateList with one empty state set matches every state, so the ripple always uses
		// colorPress; with a null mask the ripple is clipped to the shape drawn beneath it.
		android.graphics.drawable.RippleDrawable ripple = new android.graphics.drawable.RippleDrawable(
				new android.content.res.ColorStateList(new int[][]{new int[]{}},
						new int[]{Color.parseColor(colorPress)}
				), shape, null);
		view.setBackground(ripple);
	}

	/**
	 * Clearing first means repeated calls replace the tint rather than stack it; a malformed
	 * colour string makes parseColor throw before the new filter is set.
	 */
	public void tintImage(ImageView imageView, String colorHex) {
		imageView.clearColorFilter();
		imageView.setColorFilter(Color.parseColor(colorHex)); }

	/**
	 * A marquee only scrolls on a single-line view that is selected, so all three calls are
	 * needed; removing setSelected leaves the text statically truncated.
	 */
	public void enableMarquee(TextView textView) {
		textView.setSingleLine(true);
		textView.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
		textView.setSelected(true);
	}

	/**
	 * The dialog is created once and reused: requestWindowFeature must come before the dialog is
	 * first shown, which is why it sits in the creation branch. Calling with false before any show
	 * does nothing.
	 */
	public void toggleProgress(boolean show) {
		if (show) {
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			}
			progressDialog.show();
			// setContentView inflates fresh views on every show, so outerBox is new each time and
			// holds exactly one RadialProgress rather than gaining another on each call.
			progressDialog.setContentView(R.layout.custom_dialog);
			LinearLayout innerBox = (LinearLayout) progressDialog.findViewById(R.id.box_inner);
			LinearLayout outerBox = (LinearLayout) progressDialog.findViewById(R.id.box_outer);
			GradientDrawable bg = new GradientDrawable();
			// Inner box gets a decoded fill colour, a 20-pixel corner radius and a zero-width
			// stroke, so no border is drawn.
			bg.setColor(Color.parseColor(StringDecoder.decode("")));
			bg.setCornerRadius(20);
			bg.setStroke(0, 0xFFFFFFFF);
			innerBox.setBackground(bg);
			outerBox.addView(new RadialProgress(this));
		} else {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}

	/**
	 * Sets up the horizontal image list and starts the auto-slide task; no adapter is set here, so
	 * the list stays empty until another class sets one.
	 */
	public void setupListAndTimer() {

		listRecycler.setLayoutManager(new LinearLayoutManager(ShakibHomeActivity.this, LinearLayoutManager.HORIZONTAL, false));

		// Declares that adapter changes never alter the RecyclerView's own size, so it can skip
		// requesting a parent layout on each change.
		listRecycler.setHasFixedSize(true);


		// Both counters restart at 0 so the first tick of the new task starts from the first
		// slide.
		scrollPosition = 0;
		slideIndex = 0;

		// Runs every 3 seconds after an initial 3 second delay
		refreshTask = new AutoSlideTask(this);
		// Fixed-rate scheduling catches up after delays: if the timer thread stalls for 7 seconds,
		// the two missed runs fire back to back. A new task is built on each call because
		// scheduling the same TimerTask twice throws IllegalStateException.
		refreshTimer.scheduleAtFixedRate(refreshTask, 3000, 3000);
	}

	/**
	 * There are two states: if homePanel is hidden, the detail view is showing and back returns to
	 * home; otherwise an exit dialog is shown. super.onBackPressed is never called, so back alone
	 * never closes the activity here.
	 */
	@Override
	public void onBackPressed() {
		if (homePanel.getVisibility() == View.GONE) {
			homePanel.setVisibility(View.VISIBLE);
			detailPanel.setVisibility(View.GONE);
		} else {
			// A fresh dark-themed builder is created on each press, so each dialog starts from
			// clean settings.
			exitDialogBuilder = new AlertDialog.Builder(ShakibHomeActivity.this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
			exitDialogBuilder.setTitle(StringDecoder.decode("")); 
			exitDialogBuilder.setMessage(StringDecoder.decode("")); 
			exitDialogBuilder.setPositiveButton(StringDecoder.decode(""), new ExitDialogClickListener(this));
			exitDialogBuilder.setNegativeButton(StringDecoder.decode(""), new DismissDialogClickListener2(this));
			exitDialogBuilder.create().show();
		}
	}

	/**
	 * setContentView must come before initViews so the lookups find views, and initialize must
	 * come after initViews because it styles those views and writes to prefsTwo.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		initViews(savedInstanceState);

		com.google.firebase.FirebaseApp.initializeApp(this);
		initialize();
	}

	/**
	 * Reads a one-shot transition flag: the first key found picks a slide or a fade animation and
	 * is removed, so it applies to one start only. If both keys are present, only the first is
	 * handled and the second stays until the next start.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (prefsThree.contains(StringDecoder.decode(""))) {
			overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
			prefsThree.edit().remove(StringDecoder.decode("")).commit();
		}
		else if (prefsThree.contains(StringDecoder.decode(""))) {
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			prefsThree.edit().remove(StringDecoder.decode("")).commit();
		}
	}

	/**
	 * After cancel the Timer accepts no new tasks, though a run already in progress finishes. Each
	 * Firebase listener is removed from the same reference it was added to in initViews; a
	 * mismatched pair would leave the listener attached.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		refreshTimer.cancel();
		chatRefOne.removeEventListener(childListenerOne);
		chatRefTwo.removeEventListener(childListenerTwo);
		chatRefThree.removeEventListener(childListenerThree);
		chatRefFour.removeEventListener(childListenerFour);
		chatRefFive.removeEventListener(childListenerFive);
	}



}
