/*
 * A GridView that shows an entity's attachments and sizes itself to its full content height
 * instead of scrolling. initAttachmentsController must run before insertAttachments or
 * onActivityRes, because both call through the adapter field and it stays null until then.
 * isThereAttachments is the only method that checks for a null adapter.
 */
package com.caltabex.pharmatool.views;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.GridView;

import com.caltabex.pharmatool.Controllers.AttachmentsController.AttchmentsControllerGridviewAdapter;
import com.caltabex.pharmatool.DAL.EntityAttachmentDAL;
import com.caltabex.pharmatool.DAL.Objects.Entity;

import java.util.ArrayList;

public class AttachmentsControllerView extends GridView {
    public AttchmentsControllerGridviewAdapter adapter;

    public AttachmentsControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The two leftmost bits in the height measure spec have
        // a special meaning, hence we can't use them to describe height.
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, heightSpec);

        getLayoutParams().height = getMeasuredHeight();
    }

    public void initAttachmentsController(int mode, Integer baseEntityID, String curEntityID, final Activity activity,
                                          Fragment fragment){

        // Stays an empty list when curEntityID is null or empty, so the adapter still gets a list.
        ArrayList attachments = new ArrayList<>();
        if(curEntityID != null && !curEntityID.isEmpty())
            attachments = EntityAttachmentDAL.loadDataAsAttachmentItems(curEntityID);

        Entity bEnt = (Entity)new Entity().loadByPrimaryKey2(baseEntityID);

        // If no base entity is found, the method returns before an adapter is created, and
        // isThereAttachments then reports false.
        if(bEnt == null)
            return;

        // in mode 2 the view is hidden for entities without attachments
        if(mode == 2 && ! bEnt.Attachments){
            setVisibility(GONE);
            return;
        }

        adapter = new AttchmentsControllerGridviewAdapter(activity, fragment, getContext(), android.R.layout.simple_gallery_item,
                                                          mode, bEnt.EntityID, attachments);

        setOnItemClickListener((parent, v, position, id) -> adapter.itemClicked(position));
        this.setAdapter(adapter);
    }

    public void insertAttachments(String attachments){
        adapter.insertAttachments(attachments);
    }

    public void onActivityRes(int requestCode, int resultCode, Intent data) {
        adapter.onActivityRes(requestCode, resultCode, data);
    }

    public boolean isThereAttachments(){
        // The count must be above one, so a grid holding exactly one item reports false.
        return  adapter == null ? false : this.getCount() > 1;
    }
}
