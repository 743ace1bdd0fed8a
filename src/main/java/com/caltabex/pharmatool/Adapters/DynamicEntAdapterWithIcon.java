/*
 * Adds a trailing status icon to the reflective column adapter for items that implement
 * EntObjectWithIcon. On a new row the icon view is inflated and added after the column views. On a
 * recycled row it is looked up by R.id.icon_status and added if that lookup finds nothing. The
 * icon shows the item's resource, or is cleared when the item has no icon, and sort sends any
 * column index past the member columns to imageWithIndex.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.EntObjectWithIcon;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;

import java.util.List;

public class DynamicEntAdapterWithIcon<T extends EntObject> extends DynamicEntAdapter<T>
{
    /**
     * Column sorted when sort gets an index beyond the member columns; stays 0 with the
     * four-argument constructor.
     */
    private int imageWithIndex;
    //Constructors
    public DynamicEntAdapterWithIcon(List<T> objects, int resourceId, String[] members, Context context)
    {
        super(objects, resourceId, members, context);
    }

    public DynamicEntAdapterWithIcon(List<T> objects, int resourceId, String[] members, Context context, Double[] weights, int imageWithIndex)
    {
        super(objects, resourceId, members, context, weights);
        this.imageWithIndex = imageWithIndex;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        T item = (T) this.getItem(position);
        ImageView icon = null;
        // the icon view is only looked up in recycled rows
        boolean isRecycled = convertView != null;

        if (convertView == null)
        {
            convertView = inflater.inflate(resourceId, parent, false);
            ViewGroup rowView = (ViewGroup) convertView;
            addViews(inflater, rowView);

            if (item instanceof EntObjectWithIcon)
            {
                icon = addImageView(inflater, rowView);
            }
        }
        initCB(position, convertView);
        //fill row with values
        setValues(item, getViewsInRow((ViewGroup) convertView));
        if (isRecycled)
        {
            icon = (ImageView) convertView.findViewById(R.id.icon_status);
            // A row recycled from an item without an icon has no icon view yet, so one is added
            // now.
            if (icon == null && item instanceof EntObjectWithIcon)
            {
                icon = addImageView(inflater, (ViewGroup) convertView);
            }
        }

        if (icon != null && convertView != null && item instanceof EntObjectWithIcon)
        {
            setImages((EntObjectWithIcon) item, icon);
        }
        else if (icon != null)
        {
            icon.setImageDrawable(null);
        }

        View addedValue = convertView.findViewById(R.id.lvCheckBox);
        ControlUtil.setControlValue(addedValue, selPositions.contains(position), false);

        return convertView;
    }

    private ImageView addImageView(LayoutInflater inflater, ViewGroup parent)
    {
        // Being an ImageView added after the columns, it is collected last by getViewsInRow, past
        // the member count setValues fills; the cast below needs a LinearLayout parent.
        View iv = inflater.inflate(R.layout.iconimage, parent, false);
        parent.addView(iv);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) iv.getLayoutParams();
        lp.weight = 1;
        return (ImageView) iv;
    }

    private void setImages(EntObjectWithIcon item, ImageView icon)
    {
        icon.setImageResource(item.getIcon());
    }

    @Override
    public void sort(int colIndex)
    {
       // Example: with three members, an index of 3 or more is sorted as imageWithIndex instead.
       if(sortDir.length > colIndex)
       {
           super.sort(colIndex);
       }
        else super.sort(imageWithIndex);
    }
}
