/*
 * Each row is inflated from my_account_side_list_view and shows the title returned by getItem.
 * Titles may come from a list or an array, and images are matched to them by position. Passing
 * repeateImage as true makes every row show images[0] instead. Rows are reused across binds, and
 * the title and image are written on each bind.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltabex.pharmatool.R;

import java.util.ArrayList;

/**
 * Shows a title with an optional image on each row.
 */
public class CustomArrayAddapterTextAndImage extends ArrayAdapter<String> {

    /**
     * Only one of these two is set, depending on the constructor used; getView reads titles
     * through getItem, not from these fields.
     */
    ArrayList tiltes_list;
    String[] tiltes;
    int[] images;

    /**
     * When true, images must hold at least one entry, because getView reads images[0] for every
     * row.
     */
    Boolean repeateImage = false;


    Context context;

    public CustomArrayAddapterTextAndImage(Context context, ArrayList titles, int[] images){
        super(context, R.layout.my_account_side_list_view ,titles);

        this.tiltes_list = titles;
        this.images = images;
        this.context = context;
    }

    public CustomArrayAddapterTextAndImage(Context context, String[] titles, int[] images){
        super(context, R.layout.my_account_side_list_view ,titles);

        this.images = images;
        tiltes = titles;
        this.context = context;
    }
    public CustomArrayAddapterTextAndImage(Context context, String[] titles, int[] images, Boolean repeateImage){
        super(context, R.layout.my_account_side_list_view, titles);

        this.repeateImage = repeateImage;
        this.tiltes = titles;
        this.images = images;
        this.context = context;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent){

        if(convertView == null){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.my_account_side_list_view, parent, false);
        }

        ImageView imageView = (ImageView) convertView.findViewById(R.id.MyAccountImageSideList);
        TextView textView = (TextView) convertView.findViewById(R.id.accountSideList);
        textView.setText(getItem(position));


        // An image is shown only when images has an entry at this position and that entry is not
        // -1. For example, with images {a, -1}, row 0 shows a, while rows 1 and 2 get no image
        // set.
        if(!repeateImage){
            if(images.length > position && images[position] != -1){
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(images[position]);
            }
        }
        else{
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(images[0]);
        }

          return  convertView;
    }



}
