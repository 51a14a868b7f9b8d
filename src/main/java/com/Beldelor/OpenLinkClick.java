/*
 * Click handler that opens the activity's stored link with the activity's shared intent, but only
 * if the link contains a required substring.
 */
package com.Beldelor;

import static unnamed.StringDecoder.decode;

import android.net.Uri;
import android.view.View;

class OpenLinkClick
    implements View.OnClickListener {

    final ShakibLudoActivity activity;

    OpenLinkClick(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if (activity.link.contains(decode(""))) {
            // The shared intent is reused, so each click overwrites its action and data before
            // starting it.
            activity.linkIntent.setAction(decode(""));
            activity.linkIntent.setData(Uri.parse(activity.link));
            activity.startActivity(activity.linkIntent);
        }

    }

}
