/*
 * Presents four tappable option cards under a header card, with a white status bar. initViews
 * binds the views, opens a private SharedPreferences file and gives each option layout its own
 * click listener built around this activity. styleCards then gives every option a rounded,
 * bordered ripple background and gives the header card a vertical gradient rounded only at the
 * top. _clickAnimation and applyRippleBackground are public, so same-package classes such as the
 * click listeners can call them, and back navigation stores one string in prefs before finishing.
 */
package com.Beldelor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import unnamed.StringDecoder;

public class ShakibShakibActivity extends AppCompatActivity {
	
	private SharedPreferences prefs;
	
	Intent intent = new Intent();
	private LinearLayout backLayout;
	private ImageView logoImage;
	private TextView titleText;
	private LinearLayout headerLayout;
	private LinearLayout firstCardLayout;
	private LinearLayout secondCardLayout;
	private LinearLayout cardLayout;
	/**
	 * Package-private, unlike most views here, so same-package classes can reach the four option
	 * layouts.
	 */
	LinearLayout optionOneLayout;
	LinearLayout optionTwoLayout;
	private ImageView optionOneIcon;
	private TextView optionOneText;
	private ImageView optionTwoIcon;
	private TextView optionTwoText;
	LinearLayout optionThreeLayout;
	LinearLayout optionFourLayout;
	private ImageView optionThreeIcon;
	private TextView optionThreeText;
	private ImageView optionFourIcon;
	private TextView optionFourText;
	private TextView footerText;
	
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_shakib_shakib);
		initViews(_savedInstanceState);
		
		FirebaseApp.initializeApp(this);
		// styleCards needs the option and card layouts that initViews assigns, so initViews has to
		// run first.
		styleCards();
	}
	
	@Override
	public void onBackPressed() {
		// commit() writes synchronously before finish(), and it needs the prefs that initViews
		// assigns.
		prefs.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		finish();
	}
	
	private void initViews(Bundle savedInstanceState) {
		backLayout = (LinearLayout) findViewById(R.id.back_layout);
		logoImage = (ImageView) findViewById(R.id.logo_img);
		titleText = (TextView) findViewById(R.id.first_row_text);
		headerLayout = (LinearLayout) findViewById(R.id.search_layout);
		firstCardLayout = (LinearLayout) findViewById(R.id.first_row_layout);
		secondCardLayout = (LinearLayout) findViewById(R.id.second_row_layout);
		cardLayout = (LinearLayout) findViewById(R.id.third_row_layout);
		optionOneLayout = (LinearLayout) findViewById(R.id.option_one_layout);
		optionTwoLayout = (LinearLayout) findViewById(R.id.option_two_layout);
		optionOneIcon = (ImageView) findViewById(R.id.option_one_icon);
		optionOneText = (TextView) findViewById(R.id.second_row_text);
		optionTwoIcon = (ImageView) findViewById(R.id.option_two_icon);
		optionTwoText = (TextView) findViewById(R.id.third_row_text);
		optionThreeLayout = (LinearLayout) findViewById(R.id.option_three_layout);
		optionFourLayout = (LinearLayout) findViewById(R.id.option_four_layout);
		optionThreeIcon = (ImageView) findViewById(R.id.option_three_icon);
		optionThreeText = (TextView) findViewById(R.id.four_row_text);
		optionFourIcon = (ImageView) findViewById(R.id.option_four_icon);
		optionFourText = (TextView) findViewById(R.id.five_row_text);
		footerText = (TextView) findViewById(R.id.text_footer);
		prefs = getSharedPreferences(StringDecoder.decode(""), Activity.MODE_PRIVATE);
		
		optionOneLayout.setOnClickListener(new OpenLinkClickListener3(this));
		
		optionTwoLayout.setOnClickListener(new OpenSecondLinkClickListener(this));
		
		optionThreeLayout.setOnClickListener(new OptionThreeClickListener(this));
		
		optionFourLayout.setOnClickListener(new OptionFourClickListener(this));
	}
	
	public void _clickAnimation(final View _view) {
		// Grows the view from 90% to 100% of its size on both axes, pivoting at its horizontal
		// center and 70% of the way down its height.
		ScaleAnimation scale = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
		scale.setDuration(200);
		// setFillAfter keeps the view at the final 100% scale once the 200 ms run ends.
		scale.setFillAfter(true);
		_view.startAnimation(scale);
	}
	
	/**
	 * Builds a ripple over a rounded rectangle filled with _color, with corner radius _radius and
	 * a border _border pixels wide. Both values arrive as doubles and are cast, and the border is
	 * truncated to an int, so 2.9 becomes 2. Color.parseColor throws IllegalArgumentException for
	 * any color string it cannot parse.
	 */
	public void applyRippleBackground(final View _view, final String _color, final String _ripple, final double _radius, final double _border, final String _stroke) {
		GradientDrawable backgroundDrawable = new GradientDrawable();
		backgroundDrawable.setColor(Color.parseColor(_color));
		backgroundDrawable.setCornerRadius((float)(_radius));
		// The stroke color string is built by removing every occurrence of one decoded string from
		// _stroke and putting another decoded string in front of the result.
		backgroundDrawable.setStroke((int)_border, Color.parseColor(StringDecoder.decode("").concat(_stroke.replace(StringDecoder.decode(""), ""))));
		// A ColorStateList with a single empty state set matches every state, so the ripple always
		// uses _ripple; with no mask, the ripple is clipped to the rounded background.
		RippleDrawable rippleDrawable = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_ripple)}), backgroundDrawable, null);
		_view.setBackground(rippleDrawable);
	}
	private void styleCards() {
		// Replaces all system UI visibility flags with the light-status-bar flag, so the status
		// icons draw dark over the white bar.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		getWindow().setStatusBarColor(Color.WHITE);
		// All four option cards get the same styling: 15 px corners and a 2 px border.
		applyRippleBackground(optionOneLayout, StringDecoder.decode(""), StringDecoder.decode(""), 15, 2, StringDecoder.decode(""));
		applyRippleBackground(optionTwoLayout, StringDecoder.decode(""), StringDecoder.decode(""), 15, 2, StringDecoder.decode(""));
		applyRippleBackground(optionThreeLayout, StringDecoder.decode(""), StringDecoder.decode(""), 15, 2, StringDecoder.decode(""));
		applyRippleBackground(optionFourLayout, StringDecoder.decode(""), StringDecoder.decode(""), 15, 2, StringDecoder.decode(""));
		
		int[] colors = new int[]{
				Color.parseColor(StringDecoder.decode("")), Color.parseColor(StringDecoder.decode(""))
		};
		GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		
		// Corner radii come as x/y pairs in the order top-left, top-right, bottom-right,
		// bottom-left. The first four values of 40 therefore round only the two top corners by 40
		// px, and the bottom corners stay square.
		float[] radii = new float[8];
		radii[0] = 40;
		radii[1] = 40;
		radii[2] = 40;
		radii[3] = 40;
		radii[4] = 0;
		radii[5] = 0;
		radii[6] = 0;
		radii[7] = 0;
		
		gradient.setCornerRadii(radii);
		// A stroke width of 0 draws no visible border, whatever color is parsed.
		gradient.setStroke(0, Color.parseColor(StringDecoder.decode("")));
		
		// An elevation of zero removes any shadow under the gradient card.
		cardLayout.setElevation(0);
		cardLayout.setBackground(gradient);
	}
}
