package com.Beldelor;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.HashMap;

import unnamed.StringDecoder;

class ShakibHomeChildListener implements ChildEventListener {
	final ShakibHomeActivity homeActivity;

	ShakibHomeChildListener(ShakibHomeActivity activity) {
		this.homeActivity = activity;
	}

	@Override
	public void onCancelled(DatabaseError error) {
		error.getCode();
		error.getMessage();
	}

	@Override
	public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
		HomeAddedValueType valueType = new HomeAddedValueType(this);
		String key = snapshot.getKey();
		HashMap<String, Object> value = snapshot.getValue(valueType);
		if (key.equals(StringDecoder.decode(""))) {
			if (value.containsKey(StringDecoder.decode(""))) {
				this.homeActivity.linkUrl = value.get(StringDecoder.decode("")).toString();
			}

			if (value.containsKey(StringDecoder.decode(""))) {
				if (value.get(StringDecoder.decode("")).toString().equals("")) {
					this.homeActivity.shortcutPanelTwo.setVisibility(View.GONE);
				}
				else {
					this.homeActivity.shortcutPanelTwo.setVisibility(View.VISIBLE);
					this.homeActivity.priceText.setText(value.get(StringDecoder.decode("")).toString());
					AlertDialog dialog = new AlertDialog.Builder(this.homeActivity).create();
					View view = this.homeActivity.getLayoutInflater().inflate(R.layout.shakib_popup_price, null);
					dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					dialog.setView(view);
					LinearLayout cardLayout = view.findViewById(R.id.dialogCard);
					TextView titleView = view.findViewById(R.id.dialogMessage);
					ImageView closeButton = view.findViewById(R.id.dialogClose);
					this.homeActivity.applyRoundedBackground(
							cardLayout,
							StringDecoder.decode(""),
							StringDecoder.decode(""),
							30.0,
							0.0,
							StringDecoder.decode(""));
					titleView.setText(value.get(StringDecoder.decode("")).toString());
					titleView.setTypeface(Typeface.createFromAsset(
							this.homeActivity.getAssets(),
							StringDecoder.decode("")), Typeface.NORMAL);
					cardLayout.setOnClickListener(new EmptyClickListener(this));
					closeButton.setOnClickListener(new DismissDialogClickListener(this, dialog));
					dialog.setCancelable(false);
					dialog.show();
				}
			}

			if (value.containsKey(StringDecoder.decode(""))) {
				this.homeActivity.secondLinkUrl = value.get(StringDecoder.decode("")).toString();
			}

			if (!value.containsKey(StringDecoder.decode("")) || !value.containsKey(StringDecoder.decode("")) || !value.containsKey(StringDecoder.decode(""))) {
			}
			else if (Double.parseDouble(value.get(StringDecoder.decode("")).toString()) > 1.0) {
				AlertDialog dialog = new AlertDialog.Builder(this.homeActivity).create();
				View view = this.homeActivity.getLayoutInflater().inflate(R.layout.shakib_popup_link, null);
				dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				dialog.setView(view);
				LinearLayout cardLayout = view.findViewById(R.id.dialogCard);
				LinearLayout linkLayout = view.findViewById(R.id.dialogLink);
				TextView headerView = view.findViewById(R.id.textViewHeader);
				TextView subtitleView = view.findViewById(R.id.dialogMessage);
				TextView bodyView = view.findViewById(R.id.textViewRemote);
				cardLayout.setBackground(new RoundedBackground(this).styled(10, -1));
				headerView.setTypeface(Typeface.createFromAsset(
						this.homeActivity.getAssets(),
						StringDecoder.decode("")), Typeface.NORMAL);
				subtitleView.setTypeface(Typeface.createFromAsset(
						this.homeActivity.getAssets(),
						StringDecoder.decode("")), Typeface.NORMAL);
				bodyView.setText(value.get(StringDecoder.decode("")).toString());
				bodyView.setTypeface(Typeface.createFromAsset(
						this.homeActivity.getAssets(),
						StringDecoder.decode("")), Typeface.NORMAL);
				this.homeActivity.applyRoundedBackground(
						linkLayout,
						StringDecoder.decode(""),
						StringDecoder.decode(""),
						10.0,
						0.0,
						StringDecoder.decode(""));
				linkLayout.setOnClickListener(new AddedLinkClickListener(this, value));
				dialog.setCancelable(false);
				dialog.show();
			}

			if (value.containsKey(StringDecoder.decode(""))) {
				this.homeActivity.shareText = value.get(StringDecoder.decode("")).toString();
			}
		}
	}

	@Override
	public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
		HomeChangedValueType valueType = new HomeChangedValueType(this);
		String key = snapshot.getKey();
		HashMap<String, Object> value = snapshot.getValue(valueType);
		if (key.equals(StringDecoder.decode(""))) {
			if (value.containsKey(StringDecoder.decode(""))) {
				this.homeActivity.linkUrl = value.get(StringDecoder.decode("")).toString();
			}

			if (value.containsKey(StringDecoder.decode(""))) {
				if (value.get(StringDecoder.decode("")).toString().equals("")) {
					this.homeActivity.shortcutPanelTwo.setVisibility(View.GONE);
				}
				else {
					this.homeActivity.shortcutPanelTwo.setVisibility(View.VISIBLE);
					this.homeActivity.priceText.setText(value.get(StringDecoder.decode("")).toString());
				}
			}

			if (value.containsKey(StringDecoder.decode(""))) {
				this.homeActivity.secondLinkUrl = value.get(StringDecoder.decode("")).toString();
			}

			if (!value.containsKey(StringDecoder.decode("")) || !value.containsKey(StringDecoder.decode("")) || !value.containsKey(StringDecoder.decode(""))) {
			}
			else if (Double.parseDouble(value.get(StringDecoder.decode("")).toString()) > 1.0) {
				AlertDialog dialog = new AlertDialog.Builder(this.homeActivity).create();
				View view = this.homeActivity.getLayoutInflater().inflate(R.layout.shakib_popup_link, null);
				dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				dialog.setView(view);
				LinearLayout cardLayout = view.findViewById(R.id.dialogCard);
				LinearLayout linkLayout = view.findViewById(R.id.dialogLink);
				TextView headerView = view.findViewById(R.id.textViewHeader);
				TextView subtitleView = view.findViewById(R.id.dialogMessage);
				TextView bodyView = view.findViewById(R.id.textViewRemote);
				cardLayout.setBackground(new RoundedBackgroundChanged(this).styled(
						10,
						-1));
				headerView.setTypeface(Typeface.createFromAsset(
						this.homeActivity.getAssets(),
						StringDecoder.decode("")), Typeface.NORMAL);
				subtitleView.setTypeface(Typeface.createFromAsset(
						this.homeActivity.getAssets(),
						StringDecoder.decode("")), Typeface.NORMAL);
				bodyView.setText(value.get(StringDecoder.decode("")).toString());
				bodyView.setTypeface(Typeface.createFromAsset(
						this.homeActivity.getAssets(),
						StringDecoder.decode("")), Typeface.NORMAL);
				this.homeActivity.applyRoundedBackground(
						linkLayout,
						StringDecoder.decode(""),
						StringDecoder.decode(""),
						10.0,
						0.0,
						StringDecoder.decode(""));
				linkLayout.setOnClickListener(new ChangedLinkClickListener(this, value));
				dialog.setCancelable(false);
				dialog.show();
			}

			if (value.containsKey(StringDecoder.decode(""))) {
				this.homeActivity.shareText = value.get(StringDecoder.decode("")).toString();
			}
		}
	}

	@Override
	public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
	}

	@Override
	public void onChildRemoved(DataSnapshot snapshot) {
		HomeRemovedValueType valueType = new HomeRemovedValueType(this);
		String key = snapshot.getKey();
		HashMap<String, Object> value = snapshot.getValue(valueType);
	}
}
