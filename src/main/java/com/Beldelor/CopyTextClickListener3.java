/*
 * Dialog button handler that copies the text given at construction to the system clipboard as a
 * plain-text clip, then shows a confirmation message through AppUtils.
 */
package com.Beldelor;

import static unnamed.StringDecoder.decode;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;

class CopyTextClickListener3
    implements DialogInterface.OnClickListener {

    final ShakibLudoActivity activity;
    private final String text;

    CopyTextClickListener3(ShakibLudoActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The returned context is discarded; the clipboard service is looked up on the activity
        // itself.
        activity.getApplicationContext();
        ClipboardManager mClipboard =
                (ClipboardManager) activity.getSystemService(
                        decode(""));
        ClipData mClip = ClipData.newPlainText( decode(""), text);

        // Setting the primary clip replaces whatever the clipboard held before.
        mClipboard.setPrimaryClip(mClip);

        AppUtils.showMessage(activity.getApplicationContext(),  decode(""));

    }

}
