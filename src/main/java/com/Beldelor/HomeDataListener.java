/*
 * Rebuilds the banner list on each value event by reading every child snapshot as a map into a new
 * list. That list then backs both the banner pager and the list recycler, each through a fresh
 * adapter. The shortcut panel is shown only when there are at least two items.
 */
package com.Beldelor;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

class HomeDataListener implements ValueEventListener
{
	final SecondChildListener home;

	
	
	   HomeDataListener(SecondChildListener home) {
		this.home = home;
	}
	
	
	
	@Override
	public void onDataChange(DataSnapshot _dataSnapshot) {
		// The list is replaced before the loop, so items from an earlier event never carry over,
		// and if a read throws partway, the adapters still get the items read so far.
		home.homeActivity.bannerItems = new ArrayList<>();
		// Collect all data objects and store them in the list
		try {
			HomeDataRowType _ind = new HomeDataRowType(this);
			for (DataSnapshot _data : _dataSnapshot.getChildren()) {
				HashMap<String, Object> _map = _data.getValue(_ind);
				home.homeActivity.bannerItems.add(_map);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Assign it to the ViewPager
		home.homeActivity.bannerPager.setAdapter(
				new ImagePagerAdapter(home.homeActivity, home.homeActivity.bannerItems)
		);
		home.homeActivity.listRecycler.setAdapter(new ListItemAdapter(home.homeActivity, home.homeActivity.bannerItems));

		// Handle zero or one item case
		if (home.homeActivity.bannerItems.size() == 0 || home.homeActivity.bannerItems.size() == 1) {
			home.homeActivity.shortcutPanelOne.setVisibility(View.GONE);
		} else {
			home.homeActivity.shortcutPanelOne.setVisibility(View.VISIBLE);
		}
	}








	@Override
	public void onCancelled(DatabaseError _databaseError) {
	}
}
