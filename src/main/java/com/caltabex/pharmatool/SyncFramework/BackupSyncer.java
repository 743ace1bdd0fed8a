/*
 * Runs the BackSyncer passes against BackupDBAdapter instead of the main DBAdapter, by overriding
 * only the adapter lookup.
 */
package com.caltabex.pharmatool.SyncFramework;

import com.caltabex.pharmatool.db.BackupDBAdapter;
import com.caltabex.pharmatool.db.DBAdapter;

class BackupSyncer extends BackSyncer {

    public BackupSyncer(SyncTask syncTask) {
        super(syncTask);
    }

    @Override
    protected DBAdapter getDBAdapterInstance() {
        return BackupDBAdapter.getInstance();
    }
}
