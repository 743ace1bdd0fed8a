/*
 * Wraps the delete_btn layout, whose root is itself the ImageView, in a binding; inflate builds
 * the view and bind casts it, so deleteButton and getRoot return the same object.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class DeleteBtnBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView deleteButton;

  private DeleteBtnBinding(@NonNull ImageView rootView, @NonNull ImageView deleteButton) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteBtnBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds, so without it a null root would produce a
    // binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the button; a root of any other type throws
    // ClassCastException here.
    ImageView deleteButton = (ImageView) rootView;

    return new DeleteBtnBinding((ImageView) rootView, deleteButton);
  }
}
