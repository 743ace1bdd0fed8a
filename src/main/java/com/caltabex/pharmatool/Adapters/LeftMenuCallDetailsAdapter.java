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
 * Adapter for the left menu of the call details. It displays the menu entries
 * with the objective count and the last visit comments count.
 */
public class LeftMenuCallDetailsAdapter extends ArrayAdapter {
    /**
     * The context is kept separately because getView inflates through it directly.
     */
    private final Context context;
    private ArrayList<String> data = new ArrayList<>();
    private int[] images;
    int objectiveCount;
    int commentcount;

    /**
     * Constructor takes the following parameters
     *
     * @param context        Context
     * @param data           List to be displayed
     * @param objectiveCount Objective count
     * @param commentcount   Comment count
     * @param images         Icon for each item, -1 for none
     */
    public LeftMenuCallDetailsAdapter(Context context,
                                      ArrayList<String> data, int objectiveCount, int commentcount, int[] images) {
        // The same list is passed to the superclass, so getCount follows this list.
        super(context, R.layout.left_menu_list_item, data);
        this.context = context;

        this.data = data;

        this.images = images;

        this.commentcount = commentcount;
        this.objectiveCount = objectiveCount;


    }

    /**
     * Sets the objective count
     *
     * @param objectiveCount Objective count
     */
    public void setObjectiveCount(int objectiveCount) {
        this.objectiveCount = objectiveCount;
    }

    /**
     * Sets the comment count
     *
     * @param commentcount Comment count
     */
    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Gets the list to be displayed
     * @return List of strings to be displayed
     */
    public ArrayList<String> getData() {
        return data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // This inflater is unused. Each row is freshly inflated without recycling, so convertView
        // is ignored.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View rowView = View.inflate(context,
                R.layout.left_menu_list_item, null);
        TextView textView = (TextView) rowView.findViewById(R.id.tv_title);
        TextView leftMenucount = (TextView) rowView
                .findViewById(R.id.tv_count);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.icon_calls);
        // An entry of -1 means no icon. The image otherwise keeps its layout-defined visibility.
        if (images[position] != -1) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(images[position]);
        }

        textView.setText(data.get(position));

        // Counts are chosen by matching the displayed English text, so translated or renamed
        // titles lose their count badge. Every title other than the two counted ones hides the
        // badge.
        if (data.get(position).toLowerCase().equals("visit objectives")) {
            leftMenucount.setVisibility(View.VISIBLE);

            leftMenucount.setText(String.format("%d", objectiveCount));

        } else if (data.get(position).toLowerCase().contains("last visit comments")) {
            leftMenucount.setText(String.format("%d", commentcount));
            leftMenucount.setVisibility(View.VISIBLE);
        } else if (data.get(position).toLowerCase().contains("next")) {
            leftMenucount.setVisibility(View.GONE);
        } else
            leftMenucount.setVisibility(View.GONE);

        return rowView;
    }

}
