/*
 * Binds a list item layout holding an image and two text views under a LinearLayout root. Both
 * inflate methods lead to bind, which resolves the children in the order customerLocation,
 * movementNumber, tv_title and throws on the first one missing, so a built instance never has a
 * null field.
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

public final class MovementLogleftMenuListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here the customerLocation id names an ImageView, unlike the map info layout where the same id
   * name is a Button; the cast in bind follows this layout's type.
   */
  @NonNull
  public final ImageView customerLocation;

  @NonNull
  public final TextView movementNumber;

  @NonNull
  public final TextView tvTitle;

  private MovementLogleftMenuListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView customerLocation, @NonNull TextView movementNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.customerLocation = customerLocation;
    this.movementNumber = movementNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MovementLogleftMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MovementLogleftMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater hands back the item's own root; when the
    // caller asks to attach, addView is done here and needs a non-null parent.
    View root = inflater.inflate(R.layout.movement_logleft_menu_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MovementLogleftMenuListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.customerLocation;
      ImageView customerLocation = (ImageView) rootView.findViewById(id);
      if (customerLocation == null) {
        break missingId;
      }

      id = R.id.movementNumber;
      TextView movementNumber = (TextView) rootView.findViewById(id);
      if (movementNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException for
      // a non-LinearLayout root.
      return new MovementLogleftMenuListItemBinding((LinearLayout) rootView, customerLocation,
          movementNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
