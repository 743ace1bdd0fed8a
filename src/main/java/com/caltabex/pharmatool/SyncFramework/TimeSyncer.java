/*
 * Checks whether the device clock is close enough to the server clock. It fetches the server time
 * with the token held in SyncTask and allows at most 25 whole minutes of difference. Every failed
 * check appends a reason to WebServiceUtil.resultString.
 */
package com.caltabex.pharmatool.SyncFramework;

import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.network.WebServiceUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

class TimeSyncer {
    private final SyncTask syncTask;

    public TimeSyncer(SyncTask syncTask) {
        this.syncTask = syncTask;
    }

    /**
     * Takes the text between "{0:" and "}" in the response and parses it as a database date. Null
     * responses, unmatched text, a mismatch and any exception all return false.
     */
    boolean timeSynced() {
        InputStream stream = null;
        boolean timeSynced = false;
        try {
            stream = WebServiceUtil.PostRequest(syncTask.getSyncTimeEndpoint(), new JSONObject(), SyncTask.userToken);
            if (stream == null) {
                WebServiceUtil.resultString += "\nCannot obtain current time from server";
                return false;
            }

            Matcher matcher = Pattern.compile("[{]0:(.*)[}]").matcher(WebServiceUtil.convertStreamToString(stream));

            if (matcher.find()) {

                timeSynced = true;
                Date serverTime = DateUtil.parseDBDate(matcher.group(1));
                Date localTime = new Date();

                long diff = Math.abs(serverTime.getTime() - localTime.getTime());

                // Integer division counts whole minutes only: a gap of 25 min 59 s gives 25 and
                // passes, while 26 minutes fails.
                if (diff / (60 * 1000) > 25) { //allow Only 25 minutes diff
                    timeSynced = false;
                }
                // The message includes the server time so the user can correct the device clock.
                if (!timeSynced)
                    WebServiceUtil.resultString += "\n"
                            + MyApplication.getInstance().getString(R.string.client_server_time_mismatch)
                            + "\n" + MyApplication.getInstance().getString(R.string.time_at_server_) + DateUtil.formatUIDateTime(serverTime);

            } else {
                WebServiceUtil.resultString += "\nCannot obtain current time from server";
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Also covers an unparsable date from the server, and returns false at once.
            WebServiceUtil.resultString += "\n " + MyApplication.getInstance().getString(R.string.time_check_unsuccessful);
            return false;
        } finally {
            // Closes the stream on every path, including the early returns.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
        return timeSynced;
    }

}
