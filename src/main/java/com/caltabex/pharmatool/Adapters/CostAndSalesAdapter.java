/*
 * Builds table rows for SalesAndCost items on top of DynamicEntAdapter, adding one child view per
 * source member to an inflated row. Each column's view is chosen by the type of its field or,
 * failing that, by its index. Columns 1 and 2 get a text-with-icon view, and clicking the icon
 * reports the row to IOnDetails as a sales-details or cost-details request. These views and
 * listeners are built once per new row, so the row position is not captured. Instead, getView tags
 * the row root with the current position under R.id.lvCheckBox, and rowPosition climbs from the
 * clicked icon to that tag. getView then fills the row's values and sets its checkbox from
 * selPositions.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.SalesAndCost;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;

import java.util.List;

public class CostAndSalesAdapter extends DynamicEntAdapter<SalesAndCost>
{
    /**
     * Receives the details clicks from columns 1 and 2; it is called with the row position read
     * back from the row's tag.
     */
    private final IOnDetails iOnDetails;

    public interface IOnDetails
    {
        void onSalesDetailsClicked(int position);
        void onCostDetailsClicked(int position);
    }

    public CostAndSalesAdapter(List data, int resourceId, String[] sourceMembers, Context mContext, IOnDetails iOnDetails)
    {
        super(data, resourceId, sourceMembers, mContext);
        this.iOnDetails = iOnDetails;
    }

    /**
     * Type checks come first, so a Drawable or Bitmap field in column 1 or 2 gets an image view
     * and no details icon. A null field entry skips the type checks and falls through to the index
     * rules.
     */
    View createViewOfColumn(LayoutInflater inflater, ViewGroup parent, final int column, final int pos)
    {
        View createdView;
        if (fields.get(column) != null && fields.get(column).last().getType() == Drawable.class)
        {
            createdView = inflater.inflate(R.layout.single_image_view, parent, false);
        }
        else if (fields.get(column) != null && fields.get(column).last().getType() == Bitmap.class)
        {
            createdView = inflater.inflate(R.layout.single_thumbnail_view, parent, false);
        }
        else if (column == 1)
        {
            // Child 1 of text_icon must be the ImageView, since the cast and the click listener
            // depend on it.
            createdView = inflater.inflate(R.layout.text_icon, parent, false);
            ((ImageView)((ViewGroup)createdView).getChildAt(1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iOnDetails.onSalesDetailsClicked(rowPosition(v));
                }
            });
        }
        else if (column == 2)
        {
            createdView = inflater.inflate(R.layout.text_icon, parent, false);
            ((ImageView)((ViewGroup)createdView).getChildAt(1)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iOnDetails.onCostDetailsClicked(rowPosition(v));
                }
            });
        }
        else
        {
            createdView = inflater.inflate(R.layout.single_text_view, parent, false);
        }

        return createdView;
    }

    /**
     * Walks up the parent chain from the clicked view until it finds a view tagged under
     * R.id.lvCheckBox. That is the row root that getView tagged, and its tag is the row's current
     * position.
     */
    private static int rowPosition(View v)
    {
        View view = v;
        while (view.getTag(R.id.lvCheckBox) == null)
        {
            view = (View) view.getParent();
        }
        return (Integer) view.getTag(R.id.lvCheckBox);
    }

    /**
     * Column i gets weights[i]; columns past the end of weights get 1.0. For example, with two
     * weights and three members, the third column's weight is 1.0. Each new view's layout params
     * must be LinearLayout params for the cast to hold.
     */
    void addViews(LayoutInflater inflater, ViewGroup parent, int pos)
    {
        for (int i = 0; i < getSourceMembers().length; i++)
        {
            View newView = createViewOfColumn(inflater, parent, i, pos);
            ((LinearLayout.LayoutParams)newView.getLayoutParams()).weight = (float)(i < weights.length ? weights[i] : 1.0);
            parent.addView(newView);
        }
    }

    @Override
    public View getView(final int pos, View convertView, ViewGroup parent)
    {
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService("layout_inflater");
        // Columns and click listeners are built only for a new row; the details callbacks read the
        // position tagged on the row at each bind, and the checkbox listener is rebound.
        if (convertView == null)
        {
            convertView = (ViewGroup) inflater.inflate(resourceId, parent, false);
            addViews(inflater, (ViewGroup)convertView, pos);
        }
        initCB(pos, convertView);
        convertView.setTag(R.id.lvCheckBox, pos);
        setValues((EntObject) getItem(pos), getViewsInRow((ViewGroup)convertView));

        View cb = convertView.findViewById(R.id.lvCheckBox);
        // The checkbox is shown as checked only when this position is in selPositions.
        ControlUtil.setControlValue(cb, selPositions.contains(pos), false);

        return convertView;
    }
}
