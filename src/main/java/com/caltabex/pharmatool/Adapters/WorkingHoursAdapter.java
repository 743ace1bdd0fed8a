/*
 * Fills a grid of working hours. Position 0 is a blank cell, positions 1 to 7 each show a weekday
 * and its hours, and any further positions are empty bordered cells. Each cell's border comes from
 * a mutated copy of a layered drawable. The cell's position decides whether that border gets a
 * right or bottom edge.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.WorkingHourInfo;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.util.DateUtil;

import java.text.MessageFormat;
import java.util.List;

public class WorkingHoursAdapter extends ArrayAdapter<WorkingHourInfo> {
    private final Context context;
    private final int resource;
    private final List<WorkingHourInfo> workingHours;
    private final String[] weekdays;

    public WorkingHoursAdapter(Context context, List<WorkingHourInfo> workingHours) {
        super(context, R.layout.grid_item_wh, workingHours);
        this.context = context;
        resource = R.layout.grid_item_wh;
        // The weekday names come from a string array resource, and getCount reports two cells more
        // than its length.
        weekdays = context.getResources().getStringArray(R.array.Weekdays);
        this.workingHours = workingHours;
    }

    @Override
    public int getCount() {
        return weekdays.length + 2;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayerDrawable rd = (LayerDrawable) context.getResources().getDrawable(R.drawable.view_border_all);
        // mutate() makes each cell's inset changes apply to its own copy rather than to a drawable
        // state shared with other cells.
        rd.mutate();

        if (view == null) {
            view = inflater.inflate(resource, null);
        }
        // Position 0 gets no background and no text and returns at once.
        if (position <= 0) {
            view.setBackground(null);
            return view;
        } else {
            int bottom = 0, right = 0;
            // Positions 6 to 8 get a bottom edge, and positions 2, 5 and 8 get a right edge. For
            // example, 5 gets only a right edge and 6 only a bottom edge.
            if ((position / 3 == 2)) {
                bottom = 1;
            }
            if ((position % 3 == 2)) {
                right = 1;
            }
            // Past position 7 both extra edges are cleared, so those cells keep only the 1 px left
            // and top insets.
            if (position > 7) {
                right = bottom = 0;
            }
            rd.setLayerInset(1, 1, 1, right, bottom);
            view.setBackground(rd);
        }
        if (position > 7) {
            return view;
        }

        // Cell n shows workingHours entry n - 1 and weekday n - 1, so the list needs an entry for
        // every shown day up to position 7.
        WorkingHourInfo wh = workingHours.get(position - 1);
        ControlUtil.setControlValue(view.findViewById(R.id.tvDay), weekdays[position - 1], false);
        // An active value of null or 0 shows the "not working" string; otherwise the from and to
        // times are formatted into the message.
        if (wh.active == null || wh.active.equals(0))
            ControlUtil.setControlValue(view.findViewById(R.id.tvHours), context.getResources().getString(R.string.not_working), false);
        else
            ControlUtil.setControlValue(view.findViewById(R.id.tvHours), MessageFormat.format("From {0} to {1}", DateUtil.formatUITime(wh.from), DateUtil.formatUITime(wh.to)), false);
        return view;
    }
}
