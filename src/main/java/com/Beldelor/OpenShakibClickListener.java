package com.Beldelor;

import android.view.View;

class OpenShakibClickListener implements View.OnClickListener {
	final ShakibHomeActivity homeActivity;

	OpenShakibClickListener(ShakibHomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onClick(View view) {
		this.homeActivity.intentOne.setClass(
				this.homeActivity.getApplicationContext(),
				ShakibShakibActivity.class);
		this.homeActivity.startActivity(this.homeActivity.intentOne);
		this.homeActivity.overridePendingTransition(
				android.R.anim.fade_in,
				android.R.anim.fade_out);
	}
}
