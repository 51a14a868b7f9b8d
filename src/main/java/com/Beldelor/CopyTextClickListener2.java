/*
 * Click handler that copies the text shown in the activity's copyTextView to the system clipboard
 * as a plain-text clip and then shows a short message.
 */
package com.Beldelor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import unnamed.StringDecoder;

class CopyTextClickListener2 implements View.OnClickListener {
    final ShakibAutopayActivity activity;
    CopyTextClickListener2(ShakibAutopayActivity activity){ this.activity = activity; }
    @Override
    public void onClick(View view) {
        activity.getApplicationContext();
        // The service name comes from StringDecoder and is cast to ClipboardManager, so it must
        // resolve to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(StringDecoder.decode(""));
        // The clip's label is decoded, and its content is the text the view shows when the click
        // happens.
        ClipData clip = ClipData.newPlainText(StringDecoder.decode(""), activity.copyTextView.getText().toString());
        clipboard.setPrimaryClip(clip);
        AppUtils.showMessage(activity.getApplicationContext(), StringDecoder.decode(""));
    }
}
