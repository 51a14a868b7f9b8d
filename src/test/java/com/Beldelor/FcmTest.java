package com.Beldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Push notification: FcmService -> NotificationImageTask (big picture, or big text without an image).
 * Hidden-string stop: NotificationImageTask.showNotification gets its NotificationManager by the hidden name
 * (getSystemService(""), NotificationImageTask.java:58) and notify on that null (line 70) throws, after the style is set.
 */
@RunWith(RobolectricTestRunner.class)
public class FcmTest {

	@Test
	public void messageWithImageGivesBigPictureElseBigText() throws Exception {
		Bitmap picture = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.PNG, 100, png);
		MockWebServer server = new MockWebServer();
		for (int i = 0; i < 2; i++) {
			server.enqueue(new MockResponse().setBody(new Buffer().write(png.toByteArray())));
		}
		server.start();
		String imageUrl = server.url("/pic.png").toString();
		FcmService service = Robolectric.buildService(FcmService.class).create().get();

		// as the code joins it: the service makes the channel and builder, the task fetches the image, then stops at notify
		service.onMessageReceived(new RemoteMessage(new HashMap<>(), "Cup", "Round two", imageUrl));
		assertEquals("/pic.png", server.takeRequest(5, TimeUnit.SECONDS).getPath());
		awaitStopAtNotify();
		assertEquals(NotificationManager.IMPORTANCE_HIGH,
				shadowOf(service.getSystemService(NotificationManager.class)).getNotificationChannels().get(0).getImportance());
		service.onMessageReceived(new RemoteMessage(new HashMap<>(), "Cup", "Round two", null));
		awaitStopAtNotify();

		// the style the task sets before the stop: its steps (doInBackground, onPostExecute) on a builder we hold
		Bundle withImage = runTaskSteps(service, imageUrl);
		Bitmap shown = (Bitmap) withImage.getParcelable(NotificationCompat.EXTRA_PICTURE);
		assertNotNull("big picture", shown);
		assertEquals(3, shown.getWidth());
		assertNull(withImage.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT));
		Bundle withoutImage = runTaskSteps(service, null);
		assertNull(withoutImage.getParcelable(NotificationCompat.EXTRA_PICTURE));
		assertEquals("Round two", withoutImage.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString());
		server.shutdown();
	}

	private static Bundle runTaskSteps(FcmService service, String imageUrl) {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "");
		NotificationImageTask task = new NotificationImageTask(service, builder, "Round two");
		Bitmap bitmap = task.doInBackground(imageUrl);
		assertThrows(NullPointerException.class, () -> task.onPostExecute(bitmap));
		return builder.build().extras;
	}

	// the task's onPostExecute runs on the main looper and throws at notify (NotificationImageTask.java:70)
	private static void awaitStopAtNotify() throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			Thread.sleep(50);
			try {
				shadowOf(Looper.getMainLooper()).idle();
			} catch (NullPointerException e) {
				StackTraceElement top = e.getStackTrace()[0];
				assertEquals(NotificationImageTask.class.getName(), top.getClassName());
				assertEquals("showNotification", top.getMethodName());
				return;
			}
		}
		assertTrue("the task did not finish", false);
	}
}
