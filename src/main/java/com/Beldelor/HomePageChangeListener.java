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
	public void onPageSelected(int p) {
		// On page selection, update your state
		activity.scrollPosition = p;
		activity.scoreTwo       = p;

		// Rebind the list and “jump” to the new item
		activity.listRecycler.setAdapter(new ListItemAdapter(activity, activity.itemsOne));
		activity.listRecycler.smoothScrollToPosition(p);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Not used
	}
}
