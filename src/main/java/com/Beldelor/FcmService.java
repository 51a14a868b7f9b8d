/*
 * Turns incoming Firebase Cloud Messaging notification payloads into local notifications. It reads
 * the title, body and optional image URL, and makes sure the channel exists. It then builds a
 * high-priority notification that auto-cancels, and hands the builder, body text and image URL to
 * NotificationImageTask. Messages that carry only data are dropped.
 */
package com.Beldelor;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.StringDecoder;

public class FcmService extends FirebaseMessagingService {

	@Override
	public void onMessageReceived(RemoteMessage message) {
		// A message that carries only data has no notification part, so there is nothing to show.
		if (message.getNotification() == null) {
			return;
		}
		String title = message.getNotification().getTitle();
		String text = message.getNotification().getBody();
		Uri image = message.getNotification().getImageUrl();
		// A message without an image passes null on to the task.
		String imageUrl = image == null ? null : image.toString();

		String channelId = StringDecoder.decode("");
		// Notification channels exist only from Android O. Creating a channel again with an
		// existing id does not add a second one, so doing it on every message is allowed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(channelId, StringDecoder.decode(""), NotificationManager.IMPORTANCE_HIGH);
			getSystemService(NotificationManager.class).createNotificationChannel(channel);
		}

		// On versions before O the channel id is ignored, and setPriority decides how prominently
		// the notification appears.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
				.setSmallIcon(android.R.drawable.stat_notify_chat)
				.setContentTitle(title)
				.setContentText(text)
				.setAutoCancel(true)
				.setPriority(NotificationCompat.PRIORITY_HIGH);

		new NotificationImageTask(this, builder, text).execute(imageUrl);
	}
}
