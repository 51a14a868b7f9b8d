package com.Beldelor;

import android.view.View;

class ShowGPanelClickListener implements View.OnClickListener {
	final ShakibHomeActivity homeActivity;

	ShowGPanelClickListener(ShakibHomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onClick(View view) {
		this.homeActivity.homePanel.setVisibility(View.GONE);
		this.homeActivity.detailPanel.setVisibility(View.VISIBLE);
	}
}
