/*
 * Binds the fragment_calendar_main layout, a RelativeLayout root holding an action bar, a mode
 * spinner, a Telerik RadCalendarView, an expandable event list and status views. The inflate
 * overloads inflate the layout detached and hand it to bind, which resolves thirteen child views
 * by id in a fixed order. The first view not found stops the lookups and is reported in a
 * NullPointerException; otherwise every reference is stored in the final fields of the new
 * binding.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.telerik.widget.calendar.RadCalendarView;

public final class FragmentCalendarMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final Button btnShowToday;

  @NonNull
  public final ImageButton btnUpCaret;

  /**
   * Typed as plain View, so a view of any class under calendarBottomBorder satisfies the lookup.
   */
  @NonNull
  public final View calendarBottomBorder;

  @NonNull
  public final Spinner calendarModesSpinner;

  /**
   * Comes from the Telerik calendar library; the view found under calendarView must be a
   * RadCalendarView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadCalendarView calendarView;

  @NonNull
  public final RelativeLayout cd;

  /**
   * Bound from R.id.customer_list_Fragment, whose spelling differs from this field name, so search
   * by the id when tracing it in the layout.
   */
  @NonNull
  public final FrameLayout customerListFragment;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ExpandableListView listEvents;

  @NonNull
  public final LinearLayout listEventsBackground;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView txtDayTitle;

  private FragmentCalendarMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actionBar, @NonNull Button btnShowToday,
      @NonNull ImageButton btnUpCaret, @NonNull View calendarBottomBorder,
      @NonNull Spinner calendarModesSpinner, @NonNull RadCalendarView calendarView,
      @NonNull RelativeLayout cd, @NonNull FrameLayout customerListFragment,
      @NonNull ImageView ivStatus, @NonNull ExpandableListView listEvents,
      @NonNull LinearLayout listEventsBackground, @NonNull TextView tvStatus,
      @NonNull TextView txtDayTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnShowToday = btnShowToday;
    this.btnUpCaret = btnUpCaret;
    this.calendarBottomBorder = calendarBottomBorder;
    this.calendarModesSpinner = calendarModesSpinner;
    this.calendarView = calendarView;
    this.cd = cd;
    this.customerListFragment = customerListFragment;
    this.ivStatus = ivStatus;
    this.listEvents = listEvents;
    this.listEventsBackground = listEventsBackground;
    this.tvStatus = tvStatus;
    this.txtDayTitle = txtDayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent; the returned root carries no parent layout params and is
   * not attached.
   */
  @NonNull
  public static FragmentCalendarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the RelativeLayout root itself; attaching
    // afterwards with addView requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookup order follows the field list. For example, if both btnUpCaret and tvStatus are
    // absent, the break happens at btnUpCaret and tvStatus is never searched.
    missingId: {
      id = R.id.actionBar;
      FrameLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btnShowToday;
      Button btnShowToday = rootView.findViewById(id);
      if (btnShowToday == null) {
        break missingId;
      }

      id = R.id.btnUpCaret;
      ImageButton btnUpCaret = rootView.findViewById(id);
      if (btnUpCaret == null) {
        break missingId;
      }

      id = R.id.calendarBottomBorder;
      View calendarBottomBorder = rootView.findViewById(id);
      if (calendarBottomBorder == null) {
        break missingId;
      }

      id = R.id.calendarModesSpinner;
      Spinner calendarModesSpinner = rootView.findViewById(id);
      if (calendarModesSpinner == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The generic findViewById casts the result to RadCalendarView at this assignment, so a
      // different view type under this id throws ClassCastException instead of breaking out.
      RadCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cd;
      RelativeLayout cd = rootView.findViewById(id);
      if (cd == null) {
        break missingId;
      }

      id = R.id.customer_list_Fragment;
      FrameLayout customerListFragment = rootView.findViewById(id);
      if (customerListFragment == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.listEvents;
      ExpandableListView listEvents = rootView.findViewById(id);
      if (listEvents == null) {
        break missingId;
      }

      id = R.id.listEventsBackground;
      LinearLayout listEventsBackground = rootView.findViewById(id);
      if (listEventsBackground == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.txtDayTitle;
      TextView txtDayTitle = rootView.findViewById(id);
      if (txtDayTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the root cast requires a
      // RelativeLayout.
      return new FragmentCalendarMainBinding((RelativeLayout) rootView, actionBar, btnShowToday,
          btnUpCaret, calendarBottomBorder, calendarModesSpinner, calendarView, cd,
          customerListFragment, ivStatus, listEvents, listEventsBackground, tvStatus, txtDayTitle);
    }
    // id still holds the failed lookup, so getResourceName gives the package:type/entry form, such
    // as com.caltabex.pharmatool:id/txtDayTitle when that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
