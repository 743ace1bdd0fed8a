/*
 * Shows each ImageItem's bitmap in a grid cell. Each cell is a plain ImageView built in code, so
 * the resource id passed to the constructor is only handed to ArrayAdapter. getData returns the
 * same list reference the adapter was built with.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.caltabex.pharmatool.objects.ImageItem;

import java.util.ArrayList;

public class GridViewAdapter extends ArrayAdapter<ImageItem> {



    /**
     *
     * The Context for Data
     */
    private final Context context;


    /**
     * ArrayList which holds all images
     */
    private ArrayList<ImageItem> data = new ArrayList<ImageItem>();

    public GridViewAdapter(Context context, int resource, ArrayList<ImageItem> data) {
        super(context, resource, data);
        this.context = context;
        
        this.data = data;

    }

    /**
     * To get the Context for Data
     * @return Data Context
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * To get Image items
     * @return Image Items
     */
    public ArrayList<ImageItem> getData() {
        return data;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	
    	ImageView imageView;
    	// A recycled view is assumed to be an ImageView, since this adapter creates no other kind
    	// of cell.
    	if (convertView == null) {
    	    imageView = new ImageView(this.context);
    	} else {
    	    imageView = (ImageView) convertView;
    	}
    	// Every cell is sized at 100 by 50 pixels with 3 pixels of padding, whatever the bitmap's
    	// size.
    	imageView.setLayoutParams(new AbsListView.LayoutParams(100, 50));
    	imageView.setPadding(3, 3, 3, 3);

    	imageView.setImageBitmap(data.get(position).getImage());
    	
    	return imageView;
    }
 
}
