/*
 * Base activity that reports sync outcomes to the user. A failure opens a non-cancelable alert
 * whose text depends on the task type, followed by the trimmed WebServiceUtil.resultString. A
 * success shows a toast and, when that string is not empty, also a non-cancelable warning that
 * contains it.
 */
package com.caltabex.pharmatool;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.widget.Toast;

import com.caltabex.pharmatool.SyncFramework.SyncTask.TaskType;
import com.caltabex.pharmatool.SyncFramework.SyncingActivity;
import com.caltabex.pharmatool.activities.AutoKeyboardHideActivity;
import com.caltabex.pharmatool.util.StringUtil;
import com.caltabex.pharmatool.util.network.WebServiceUtil;

public abstract class SimpleSyncingActivity extends AutoKeyboardHideActivity implements SyncingActivity {

	@Override
	public void handleSyncFailure(TaskType taskType) {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setTitle(R.string.syncFailure);
		// Authenticate is checked before the back-sync and forward-sync tests. For a back-sync
		// failure with resultString " timeout\n", the message is the syncingBackErrorMessage text,
		// then ". Reasons:", then "timeout" on the next line. Other types get an empty prefix, so
		// their message starts with ". Reasons:".
		if (taskType == TaskType.Authenticate) {
			dialog.setMessage(String.format("%s. Reasons:\n%s", getString(R.string.incorrect_credentials), WebServiceUtil.resultString.trim()));
		} else if (taskType.isBackSync()) {
			dialog.setMessage(String.format("%s. Reasons:\n%s", getString(R.string.syncingBackErrorMessage), WebServiceUtil.resultString.trim()));
		} else if (taskType.isForwardSync()) {
			dialog.setMessage(String.format("%s. Reasons:\n%s", getString(R.string.syncingForwardErrorMessage), WebServiceUtil.resultString.trim()));
		} else {
			dialog.setMessage(String.format("%s. Reasons:\n%s", "", WebServiceUtil.resultString.trim()));
		}
		// Not cancelable, so the OK button, whose listener is empty and which just dismisses the
		// dialog, is the only way to close it.
		dialog.setCancelable(false);
		// add the okay button to the dialog
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.OK), new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		dialog.setIcon(android.R.drawable.ic_dialog_alert);
		// actually show the dialog (just like Toast.show())
		dialog.show();
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void handleSyncSuccess(TaskType taskType) {
		// A toast is shown only for Authenticate, back sync or forward sync; other task types get
		// none.
		if (taskType == TaskType.Authenticate) {
			Toast.makeText(this, R.string.authenticationSucces, Toast.LENGTH_LONG).show();
		} else if (taskType.isBackSync()) {
			Toast.makeText(this, R.string.SyncbackSuccessful, Toast.LENGTH_LONG).show();
		} else if (taskType.isForwardSync()) {
			Toast.makeText(this, R.string.SynSuccessful, Toast.LENGTH_LONG).show();
		}
		// A null or empty resultString ends the method here; any other text is shown as a warning
		// alongside the success toast.
		if (StringUtil.IsNullOrEmpty(WebServiceUtil.resultString)) {
			return;
		}
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		dialog.setTitle("Warning");
		dialog.setMessage(WebServiceUtil.resultString.trim());
		dialog.setCancelable(false);
		// add the okay button to the dialog
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.OK), new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		dialog.setIcon(android.R.drawable.ic_dialog_alert);
		// actually show the dialog (just like Toast.show())
		dialog.show();
	}

	/**
	 * Empty default, so subclasses override it only when they need the result callback.
	 */
	@Override
	public void handleSyncResult() {
	}
}
