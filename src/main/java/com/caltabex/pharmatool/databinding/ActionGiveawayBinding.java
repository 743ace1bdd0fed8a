/*
 * Binds the action giveaway layout, whose root view is itself the giveaway type spinner.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class ActionGiveawayBinding implements ViewBinding {
  @NonNull
  private final Spinner rootView;

  @NonNull
  public final Spinner spinnerGiveawayType;

  private ActionGiveawayBinding(@NonNull Spinner rootView, @NonNull Spinner spinnerGiveawayType) {
    this.rootView = rootView;
    this.spinnerGiveawayType = spinnerGiveawayType;
  }

  @Override
  @NonNull
  public Spinner getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionGiveawayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionGiveawayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached only when asked, so a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.action_giveaway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionGiveawayBinding bind(@NonNull View rootView) {
    // There is no child lookup that would fail first, so this explicit check gives a
    // NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root is the spinner: rootView and spinnerGiveawayType
    // refer to the same object, and a root of any other class throws ClassCastException.
    Spinner spinnerGiveawayType = (Spinner) rootView;

    return new ActionGiveawayBinding((Spinner) rootView, spinnerGiveawayType);
  }
}
