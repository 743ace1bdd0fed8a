/*
 * SQLiteException subtype visible only inside this package, created with or without a message.
 */
package com.caltabex.pharmatool.db;

import android.database.sqlite.SQLiteException;

class SQLiteDowngradeFailedException extends SQLiteException {
	private static final long serialVersionUID = -1544325084109182827L;

	public SQLiteDowngradeFailedException() {
    }

    public SQLiteDowngradeFailedException(String error) {
       super(error);
    }
}
