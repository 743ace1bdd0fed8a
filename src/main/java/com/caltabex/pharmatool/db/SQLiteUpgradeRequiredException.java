/*
 * Public SQLiteException subtype with only the implicit constructor, so it carries no message.
 */
package com.caltabex.pharmatool.db;

import android.database.sqlite.SQLiteException;

public class SQLiteUpgradeRequiredException extends SQLiteException {
	private static final long serialVersionUID = 2990483300627877264L;
}
