/*
 * Holds typed references to the views of the daily_filter layout under a TableLayout root: the two
 * DatePicker fields dpFrom and dpTo, two table rows and two text views. inflate builds the layout
 * and passes its root to bind. bind looks up each view by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class DailyFilterBinding implements ViewBinding {
  /**
   * Typed as TableLayout because bind casts the root to it; a root of any other type fails at that
   * cast.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final DatePicker dpFrom;

  @NonNull
  public final DatePicker dpTo;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private DailyFilterBinding(@NonNull TableLayout rootView, @NonNull DatePicker dpFrom,
      @NonNull DatePicker dpTo, @NonNull TableRow tableRow1, @NonNull TableRow tableRow2,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.dpFrom = dpFrom;
    this.dpTo = dpTo;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used only to supply layout parameters during inflation. The root is attached
   * separately, and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static DailyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order dpFrom, dpTo, tableRow1, tableRow2, textView1, textView2. If both
    // table rows were absent, the error would therefore name tableRow1.
    missingId: {
      id = R.id.dpFrom;
      DatePicker dpFrom = rootView.findViewById(id);
      if (dpFrom == null) {
        break missingId;
      }

      id = R.id.dpTo;
      DatePicker dpTo = rootView.findViewById(id);
      if (dpTo == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = rootView.findViewById(id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = rootView.findViewById(id);
      if (tableRow2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of the root, so the six views may sit at any depth
      // beneath the TableLayout.
      return new DailyFilterBinding((TableLayout) rootView, dpFrom, dpTo, tableRow1, tableRow2,
          textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
