/*
 * Copies the money screen's second number field to the system clipboard when clicked, then shows a
 * short message.
 */
package com.Beldelor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import unnamed.StringDecoder;

class CopySecondNumberClickListener implements View.OnClickListener {
    final ShakibMoneyActivity activity;

    CopySecondNumberClickListener(ShakibMoneyActivity activity) {
        this.activity = activity;
    }

    /**
     * The text is read when the click happens, so the clipboard gets the field's current contents,
     * even if they are empty.
     */
    @Override
    public void onClick(View v) {
        ((ClipboardManager) this.activity.getSystemService(StringDecoder.decode(""))).setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(""), this.activity.secondNumberText.getText().toString()));
        // This runs after setPrimaryClip, so the message follows the copy.
        AppUtils.showMessage(this.activity.getApplicationContext(), StringDecoder.decode(""));
    }
}
