/*
 * Wraps a password change form: three text fields and a save button. Unlike the
 * LinearLayout-rooted bindings, the root is kept as a plain View and passed through uncast, so
 * bind accepts any root view type. Each path, inflate or direct bind, resolves all four children
 * in order and throws with the first missing one's resource name.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class MyAccountPasswordFragmentBinding implements ViewBinding {
  /**
   * Declared as View, so getRoot returns View, and callers needing a specific container type must
   * cast it themselves.
   */
  @NonNull
  private final View rootView;

  /**
   * Fields follow the alphabetical order of their ids, confirm before current before new, which is
   * also the order bind checks them.
   */
  @NonNull
  public final EditText myAccountConfirmPassword;

  @NonNull
  public final EditText myAccountCurrentPassword;

  @NonNull
  public final EditText myAccountNewPassword;

  @NonNull
  public final Button savePasswordBtn;

  private MyAccountPasswordFragmentBinding(@NonNull View rootView,
      @NonNull EditText myAccountConfirmPassword, @NonNull EditText myAccountCurrentPassword,
      @NonNull EditText myAccountNewPassword, @NonNull Button savePasswordBtn) {
    this.rootView = rootView;
    this.myAccountConfirmPassword = myAccountConfirmPassword;
    this.myAccountCurrentPassword = myAccountCurrentPassword;
    this.myAccountNewPassword = myAccountNewPassword;
    this.savePasswordBtn = savePasswordBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this form's root; attaching with attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.my_account_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountPasswordFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.myAccountConfirmPassword;
      EditText myAccountConfirmPassword = (EditText) rootView.findViewById(id);
      if (myAccountConfirmPassword == null) {
        break missingId;
      }

      id = R.id.myAccountCurrentPassword;
      EditText myAccountCurrentPassword = (EditText) rootView.findViewById(id);
      if (myAccountCurrentPassword == null) {
        break missingId;
      }

      id = R.id.myAccountNewPassword;
      EditText myAccountNewPassword = (EditText) rootView.findViewById(id);
      if (myAccountNewPassword == null) {
        break missingId;
      }

      id = R.id.savePasswordBtn;
      Button savePasswordBtn = (Button) rootView.findViewById(id);
      if (savePasswordBtn == null) {
        break missingId;
      }

      // rootView goes in uncast, so no ClassCastException can arise for the root here; only the
      // child casts above can throw one.
      return new MyAccountPasswordFragmentBinding(rootView, myAccountConfirmPassword,
          myAccountCurrentPassword, myAccountNewPassword, savePasswordBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
