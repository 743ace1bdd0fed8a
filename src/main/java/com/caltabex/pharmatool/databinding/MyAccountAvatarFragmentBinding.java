/*
 * Wraps an avatar screen layout: an image view and two buttons under a LinearLayout root. Creation
 * always passes through bind, whether from a fresh inflate or an existing view. bind checks all
 * three children before the private constructor runs and throws with the first missing id's
 * resource name.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class MyAccountAvatarFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no listeners or content; callers wire chooseAvatarBtn and saveAvatarBtn
   * themselves.
   */
  @NonNull
  public final Button chooseAvatarBtn;

  @NonNull
  public final ImageView myAccountAvatarImageView;

  @NonNull
  public final Button saveAvatarBtn;

  private MyAccountAvatarFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button chooseAvatarBtn, @NonNull ImageView myAccountAvatarImageView,
      @NonNull Button saveAvatarBtn) {
    this.rootView = rootView;
    this.chooseAvatarBtn = chooseAvatarBtn;
    this.myAccountAvatarImageView = myAccountAvatarImageView;
    this.saveAvatarBtn = saveAvatarBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountAvatarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountAvatarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; with attachToParent true
    // the root is added to parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.my_account_avatar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountAvatarFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.chooseAvatarBtn;
      Button chooseAvatarBtn = (Button) rootView.findViewById(id);
      if (chooseAvatarBtn == null) {
        break missingId;
      }

      // The personal info layout binds the same id name myAccountAvatarImageView; each binding
      // finds only the view inside its own root.
      id = R.id.myAccountAvatarImageView;
      ImageView myAccountAvatarImageView = (ImageView) rootView.findViewById(id);
      if (myAccountAvatarImageView == null) {
        break missingId;
      }

      id = R.id.saveAvatarBtn;
      Button saveAvatarBtn = (Button) rootView.findViewById(id);
      if (saveAvatarBtn == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root or throws ClassCastException.
      return new MyAccountAvatarFragmentBinding((LinearLayout) rootView, chooseAvatarBtn,
          myAccountAvatarImageView, saveAvatarBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
