package com.Beldelor;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.StringDecoder;

class RemovedEntryCountListener implements ValueEventListener {
	final CounterChildListener owner;

	RemovedEntryCountListener(CounterChildListener owner) {
		this.owner = owner;
	}

	@Override
	public void onCancelled(DatabaseError error) {
	}

	@Override
	public void onDataChange(DataSnapshot snapshot) {
		this.owner.homeActivity.entryItems = new ArrayList<>();

		try {
			RemovedEntryValueType valueType = new RemovedEntryValueType(this);
			for (DataSnapshot item : snapshot.getChildren()) {
				HashMap<String, Object> value = item.getValue(valueType);
				this.owner.homeActivity.entryItems.add(value);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		this.owner.homeActivity.unreadCount = 0;

		for (int i = 0; i < this.owner.homeActivity.entryItems.size(); i++) {
			if (this.owner.homeActivity.entryItems.get(i).containsKey(StringDecoder.decode(""))) {
				if (this.owner.homeActivity.entryItems.get(i).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
					this.owner.homeActivity.unreadCount++;
				}
			}
		}

		if (this.owner.homeActivity.unreadCount == 0) {
			this.owner.homeActivity.subtitleText.setText(StringDecoder.decode(""));
			this.owner.homeActivity.prefsTwo.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		}
		else {
			this.owner.homeActivity.subtitleText.setText(((long) this.owner.homeActivity.unreadCount + "").concat(StringDecoder.decode("")));
			this.owner.homeActivity.prefsTwo.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		}
	}
}
