/*
 * Base activity that, on every resume, adjusts the screen orientation, starts an asynchronous
 * time-cheating check and fetches Remote Config. The fetched values are activated only when the
 * fetch succeeds. The cheating check reports back through checkDone, which opens
 * AdjustTimeActivity when cheating is found. handleForceUpdate compares the remote version string
 * with the app's build number string. When they differ, it shows a dialog that cannot be dismissed
 * and whose only button opens the store listing. Exceptions in that path are recorded to
 * Crashlytics and logged rather than thrown.
 */
package com.caltabex.pharmatool.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.CheatingTimeUtil;
import com.caltabex.pharmatool.util.cheatingTimeInterface;

public abstract class UpdateVersionBaseActitvity extends AppCompatActivity implements cheatingTimeInterface {

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyApplication.adjustScreenOrientaion(this);
        // This activity is passed in and implements checkDone, the callback that receives the
        // result.
        new CheatingTimeUtil(this).isThereTimecheatingAsync();

        // The argument is the minimum fetch interval in seconds. A value of 1 lets nearly every
        // resume fetch fresh values instead of using the cache.
        MyApplication.mFirebaseRemoteConfig.fetch(1)
                .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful())
                            MyApplication.mFirebaseRemoteConfig.fetchAndActivate();
                    }
                });
    }

    public void handleForceUpdate(Boolean forceUpdate) {

        // Nothing happens unless forceUpdate is true.
        if (!forceUpdate) return;

        try {

            String latestAppVersion = MyApplication.mFirebaseRemoteConfig.getString(MyApplication.KEY_APPLICATION_VERSION_NUMBER);
            String thisAppVersion = getString(R.string.VersionBuildNumber);

            Log.d("Version", latestAppVersion);
            Log.d("Version", thisAppVersion);
            // This is plain string equality, so any difference, older or newer, leads to the
            // dialog. For example, "12" against "12" returns here, while "11" or "13" against "12"
            // goes on to the prompt.
            if (latestAppVersion.compareTo(thisAppVersion) == 0) return;

            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        Intent myIntent = new Intent(Intent.ACTION_VIEW);
                        myIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.caltabex.total.live"));
                        // Restricting the intent to the store app's package means no other app is
                        // offered to handle the link.
                        myIntent.setPackage("com.android.vending");
                        startActivity(myIntent);
                    }
                }
            };

            // %S upper-cases both the label and the version. Because of setCancelable(false), back
            // presses and outside taps do not close the dialog; only the update button does.
            new AlertDialog.Builder(this).
                    setMessage(String.format("%S %S",getResources().getString(R.string.update_text),latestAppVersion)).
                    setPositiveButton(R.string.update_text, listener).
                    setCancelable(false).
                    show();

            Log.d("Version", String.valueOf(latestAppVersion));
        } catch (Exception e) {
            // Any failure reading the config or building the dialog ends here without reaching the
            // caller.
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.d("version", e.getMessage());
        }
    }

    @Override
    public void checkDone(Boolean isThereTimeCheating) {
        // A false result does nothing and the current activity stays.
        if (isThereTimeCheating) {
            startActivity(new Intent(this, AdjustTimeActivity.class));
        }
    }
}
