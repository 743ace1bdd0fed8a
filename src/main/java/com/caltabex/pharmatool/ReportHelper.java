/*
 * Uncaught-exception handler that appends each crash's message and stack trace to a shared report,
 * opens ErrorLogActivity with the whole report, then kills the current process.
 */
package com.caltabex.pharmatool;

import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.caltabex.pharmatool.activities.ErrorLogActivity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class ReportHelper extends ThreadGroup implements Thread.UncaughtExceptionHandler {

	private Context context = null;
	/**
	 * Static, so entries accumulate across handler instances for the life of the process; the
	 * header line is added only when the builder is first created.
	 */
	static StringBuilder errorReport;
	private final String LINE_SEPARATOR = "\n";

	public ReportHelper(Context activity) {
		super("stools");
		this.context = activity;

	}

	@Override
	public void uncaughtException(Thread t, Throwable e) {
		showToastInThread("OOPS!", t, e);
	}

	public void showToastInThread(final String message, Thread t, final Throwable e) {
		Writer writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		e.printStackTrace(printWriter);

		if (errorReport == null) {
			errorReport = new StringBuilder("Application was stopped..." + LINE_SEPARATOR);
		}

		errorReport.append("************ CAUSE OF ERROR ************")
				.append(LINE_SEPARATOR).append(LINE_SEPARATOR).append(e.getMessage())
				.append(LINE_SEPARATOR).append(writer.toString())
				.append(LINE_SEPARATOR);

		Intent intent = new Intent(context, ErrorLogActivity.class);
		// NEW_TASK lets startActivity work when context is not an activity. The intent is sent
		// before killProcess ends this process.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("errorMsg", errorReport.toString());
		intent.putExtra("ERROR", true);
		context.startActivity(intent);
		Process.killProcess(Process.myPid());

	}

}
