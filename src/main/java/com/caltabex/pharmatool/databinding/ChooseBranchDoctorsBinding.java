/*
 * Gives typed access to the views of the choose_branch_doctors layout. The inflate methods build
 * the view tree and pass its root to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first id it cannot find; otherwise it builds an immutable
 * holder. The root must be a LinearLayout, and rvBranchDoctors is that same root object, not a
 * separate child.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ChooseBranchDoctorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout llDoctors;

  @NonNull
  public final ListView lvBranchDoctors;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final LinearLayout rvBranchDoctors;

  @NonNull
  public final EditText searchDoctor;

  @NonNull
  public final Spinner spinnerDoctorOrganization;

  @NonNull
  public final TextView tvNoDoctors;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ChooseBranchDoctorsBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull LinearLayout llDoctors, @NonNull ListView lvBranchDoctors, @NonNull Button okBtn,
      @NonNull LinearLayout rvBranchDoctors, @NonNull EditText searchDoctor,
      @NonNull Spinner spinnerDoctorOrganization, @NonNull TextView tvNoDoctors) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.llDoctors = llDoctors;
    this.lvBranchDoctors = lvBranchDoctors;
    this.okBtn = okBtn;
    this.rvBranchDoctors = rvBranchDoctors;
    this.searchDoctor = searchDoctor;
    this.spinnerDoctorOrganization = spinnerDoctorOrganization;
    this.tvNoDoctors = tvNoDoctors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseBranchDoctorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call because with true the inflater returns the
   * parent rather than the new root, and bind would then search the wrong tree. Passing parent
   * still lets the root's layout params be resolved against it, and addView below does the
   * attaching when asked.
   */
  @NonNull
  public static ChooseBranchDoctorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_branch_doctors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first miss. For example, if okBtn is absent, the
   * first three views are found, id is R.id.okBtn when the block is left, and the message names
   * okBtn.
   */
  @NonNull
  public static ChooseBranchDoctorsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A break from this labelled block skips the return and falls through to the exception, so the
    // block can only finish by returning a binding.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.llDoctors;
      LinearLayout llDoctors = rootView.findViewById(id);
      if (llDoctors == null) {
        break missingId;
      }

      id = R.id.lvBranchDoctors;
      ListView lvBranchDoctors = rootView.findViewById(id);
      if (lvBranchDoctors == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it cannot take the missingId path. It throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout rvBranchDoctors = (LinearLayout) rootView;

      id = R.id.search_doctor;
      EditText searchDoctor = rootView.findViewById(id);
      if (searchDoctor == null) {
        break missingId;
      }

      id = R.id.spinnerDoctorOrganization;
      Spinner spinnerDoctorOrganization = rootView.findViewById(id);
      if (spinnerDoctorOrganization == null) {
        break missingId;
      }

      id = R.id.tvNoDoctors;
      TextView tvNoDoctors = rootView.findViewById(id);
      if (tvNoDoctors == null) {
        break missingId;
      }

      return new ChooseBranchDoctorsBinding((LinearLayout) rootView, cancelBtn, llDoctors,
          lvBranchDoctors, okBtn, rvBranchDoctors, searchDoctor, spinnerDoctorOrganization,
          tvNoDoctors);
    }
    // This is reached only through a break, so id holds the lookup that failed; its resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
