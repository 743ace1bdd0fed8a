/*
 * Shows one attachment's image with its file name above it, in a cancelable dialog sized to 60% of
 * the display width and 75% of its height. The constructor first resolves an Activity, taking it
 * directly or by unwrapping the context, then sizes the window, sets the layout and fills the
 * views in that order.
 */
package com.caltabex.pharmatool.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.view.Display;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltabex.pharmatool.Controllers.AttachmentsController.AttachmentItem;
import com.caltabex.pharmatool.R;

public class SinglePhotoDialog extends Dialog {
    private final Activity activity;
    private final AttachmentItem attachmentItem;
    private final int position;
    private boolean allowImageUpdates = true;
    private static final double DIALOGWIDTHPERCENTAGE = 0.6;
    private static final double DIALOGHEIGHTPERCENTAGE = 0.75;
    public SinglePhotoDialog(Context context, AttachmentItem attachmentItem, int position) {
       this(context,attachmentItem,position,true);
    }


    public SinglePhotoDialog(Context context, final AttachmentItem attachmentItem, final int position,boolean allowImageUpdates) {

        super(context);
        if(context instanceof Activity){
            activity = (Activity) context;
        } else {
            // If the context is not an Activity, the Activity it wraps is taken instead; initDisplay
            // then dereferences it, so it must not be null here.
            activity =findActivity(context);
        }


        this.attachmentItem =attachmentItem;
        this.position=position;
        initDisplay();
        setContentView(R.layout.single_image);
        setTitle(R.string.attachment);
        setCancelable(true);
        this.allowImageUpdates=allowImageUpdates;
        initAttachmentItem();
    }

    private void initAttachmentItem() {

        ImageView fullImageView = findViewById(R.id.expensePhotoImageView);
        TextView tvTitle =findViewById(R.id.imageTitle);
        // The file name from the attachment goes into the title view above the image, separate
        // from the dialog title set in the constructor.
        tvTitle.setText(attachmentItem.getFileName());

        fullImageView.setImageBitmap(attachmentItem.getImage());


    }

    /**
     * Follows the getBaseContext chain through ContextWrapper layers and returns the first
     * Activity found. It returns null once it reaches a context that is not a wrapper.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void initDisplay() {
        // This dereferences activity, so a context with no Activity in its wrapper chain throws
        // NullPointerException during construction.
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        if(getWindow()!=null) {
            getWindow().setLayout((int) (size.x * DIALOGWIDTHPERCENTAGE), (int) (size.y * DIALOGHEIGHTPERCENTAGE));
        }
    }
}
