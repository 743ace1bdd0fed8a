/*
 * Lets a screen attach photos, either by launching a camera app that writes into a fresh temporary
 * file or by letting the user pick an image through a chooser. The host activity or fragment must
 * pass its activity results to onActivityRes on the same instance, because the camera path is
 * remembered only in currentPhotoPath. onActivityRes resolves the image's file path, compresses it
 * through ImageUtil and hands the result on. If both data and adapter are set, it appends an
 * AttachmentItem to the list. Otherwise it passes an ImageItem to the PhotoAddedHandler.
 */
package com.caltabex.pharmatool.Controllers.AttachmentsController;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.interfaces.PhotoAddedHandler;
import com.caltabex.pharmatool.objects.ImageItem;
import com.caltabex.pharmatool.util.ImageUtil;
import com.caltabex.pharmatool.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PhotoAttachmentsController {
    private String currentPhotoPath;
    Context context;
    private Uri photoURI;
    private Activity activity;
    private Fragment fragment;
    private PhotoAddedHandler expenseDialog;
    private ArrayAdapter<AttachmentItem> adapter;
    private ArrayList<AttachmentItem> data;
    /**
     * The two request codes let onActivityRes tell a camera result from a gallery result.
     */
    private static final int PICK_FROM_CAMERA_ATTACHMENTS_CONTROLLER = 1222;
    private static final int PICK_FROM_FILE_ATTACHMENTS_CONTROLLER = 2222;

    //Constructors
    public  PhotoAttachmentsController(Activity activity , Fragment fragment){
        this.activity = activity;
        this.fragment = fragment;

        // When both are given, the activity wins because it is assigned last; below API 24 the
        // fragment's context is taken from getActivity instead.
        if(android.os.Build.VERSION.SDK_INT < 24) {
            if(fragment != null)
             context = fragment.getActivity();
        }
        else
        if(fragment != null) {
            context = fragment.getContext();
        }
        if(activity != null) {
            context = activity;
        }
    }

    //Setters

    public void setData(ArrayList<AttachmentItem> data){
        this.data=data;
    }
    public void setAdapter(ArrayAdapter<AttachmentItem> adapter ){
        this.adapter = adapter;
    }

    public void setExpenseDialog(PhotoAddedHandler expenseDialog){
        this.expenseDialog = expenseDialog;
    }
    public String getCurrentPhotoPath() { return currentPhotoPath; }

    /**
     * Besides returning the file, this overwrites currentPhotoPath, which onActivityRes later
     * reads for camera results.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds random characters after the prefix, so two photos taken within the
        // same second still get distinct names.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path of the created file
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Does nothing at all if no installed app can handle image capture.
     */
    public  void  attachFromCamera(){
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            // An IOException leaves photoFile null, so the camera is silently not launched.
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                if(android.os.Build.VERSION.SDK_INT < 24) {
                    photoURI = Uri.fromFile(photoFile);
                }
                else {
                    photoURI = FileProvider.getUriForFile(activity,
                            "com.caltabex.pharmatool.pharmavee.fileprovider",
                            photoFile);
                }

                // "output" is the value of MediaStore.EXTRA_OUTPUT; the camera writes the full
                // image there and returns no path, which is why onActivityRes uses
                // currentPhotoPath.
                takePictureIntent.putExtra("output", photoURI);
                if (fragment != null) {
                    fragment.startActivityForResult(takePictureIntent, PICK_FROM_CAMERA_ATTACHMENTS_CONTROLLER);
                } else {
                    activity.startActivityForResult(takePictureIntent, PICK_FROM_CAMERA_ATTACHMENTS_CONTROLLER);
                }
            }
        }

    }
    /**
     * The picked image's URI comes back in the result intent's data, which onActivityRes resolves
     * to a path.
     */
    public void  attachFromGallery(){
        Intent photoPickerIntent = new Intent();
            photoPickerIntent.setType("image/*");
            photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
            if(fragment!=null){
                fragment.startActivityForResult(Intent.createChooser(photoPickerIntent,"Complete action using"), PICK_FROM_FILE_ATTACHMENTS_CONTROLLER);
            }
            else {
                activity.startActivityForResult(Intent.createChooser(photoPickerIntent, "Complete action using"), PICK_FROM_FILE_ATTACHMENTS_CONTROLLER);
            }

    }

    //Receipts handling
    public void onActivityRes(int requestCode, int resultCode, Intent data) {

        String localImageLocation = null;
        String imageAbsoluteLocation = null;

        // Cancelled or failed results are ignored without any message.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == PICK_FROM_CAMERA_ATTACHMENTS_CONTROLLER) {
                imageAbsoluteLocation = currentPhotoPath;
            }
            else if (requestCode == PICK_FROM_FILE_ATTACHMENTS_CONTROLLER) {
                if (data == null) return;

                imageAbsoluteLocation = ImageUtil.getRealPathFromURI(context, data.getData());

                if(imageAbsoluteLocation==null){
                    // Falls back to the URI's own path component when ImageUtil cannot resolve a
                    // real file path.
                    imageAbsoluteLocation = data.getData().getPath();
                }
            }

            // For a camera result this is null if no photo file was ever created on this instance.
            if (imageAbsoluteLocation == null) {
                Toast.makeText(context, R.string.error_determining_file_location, Toast.LENGTH_LONG).show();
                return;
            }

            // Any compression exception is turned into an empty string, which is treated as
            // failure below.
            try {
                localImageLocation = ImageUtil.compressImage(imageAbsoluteLocation);
            }
            catch(Exception ex){
                String error = ex.toString();
                localImageLocation = "";
            }

            // If compression fails and the location is not an existing file, retry with the same
            // file name directly under external storage root.
            if (StringUtil.IsNullOrEmpty(localImageLocation) && !new File(imageAbsoluteLocation).exists()) {
                // Takes the text after the last slash, so "/x/y/img.jpg" gives "img.jpg"; with no
                // slash, lastIndexOf returns -1 and the whole string is kept.
                String imgaenName = imageAbsoluteLocation.substring(imageAbsoluteLocation.lastIndexOf("/") + 1);
                String rootImageLocation = Environment.getExternalStorageDirectory()+"/"+imgaenName;
                try {
                    localImageLocation = ImageUtil.compressImage(rootImageLocation);
                    // Only updated after the retry compresses successfully, so the stored original
                    // path then points at the root copy.
                    imageAbsoluteLocation = rootImageLocation;
                }
                catch(Exception ex){
                    localImageLocation = "";
                }
            }

            if (!StringUtil.IsNullOrEmpty(localImageLocation))
            {
                // The list and adapter take precedence over the dialog; if neither is set, a
                // successful image is dropped with no message.
                if(this.data!=null && adapter!=null) {
                    AttachmentItem item = new AttachmentItem(localImageLocation, imageAbsoluteLocation);
                    // Inserts just before the last entry, so a 3-item list gets the new item at
                    // index 2; the list must not be empty.
                    this.data.add(this.data.size()-1, item);
                    this.adapter.notifyDataSetChanged();
                }
                else if(expenseDialog!=null){
                    expenseDialog.displayPhoto(new ImageItem(localImageLocation, imageAbsoluteLocation));
                }

            }
            else
                Toast.makeText(context, R.string.error_in_attaching_image, Toast.LENGTH_LONG).show();


        }
    }
}
