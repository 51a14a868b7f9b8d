/*
 * Click handler that puts the text of the activity's copyText view on the system clipboard as
 * plain text, then shows a short confirmation message.
 */
package com.Beldelor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import unnamed.StringDecoder;

class ClipboardCopyListener implements View.OnClickListener {
    final ShakibAutopayActivity activity;

    ClipboardCopyListener(ShakibAutopayActivity activity) {
        this.activity = activity;
    }

    /**
     * The text is read at click time, so it copies whatever FieldsChildListener last wrote into
     * copyText.
     */
    public void onClick(View view) {
        ((ClipboardManager) this.activity.getSystemService(StringDecoder.decode(""))).setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(""), this.activity.copyText.getText().toString()));
        AppUtils.showMessage(this.activity.getApplicationContext(), StringDecoder.decode(""));
    }
}
