/*
 * Runs when the download-URL task finishes. On failure it hands the exception to the activity's
 * upload failure listener and returns. On success it writes a chat entry with the URL, the entered
 * text, a timestamp, a form of the signed-in user's email and a new key under chatRef. It then
 * sends a JSON request carrying the activity's token in a header through requestSender. Last, it
 * clears busy state, the text field, the attach icon and imagePath.
 */
package com.Beldelor;

import static unnamed.StringDecoder.decode;

import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

class UploadUrlListener
    implements OnCompleteListener<Uri> {

    final ShakibLudoActivity activity;

    UploadUrlListener(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Uri> task) {
        // Sending failures to the upload failure listener clears busy state on this path too.
        if (!task.isSuccessful()) {
            activity.uploadFailureListener.onFailure(task.getException());
            return;
        }
        String url = task.getResult().toString();

        activity.calendar = Calendar.getInstance();

        activity.uploadData = new HashMap<>();
        activity.uploadData.put( decode(""), activity.getIntent().getStringExtra( decode("")));
        activity.uploadData.put( decode(""), FirebaseAuth.getInstance().getCurrentUser().getEmail().replace( decode("").trim(), ""));
        activity.uploadData.put( decode(""), url);
        activity.uploadData.put( decode(""), activity.messageInput.getText().toString());
        activity.uploadData.put(decode(""), new SimpleDateFormat( decode("")).format(activity.calendar.getTime()));
        // push().getKey() makes a new unique key on the client; storing it in the map lets the
        // next line use it as the child name.
        activity.uploadData.put( decode(""), activity.chatRef.push().getKey());

        // updateChildren writes only the listed fields under that child.
        activity.chatRef.child(activity.uploadData.get(decode("")).toString()).updateChildren(activity.uploadData);

        activity.uploadData.clear();

        activity.sendData = new HashMap<>();
        activity.sendData.put( decode(""), decode("").concat(activity.token));
        activity.sendData.put( decode(""), decode(""));

        activity.sendPath = decode("");

        HashMap<String, Object> data = new HashMap<>();

        data.put(decode(""), decode(""));
        data.put(decode(""), activity.getIntent().getStringExtra(decode("")).concat(decode("")));
        data.put(decode(""), "");
        HashMap<String, Object> map = new HashMap<>();
        map.put(decode(""), decode(""));
        map.put(decode(""), data);

        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put(decode(""), map);
        // Serializing to JSON and parsing back through Gson turns the nested maps into plain
        // parsed maps for the request body.
        String payload = new Gson().toJson(requestBody);
        activity.payload = new Gson().fromJson(payload, new UploadMapTypeToken(this).getType());

        activity.requestSender.setHeaders(activity.sendData);
        activity.requestSender.setParamsAndMethod(activity.payload, 1);
        activity.requestSender.send( decode(""), activity.sendPath, "", activity.requestCallback);

        activity.setBusy(false);
        AppUtils.showMessage(activity.getApplicationContext(),  decode(""));

        activity.messageInput.setText("");

        activity.attachIcon.setImageResource(R.drawable.baseline_attach_file_24);
        // Resetting imagePath to empty makes the next send click ask for an image again.
        activity.imagePath = "";
    }

}
