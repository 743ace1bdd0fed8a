/*
 * Callback contract that APKVesionChecker uses to report a finished download with its full file
 * path, or a failure.
 */
package com.caltabex.pharmatool.SyncFramework;

import android.app.Activity;

public interface DownloadNewAPK {
    Activity getActivity();
    void handleDownloadFailure();
    void handleDownloadSuccess(String fileName);
}
