/*
 * Click handler that shows the details panel and hides the summary panel when the details panel is
 * GONE.
 */
package com.Beldelor;

import android.view.View;

class ToggleVisibilityClick
    implements View.OnClickListener {

    final ShakibLudoActivity activity;

    ToggleVisibilityClick(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only GONE counts as hidden, so an INVISIBLE details panel is left unchanged.
        if (activity.detailsPanel.getVisibility() == View.GONE) {
            activity.detailsPanel.setVisibility(View.VISIBLE);
            activity.summaryPanel.setVisibility(View.GONE);
        }

    }

}
