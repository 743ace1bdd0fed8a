/*
 * Shows and edits the signed-in user's name, e-mail and avatar picture. The user record is loaded
 * from the current employee id when the view is created, and loadLogo later fills in the stored
 * avatar. A new avatar comes from the camera or a picked file through a PhotoAttachmentsController
 * and is returned to onActivityResult. There it is saved at two fixed sizes, queued as upload
 * files and followed by a user sync. Saving the name and e-mail writes them to the employee, the
 * local user and the identity server, then syncs the user info. The sync callbacks do nothing, so
 * sync results are not shown here.
 */
package com.caltabex.pharmatool.fragments;

import static android.app.Activity.RESULT_OK;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.Controllers.AttachmentsController.PhotoAttachmentsController;
import com.caltabex.pharmatool.DAL.ApplicationSettingDAL;
import com.caltabex.pharmatool.DAL.EmployeeDAL;
import com.caltabex.pharmatool.DAL.FileDownloadManagmentDAL;
import com.caltabex.pharmatool.DAL.Objects.SystemUser;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.SyncFramework.SyncTask;
import com.caltabex.pharmatool.SyncFramework.SyncingActivity;
import com.caltabex.pharmatool.UserAvatars.UserAvatarUtil;
import com.caltabex.pharmatool.business.IdentityServerNWCalls;
import com.caltabex.pharmatool.db.RequestHandler;
import com.caltabex.pharmatool.util.Globals;
import com.caltabex.pharmatool.util.ImageUtil;
import com.caltabex.pharmatool.util.UploadUtil;
import com.caltabex.pharmatool.util.file.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class MyAccountPersonalInfoFragment extends Fragment implements SyncingActivity {
    private ImageView myAccountAvatarImageView;
    private TextView Email, FullName, changeAvatar, removeAvatar;
    private SystemUser currentSystemUser;
    /**
     * The camera and file request codes are compared in onActivityResult. Results that carry any
     * other code are ignored.
     */
    private static final int PICK_FROM_FILE_ATTACHMENTS_CONTROLLER = 2222;
    private Uri mImageCaptureUri;
    private static final int PICK_FROM_CAMERA_ATTACHMENTS_CONTROLLER = 1222;
    PhotoAttachmentsController photoAttachmentsController;
    private Context context;

    /**
     * Offers two sources in a list dialog and sends the choice to a new controller, which is given
     * this fragment and no expense data, dialog or adapter.
     */
    public void AddPhoto() {
        final String[] items = new String[]{getString(R.string.from_camera), getString(R.string.from_sd_card)};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.select_dialog_item, items);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.select_image);
        photoAttachmentsController = new PhotoAttachmentsController(null, this);
        photoAttachmentsController.setData(null);
        photoAttachmentsController.setExpenseDialog(null);
        photoAttachmentsController.setAdapter(null);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // Position 0 is the camera entry, and any other position opens the gallery. Only
                // the camera choice cancels the dialog explicitly.
                if (item == 0) {
                    photoAttachmentsController.attachFromCamera();
                    dialog.cancel();
                } else {
                    photoAttachmentsController.attachFromGallery();
                }
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void initFields(View view) {
        myAccountAvatarImageView = (ImageView) view.findViewById(R.id.myAccountAvatarImageView);
        // Integer.parseInt throws if the global employee id is null or not numeric. The loaded
        // user is used again by loadLogo and by the save button.
        currentSystemUser = SystemUserDAL.getSystemUserByEmployeeId(Integer.parseInt(Globals.currentEmployeeId));
        Email = (TextView) view.findViewById(R.id.myAccountEmailEditText);
        FullName = (TextView) view.findViewById(R.id.myAccountFullNameEditText);
        Email.setText(currentSystemUser.Email);
        FullName.setText(currentSystemUser.FullName);
        FullName.setGravity(Gravity.LEFT);
        changeAvatar = (TextView) view.findViewById(R.id.change_avatar);
        removeAvatar = (TextView) view.findViewById(R.id.remove_avatar);
        changeAvatar.setOnClickListener(view1 -> AddPhoto());
        removeAvatar.setOnClickListener(view1 -> removeAvatar());
    }

    /**
     * Shows the placeholder and hides the remove link before the server work. An exception from
     * removing the picture or starting the sync is only logged and reported to Crashlytics.
     */
    private void removeAvatar() {
        myAccountAvatarImageView.setImageDrawable(getResources().getDrawable(R.drawable.no_avatar));
        removeAvatar.setVisibility(View.INVISIBLE);
        try {
            UploadUtil.removeProfilePic();
            RequestHandler.syncBackUser((SyncingActivity) this);

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private Bitmap convertToBitmap(String fullPath) {
        File imgFile = new File(fullPath);
        String imgPath = imgFile.getPath();
        Bitmap aBMapSize = BitmapFactory.decodeFile(imgPath);
        return aBMapSize;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick changes nothing.
        if (resultCode != RESULT_OK)
            return;

        // The avatar folder path includes the tenant name when there is one. For tenant "north",
        // the folder is uploadFolderPath + "/Uploads/north/UserAvatars". With no tenant, it is
        // ".../Uploads//UserAvatars".
        String subFolderPath = "";
        if (ApplicationSettingDAL.getTenantName() != null) {
            subFolderPath = ApplicationSettingDAL.getTenantName();
        }

        if (resultCode == RESULT_OK && requestCode == PICK_FROM_CAMERA_ATTACHMENTS_CONTROLLER) {
            // The camera writes to a file whose path the controller keeps, so the bitmap is
            // decoded from that path and not from the intent.
            Bitmap photo = convertToBitmap(photoAttachmentsController.getCurrentPhotoPath());
            File file = new File(UploadUtil.uploadFolderPath + "/Uploads/" + subFolderPath + "/" + "UserAvatars");
            FileUtil.deleteDirectoryFiles(file);
            // Writes a 200x200 and a 40x40 copy after clearing the old avatar files, then shows
            // the picture and syncs the user.
            saveProfilePhoto(photo, "");
            saveProfilePhoto(photo, "sm");
            myAccountAvatarImageView.setImageBitmap(photo);
            removeAvatar.setVisibility(View.VISIBLE);
            RequestHandler.syncBackUser((SyncingActivity) this);


        } else if (resultCode == RESULT_OK && requestCode == PICK_FROM_FILE_ATTACHMENTS_CONTROLLER) {
            Bitmap photo;
            // A gallery result without an intent carries no URI and is ignored.
            if (data == null)
                return;
            mImageCaptureUri = data.getData();
            String realPath = ImageUtil.getRealPathFromURI(getActivity(), mImageCaptureUri);
            // Uses the file path resolved from the content URI when one is found, or else the
            // URI's own path.
            photo = BitmapFactory.decodeFile(realPath == null ? mImageCaptureUri.getPath() : realPath);
            // An unreadable image returns before the existing avatar files are deleted.
            if (photo == null)
                return;
            File file = new File(UploadUtil.uploadFolderPath + "/Uploads/" + subFolderPath + "/" + "UserAvatars");
            Log.v("TAG", "Source:" + file.getPath());
            FileUtil.deleteDirectoryFiles(file);
            saveProfilePhoto(photo, "");
            saveProfilePhoto(photo, "sm");
            myAccountAvatarImageView.setImageBitmap(photo);
            removeAvatar.setVisibility(View.VISIBLE);
            RequestHandler.syncBackUser((SyncingActivity) this);

        }
    }

    /**
     * Scales the photo, writes it to a fresh file in the AppPhotos folder and hands that file to
     * UploadUtil. Each file it returns is queued for upload by its downloadable URL. Any failure
     * is logged and reported to Crashlytics and does not reach the caller.
     */
    public void saveProfilePhoto(Bitmap photo, String size) {

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Any size string containing "sm" gives 40x40, and anything else gives 200x200. Both
            // are plain resizes, so a 400x300 photo is stretched to a square.
            if (size.contains("sm")) {
                photo = Bitmap.createScaledBitmap(photo, 40, 40, false);
            } else {
                photo = Bitmap.createScaledBitmap(photo, 200, 200, false);
            }
            // PNG is lossless, so the quality value of 100 does not change the output.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
            try {

                File photoFolder = UploadUtil.createFolder("AppPhotos");
                // The AppPhotos folder is emptied on each call, so it holds at most the file
                // written here. The timestamp makes each name unique.
                FileUtil.deleteDirectoryFiles(photoFolder);
                String photoFilePath = photoFolder.getAbsolutePath() + "/" + "avater_" + System.currentTimeMillis() + ".jpg";

                final FileOutputStream fos = new FileOutputStream(new File(photoFilePath));
                fos.write(out.toByteArray());
                fos.flush();
                fos.close();
                File photoFile = new File(photoFilePath);

                //save picture locally
                ArrayList<File> user_profile_files = UploadUtil.saveProfilePictureFileLocally(SystemUserDAL.getSystemUserID(), size, photoFile);

                // Each locally saved file is turned into a server path and then a downloadable
                // URL, which is recorded for upload.
                for (File file : user_profile_files) {
                    String fileServerRootPath = UploadUtil.getFileServerPath(file.getPath());
                    String url = UploadUtil.buildDownloadableUrl(fileServerRootPath);
                    FileDownloadManagmentDAL.insertUplaodFile(url);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(ex);
            }

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Shows the first avatar URL's bitmap when one loads, and otherwise the placeholder. The
     * remove link is visible only when a real avatar is shown.
     */
    private void loadLogo() {
        if (getView() == null) return;
        //load user avatar

        Bitmap avatarBitmap = null;
        ArrayList<String> avatarUrls = UserAvatarUtil.getUserAvatarUrl(SystemUserDAL.getSystemUserID());
        if (avatarUrls != null && avatarUrls.size() > 0)
            avatarBitmap = UploadUtil.getBitmap(avatarUrls.get(0));

        Bitmap customerLogo = avatarBitmap;
        if (customerLogo != null) {
            myAccountAvatarImageView.setImageBitmap(customerLogo);
            removeAvatar.setVisibility(View.VISIBLE);
        } else {
            removeAvatar.setVisibility(View.INVISIBLE);
            myAccountAvatarImageView.setImageDrawable(getResources().getDrawable(R.drawable.no_avatar));
        }

        // A missing e-mail may be stored as the text "null". In that case the field keeps what
        // initFields set.
        if (currentSystemUser.Email != null && currentSystemUser.Email.compareTo("null") != 0) {
            Email.setText(currentSystemUser.Email);
        }
        ((TextView) getView().findViewById(R.id.myAccountFullNameEditText)).setText(currentSystemUser.FullName);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getView() == null)
            return;
        loadLogo();
        // Wired here, after loadLogo, because the button lives in the inflated view.
        getView().findViewById(R.id.savePersonalInfoBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares trimmed, case-insensitive values. String.valueOf turns a null e-mail
                // into "null", so a null e-mail with an empty field still counts as a change.
                if (currentSystemUser.FullName.trim().equalsIgnoreCase(FullName.getText().toString().trim())
                        && String.valueOf(currentSystemUser.Email).trim().equalsIgnoreCase(Email.getText().toString().trim())) {
                    Toast.makeText(context, R.string.no_changes_to_save, Toast.LENGTH_LONG).show();
                    return;
                }
                // The new name and e-mail are written to the local user and the identity server
                // (the name also to the employee), then synced back.
                EmployeeDAL.changeFullNameByID(Globals.currentEmployeeId,
                        FullName.getText().toString());
                // The in-memory user is updated first, so both the local save and the
                // identity-server call see the new values.
                currentSystemUser.FullName = FullName.getText().toString();
                currentSystemUser.Email = Email.getText().toString();
                SystemUserDAL.UpdateSystemUser(currentSystemUser);
                IdentityServerNWCalls.updateUser(currentSystemUser);

                // Casts the hosting activity, so that activity must implement SyncingActivity or a
                // ClassCastException is thrown. Its handlers, not this fragment's, receive this
                // sync's result.
                syncBackUpdateSysUserInfo((SyncingActivity) context);
                Toast.makeText(context, R.string.done, Toast.LENGTH_LONG).show();

            }
        });
    }

    public void syncBackUpdateSysUserInfo(SyncingActivity activity) {
        RequestHandler.syncBack(false, activity, RequestHandler.SystemUserInfo);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.my_account_personal_info_fragment, container, false);
        // The activity is stored because the click handler uses it as the Toast context and as the
        // sync callback.
        context = getActivity();
        initFields(v);
        return v;
    }

    /**
     * Empty handlers: avatar syncs pass this fragment, so their results are dropped.
     */
    @Override
    public void handleSyncResult() {
    }

    @Override
    public void handleSyncFailure(SyncTask.TaskType taskType) {
    }

    @Override
    public void handleSyncSuccess(SyncTask.TaskType taskType) {
    }
}
