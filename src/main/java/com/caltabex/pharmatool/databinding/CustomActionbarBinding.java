/*
 * Gives typed access to the custom_actionbar layout: a title text, a period name text and a status
 * image under a LinearLayout root. inflate builds the tree and passes the root to bind. bind
 * resolves the three children in order and throws a NullPointerException naming the first missing
 * id; otherwise it returns the holder.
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

public final class CustomActionbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView apptitle;

  @NonNull
  public final TextView periodName;

  @NonNull
  public final ImageView status;

  private CustomActionbarBinding(@NonNull LinearLayout rootView, @NonNull TextView apptitle,
      @NonNull TextView periodName, @NonNull ImageView status) {
    this.rootView = rootView;
    this.apptitle = apptitle;
    this.periodName = periodName;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root for bind. addView attaches
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionbarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A break from this block jumps to the exception with id set to the failing lookup. For
    // example, if status is absent, id is R.id.status.
    missingId: {
      id = R.id.apptitle;
      TextView apptitle = rootView.findViewById(id);
      if (apptitle == null) {
        break missingId;
      }

      // The layout id is period_name, while the field is named periodName.
      id = R.id.period_name;
      TextView periodName = rootView.findViewById(id);
      if (periodName == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different top element in custom_actionbar throws
      // ClassCastException.
      return new CustomActionbarBinding((LinearLayout) rootView, apptitle, periodName, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
