/*
 * Click handler that copies the account label's current text to the clipboard as plain text under
 * a decoded label, then shows a decoded message.
 */
package com.Beldelor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import unnamed.StringDecoder;

class CopyTextClickListener implements View.OnClickListener {
    final ShakibAutopayActivity activity;
    CopyTextClickListener(ShakibAutopayActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        // The decoded service name must select the clipboard service, or this cast throws
        // ClassCastException.
        ClipboardManager _clipboard = (ClipboardManager) activity.getSystemService(StringDecoder.decode(""));
        ClipData _clip = ClipData.newPlainText(StringDecoder.decode(""), activity.accountLabel.getText().toString());
        _clipboard.setPrimaryClip(_clip);
        AppUtils.showMessage(activity.getApplicationContext(), StringDecoder.decode(""));
    }
}
