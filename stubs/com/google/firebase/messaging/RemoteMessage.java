// Stand-in for Firebase Cloud Messaging's RemoteMessage: carries a message's data map and,
// optionally, its notification title, body and image URL; built directly (by tests) rather than received.
package com.google.firebase.messaging;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

	private final Map<String, String> data;
	private final Notification notification;

	/**
	 * Firebase's RemoteMessage has no such public constructor; real messages arrive through the
	 * service or are built with RemoteMessage.Builder.
	 */
	public RemoteMessage(Map<String, String> data) {
		this.data = data == null ? new HashMap<>() : new HashMap<>(data);
		this.notification = null;
	}

	public RemoteMessage(Map<String, String> data, String title, String body, String imageUrl) {
		this.data = data == null ? new HashMap<>() : new HashMap<>(data);
		this.notification = new Notification(title, body, imageUrl);
	}

	public Map<String, String> getData() {
		return data;
	}

	/** The notification part, or null when the message was built from data only. */
	public Notification getNotification() {
		return notification;
	}

	public static class Notification {

		private final String title;
		private final String body;
		private final String imageUrl;

		public Notification(String title, String body, String imageUrl) {
			this.title = title;
			this.body = body;
			this.imageUrl = imageUrl;
		}

		public String getTitle() {
			return title;
		}

		public String getBody() {
			return body;
		}

		public Uri getImageUrl() {
			return imageUrl == null ? null : Uri.parse(imageUrl);
		}
	}
}
