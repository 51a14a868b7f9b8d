/*
 * Settles a join once the progress dialog is done. It compares the number in infoText, which comes
 * from the user's record, with the number in summaryText, which comes from the match record. When
 * the check passes, it runs a transaction on the match, updates the user's node, stores a history
 * entry and shows a dialog. Otherwise it shows a toast.
 */
package com.Beldelor;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

import unnamed.StringDecoder;

class JoinRunnable implements Runnable {

    final ProgressTask parent;

    JoinRunnable(ProgressTask parent, ProgressDialog progressDialog) {

        this.parent = parent;
        this.progressDialog = progressDialog;
    }

    private final ProgressDialog progressDialog;

    @Override
    public void run() {
        progressDialog.dismiss();

        final AlertDialog dialog;


        // The check passes when infoText is greater than summaryText minus one. For example, 50
        // against 50 gives 50 > 49 and passes, while 49 against 50 gives 49 > 49 and fails. Both
        // texts must parse as numbers, or parseDouble throws NumberFormatException.
        if (Double.parseDouble(parent.owner.parent.activity.infoText.getText().toString()) > Double.parseDouble(parent.owner.parent.activity.summaryText.getText().toString()) - 1) {


            parent.owner.parent.activity.joinData = new HashMap<>();
            // The key is the signed-in user's email with one substring removed. The same replace
            // builds the user's node path below and the key that UserChildListener matches on.
            parent.owner.parent.activity.joinData.put(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), ""), StringDecoder.decode(""));

            // The transaction gets a copy, so the clear() on the next line does not empty what it
            // receives. The intent extra names the match node.
            parent.owner.parent.activity.matchesRef.child(parent.owner.parent.activity.getIntent().getStringExtra(StringDecoder.decode(""))).runTransaction(new JoinCountTransaction(new HashMap<>(parent.owner.parent.activity.joinData)));
            parent.owner.parent.activity.joinData.clear();

            parent.owner.parent.activity.userData = new HashMap<String, Object>();
            // The difference is truncated to a long, so 120 and 50 are stored as "70".
            parent.owner.parent.activity.userData.put(StringDecoder.decode(""), String.valueOf((long) (Double.parseDouble(parent.owner.parent.activity.infoText.getText().toString()) - Double.parseDouble(parent.owner.parent.activity.summaryText.getText().toString()))));
            // This entry stores amount plus one, so an amount of 3.0 becomes "4".
            parent.owner.parent.activity.userData.put(StringDecoder.decode(""), String.valueOf((long) (parent.owner.parent.activity.amount + 1)));

            // updateChildren writes only the keys in userData and leaves the user's other fields
            // as they are.
            parent.owner.parent.activity.usersRef.child(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace(StringDecoder.decode("").trim(), "")).updateChildren(parent.owner.parent.activity.userData);
            parent.owner.parent.activity.userData.clear();

            parent.owner.parent.activity.historyEntry = new HashMap<>();
            parent.owner.parent.activity.historyEntry.put(StringDecoder.decode(""), parent.owner.parent.activity.inputField.getText().toString());
            parent.owner.parent.activity.historyEntry.put(StringDecoder.decode(""), parent.owner.parent.activity.historyRef.push().getKey());
            parent.owner.parent.activity.historyEntry.put(StringDecoder.decode(""), parent.owner.parent.activity.getIntent().getStringExtra(StringDecoder.decode("")));
            parent.owner.parent.activity.historyEntry.put(StringDecoder.decode(""), String.valueOf((long) (parent.owner.parent.activity.joinedCount + 1)));

            // The child path is read back from historyEntry itself, so this call must come before
            // the clear() below.
            parent.owner.parent.activity.historyRef.child(parent.owner.parent.activity.historyEntry.get(StringDecoder.decode("")).toString()).updateChildren(parent.owner.parent.activity.historyEntry);
            parent.owner.parent.activity.historyEntry.clear();

            final AlertDialog.Builder builder = new AlertDialog.Builder(parent.owner.parent.activity);

            dialog = builder.create();

            final View dialogView = parent.owner.parent.activity.getLayoutInflater().inflate(R.layout.dialog_h, null);

            // A transparent window lets the rounded body drawable show its corners.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            dialog.setView(dialogView);


            LinearLayout backgroundLayout = (LinearLayout) dialogView.findViewById(R.id.bkb);
            LinearLayout buttonLayout = (LinearLayout) dialogView.findViewById(R.id.btb);

            Drawable backgroundDrawable = new RoundedDrawable(this).withCornerAndColor(20, 0xFFFFFFFF);
            backgroundLayout.setBackground(backgroundDrawable);

            Drawable buttonDrawable = new RoundedFillDrawable3(this).withCornerAndColor(90, 0xFF000000);
            buttonLayout.setBackground(buttonDrawable);

            buttonLayout.setOnClickListener(new DismissClickListener(this, dialog));


            // The dialog cannot be cancelled, so only the button's DismissClickListener closes it.
            dialog.setCancelable(false);

            dialog.show();

        } else {

            parent.owner.parent.activity.showToast(StringDecoder.decode(""), StringDecoder.decode(""), "");

        }


        // This call sits outside the if, so pollTask is cancelled whether or not the join went
        // through.
        parent.owner.parent.activity.pollTask.cancel();
    }
}
