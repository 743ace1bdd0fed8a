/*
 * Shows a list of label/value pairs, where each key is a string resource id for the label and each
 * value is passed to ControlUtil for the data text. With icon false every row uses listviewrow.
 * With icon true rows use listviewrow_icon, and only the row at position 2 shows an image. That
 * image comes from the organization type of org and falls back to the default_organization
 * drawable.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.OrganizationTypeDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.util.UploadUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map.Entry;

public class EntInfoAdapter extends ArrayAdapter<Entry<Integer, Object>> {
    protected final Context context;
    protected final List<Entry<Integer, Object>> objects;
    /**
     * Chooses the row layout in getView, and whether the position 2 row shows an icon.
     */
    public boolean icon = false;
    private Organization org;

    public EntInfoAdapter(Context context, int resource, List<Entry<Integer, Object>> objects) {
        super(context, resource, objects);
        this.context = context;
        this.objects = objects;
    }

    public EntInfoAdapter(Context context, int resource, List<Entry<Integer, Object>> objects, boolean icon, Organization org) {
        super(context, resource, objects);
        this.context = context;
        this.objects = objects;
        this.icon = icon;
        this.org = org;
    }

    /**
     * Rows follow the map's insertion order because the entry set of a LinkedHashMap is copied
     * into the list. Icon mode stays off.
     */
    public EntInfoAdapter(Context context, LinkedHashMap<Integer, Object> linkedHashMap) {
        this(context, R.layout.listviewrow, new ArrayList(linkedHashMap.entrySet()));
    }

    /**
     * Falls back to default_organization when org is null, when its type has no icon name, or when
     * UploadUtil returns no bitmap. Otherwise it shows a 40x40 thumbnail cut from that bitmap.
     */
    private void setRowIcon(ImageView infoIcon, String iconUrl) {


        if(org == null){
            infoIcon.setImageResource(R.drawable.default_organization);
        }else {
            String iconName = OrganizationTypeDAL.getOrganizationTypeByID(org.FKOrganizationTypeID).OrganizationTypeIcon;

            if (iconName == null || iconName.isEmpty()) {
                infoIcon.setImageResource(R.drawable.default_organization);
                return;
            } else {

                Bitmap bitmap = UploadUtil.getBitmap(iconName);

                if (bitmap != null) {
                    Bitmap ThumbImage = ThumbnailUtils.extractThumbnail(bitmap, 40, 40);
                    infoIcon.setImageBitmap(ThumbImage);
                }else {
                    infoIcon.setImageResource(R.drawable.default_organization);
                }
            }
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is, so each row keeps the layout it was first
        // inflated with, whatever icon holds now.
        if (!icon) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.listviewrow, parent, false);
            }
            Entry<Integer, Object> entry = this.objects.get(position);
            // The key is unboxed and resolved through the app resources, so it must be a valid
            // string resource id or getString throws.
            ControlUtil.setControlValue(convertView.findViewById(R.id.textViewLabel), this.context.getResources().getString(((Integer) entry.getKey()).intValue()), false);
            ControlUtil.setControlValue(convertView.findViewById(R.id.textViewData), entry.getValue(), false);
            return convertView;

        } else {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.listviewrow_icon, parent, false);
            // A newly inflated icon row starts with its image hidden. The visibility is then set
            // again below for every row, because recycled views keep their last state.
            convertView.findViewById(R.id.infoIcon).setVisibility(View.GONE);
            }
            Entry<Integer, Object> entry = this.objects.get(position);
            ControlUtil.setControlValue(convertView.findViewById(R.id.textViewLabel), this.context.getResources().getString(((Integer) entry.getKey()).intValue()), false);
            ControlUtil.setControlValue(convertView.findViewById(R.id.textViewData), entry.getValue(), false);
            ImageView infoIcon = (ImageView) convertView.findViewById(R.id.infoIcon);
            // Only the third row gets an icon. Its data text is read back after being set and
            // passed on as iconUrl.
            if (position == 2) {
                TextView data = (TextView) convertView.findViewById(R.id.textViewData);
                String iconUrl = data.getText().toString();
                infoIcon.setVisibility(View.VISIBLE);
                setRowIcon(infoIcon, iconUrl);

            } else {

                infoIcon.setVisibility(View.GONE);

            }
            return convertView;
        }
    }
}
