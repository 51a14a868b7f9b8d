package com.Beldelor;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
	final ShakibHomeChildListener owner;

	EmptyClickListener(ShakibHomeChildListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
	}
}
