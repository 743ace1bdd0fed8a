package com.caltabex.pharmatool.Adapters;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.ApplicationControl.ApplicationFeaturesControlUnit;
import com.caltabex.pharmatool.DAL.MessageDAL;
import com.caltabex.pharmatool.DAL.Objects.ApplicationFeature;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter for the landing screen. Each cell shows an icon and a label taken from two parallel
 * arrays, and the arrays are built once in the constructor from the enabled features.
 */
public class LandingActivityImageAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final Context context;
    private final int height;
    private boolean isExpandIcon;
    // references to our images
    private Integer[] mThumbIds = new Integer[]{};

    private Integer[] mLabelIds = new Integer[]{};

    // Gets the context so it can be used later
    public LandingActivityImageAdapter(Context c, boolean isExpandIcon) {
        // The context must be an Activity, because the display height and the action bars are read
        // from it by casting.
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = c;
        height = getDisplayHeight();
        this.isExpandIcon = isExpandIcon;
        // The icon and label arrays are filled here, so getCount stays zero until this call has
        // run.
        handelVisibility();
    }


    /**
     * Builds the icon and label arrays side by side, and the two lists must stay the same length
     * and order. For example, with every feature enabled there are 13 cells; with none enabled
     * there are 6 (customers, calendar, reports, products, account, plus the last always-present
     * cell). Feature flags are read only at construction time, so a change needs a new adapter.
     */
    private void handelVisibility() {
        List<Integer> iconsArray = new ArrayList<>();
        List<Integer> labelsArray = new ArrayList<>();
        iconsArray.add(R.drawable.customer_icon);
        labelsArray.add(R.string.customers);

        iconsArray.add(R.drawable.calender_icon);
        labelsArray.add(R.string.Calendar);

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.CustomerRequest)) {
            iconsArray.add(R.drawable.customer_req);
            labelsArray.add(R.string.customerReqHome);
        }
        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.CustomerObjective)) {
            iconsArray.add(R.drawable.objective_black);
            labelsArray.add(R.string.customerObjHome);
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.MovementLog)) {
            iconsArray.add(R.drawable.movement_log_icon);
            labelsArray.add(R.string.MovementLog);
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Giveaway)) {
            iconsArray.add(R.drawable.stock_icon);
            labelsArray.add(R.string.Stock);
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Expense)) {
            iconsArray.add(R.drawable.expenses_icon);
            labelsArray.add(R.string.expenses);
        }

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Messages)) {
            iconsArray.add(R.drawable.mailing);
            labelsArray.add(R.string.messages);
        }

        iconsArray.add(R.drawable.reports_icon);
        labelsArray.add(R.string.reports);

        if (ApplicationFeaturesControlUnit.isFeatureEnabled(ApplicationFeature.FeatureType.Event)) {
            iconsArray.add(R.drawable.events_icon);
            labelsArray.add(R.string.events);
        }

        iconsArray.add(R.drawable.products_icon);
        labelsArray.add(R.string.products);

        iconsArray.add(R.drawable.myaccount_icon);
        labelsArray.add(R.string.MyAccount);

        // The arrays are sized to match the lists so that toArray fills them without allocating a
        // new array.
        mThumbIds = new Integer[iconsArray.size()];
        iconsArray.toArray(mThumbIds);

        mLabelIds = new Integer[labelsArray.size()];
        labelsArray.toArray(mLabelIds);
    }

    public int getCount() {
        return mThumbIds.length;
    }

    /**
     * Items have no backing object, and the id is always 0; callers go by position instead.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Returns the full display height in pixels, which the layout listener uses to size rows.
     */
    private int getDisplayHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }

    // create a new ImageView for each item referenced by the Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        View v;
        // The layout listener and the 90-pixel mailing icon size are set only on new inflation. A
        // recycled view keeps whatever sizing and listener it was given when it was first
        // inflated.
        if (convertView == null) {
            v = inflater.inflate(R.layout.image_with_badge, parent, false);
            ImageView img = (ImageView) v.findViewById(R.id.ivMain);
            img.setImageResource(mThumbIds[position]);
            if (mThumbIds[position] == R.drawable.mailing) {
                updateMessageCount(v);
                img.getLayoutParams().height = 90;
                img.getLayoutParams().width = 90;
                img.setImageResource(mThumbIds[position]);
            }
            setLabel(position, v);
            ViewTreeObserver vto = v.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(createImageLayoutListener(v));
        } else {
            v = convertView;
        }

        // The icon and label are reset on every bind, because a recycled view may have held a
        // different cell.
        imageView = (ImageView) v.findViewById(R.id.ivMain);
        imageView.setImageResource(mThumbIds[position]);

        // The unread badge is refreshed on each bind of the messages cell, so the count follows
        // the database.
        if (mThumbIds[position] == R.drawable.mailing) {
            updateMessageCount(v);
        }
        setLabel(position, v);
        return v;
    }

    private void setLabel(int position, View view) {
        TextView tv = (TextView) view.findViewById(R.id.tvLabel);
        tv.setText(mLabelIds[position]);
        tv.setText(tv.getText().toString());

    }

    /**
     * Sets the cell's minimum height once the layout has run, then removes itself so that it
     * applies only once. With expand icons the screen is split into 2 rows, otherwise 3. For
     * example, with height 1920 and an action bar of 168, the expand mode gives (1920-168-30)/2 =
     * 861 minus the top padding.
     */
    private ViewTreeObserver.OnGlobalLayoutListener createImageLayoutListener(final View targetView) {
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            public void onGlobalLayout() {
                int actionbarHeight = 0;
                ActionBar actionBar = ((Activity) context).getActionBar();
                androidx.appcompat.app.ActionBar appCompatActionBar = null;

                if (context instanceof AppCompatActivity)
                    appCompatActionBar = ((AppCompatActivity) context).getSupportActionBar();

                // Without any action bar the listener returns early and stays registered, so it
                // runs again on later layouts.
                if (targetView == null || (actionBar == null && appCompatActionBar == null))
                    return;

                if (isExpandIcon) {
                    if (actionBar != null) {
                        actionbarHeight = actionBar.getHeight();
                    } else {
                        actionbarHeight = appCompatActionBar.getHeight();
                    }
                    // Integer division already truncates here, so Math.round has no effect.
                    int rowHeight = Math.round((height - actionbarHeight - 30) / 2);
                    targetView.setMinimumHeight(rowHeight - targetView.getPaddingTop());
                    targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    if (actionBar != null)
                        actionbarHeight = actionBar.getHeight();
                    else
                        actionbarHeight = appCompatActionBar.getHeight();

                    targetView.setMinimumHeight((height - actionbarHeight) / 3 - targetView.getPaddingTop() * 2);
                    targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        };
        return listener;
    }

    /***
     * Update Message count..
     * @param v mainView
     */
    private void updateMessageCount(View v) {
        try {
            TextView txtCount = (TextView) v.findViewById(R.id.tvCount);
            txtCount.setBackground(context.getResources().getDrawable(R.drawable.circle));

            long count = MessageDAL.getUnreadCount();
            // A zero count hides the badge with INVISIBLE rather than GONE, so the icon's layout
            // does not shift.
            if (count > 0) {
                v.findViewById(R.id.tvCount).setVisibility(View.VISIBLE);
                v.findViewById(R.id.tvCount).bringToFront();
                // Elevation is only available from Lollipop; it keeps the badge drawn above the
                // icon.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    v.findViewById(R.id.tvCount).setElevation(10f);
                }
                ControlUtil.setControlValue(txtCount, count, false);
            } else {
                v.findViewById(R.id.tvCount).setVisibility(View.INVISIBLE);
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }
}
