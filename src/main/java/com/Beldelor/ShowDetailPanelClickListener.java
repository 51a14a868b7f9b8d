/*
 * Click handler on the home screen that hides homePanel and shows detailPanel;
 * ShowHomePanelClickListener performs the reverse swap.
 */
package com.Beldelor;

import android.view.View;

class ShowDetailPanelClickListener implements View.OnClickListener {
	final ShakibHomeActivity homeActivity;

	ShowDetailPanelClickListener(ShakibHomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onClick(View view) {
		this.homeActivity.homePanel.setVisibility(View.GONE);
		this.homeActivity.detailPanel.setVisibility(View.VISIBLE);
	}
}
