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
		this.owner.homeActivity.itemsThree = new ArrayList<>();

		try {
			RemovedEntryValueType valueType = new RemovedEntryValueType(this);
			for (DataSnapshot item : snapshot.getChildren()) {
				HashMap<String, Object> value = item.getValue(valueType);
				this.owner.homeActivity.itemsThree.add(value);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		this.owner.homeActivity.scoreOne = 0;

		for (int i = 0; i < this.owner.homeActivity.itemsThree.size(); i++) {
			if (this.owner.homeActivity.itemsThree.get(i).containsKey(StringDecoder.decode(""))) {
				if (this.owner.homeActivity.itemsThree.get(i).get(StringDecoder.decode("")).toString().equals(StringDecoder.decode(""))) {
					this.owner.homeActivity.scoreOne++;
				}
			}
		}

		if (this.owner.homeActivity.scoreOne == 0) {
			this.owner.homeActivity.subtitleText.setText(StringDecoder.decode(""));
			this.owner.homeActivity.prefsTwo.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		}
		else {
			this.owner.homeActivity.subtitleText.setText(((long) this.owner.homeActivity.scoreOne + "").concat(StringDecoder.decode("")));
			this.owner.homeActivity.prefsTwo.edit().putString(StringDecoder.decode(""), StringDecoder.decode("")).commit();
		}
	}
}
