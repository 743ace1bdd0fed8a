/*
 * Lets SyncTask reach its screen's Activity and report each task's success or failure.
 */
package com.caltabex.pharmatool.SyncFramework;

import android.app.Activity;

public interface SyncingActivity {
    void handleSyncResult();
    Activity getActivity();

    void handleSyncSuccess(SyncTask.TaskType taskType);
    void handleSyncFailure(SyncTask.TaskType taskType);
}
