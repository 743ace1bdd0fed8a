/*
 * Decides whether the device clock appears to have been set back. The async path fetches UTC time
 * from a public web clock on a background thread and stores it in MyApplication.TimeFromNW. It
 * then compares the device time with four sources in turn: that network time, the last sync date
 * in settings, the latest date from a local database view, and the time DistanceUtil gives from
 * location data. The first check that trips ends with true. The quick check reuses the stored
 * TimeFromNW without any network call, so it has an effect only after an async fetch has stored a
 * time.
 */
package com.caltabex.pharmatool.util;

import android.os.AsyncTask;
import android.util.Log;

import com.caltabex.pharmatool.DAL.Objects.Views.VW_MaxCaughtDate;
import com.caltabex.pharmatool.MyApplication;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CheatingTimeUtil {
    // 2 hours buffer
    private static long TimeBuffer = 60 * 60 * 1000 * -2;

    /**
     * Receives the result of the async check. It may be null, in which case the result is only
     * written to the local array.
     */
    private cheatingTimeInterface cheatingTimeInterface;

    public CheatingTimeUtil(cheatingTimeInterface cheatingTimeInterface) {
        this.cheatingTimeInterface = cheatingTimeInterface;
    }

    /**
     * Makes a blocking HTTP GET, so it must run off the main thread; doInBackground provides that.
     * It returns null when the request, the JSON parsing or the date parsing fails, because those
     * exceptions are only printed.
     */
    private static Date getCurrentLocalTimeFromNW() {

        Date currentLocalTime = null;
        OkHttpClient client = new OkHttpClient().newBuilder().build();
        Request request = new Request.Builder()
                .url("https://worldclockapi.com/api/json/utc/now")
                .method("GET", null)
                .build();
        Response response = null;
        try {
            response = client.newCall(request).execute();
            Log.i("currentUTCTime", response.body().toString());
            JSONObject obj = new JSONObject(response.body().string());
            // The pattern has minute precision and a literal Z. It is parsed as UTC so the Date
            // holds the true instant whatever the device time zone is.
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");
            parser.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = parser.parse(obj.getString("currentDateTime"));
            currentLocalTime = date;
            Log.i("currentLocalTime", currentLocalTime.toString());

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return currentLocalTime;
    }

    /**
     * TimeBuffer is minus two hours, so the check trips only when the device clock runs more than
     * two hours behind the stored network time. Device 10:00 against network 12:30 gives -2.5 h <
     * -2 h, so true; device 11:00 gives -1 h, so false. The result is false when no network time
     * is stored.
     */
    public static boolean isThereTimeCheating_quick() {
        boolean isThereTimeCheating = false;
        Long currenttimeInMilliseconds = (new Date()).getTime();

        if (MyApplication.TimeFromNW != null) {
            if ((currenttimeInMilliseconds - MyApplication.TimeFromNW) < TimeBuffer) {
                isThereTimeCheating = true;
            }
        }
        return isThereTimeCheating;
    }

    /**
     * Starts the task and returns res[0] before the task has written it, so this call itself
     * yields false. The real result is delivered later through cheatingTimeInterface.checkDone.
     */
    public Boolean isThereTimecheatingAsync() {

        // A one-element array, so the anonymous task can write into a final local.
        final Boolean[] res = {false};
        // async request to get the network time
        new AsyncTask<Void, Void, Date>() {
            @Override
            protected Date doInBackground(Void... voids) {
                return getCurrentLocalTimeFromNW();
            }

            @Override
            protected void onPostExecute(Date aVoid) {
                super.onPostExecute(aVoid);

                // A failed fetch leaves any previously stored network time in place. The checks
                // below still run with a null network time.
                if (aVoid != null) {
                    MyApplication.TimeFromNW = aVoid.getTime();
                }

                // Runs on the main thread, as onPostExecute does, including the database view
                // lookup.
                res[0] = isThereTimeCheating(aVoid);
                if (cheatingTimeInterface != null)
                    cheatingTimeInterface.checkDone(res[0]);
            }
        }.execute();

        return res[0];
    }

    /**
     * Each check returns true as soon as it trips. The method returns false only when all four
     * checks pass or their data is missing.
     */
    private boolean isThereTimeCheating(Date localTime_NW) {
        boolean isThereTimeCheating = false;

        VW_MaxCaughtDate maxCaughtDateObject;
        Long maxCaughtDate;
        Long timeFromNw;
        Long lastSyncTime;

        Long currenttimeInMilliseconds = (new Date()).getTime();

        //1.------------------current device Time from network
        if (localTime_NW != null) {
            timeFromNw = localTime_NW.getTime();
            if ((currenttimeInMilliseconds - timeFromNw) < TimeBuffer) {
                return true;
            }
        }

        //2.------------------Last Sync date from current setting.
        if (MyApplication.setting != null) {
            if (MyApplication.setting.LastSyncDate != null) {
                lastSyncTime = MyApplication.setting.LastSyncDate.getTime();
                // No buffer applies here: any device time earlier than the last sync date counts
                // as cheating.
                if (currenttimeInMilliseconds < lastSyncTime) {
                    return true;
                }
            }
        }

        //3.------------------Max local calling date by calling local database view.
        maxCaughtDateObject = (VW_MaxCaughtDate) new VW_MaxCaughtDate().loadAll().first();
        // Uses the view's first row if there is one, with the same minus-two-hour tolerance as the
        // network check.
        if (maxCaughtDateObject != null)
            if (maxCaughtDateObject.MaxDate != null) {
                maxCaughtDate = maxCaughtDateObject.MaxDate.getTime();
                if ((currenttimeInMilliseconds - maxCaughtDate) < TimeBuffer) {
                    return true;
                }
            }

        //4.------------------MAX date in the location table.
        if (DistanceUtil.getTimefromLocation() != null) {
            // Same minus-two-hour tolerance as the first and third checks.
            if ((currenttimeInMilliseconds - DistanceUtil.getTimefromLocation()) < TimeBuffer) {
                return true;
            }
        }

        return isThereTimeCheating;
    }

}
