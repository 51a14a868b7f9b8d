/*
 * Builds a notification with an image fetched off the main thread. doInBackground downloads and
 * decodes the bitmap from the URL in the first parameter. onPostExecute then runs on the main
 * thread and posts the builder's notification. A decoded bitmap is shown as a big picture, while a
 * null bitmap from any failure falls back to big-text style with the stored text.
 */
package com.Beldelor;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.StringDecoder;

class NotificationImageTask extends AsyncTask<String, Void, Bitmap> {

    final FcmService service;

    NotificationImageTask(FcmService service, NotificationCompat.Builder builder, String text) {

        this.service = service;
        this.builder = builder;
        this.text = text;
    }

    private final NotificationCompat.Builder builder;
    private final String text;

    protected Bitmap loadBitmap(String... params) {

        // Only the first parameter is used. It must be present, because this index sits outside
        // the try.
        String imageUrl = params[0];
        Bitmap bitmap = null;
        try {

            HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            connection.setDoInput(true);
            connection.connect();

            // The try-with-resources block closes the stream even when decoding throws.
            try (InputStream inputStream = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }

            if (bitmap != null) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            }

        } catch (Exception e) {
            // Any failure while connecting or decoding is logged here and leaves bitmap null,
            // which sends showNotification to the text style.
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
        }
        return bitmap;
    }

    protected void showNotification(Bitmap bitmap) {

        NotificationManager notificationManager = (NotificationManager) service.getSystemService(StringDecoder.decode(""));

        if (bitmap != null) {

            builder.setLargeIcon(bitmap);
            // bigLargeIcon(null) hides the large icon while the notification is expanded, so the
            // picture is not shown twice.
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null));
        } else {

            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(text));
        }

        // The id is the current time cut to an int, so notifications posted at different times get
        // different ids and do not replace each other.
        notificationManager.notify((int) System.currentTimeMillis(), builder.build());
    }

    @Override
    protected Bitmap doInBackground(String... params) {

        return loadBitmap(params);
    }

    @Override
    protected void onPostExecute(Bitmap result) {

        showNotification(result);
    }
}
