/*
 * Shows one photo from a grid adapter's data in a non-cancelable dialog sized to 60% of the
 * display width and 75% of its height, with Remove, Cancel, Next and Back buttons. The adapter is
 * shared by every dialog in a browsing chain, and position indexes into its getData() list. Next
 * and Back do not change the current dialog: they build a new PhotoDialog for the neighbouring
 * position with the same adapter and flag, show it, then dismiss this one. Remove deletes a stored
 * attachment from the database, takes the item out of the adapter and closes the dialog.
 */
package com.caltabex.pharmatool.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.caltabex.pharmatool.Adapters.GridViewAdapter;
import com.caltabex.pharmatool.DAL.Objects.ExpenseAttachment;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.objects.ImageItem;

public class PhotoDialog extends Dialog {
    private final Activity activity;
    private final ImageItem expensePhotoImageItem;
    private final int position;
    private boolean allowImageUpdates = true;
    private final GridViewAdapter customGridAdapter;
    private static final double DIALOGWIDTHPERCENTAGE = 0.6;
    private static final double DIALOGHEIGHTPERCENTAGE = 0.75;
    public PhotoDialog(Context context, ImageItem expensePhotoImageItem, GridViewAdapter customGridAdapter, int position) {
       this(context,expensePhotoImageItem,customGridAdapter,position,true);
    }


    public PhotoDialog(Context context, final ImageItem expensePhotoImageItem, final GridViewAdapter customGridAdapter, final int position,boolean allowImageUpdates) {

        super(context);
        // The context is cast straight to Activity, so a non-Activity context throws
        // ClassCastException here; initDisplay needs the activity's window manager.
        this.activity = (Activity)context;
        this.expensePhotoImageItem =expensePhotoImageItem;
        this.customGridAdapter=customGridAdapter;
        this.position=position;
        initDisplay();
        setContentView(R.layout.editexpensephoto);
        setTitle(R.string.expense_photo);
        setCancelable(false);
        // This must be assigned before initButtons runs, because initButtons reads it to decide
        // whether Remove is shown and wired.
        this.allowImageUpdates=allowImageUpdates;
        initButtons();
    }

    private void initButtons() {
        ImageView fullImageView = findViewById(R.id.expensePhotoImageView);
        Button btnRemove = findViewById(R.id.removePhotoButton);

        Button btnCancel = findViewById(R.id.cancelPhotoButton);
        Button btnNext=findViewById(R.id.nextPhotoButton);
        Button btnBack =findViewById(R.id.backPhotoButton);
        // Next is shown only when a later item exists. For example, with three items, position 1
        // gives 1 < 2 and Next is visible, while position 2 hides it. INVISIBLE keeps the button's
        // layout space.
        if(position<customGridAdapter.getData().size()-1){
            btnNext.setVisibility(View.VISIBLE);
        } else {
            btnNext.setVisibility(View.INVISIBLE);
        }
        if(position>0){
            btnBack.setVisibility(View.VISIBLE);
        } else {
            btnBack.setVisibility(View.INVISIBLE);
        }
        fullImageView.setImageBitmap(expensePhotoImageItem.getImage());

        if(!allowImageUpdates){
            // GONE also removes the button's space from the layout, unlike the INVISIBLE used for
            // Next and Back.
            btnRemove.setVisibility(View.GONE);
        } else {
            btnRemove.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ImageItem itemToDelete = (ImageItem)customGridAdapter.getItem(position);

                    // Only attachments already stored need to be deleted from the database
                    if(itemToDelete!=null && !itemToDelete.isAdded){
                       new ExpenseAttachment().loadByPrimaryKey2(itemToDelete.id).Delete();
                    }


                    // The adapter is told to redraw after the removal so the grid behind the
                    // dialog no longer shows the photo.
                    customGridAdapter.remove(expensePhotoImageItem);
                    customGridAdapter.notifyDataSetChanged();
                    dismiss();
                }
            });
        }


        btnCancel.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                dismiss();
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    ImageView iv =new ImageView(activity);

                    ImageItem nextImageItem =(ImageItem) customGridAdapter.getData().get(position+1);

                    iv.setImageBitmap(nextImageItem.getImage());
                    // The new dialog gets position + 1 and the same allowImageUpdates, so browsing
                    // keeps the same edit mode; this dialog is dismissed only after the next one
                    // is shown.
                    new PhotoDialog(activity, (ImageItem) customGridAdapter.getData().get(position+1),customGridAdapter,position+1,allowImageUpdates).show();
                    dismiss();

            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageView iv =new ImageView(activity);

                ImageItem previousImageItem =(ImageItem) customGridAdapter.getData().get(position-1);

                iv.setImageBitmap(previousImageItem.getImage());
                // Back only appears when position > 0, so position - 1 stays within the list.
                new PhotoDialog(activity, (ImageItem) customGridAdapter.getData().get(position-1),customGridAdapter,position-1,allowImageUpdates).show();
                dismiss();

            }
        });
    }

    private void initDisplay() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        if(getWindow()!=null) {
            // Casting to int truncates, so a 1080 x 1920 display gives a 648 x 1440 window.
            getWindow().setLayout((int) (size.x * DIALOGWIDTHPERCENTAGE), (int) (size.y * DIALOGHEIGHTPERCENTAGE));
        }
    }
}
