/*
 * Shows label/value rows from a list of entries whose key is a string resource id and whose value
 * is the data. A value whose text starts with '?' names a drawable: the text with every '?'
 * removed is looked up as a drawable resource in the app package and shown in place of the text.
 * plusStaticString appends a fixed suffix to the label of the row at a given position.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EntComplexInfoAdapter extends EntInfoAdapter
{
    /**
     * Keyed by row position, not by resource id; a position with no entry keeps its plain label.
     */
    HashMap<Integer, String> plusStaticString;//the integer in the key map represents the place where the string will be concatenate

    public EntComplexInfoAdapter(Context context, int resource, List<Map.Entry<Integer, Object>> objects)
    {
        super(context, resource, objects);
        plusStaticString= new HashMap<>();
    }

    public EntComplexInfoAdapter(Context context, int resource, List<Map.Entry<Integer, Object>> objects, HashMap<Integer, String> hashMap )
    {
        super(context, resource, objects);
        this.plusStaticString = hashMap;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.listviewrow, parent, false);
        }

        Map.Entry<Integer, Object> item = objects.get(position);

        if (plusStaticString.get(position) != null){
            ControlUtil.setControlValue(convertView.findViewById(R.id.textViewLabel), context.getResources().getString(item.getKey())+plusStaticString.get(position), false);
        }
        else{
            ControlUtil.setControlValue(convertView.findViewById(R.id.textViewLabel), context.getResources().getString(item.getKey()), false);
        }

        // Both views are reset on every bind because a recycled row may have been switched to
        // image mode.
        convertView.findViewById(R.id.textViewData).setVisibility(View.VISIBLE);
        convertView.findViewById(R.id.sideImage).setVisibility(View.GONE);

        // Example: "?ic_ok" shows drawable ic_ok, "ok" is shown as text, and a null value becomes
        // "null" here and takes the text branch.
        if(!String.valueOf(item.getValue()).isEmpty() && String.valueOf(item.getValue()).charAt(0) == '?')
        {
            convertView.findViewById(R.id.textViewData).setVisibility(View.GONE);
            convertView.findViewById(R.id.sideImage).setVisibility(View.VISIBLE);
            Resources res = context.getResources();
            // getIdentifier returns 0 when no drawable has that name, and getDrawable then throws
            // Resources.NotFoundException.
            Drawable drawable = res.getDrawable(res.getIdentifier(String.valueOf(item.getValue()).replace("?", ""), "drawable", context.getPackageName()));
            ((ImageView) convertView.findViewById(R.id.sideImage)).setImageDrawable(drawable);
        }

        else{
            ControlUtil.setControlValue(convertView.findViewById(R.id.textViewData), item.getValue(), false);
        }

        return convertView;
    }
}
