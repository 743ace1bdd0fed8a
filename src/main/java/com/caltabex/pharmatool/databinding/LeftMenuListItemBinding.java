/*
 * Gives typed access to the left_menu_list_item row: a LinearLayout root holding an icon ImageView
 * and two TextViews, tvCount and tvTitle. Both inflate overloads end in bind. bind looks the three
 * children up in a fixed order and either builds the binding with all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class LeftMenuListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCalls;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  private LeftMenuListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconCalls,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconCalls = iconCalls;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeftMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent, if given, only sets layout
    // params. addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.left_menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeftMenuListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    // Order decides the report: with tv_count and tv_title both absent, the message names
    // tv_count.
    missingId: {
      id = R.id.icon_calls;
      ImageView iconCalls = (ImageView) rootView.findViewById(id);
      if (iconCalls == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LeftMenuListItemBinding((LinearLayout) rootView, iconCalls, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
