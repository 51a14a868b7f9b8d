/*
 * Reverse of ShowDetailPanelClickListener: on the home screen it hides detailPanel and shows
 * homePanel again.
 */
package com.Beldelor;

import android.view.View;

class ShowHomePanelClickListener implements View.OnClickListener {
	final ShakibHomeActivity homeActivity;

	ShowHomePanelClickListener(ShakibHomeActivity homeActivity) {
		this.homeActivity = homeActivity;
	}

	@Override
	public void onClick(View view) {
		this.homeActivity.detailPanel.setVisibility(View.GONE);
		this.homeActivity.homePanel.setVisibility(View.VISIBLE);
	}
}
