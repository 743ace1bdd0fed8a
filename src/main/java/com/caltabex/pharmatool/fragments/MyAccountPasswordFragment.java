/*
 * Lets the signed-in user change their password, first locally and then on the server. The save
 * button checks the input and writes the new password into the local user record. It then starts a
 * sync of the "SystemUser" table, with this fragment as the callback. When that sync succeeds and
 * no company code is set, the change goes on to the identity server. If the identity server
 * refuses, the local password goes back to the old one and is synced again. isFirstChangePassword
 * tells the callbacks whether they are answering the forward sync or that rollback sync.
 */
package com.caltabex.pharmatool.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.MultiTenant.IdentitiyServerNwResponse;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SyncFramework.SyncTask;
import com.caltabex.pharmatool.SyncFramework.SyncingActivity;
import com.caltabex.pharmatool.business.IdentityServerNWCalls;
import com.caltabex.pharmatool.db.NetworkController;
import com.caltabex.pharmatool.db.RequestHandler;
import com.caltabex.pharmatool.util.Globals;

/**
 * Implements SyncingActivity so that RequestHandler.syncBack can report the outcome of each
 * "SystemUser" sync to the handle methods below.
 */
public class MyAccountPasswordFragment extends Fragment implements SyncingActivity {

    /**
     * True from a save click until the first sync succeeds. While it is false, a sync result is
     * treated as belonging to the rollback sync started after a failed identity-server update.
     */
    boolean isFirstChangePassword;
    private ProgressDialog progressDialog;
    /**
     * Both passwords are kept in fields because they are needed in sync callbacks and in the
     * identity-server task, long after the click handler has returned.
     */
    private String G_newPwd;
    private String G_oldPwd;
    private EditText current, newPassword;
    /**
     * Static, so its value outlives this fragment instance. It is set true only when the
     * identity-server update fails, and cleared on a new save and after any successful sync.
     */
    public static boolean RE_AUTH_FOR_CHANGE_PWD = false;

    @Override
    public void handleSyncResult() {
    }

    @Override
    public void handleSyncFailure(SyncTask.TaskType taskType) {
        // After a forward sync fails, the local record goes back to the old password. Outside a
        // forward sync, the new password is written instead.
        if (isFirstChangePassword)
            SystemUserDAL.updatePwd(G_oldPwd);
        else
            SystemUserDAL.updatePwd(G_newPwd);
        Toast.makeText(getActivity(), R.string.passwordChangeFail, Toast.LENGTH_LONG).show();
    }

    @Override
    public void handleSyncSuccess(SyncTask.TaskType taskType) {
        // Stores the password that is now in effect in Globals. Base64.DEFAULT ends its output
        // with a line break, which the replace strips, so "abcdef" is stored as "YWJjZGVm".
        if (isFirstChangePassword) {
            Globals.plainPassword = G_newPwd;
            Globals.encodedPassword = Base64.encodeToString(G_newPwd.getBytes(), Base64.DEFAULT).replace("\n", "");
        } else {
            Globals.plainPassword = G_oldPwd;
            Globals.encodedPassword = Base64.encodeToString(G_oldPwd.getBytes(), Base64.DEFAULT).replace("\n", "");
        }
        // With a company code, the sync alone completes the change. Without one, only the forward
        // sync goes on to update the identity server.
        if (Globals.companyCode != null && !Globals.companyCode.isEmpty())
            Toast.makeText(getActivity(), R.string.passwordChangeSuccess, Toast.LENGTH_LONG).show();
        else if (isFirstChangePassword) {
            updateTenantPassword(Globals.userName, G_oldPwd, G_newPwd, "PharmaVee");
        }
        // The flags are cleared before the identity-server task finishes, so a rollback sync it
        // starts lands in the else branches above.
        RE_AUTH_FOR_CHANGE_PWD = false;
        isFirstChangePassword = false;
    }

    private void initSaveButton(final EditText current, final EditText newPassword, final EditText confirm) {
        if (getView() == null)
            return;
        getView().findViewById(R.id.savePasswordBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String newString = newPassword.getText().toString().trim();
                String confirmString = confirm.getText().toString().trim();
                Activity activity = getActivity();
                String currentString = current.getText().toString().trim();

                // The checks run in this order and only the first failure is shown. For example, a
                // 4-character new password that also has a wrong current password reports only
                // "too short".
                if (newString.length() < 6) {
                    Toast.makeText(activity, R.string.password_too_short, Toast.LENGTH_LONG).show();
                } else if (!SystemUserDAL.isCorrectPwd(currentString)) {
                    Toast.makeText(activity, R.string.incorrect_password, Toast.LENGTH_LONG).show();
                } else if (newString.compareTo(confirmString) != 0) {
                    Toast.makeText(activity, R.string.confirmation_does_not_match, Toast.LENGTH_LONG).show();
                } else {
                    G_oldPwd = currentString;
                    G_newPwd = newString;


                    NetworkController networkController = new NetworkController();
                    // With no connection nothing is written locally, so the stored password stays
                    // unchanged.
                    if (networkController.connect()) {

                        // Temporary change password
                        isFirstChangePassword = true;
                        RE_AUTH_FOR_CHANGE_PWD = false;
                        // The local record is changed before the sync, so the sync carries the new
                        // password.
                        SystemUserDAL.updatePwd(newString);
                        RequestHandler.syncBack(false, MyAccountPasswordFragment.this, new String[]{"SystemUser"});
                    } else {
                        Toast.makeText(activity, R.string.connet_to_internet, Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    private void initUI() {
        // Needs the inflated view, so it is called from onActivityCreated and not from
        // onCreateView.
        if (getView() == null) return;
        current = (EditText) getView().findViewById(R.id.myAccountCurrentPassword);
        newPassword = (EditText) getView().findViewById(R.id.myAccountNewPassword);
        EditText confirm = (EditText) getView().findViewById(R.id.myAccountConfirmPassword);
        initSaveButton(current, newPassword, confirm);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initUI();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.my_account_password_fragment, container, false);
    }

    private void updateTenantPassword(String username, String oldPassword, String newPassword, String applicationName) {
        new AsyncTask<Void, Void, IdentitiyServerNwResponse>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The dialog is created only while the field is null, and the same dialog is
                // dismissed in onPostExecute.
                if (progressDialog == null) {
                    progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.please_wait));
                }

            }

            @Override
            protected IdentitiyServerNwResponse doInBackground(Void... voids) {
                return IdentityServerNWCalls.updateUserPassword(username, oldPassword, newPassword, applicationName);
            }

            @Override
            protected void onPostExecute(IdentitiyServerNwResponse result) {
                super.onPostExecute(result);
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // A null response counts as a failure.
                if (result != null && result.success) {
                    MyAccountPasswordFragment.RE_AUTH_FOR_CHANGE_PWD = false;
                    Toast.makeText(getActivity(), R.string.passwordChangeSuccess, Toast.LENGTH_LONG).show();
                } else {
                    // Rolls back: marks re-authentication as needed, restores the old local
                    // password and syncs it. Because isFirstChangePassword is already false, that
                    // sync's success sets Globals to the old password.
                    RE_AUTH_FOR_CHANGE_PWD = true;
                    SystemUserDAL.updatePwd(G_oldPwd);
                    RequestHandler.syncBack(false, MyAccountPasswordFragment.this, new String[]{"SystemUser"});
                    showErrorMessage(getString(R.string.passwordChangeFail));
                }
            }
        }.execute();
    }

    /**
     * Shows a dialog titled "Warning" with the message. The OK button has no action of its own and
     * only closes the dialog.
     */
    private void showErrorMessage(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                .setTitle("Warning")
                .setMessage(message)
                .setNeutralButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }
}
