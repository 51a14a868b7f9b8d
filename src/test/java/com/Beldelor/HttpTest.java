package com.Beldelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** HTTP requests: ApiRequest -> HttpClientManager -> RequestCallback -> Success/FailureNotifier, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class HttpTest {

	private final MockWebServer server = new MockWebServer();
	private Activity activity;

	@Before
	public void setUp() throws Exception {
		server.start();
		activity = Robolectric.buildActivity(ProfileScreenActivity.class).setup().get();
	}

	@After
	public void tearDown() throws Exception {
		server.shutdown();
	}

	@Test
	public void formAndJsonPostsReachServerAndAnswerOnMainThread() throws Exception {
		server.enqueue(new MockResponse().setBody("  form-ok\n").addHeader("X-Reply", "one"));
		server.enqueue(new MockResponse().setBody("{\"ok\":true}").addHeader("X-Reply", "two"));

		Recorder form = send(0, "/form", "pay");
		RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
		assertEquals("POST", request.getMethod());
		assertEquals("/form", request.getPath());
		assertEquals("abc", request.getHeader("X-Token"));
		assertTrue(request.getHeader("Content-Type").startsWith("application/x-www-form-urlencoded"));
		assertEquals(new HashSet<>(Arrays.asList("amount=50", "name=Ann")),
				new HashSet<>(Arrays.asList(request.getBody().readUtf8().split("&"))));
		await(form);
		assertEquals("pay", form.tag);
		assertEquals("form-ok", form.result);
		assertEquals("one", form.headers.get("X-Reply"));
		assertTrue("callback on the main thread", form.onMain);
		assertNull(form.error);

		Recorder json = send(1, "/json", "chat");
		request = server.takeRequest(5, TimeUnit.SECONDS);
		assertEquals("POST", request.getMethod());
		assertEquals("abc", request.getHeader("X-Token"));
		JsonObject expected = JsonParser.parseString("{\"amount\":50,\"name\":\"Ann\"}").getAsJsonObject();
		assertEquals(expected, JsonParser.parseString(request.getBody().readUtf8()));
		await(json);
		assertEquals("{\"ok\":true}", json.result);
		assertEquals("two", json.headers.get("X-Reply"));
		assertTrue(json.onMain);
	}

	@Test
	public void invalidOrUnreachableAddressReachesOnFailure() throws Exception {
		Recorder invalid = new Recorder();
		new ApiRequest(activity).send("POST", "", "bad", invalid);
		assertEquals("told at once", "bad", invalid.tag);
		assertTrue(invalid.error != null && invalid.result == null);

		MockWebServer gone = new MockWebServer();
		gone.start();
		String url = gone.url("/gone").toString();
		gone.shutdown();
		Recorder unreachable = new Recorder();
		new ApiRequest(activity).send("POST", url, "down", unreachable);
		await(unreachable);
		assertEquals("down", unreachable.tag);
		assertTrue(unreachable.error != null && unreachable.result == null);
		assertTrue(unreachable.onMain);
	}

	private Recorder send(int method, String path, String tag) {
		HashMap<String, Object> params = new HashMap<>();
		params.put("amount", 50);
		params.put("name", "Ann");
		HashMap<String, Object> headers = new HashMap<>();
		headers.put("X-Token", "abc");
		ApiRequest request = new ApiRequest(activity);
		request.setParamsAndMethod(params, method);
		request.setHeaders(headers);
		Recorder callback = new Recorder();
		request.send("POST", server.url(path).toString(), tag, callback);
		return callback;
	}

	private static void await(Recorder callback) throws InterruptedException {
		for (int i = 0; i < 100 && callback.tag == null; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static class Recorder implements ResponseCallback {
		String tag;
		String result;
		String error;
		HashMap<String, Object> headers;
		boolean onMain;

		@Override
		public void onSuccess(String tag, String result, HashMap<String, Object> headerMap) {
			this.tag = tag;
			this.result = result;
			this.headers = headerMap;
			onMain = Looper.myLooper() == Looper.getMainLooper();
		}

		@Override
		public void onFailure(String tag, String error) {
			this.tag = tag;
			this.error = error;
			onMain = Looper.myLooper() == Looper.getMainLooper();
		}
	}
}
