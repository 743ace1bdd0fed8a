/*
 * Keeps the device's Firebase messaging token stored locally in SystemUserFirebaseToken and linked
 * to the signed-in user, and pushes that table to the server through RequestHandler.syncBack when
 * the row is not yet synced. When a row exists, it is refreshed in place if its user or token has
 * changed. When none exists, the instance id is first deleted on a background thread, and a new
 * row with a random UUID and the then-current token is created after that work finishes. Only the
 * first stored row is ever read or updated.
 */
package com.caltabex.pharmatool.business;

import android.os.AsyncTask;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.caltabex.pharmatool.DAL.EmployeeDAL;
import com.caltabex.pharmatool.DAL.Objects.SystemUser;
import com.caltabex.pharmatool.DAL.Objects.SystemUserFirebaseToken;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.db.RequestHandler;
import com.caltabex.pharmatool.util.DateUtil;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

public class SystemUserBusiness {
    /**
     * Does nothing while Firebase has no token yet; when rows are stored but no user is signed in,
     * it also does nothing.
     */
    public static void handelFirebaseToken() {
        if(FirebaseInstanceId.getInstance().getToken() == null)
            return;
        final SystemUser systemUser = EmployeeDAL.getCurrentUserID();

        List<SystemUserFirebaseToken> lst = new SystemUserFirebaseToken().loadAll();
        if (lst.size() > 0 && systemUser != null) {
            SystemUserFirebaseToken userToken = lst.get(0);

            // A refresh is needed when the row has no user, belongs to another user, has no token,
            // or holds a token different from Firebase's current one.
            if (userToken.FK_UserId == null ||
                    userToken.FK_UserId.compareTo(systemUser.UserID) != 0 ||
                    userToken.Token == null ||
                    !userToken.Token.equals(FirebaseInstanceId.getInstance().getToken())) {
                userToken.FK_UserId = systemUser.UserID;

                userToken.Token = FirebaseInstanceId.getInstance().getToken();
                userToken.CreationDate = DateUtil.getCurrentDate();
                if (userToken.Token != null) {
                    userToken.save();
                } else {
                    userToken.Token = FirebaseInstanceId.getInstance().getToken();
                    userToken.save();
                }
            }
            // Reloads the first row from storage so the ROW_STATE check sees the value after any
            // save above; a row already marked SyncedBack triggers no sync.
            SystemUserFirebaseToken systemUserFirebaseToken = (SystemUserFirebaseToken) new SystemUserFirebaseToken().loadAll().get(0);
            if (systemUserFirebaseToken.ROW_STATE != MyApplication.ROW_STATE.SyncedBack.convert()) {
                RequestHandler.syncBack(false, null, new String[]{"SystemUserFirebaseToken"});
            }


        } else if (lst.size() <= 0) {
            // deleteInstanceId is a blocking call, so it runs in doInBackground; onPostExecute
            // runs on the main thread after it returns, so the token read there is taken after the
            // delete.
            AsyncTask asyncTask = new AsyncTask() {
                @Override
                protected Object doInBackground(Object[] objects) {
                    try {
                        FirebaseInstanceId.getInstance().deleteInstanceId();
                    } catch (IOException e) {
                        // A failure is recorded in Crashlytics, and the row is still created
                        // afterwards in onPostExecute.
                        FirebaseCrashlytics.getInstance().recordException(e);

                        e.printStackTrace();
                    }
                    return null;
                }


                @Override
                protected void onPostExecute(Object o) {
                    SystemUserFirebaseToken userToken = new SystemUserFirebaseToken();
                    userToken.UserFirebaseTokenId = UUID.randomUUID().toString();
                    userToken.Token = FirebaseInstanceId.getInstance().getToken();
                    // Without a user, the row is saved unlinked and not synced; with a user, it is
                    // linked and synced only when a token is present.
                    if (systemUser == null) {
                        userToken.save();
                    } else {
                        userToken.FK_UserId = systemUser.UserID;
                        userToken.save();
                        if (userToken.Token != null) {
                            RequestHandler.syncBack(false, null, new String[]{"SystemUserFirebaseToken"});
                        }
                    }
                }
            };
            // Passes the current stack trace text to CallBusiness.logInsertion before the task
            // starts.
            CallBusiness.logInsertion(Log.getStackTraceString(new Exception()));
            asyncTask.execute();


        }
    }
}
