/*
 * Binds a layout of eight children, five icons, one button and two text views, under a
 * LinearLayout root, exposing each as a public final field. Both inflate methods delegate to bind,
 * which looks the children up one by one and throws with the resource name of the first one not
 * found; the constructor is private, so bind is the only way an instance gets built.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class MapinfotextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coachIcon;

  /**
   * A Button here, while the movement list item binds a view under the same id name as an
   * ImageView; each binding searches only its own root, so the two types never meet.
   */
  @NonNull
  public final Button customerLocation;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView planIcon;

  @NonNull
  public final ImageView spotIcon;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final ImageView unplannedIcon;

  private MapinfotextviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView coachIcon,
      @NonNull Button customerLocation, @NonNull TextView nameTV, @NonNull ImageView planIcon,
      @NonNull ImageView spotIcon, @NonNull ImageView stateIcon, @NonNull TextView timeTV,
      @NonNull ImageView unplannedIcon) {
    this.rootView = rootView;
    this.coachIcon = coachIcon;
    this.customerLocation = customerLocation;
    this.nameTV = nameTV;
    this.planIcon = planIcon;
    this.spotIcon = spotIcon;
    this.stateIcon = stateIcon;
    this.timeTV = timeTV;
    this.unplannedIcon = unplannedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapinfotextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapinfotextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; a non-null parent still
    // lends its layout parameters, and the manual addView requires one when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mapinfotextview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapinfotextviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Resource ids use underscores, as in coach_icon, while fields use camelCase, as in
      // coachIcon; renaming an id in the layout changes the R constant this line needs.
      id = R.id.coach_icon;
      ImageView coachIcon = (ImageView) rootView.findViewById(id);
      if (coachIcon == null) {
        break missingId;
      }

      id = R.id.customerLocation;
      // The cast throws ClassCastException if the view found under this id is not a Button, before
      // the null check is reached.
      Button customerLocation = (Button) rootView.findViewById(id);
      if (customerLocation == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = (TextView) rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.plan_icon;
      ImageView planIcon = (ImageView) rootView.findViewById(id);
      if (planIcon == null) {
        break missingId;
      }

      id = R.id.spot_icon;
      ImageView spotIcon = (ImageView) rootView.findViewById(id);
      if (spotIcon == null) {
        break missingId;
      }

      id = R.id.state_icon;
      ImageView stateIcon = (ImageView) rootView.findViewById(id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = (TextView) rootView.findViewById(id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.unplanned_icon;
      ImageView unplannedIcon = (ImageView) rootView.findViewById(id);
      if (unplannedIcon == null) {
        break missingId;
      }

      return new MapinfotextviewBinding((LinearLayout) rootView, coachIcon, customerLocation,
          nameTV, planIcon, spotIcon, stateIcon, timeTV, unplannedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
