package com.Beldelor;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;

import unnamed.StringDecoder;

class LogoutClickListener implements View.OnClickListener {
	final ShakibHomeActivity homeActivity;

	LogoutClickListener(ShakibHomeActivity activity) {
		this.homeActivity = activity;
	}

	@Override
	public void onClick(View view) {
		FirebaseAuth.getInstance().signOut();
		this.homeActivity.intentOne.setClass(
				this.homeActivity.getApplicationContext(),
				ShakibLoginActivity.class);
		this.homeActivity.startActivity(this.homeActivity.intentOne);
		this.homeActivity.overridePendingTransition(
				android.R.anim.fade_in,
				android.R.anim.fade_out);
		AppUtils.showMessage(
				this.homeActivity.getApplicationContext(),
				StringDecoder.decode(""));
		this.homeActivity.finish();
	}
}
