/*
 * Shows AttachmentItem thumbnails in a grid. In any mode other than READONLYMODE the constructor
 * appends an add-icon item to the caller's list, and tapping that last item opens a source picker.
 * Tapping any other item opens it in a SinglePhotoDialog. The delete icon removes an item from the
 * list and deletes its stored EntityAttachment if one exists. AddPhoto creates a
 * PhotoAttachmentsController that shares this adapter's list and is told about the adapter. The
 * host forwards activity results through onActivityRes so that controller can add picked items.
 * insertAttachments then saves every newly added item under the given instance id.
 */
package com.caltabex.pharmatool.Controllers.AttachmentsController;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.Entity;
import com.caltabex.pharmatool.DAL.Objects.EntityAttachment;
import com.caltabex.pharmatool.DAL.SystemUserDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.PharmaConstants;
import com.caltabex.pharmatool.dialogs.SinglePhotoDialog;

import java.util.ArrayList;
import java.util.Date;

public class AttchmentsControllerGridviewAdapter extends ArrayAdapter<AttachmentItem> {
    /**
     * The constructor adds the add item for any mode but READONLYMODE, while getView and
     * itemClicked check these two constants as shown.
     */
    public static final int READONLYMODE = 1;
    public static final int EDIT_MODE = 2;

    private final Context context;
    /**
     * This is the caller's own list, shared with the photo controller, so additions and removals
     * are visible to both.
     */
    private ArrayList<AttachmentItem> data = new ArrayList<AttachmentItem>();
    private int addIcon = R.drawable.add_attachment;
    PhotoAttachmentsController photoAttachmentsController;
    String[] items;
    private int operation;
    /**
     * checkReqCode matches exactly these two request codes.
     */
    private static final int PICK_FROM_CAMERA_ATTACHMENTS_CONTROLLER = 1222;
    private static final int PICK_FROM_FILE_ATTACHMENTS_CONTROLLER = 2222;
    private Fragment fragment;
    private Activity activity;
    private Entity entity;
    /**
     * Lets the anonymous dialog code hand this adapter to the photo controller.
     */
    ArrayAdapter<AttachmentItem> baseAdapter = this;
    private Integer entityID;

    public AttchmentsControllerGridviewAdapter(Activity activity, Fragment fragment,Context context, int layoutResourceId, int operation,Integer entityID, ArrayList<AttachmentItem> data) {
        super(context, layoutResourceId, data);
        this.context = context;
        this.data = data;
        this.operation = operation;
        this.entityID = entityID;
        Bitmap addIconBitmap= BitmapFactory.decodeResource(context.getResources(),
                addIcon);
        this.fragment =fragment;
        this.activity=activity;
        // Edit mode keeps an extra "add" item at the end of the list
        if (operation!=READONLYMODE)
            data.add(new AttachmentItem(addIconBitmap));
        // The entity decides which image sources AddPhoto offers and which folder
        // insertAttachments saves into.
        if(entityID!=null)
            entity=(Entity)new Entity().loadByPrimaryKey2(entityID);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Context getContext() {
        return context;
    }

    public ArrayList<AttachmentItem> getData() {
        return data;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Views are recycled, so every branch below resets delete visibility and image size
        // instead of relying on the inflated defaults.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.thumbnail_attachment_controller, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.attachmentItem);
        TextView attachmentTitle = (TextView) convertView.findViewById(R.id.attachmentTitle);
        attachmentTitle.setText(data.get(position).getFileName());
        imageView.setImageBitmap(data.get(position).getImage());
        ImageView delete = (ImageView) convertView.findViewById(R.id.delete);
        if (operation == EDIT_MODE) {
            // In edit mode the last entry is treated as the add item, shown as a 25 px icon with
            // no delete button; other items are 70 px.
            if (position == data.size() - 1) {
                imageView.setImageResource(R.drawable.add_attachment);
                delete.setVisibility(View.GONE);
                imageView.getLayoutParams().height = 25;
                imageView.getLayoutParams().width = 25;
            } else {
                imageView.getLayoutParams().height = 70;
                imageView.getLayoutParams().width = 70;
                delete.setVisibility(View.VISIBLE);
            }
        } else {
            delete.setVisibility(View.GONE);
        }
        imageView.setBackgroundResource(R.drawable.image_with_corners);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            imageView.setClipToOutline(true);
        }
        // The listener is replaced on every bind, so a recycled view deletes the row it currently
        // shows.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               removeAttachmentItem(position);
            }
        });
        return convertView;
    }

    private void removeAttachmentItem(int position) {
        AttachmentItem itemToDelete = data.get(position);
        // If a stored record matches the item's id, it is deleted with DeleteEnhanced. The list
        // entry is removed either way, and the grid is then refreshed.
        EntityAttachment attachmentItem = (EntityAttachment)new EntityAttachment().loadByPrimaryKey2(itemToDelete.id);
        if(attachmentItem!=null)
            attachmentItem.DeleteEnhanced();
        data.remove(position);
        this.notifyDataSetChanged();
    }


    public String getString(int id) {
        return context.getResources().getString(id);
    }

    public void AddPhoto() {
        // A null entity or ImageSource offers both camera and gallery, CameraOnly offers the
        // camera, GalleryOnly offers the gallery, and any other value offers both.
        if (entity == null || entity.ImageSource == null) {
            items = new String[]{getString(R.string.from_camera), getString(R.string.from_sd_card)};
        } else if (entity.ImageSource.equals(PharmaConstants.CameraOnly)) {
            items = new String[]{getString(R.string.from_camera)};

        } else if (entity.ImageSource.equals(PharmaConstants.GalleryOnly)) {
            items = new String[]{getString(R.string.from_sd_card)};
        } else
            items = new String[]{getString(R.string.from_camera), getString(R.string.from_sd_card)};

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                android.R.layout.select_dialog_item, items);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(R.string.select_image);
        // A new controller replaces any previous one on each call, so later activity results go to
        // the latest controller.
        photoAttachmentsController = new PhotoAttachmentsController(activity,fragment);
        photoAttachmentsController.setData(data);
        photoAttachmentsController.setExpenseDialog(null);
        photoAttachmentsController.setAdapter(baseAdapter);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The chosen label decides the source, since the list may hold the gallery only.
                if (items[item].equals(getString(R.string.from_camera))) {
                    // Only the camera choice cancels the dialog explicitly.
                    photoAttachmentsController.attachFromCamera();
                    dialog.cancel();
                } else {
                    photoAttachmentsController.attachFromGallery();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();


    }

    public void onActivityRes(int requestCode, int resultCode, Intent result) {
        // Results are dropped until AddPhoto has created a controller.
        if (photoAttachmentsController != null)
            photoAttachmentsController
                    .onActivityRes(requestCode, resultCode, result);
    }

    /**
     * Lets the host decide whether a result belongs to this adapter before forwarding it.
     */
    public static boolean checkReqCode(int requestCode) {
        if (requestCode == PICK_FROM_CAMERA_ATTACHMENTS_CONTROLLER || requestCode == PICK_FROM_FILE_ATTACHMENTS_CONTROLLER) {
            return true;
        }
        return false;
    }

    public void insertAttachments(String instanceID) {
        // The loop stops before the last entry, which in edit mode is the add item. Only items
        // flagged isAdded are saved. They go to the entity's attachments folder, or to the generic
        // folder when no entity was loaded.
        for(int i = 0;i<data.size()-1;i++){
          AttachmentItem item = (AttachmentItem)getItem(i);
          if (item != null && item.isAdded) {
              EntityAttachment attachment = new EntityAttachment(instanceID,entityID,item.getFileName(),SystemUserDAL.getSystemUserID(),new Date());
              if(entity!=null) {
                  item.saveToEntityAttachment(entity.getAttachmentsFolder(),attachment);
              } else {
                  item.saveToEntityAttachment("/Uploads/GenericAttachmentsFolder",attachment);
              }
          }
        }
    }

    public void showAttachmentItem(int position) {
        AttachmentItem attachmentItem = getItem(position);
        SinglePhotoDialog singlePhotoDialog = new SinglePhotoDialog(activity,attachmentItem,position,false);
        singlePhotoDialog.show();
    }
    public void itemClicked(int position) {
        Log.i("agsdhas","sds");
        // Read-only mode opens every item; otherwise the last position opens the picker and any
        // other position opens the item.
        if(operation==READONLYMODE)
        {
            showAttachmentItem(position);
        }
        else if (position == data.size() - 1)
            AddPhoto();
        else
            showAttachmentItem(position);
    }
}
