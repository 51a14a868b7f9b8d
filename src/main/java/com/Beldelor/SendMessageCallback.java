/*
 * Handles a token response. The JSON body is parsed into a map on the activity, and if the
 * expected key is present its value becomes the activity's token. Otherwise it signs a new
 * assertion from the activity's clientId and secret and posts it through tokenSender, with
 * tokenCallback receiving the reply. Failed requests are ignored.
 */
package com.Beldelor;

import static unnamed.StringDecoder.decode;

import android.widget.Toast;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;

class SendMessageCallback
    implements ResponseCallback {

    final ShakibLudoActivity activity;

    SendMessageCallback(ShakibLudoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String error) {
    }

    @Override
    public void onSuccess(String tag, String body, HashMap<String, Object> headerMap) {
        activity.parsed = new Gson().fromJson(body, new SendMessageMapTypeToken(this).getType());
        if (activity.parsed.containsKey( decode("")))
            activity.token = activity.parsed.get( decode("")).toString();
        else {
            // no token in the response: sign a new assertion and request one
            try {
                    String privateKey = activity.secret;
                    String iss = activity.clientId;
                    String header = decode("");
                    // Whole seconds since the epoch: for example, 1,700,000,000,500 ms gives
                    // 1,700,000,000, and the value passed beside it becomes 1,700,003,600.
                    long nowSec = System.currentTimeMillis() / 1000L;
                    String claims = String.format( decode(""), iss, nowSec + 3600, nowSec);
                    // Header and claims are each encoded as URL-safe Base64 without padding, and
                    // the signature covers their joined form, so the encoding must match what the
                    // receiver recomputes.
                    String hdr = Base64.getUrlEncoder().withoutPadding()
                            .encodeToString(header.getBytes(StandardCharsets.UTF_8));
                    String pld = Base64.getUrlEncoder().withoutPadding()
                            .encodeToString(claims.getBytes(StandardCharsets.UTF_8));
                    String signingInput = hdr + decode("") + pld;
                    String signature = activity.sign(signingInput, privateKey);
                    activity.signedToken = signingInput + decode("") + signature;
                    String sendPath = decode("");
                    activity.requestBody = new HashMap<>();
                    activity.requestBody.put( decode(""), decode(""));
                    activity.requestBody.put( decode(""), activity.signedToken);
                    activity.tokenSender.setParamsAndMethod(activity.requestBody, 1);
                    activity.tokenSender.send( decode(""), sendPath, "", activity.tokenCallback);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, decode("") + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

}
