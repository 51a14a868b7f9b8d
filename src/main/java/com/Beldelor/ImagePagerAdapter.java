/*
 * ViewPager adapter for ShakibHomeActivity. It shows one ImageView per map in items, and Glide
 * loads each image from the URL stored under a fixed key. Because every page is a bare ImageView,
 * that view also serves as the page's key object.
 */
package com.Beldelor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

class ImagePagerAdapter extends PagerAdapter {
	final ShakibHomeActivity activity;
	ArrayList<HashMap<String, Object>> items;

	ImagePagerAdapter(ShakibHomeActivity activity, ArrayList<HashMap<String, Object>> items) {
		this.activity = activity;
		// The list is held by reference, so the owner must call notifyDataSetChanged after
		// changing it.
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison is enough because instantiateItem returns the view itself.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(activity);
		// String.valueOf turns a missing key into the text "null" rather than a null reference.
		Glide.with(activity).load(String.valueOf(items.get(position).get(StringDecoder.decode("")))).into(imageView);
		container.addView(imageView);
		return imageView;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the same view added in instantiateItem, so the container does not keep pages
		// that have scrolled away.
		container.removeView((View) object);
	}
}
