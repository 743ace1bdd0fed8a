package com.caltabex.pharmatool.util.network;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * HTTP helper of the sync code: JSON POSTs to the company and identity servers. The status of the
 * last request is kept in statusCode, and the sync report built up by its callers in resultString.
 */
public class WebServiceUtil {

    /**
     * Text that the sync code appends its messages to; shown to the user after a sync.
     */
    public static String resultString = "";

    /**
     * HTTP status of the last request, -1 when no answer came.
     */
    public static int statusCode = -1;

    private static final int CONNECT_TIMEOUT = 10 * 1000;
    private static final int READ_TIMEOUT = 120 * 1000;

    /**
     * Posts the JSON body without a token.
     */
    public static InputStream PostRequest(String url, JSONObject json) {
        return PostRequest(url, json, null);
    }

    /**
     * Posts the JSON body, with the token as a bearer token when there is one. Returns the unread
     * response body on HTTP 200, else null; statusCode is set on every call.
     */
    public static InputStream PostRequest(String url, JSONObject json, String userToken) {
        statusCode = -1;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(READ_TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            if (userToken != null && !userToken.isEmpty())
                connection.setRequestProperty("Authorization", "Bearer " + userToken);

            byte[] body = (json != null ? json.toString() : "{}").getBytes(StandardCharsets.UTF_8);
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            out.write(body);
            out.close();

            statusCode = connection.getResponseCode();
            if (statusCode == HttpURLConnection.HTTP_OK)
                return connection.getInputStream();

            Log.w("WebServiceUtil", url + " answered " + statusCode);
            connection.disconnect();
        } catch (Exception e) {
            Log.e("WebServiceUtil", url + ": " + e);
            statusCode = -1;
            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    /**
     * Reads the whole stream as UTF-8, one line at a time, each line followed by a newline.
     */
    public static String convertStreamToString(InputStream is) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\n");
            }
        } finally {
            is.close();
        }
        return sb.toString();
    }
}
