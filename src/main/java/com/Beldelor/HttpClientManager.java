/*
 * Turns an ApiRequest into an OkHttp call and sends it asynchronously through one client for the
 * whole process. Headers are copied as strings, and then the request's mode decides the body. In
 * mode 0, params become query parameters for the GET method constant and form fields for any other
 * method; any other mode serializes the params to JSON. The call is enqueued with a
 * RequestCallback, which relays the outcome. Errors raised while the request is being built go
 * straight to the callback's onFailure on the calling thread.
 */
package com.Beldelor;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.StringDecoder;

public class HttpClientManager {
	/**
	 * getInstance creates this once. synchronized keeps two threads from creating separate
	 * instances.
	 */
	private static HttpClientManager instance;
	public static final String METHOD_GET = StringDecoder.decode("");
	public static final String KEY_RESULT = StringDecoder.decode("");
	public static final String KEY_MESSAGE = StringDecoder.decode("");
	public static final String KEY_STATUS = StringDecoder.decode("");

	protected OkHttpClient client;

	//single instance request manager
	public static synchronized HttpClientManager getInstance() {
		if (instance == null) {
			instance = new HttpClientManager();
		}
		return instance;
	}

	//lazily builds the shared client with its timeouts
	private OkHttpClient getClient() {
		// The client is built on first use and reused afterward, so every call shares its
		// connection pool and timeouts.
		if (client == null) {
			OkHttpClient.Builder builder = new OkHttpClient.Builder();
			try {
				// Connecting waits up to 15 s; reads and writes wait up to 25 s each.
				builder.connectTimeout(15000, TimeUnit.MILLISECONDS);
				builder.readTimeout(25000, TimeUnit.MILLISECONDS);
				builder.writeTimeout(25000, TimeUnit.MILLISECONDS);
			} catch (Exception e) {}
			client = builder.build();
		}
		return client;
	}

	//execute http request
	public void execute(ApiRequest request, String method, String url, String tag, ResponseCallback callback) {
		Request.Builder builder = new Request.Builder();
		Headers.Builder headerBuilder = new Headers.Builder();
		RequestBody body = null;

		//add headers
		if (request.getHeaders().size() > 0) {
			for (Map.Entry<String, Object> entry : request.getHeaders().entrySet()) {
				headerBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
			}
		}
		try{
			//add params
			if (request.getMethod() == 0) {
				if (method.equals(METHOD_GET)) {//GET sends params as query parameters
					HttpUrl.Builder urlBuilder;
					try{
						// HttpUrl.parse returns null for a URL it cannot parse, so newBuilder
						// throws NullPointerException. That exception is rethrown with the URL
						// appended and ends in the outer catch.
						urlBuilder = HttpUrl.parse(url).newBuilder();
					}
					catch(NullPointerException e){//invalid url
						throw new NullPointerException(
								new StringBuilder(
										StringDecoder.decode(""))
										.append(url)
										.toString()
						);
					}

					if (request.getParams().size() > 0) {
						for (Map.Entry<String, Object> entry : request.getParams().entrySet()) {
							urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
						}
					}
					builder.url(urlBuilder.build()).headers(headerBuilder.build()).get();
				} else {
					// For a non-GET method in mode 0, params become a form body. With no params
					// the form is empty.
					FormBody.Builder bodyBuilder = new FormBody.Builder();
					if (request.getParams().size() > 0) {
						for (Map.Entry<String, Object> entry : request.getParams().entrySet()) {
							bodyBuilder.add(entry.getKey(), String.valueOf(entry.getValue()));
						}
					}
					body = bodyBuilder.build();
					builder.url(url).headers(headerBuilder.build()).method(method, body);
				}
			}
			else {//JSON body
				// In JSON mode, Gson serializes the params; a map of a to 1 becomes {"a":1}.
				MediaType mediaType = MediaType.parse(
						StringDecoder.decode("")
				);
				String jsonParams = new Gson().toJson(request.getParams());
				body = RequestBody.create(mediaType, jsonParams);

				// For GET the JSON body is built but not attached, because OkHttp's get() carries
				// no body.
				if (method.equals(METHOD_GET)) {
					builder.url(url).headers(headerBuilder.build()).get();
				} else {
					builder.url(url).headers(headerBuilder.build()).method(method, body);
				}
			}
			Request req = builder.build();

			// enqueue returns at once, and the outcome arrives later on an OkHttp background
			// thread.
			getClient().newCall(req).enqueue(new RequestCallback(this, request, callback, tag));
		}
		catch(Exception e){
			callback.onFailure(tag, e.getMessage());
		}
	}
}
