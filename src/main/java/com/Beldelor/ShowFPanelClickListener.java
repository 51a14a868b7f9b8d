package com.Beldelor;

import android.view.View;

class ShowFPanelClickListener implements View.OnClickListener {
	final ShakibHomeActivity homeActivity;

	ShowFPanelClickListener(ShakibHomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onClick(View view) {
		this.homeActivity.detailPanel.setVisibility(View.GONE);
		this.homeActivity.homePanel.setVisibility(View.VISIBLE);
	}
}
