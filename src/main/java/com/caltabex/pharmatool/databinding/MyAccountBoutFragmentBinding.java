/*
 * Wraps a layout with one text view, about, under a LinearLayout root. Both inflate overloads end
 * in bind, which throws with the id's resource name if about is absent, so any instance has it.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class MyAccountBoutFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView about;

  private MyAccountBoutFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView about) {
    this.rootView = rootView;
    this.about = about;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountBoutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountBoutFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters because attachToRoot is false; the
    // root is attached afterwards only when attachToParent is true, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_account_bout_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountBoutFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.about;
      TextView about = (TextView) rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind gets any other root
      // type.
      return new MyAccountBoutFragmentBinding((LinearLayout) rootView, about);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
