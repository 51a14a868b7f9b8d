/*
 * Opens the activity's websiteUrl with its browserIntent, but only when the URL contains a decoded
 * substring; otherwise the click does nothing. websiteUrl must be non-null here.
 */
package com.Beldelor;

import android.net.Uri;
import android.view.View;

import unnamed.StringDecoder;

class OpenLinkClickListener2 implements View.OnClickListener {
    final LudoListAdapter owner;

    OpenLinkClickListener2(LudoListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (owner.activity.websiteUrl.contains(StringDecoder.decode(""))) {
            owner.activity.browserIntent.setAction(StringDecoder.decode(""));
            owner.activity.browserIntent.setData(Uri.parse(owner.activity.websiteUrl));
            owner.activity.startActivity(owner.activity.browserIntent);
        }
    }
}
