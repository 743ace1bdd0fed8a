/*
 * Wraps a personal info form: an avatar image, two text actions for changing or removing it, an
 * email field, a full name field and a save button. The root stays a plain View, so any root type
 * is accepted. Both inflate methods and direct calls reach bind, which looks up all six children
 * in order and throws with the resource name of the first one missing, so no instance has a null
 * field.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class MyAccountPersonalInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * change_avatar and remove_avatar are typed as TextView, so any view class that extends TextView
   * satisfies the cast in bind.
   */
  @NonNull
  public final TextView changeAvatar;

  @NonNull
  public final ImageView myAccountAvatarImageView;

  /**
   * Although named as an edit text, this field and its cast in bind use TextView, so the view
   * under this id may be any TextView, an EditText included, and callers get only TextView
   * methods.
   */
  @NonNull
  public final TextView myAccountEmailEditText;

  @NonNull
  public final EditText myAccountFullNameEditText;

  @NonNull
  public final TextView removeAvatar;

  @NonNull
  public final Button savePersonalInfoBtn;

  private MyAccountPersonalInfoFragmentBinding(@NonNull View rootView,
      @NonNull TextView changeAvatar, @NonNull ImageView myAccountAvatarImageView,
      @NonNull TextView myAccountEmailEditText, @NonNull EditText myAccountFullNameEditText,
      @NonNull TextView removeAvatar, @NonNull Button savePersonalInfoBtn) {
    this.rootView = rootView;
    this.changeAvatar = changeAvatar;
    this.myAccountAvatarImageView = myAccountAvatarImageView;
    this.myAccountEmailEditText = myAccountEmailEditText;
    this.myAccountFullNameEditText = myAccountFullNameEditText;
    this.removeAvatar = removeAvatar;
    this.savePersonalInfoBtn = savePersonalInfoBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountPersonalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountPersonalInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the form's own root; when attachToParent is true the
    // root is added here and parent must not be null.
    View root = inflater.inflate(R.layout.my_account_personal_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountPersonalInfoFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.change_avatar;
      TextView changeAvatar = (TextView) rootView.findViewById(id);
      if (changeAvatar == null) {
        break missingId;
      }

      id = R.id.myAccountAvatarImageView;
      ImageView myAccountAvatarImageView = (ImageView) rootView.findViewById(id);
      if (myAccountAvatarImageView == null) {
        break missingId;
      }

      id = R.id.myAccountEmailEditText;
      TextView myAccountEmailEditText = (TextView) rootView.findViewById(id);
      if (myAccountEmailEditText == null) {
        break missingId;
      }

      id = R.id.myAccountFullNameEditText;
      EditText myAccountFullNameEditText = (EditText) rootView.findViewById(id);
      if (myAccountFullNameEditText == null) {
        break missingId;
      }

      id = R.id.remove_avatar;
      TextView removeAvatar = (TextView) rootView.findViewById(id);
      if (removeAvatar == null) {
        break missingId;
      }

      id = R.id.savePersonalInfoBtn;
      Button savePersonalInfoBtn = (Button) rootView.findViewById(id);
      if (savePersonalInfoBtn == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; rootView is passed without a cast.
      return new MyAccountPersonalInfoFragmentBinding(rootView, changeAvatar,
          myAccountAvatarImageView, myAccountEmailEditText, myAccountFullNameEditText, removeAvatar,
          savePersonalInfoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
