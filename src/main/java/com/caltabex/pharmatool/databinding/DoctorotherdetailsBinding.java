/*
 * Wraps the doctor other-details layout, a FrameLayout holding one required ListView. The inflate
 * overloads build the tree and pass it to bind. bind finds the list by id and returns a binding
 * holding the root and the list, or throws naming the missing id.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class DoctorotherdetailsBinding implements ViewBinding {
  /**
   * getRoot returns this FrameLayout, not the list; callers who want the list use lvDoctorOther.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvDoctorOther;

  private DoctorotherdetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvDoctorOther) {
    this.rootView = rootView;
    this.lvDoctorOther = lvDoctorOther;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctorotherdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctorotherdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually keeps attachment under this method's
    // control, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.doctorotherdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctorotherdetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lvDoctorOther;
      ListView lvDoctorOther = rootView.findViewById(id);
      if (lvDoctorOther == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if the layout root is of another
      // type.
      return new DoctorotherdetailsBinding((FrameLayout) rootView, lvDoctorOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
