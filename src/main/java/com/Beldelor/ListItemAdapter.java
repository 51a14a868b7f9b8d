/*
 * RecyclerView adapter for ShakibHomeActivity. It shows each map in items as a bare ImageView that
 * Glide loads from the URL under a fixed key. The item at the activity's scroll position is marked
 * as selected.
 */
package com.Beldelor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

class ListItemAdapter extends RecyclerView.Adapter<ListItemAdapter.ViewHolder> {
	final ShakibHomeActivity activity;
	ArrayList<HashMap<String, Object>> items;

	ListItemAdapter(ShakibHomeActivity activity, ArrayList<HashMap<String, Object>> items) {
		this.activity = activity;
		// The list is kept by reference, so changes to it need a notify call before they show.
		this.items = items;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ImageView imageView = new ImageView(activity);
		// Item views in a RecyclerView need RecyclerView.LayoutParams. wrap_content lets each
		// image take its loaded size.
		imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return new ViewHolder(imageView);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// This cast holds because onCreateViewHolder only ever creates ImageViews.
		ImageView imageView = (ImageView) holder.itemView;
		// Glide cancels any earlier load on a recycled view before starting this one, so a reused
		// view does not show a stale image.
		Glide.with(activity).load(String.valueOf(items.get(position).get(StringDecoder.decode("")))).into(imageView);
		// The banner page shown now (HomePageChangeListener rebuilds this adapter on each page change)
		imageView.setSelected(position == (int) activity.scrollPosition);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	/**
	 * The holder adds no fields, because the item view itself is the ImageView.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {
		ViewHolder(View view) {
			super(view);
		}
	}
}
