package com.caltabex.pharmatool.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.view.ContextThemeWrapper;

import java.util.Locale;

/**
 * DatePickerDialog whose month and day names follow the app's language (the default locale the
 * app sets) rather than the device's, keeping the caller's theme.
 */
public class AppLocaleDatePickerDialog extends DatePickerDialog {

	public AppLocaleDatePickerDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
		super(withAppLocale(context), listener, year, month, dayOfMonth);
	}

	private static Context withAppLocale(Context context) {
		Configuration config = new Configuration(context.getResources().getConfiguration());
		config.setLocale(Locale.getDefault());
		ContextThemeWrapper wrapper = new ContextThemeWrapper(context, context.getTheme());
		wrapper.applyOverrideConfiguration(config);
		return wrapper;
	}
}
