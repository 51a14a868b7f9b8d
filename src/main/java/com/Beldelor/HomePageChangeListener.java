package com.Beldelor;

import androidx.viewpager.widget.ViewPager;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {
	final ShakibHomeActivity activity;

	// Constructor
	HomePageChangeListener(ShakibHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Not used
	}

	@Override
	public void onPageSelected(int position) {
		// On page selection, update your state
		activity.scrollPosition = position;
		activity.slideIndex       = position;

		// Rebind the list and “jump” to the new item
		activity.listRecycler.setAdapter(new ListItemAdapter(activity, activity.bannerItems));
		activity.listRecycler.smoothScrollToPosition(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Not used
	}
}
