/*
 * Binds the doctoracademics layout, a FrameLayout root that holds one ListView, so callers get
 * both views with their types. inflate creates the view tree and passes it to bind. bind finds the
 * list by ID and throws a NullPointerException naming that ID when it is absent.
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

public final class DoctoracademicsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvDoctorAcademics;

  private DoctoracademicsBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvDoctorAcademics) {
    this.rootView = rootView;
    this.lvDoctorAcademics = lvDoctorAcademics;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoctoracademicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoctoracademicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so parent, if given, only sets layout parameters. A true
    // attachToParent adds the view by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.doctoracademics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoctoracademicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lvDoctorAcademics;
      ListView lvDoctorAcademics = rootView.findViewById(id);
      if (lvDoctorAcademics == null) {
        break missingId;
      }

      // The root is cast, so bind throws ClassCastException when given a view that is not a
      // FrameLayout.
      return new DoctoracademicsBinding((FrameLayout) rootView, lvDoctorAcademics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
