/*
 * Stand-in for the Fast Android Networking library (com.androidnetworking), which no registry
 * here serves: only the members the app calls. A request really GETs its url with
 * HttpURLConnection on a thread of its own, parses the body with org.json, and calls the
 * listener on the main thread.
 */
package com.androidnetworking;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

public class AndroidNetworking {

    public static Request get(String url) {
        return new Request(url);
    }

    /** Builder and request in one: build() returns the same object. */
    public static class Request {
        private String url;
        private String query = "";

        Request(String url) {
            this.url = url;
        }

        /** Fills {key} in the url. */
        public Request addPathParameter(String key, String value) {
            url = url.replace("{" + key + "}", value);
            return this;
        }

        public Request addQueryParameter(String key, String value) {
            try {
                query += (query.isEmpty() ? "?" : "&") + URLEncoder.encode(key, "UTF-8") + "="
                        + URLEncoder.encode(value, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
            return this;
        }

        public Request setTag(Object tag) {
            return this;
        }

        public Request setPriority(Priority priority) {
            return this;
        }

        public Request build() {
            return this;
        }

        /** onError comes for a non-2xx answer, an unreachable host or a body that is not JSON. */
        public void getAsJSONObject(final JSONObjectRequestListener listener) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url + query).openConnection();
                    int code = connection.getResponseCode();
                    if (code / 100 != 2) {
                        throw new ANError("HTTP " + code + " from " + url);
                    }
                    JSONObject response = new JSONObject(
                            new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
                    main.post(() -> listener.onResponse(response));
                } catch (Exception e) {
                    ANError error = e instanceof ANError ? (ANError) e : new ANError(e);
                    main.post(() -> listener.onError(error));
                }
            }).start();
        }
    }
}
