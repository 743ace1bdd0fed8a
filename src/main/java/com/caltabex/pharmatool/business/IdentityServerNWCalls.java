/*
 * Sends account requests to the identity server over HTTP POST: authenticating the signed-in user,
 * updating a user record, and changing a password. The server's base address comes from the app's
 * shared preferences, with the constant as the fallback. Each call builds its URL, posts a JSON
 * body, and only when a stream comes back with status 200 reads the body and maps it with Gson
 * onto IdentitiyServerNwResponse. Any exception is logged and sent to Crashlytics, and the caller
 * then gets null, the same as for a non-200 reply.
 */
package com.caltabex.pharmatool.business;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.caltabex.pharmatool.DAL.Objects.SystemUser;
import com.caltabex.pharmatool.MultiTenant.IdentitiyServerNwResponse;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.network.WebServiceUtil;

import java.io.InputStream;
import java.net.URLEncoder;

import org.json.JSONObject;

public class IdentityServerNWCalls {
    private static  String identityServerUrl = "https://203.0.113.10:5001/";
    /** Preference (in pharmaPrefs) that holds the identity server's address; the address above is its default. */
    public static final String IDENTITY_SERVER_URL = "IdentityServerURL";

    /**
     * Read on every call, so a changed preference takes effect on the next request without a
     * restart.
     */
    private static String identityServerUrl() {
        return MyApplication.getInstance().getSharedPreferences(MyApplication.PREFS_NAME, Context.MODE_PRIVATE)
                .getString(IDENTITY_SERVER_URL, identityServerUrl);
    }

    /**
     * Authenticates the user held in Globals, sending the name and the already encoded password as
     * URL-encoded query parameters with an empty JSON body.
     */
    public static IdentitiyServerNwResponse fetchSyncUrl( ) {

        IdentitiyServerNwResponse identitiyServerResponse = null;
        try {
            // Line breaks are removed from the encoded password before it is URL-encoded into the
            // query.
            String password = Globals.encodedPassword.replace("\n","");
            String url = String.format("%sAccount/Authenticate/?UserName=%s&Password=%s&AppName=%s", identityServerUrl(),URLEncoder.encode(Globals.userName, "UTF-8"),URLEncoder.encode(password, "UTF-8"),"PharmaVee");
            JSONObject json = new JSONObject();

            InputStream stream = WebServiceUtil.PostRequest(url,json);
            // The status is read from WebServiceUtil.statusCode right after the post, so it must
            // reflect this request.
            if (stream != null && WebServiceUtil.statusCode == 200) {
                String strResult = WebServiceUtil.convertStreamToString(stream);
                // throws if the response is not valid JSON
                new JSONObject(strResult);
                Log.i("tenantLoginResponse",strResult);
                Gson gson = new Gson();

                // Mapped only after the JSON check above passed; if the body is not JSON, the
                // method returns null.
                identitiyServerResponse = gson.fromJson(strResult,IdentitiyServerNwResponse.class);
                Log.i("tenantLoginResponse", "" + identitiyServerResponse.success);

            }
        } catch (Exception e) {
            Log.i("error in login",e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return identitiyServerResponse;
    }

    /**
     * Sends the whole SystemUser, serialized by Gson, as the JSON body; the same Gson instance
     * then maps the reply.
     */
    public static IdentitiyServerNwResponse updateUser( SystemUser systemUser) {

        IdentitiyServerNwResponse identitiyServerResponse = null;
        try {
            Gson gson = new Gson();
            String jsonObj = gson.toJson(systemUser);
            String url = String.format("%sUsers/UpdateUserPassword", identityServerUrl());
            JSONObject json = new JSONObject(jsonObj);

            InputStream stream = WebServiceUtil.PostRequest(url,json);
            if (stream != null && WebServiceUtil.statusCode == 200) {
                String strResult = WebServiceUtil.convertStreamToString(stream);
                // throws if the response is not valid JSON
                new JSONObject(strResult);
                Log.i("tenantLoginResponse",strResult);
                identitiyServerResponse = gson.fromJson(strResult,IdentitiyServerNwResponse.class);
                Log.i("tenantLoginResponse", "" + identitiyServerResponse.success);

            }
        } catch (Exception e) {
            Log.i("error in login",e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return identitiyServerResponse;
    }

    /**
     * Base64-encodes both passwords and sends them with the user name and app name as query
     * parameters. The app name is not URL-encoded.
     */
    public static IdentitiyServerNwResponse updateUserPassword( String userName,String oldPassword,String newPassword,String appName) {

        IdentitiyServerNwResponse identitiyServerResponse = null;
        try {
            // Base64.DEFAULT wraps long output with line breaks, which are removed so the value
            // stays on one line in the query string.
            String oldPass = Base64.encodeToString(oldPassword.getBytes(), Base64.DEFAULT).replace("\n","");
            String newPass = Base64.encodeToString(newPassword.getBytes(), Base64.DEFAULT).replace("\n","");
            String url = String.format("%sAccount/ChangePassword/?UserName=%s&OldPassword=%s&NewPassword=%s&AppName=%s", identityServerUrl(),URLEncoder.encode(userName, "UTF-8"),URLEncoder.encode(oldPass, "UTF-8"),URLEncoder.encode(newPass, "UTF-8"),appName);
            JSONObject json = new JSONObject();

            InputStream stream = WebServiceUtil.PostRequest(url,json);
            if (stream != null && WebServiceUtil.statusCode == 200) {
                String strResult = WebServiceUtil.convertStreamToString(stream);
                Log.i("tenantUpdatePwdResponse",strResult);
                Log.v("tenantUpdatePwdResponse",strResult);

                Gson gson = new Gson();

                // There is no JSON check before this call, so a malformed body makes Gson throw,
                // and the catch below leads to null.
                identitiyServerResponse = gson.fromJson(strResult,IdentitiyServerNwResponse.class);
                Log.i("tenantUpdatePwdResponse", "" + identitiyServerResponse.success);
                Log.v("tenantUpdatePwdResponse", "" + identitiyServerResponse.success);

            }
        } catch (Exception e) {
            Log.i("error in login",e.toString());
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return identitiyServerResponse;
    }
}
