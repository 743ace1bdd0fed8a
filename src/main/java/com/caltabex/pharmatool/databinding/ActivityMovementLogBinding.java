/*
 * Wraps the view tree of the activity_movement_log layout in an object with final fields for
 * seventeen child views. Among them are image and text views, a ListView, two Buttons, several
 * LinearLayouts and one MapWrapperLayout from the project's util package. Either inflate overload
 * builds the tree and passes its root to bind, or bind is applied directly to a tree inflated
 * elsewhere. bind resolves every id under the root in a fixed order. It returns an instance only
 * when all are present, and otherwise it throws with the resource name of the first id it failed
 * to find.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.MapWrapperLayout;

/**
 * Implements ViewBinding, so getRoot gives access to the LinearLayout at the top of the bound
 * tree.
 */
public final class ActivityMovementLogBinding implements ViewBinding {
  /**
   * Stored as LinearLayout because bind casts the supplied root to that class before constructing
   * the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blueMapLabel;

  @NonNull
  public final ImageView blueMapMarker;

  @NonNull
  public final ImageView customerLocation;

  @NonNull
  public final TextView customerLocationLabel;

  @NonNull
  public final TextView greenMapLabel;

  @NonNull
  public final ImageView greenMapMarker;

  @NonNull
  public final LinearLayout leftCallMenu;

  @NonNull
  public final ListView listViewCalls;

  @NonNull
  public final LinearLayout mapDataLinearLayout;

  @NonNull
  public final LinearLayout mapDataLinearLayout1;

  /**
   * Despite its name, this field is typed as the project's MapWrapperLayout, and bind finds it
   * under the id map_relative_layout, so the layout must use that class for that id.
   */
  @NonNull
  public final MapWrapperLayout mapRelativeLayout;

  @NonNull
  public final TextView orangeMapLabel;

  @NonNull
  public final Button pickDate;

  @NonNull
  public final Button recenter;

  @NonNull
  public final TextView redMapLabel;

  @NonNull
  public final ImageView redMapMarker;

  /**
   * A second ImageView, bound from its own id redMapMarker2; both it and redMapMarker must be
   * present for bind to succeed.
   */
  @NonNull
  public final ImageView redMapMarker2;

  /**
   * Private, so the only way to get an instance is through bind, after every one of the seventeen
   * lookups has returned non-null.
   */
  private ActivityMovementLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blueMapLabel, @NonNull ImageView blueMapMarker,
      @NonNull ImageView customerLocation, @NonNull TextView customerLocationLabel,
      @NonNull TextView greenMapLabel, @NonNull ImageView greenMapMarker,
      @NonNull LinearLayout leftCallMenu, @NonNull ListView listViewCalls,
      @NonNull LinearLayout mapDataLinearLayout, @NonNull LinearLayout mapDataLinearLayout1,
      @NonNull MapWrapperLayout mapRelativeLayout, @NonNull TextView orangeMapLabel,
      @NonNull Button pickDate, @NonNull Button recenter, @NonNull TextView redMapLabel,
      @NonNull ImageView redMapMarker, @NonNull ImageView redMapMarker2) {
    this.rootView = rootView;
    this.blueMapLabel = blueMapLabel;
    this.blueMapMarker = blueMapMarker;
    this.customerLocation = customerLocation;
    this.customerLocationLabel = customerLocationLabel;
    this.greenMapLabel = greenMapLabel;
    this.greenMapMarker = greenMapMarker;
    this.leftCallMenu = leftCallMenu;
    this.listViewCalls = listViewCalls;
    this.mapDataLinearLayout = mapDataLinearLayout;
    this.mapDataLinearLayout1 = mapDataLinearLayout1;
    this.mapRelativeLayout = mapRelativeLayout;
    this.orangeMapLabel = orangeMapLabel;
    this.pickDate = pickDate;
    this.recenter = recenter;
    this.redMapLabel = redMapLabel;
    this.redMapMarker = redMapMarker;
    this.redMapMarker2 = redMapMarker2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, leaving the root
   * detached.
   */
  @NonNull
  public static ActivityMovementLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityMovementLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create suitable layout parameters; attach
    // is false, and attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.activity_movement_log, parent, false);
    // The root is attached before bind checks it, so if a required view is missing, the exception
    // is thrown with the root already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is searched through rootView and its descendants, so bind also works on a tree built
   * some other way, as long as the ids and classes match.
   */
  @NonNull
  public static ActivityMovementLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out here, past the return, to the throw at the end, with id
    // holding the value just tried.
    missingId: {
      id = R.id.blueMapLabel;
      TextView blueMapLabel = rootView.findViewById(id);
      if (blueMapLabel == null) {
        break missingId;
      }

      id = R.id.blueMapMarker;
      ImageView blueMapMarker = rootView.findViewById(id);
      if (blueMapMarker == null) {
        break missingId;
      }

      id = R.id.customerLocation;
      ImageView customerLocation = rootView.findViewById(id);
      if (customerLocation == null) {
        break missingId;
      }

      id = R.id.customerLocationLabel;
      TextView customerLocationLabel = rootView.findViewById(id);
      if (customerLocationLabel == null) {
        break missingId;
      }

      id = R.id.greenMapLabel;
      TextView greenMapLabel = rootView.findViewById(id);
      if (greenMapLabel == null) {
        break missingId;
      }

      id = R.id.greenMapMarker;
      ImageView greenMapMarker = rootView.findViewById(id);
      if (greenMapMarker == null) {
        break missingId;
      }

      id = R.id.leftCallMenu;
      LinearLayout leftCallMenu = rootView.findViewById(id);
      if (leftCallMenu == null) {
        break missingId;
      }

      id = R.id.listViewCalls;
      ListView listViewCalls = rootView.findViewById(id);
      if (listViewCalls == null) {
        break missingId;
      }

      id = R.id.mapDataLinearLayout;
      LinearLayout mapDataLinearLayout = rootView.findViewById(id);
      if (mapDataLinearLayout == null) {
        break missingId;
      }

      id = R.id.mapDataLinearLayout1;
      LinearLayout mapDataLinearLayout1 = rootView.findViewById(id);
      if (mapDataLinearLayout1 == null) {
        break missingId;
      }

      // The id map_relative_layout differs from the field name mapRelativeLayout; findViewById's
      // generic result is cast to MapWrapperLayout at this assignment, so a view of another class
      // here throws ClassCastException rather than the missing-view error.
      id = R.id.map_relative_layout;
      MapWrapperLayout mapRelativeLayout = rootView.findViewById(id);
      if (mapRelativeLayout == null) {
        break missingId;
      }

      id = R.id.orangeMapLabel;
      TextView orangeMapLabel = rootView.findViewById(id);
      if (orangeMapLabel == null) {
        break missingId;
      }

      id = R.id.pickDate;
      Button pickDate = rootView.findViewById(id);
      if (pickDate == null) {
        break missingId;
      }

      id = R.id.recenter;
      Button recenter = rootView.findViewById(id);
      if (recenter == null) {
        break missingId;
      }

      id = R.id.redMapLabel;
      TextView redMapLabel = rootView.findViewById(id);
      if (redMapLabel == null) {
        break missingId;
      }

      id = R.id.redMapMarker;
      ImageView redMapMarker = rootView.findViewById(id);
      if (redMapMarker == null) {
        break missingId;
      }

      // Checked last, so if both redMapMarker2 and an earlier view such as blueMapLabel were
      // missing, only the earlier id would appear in the message.
      id = R.id.redMapMarker2;
      ImageView redMapMarker2 = rootView.findViewById(id);
      if (redMapMarker2 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; a root that is not a LinearLayout fails
      // at this cast with ClassCastException.
      return new ActivityMovementLogBinding((LinearLayout) rootView, blueMapLabel, blueMapMarker,
          customerLocation, customerLocationLabel, greenMapLabel, greenMapMarker, leftCallMenu,
          listViewCalls, mapDataLinearLayout, mapDataLinearLayout1, mapRelativeLayout,
          orangeMapLabel, pickDate, recenter, redMapLabel, redMapMarker, redMapMarker2);
    }
    // getResourceName expands the numeric id to package:type/entry form, so a missing recenter
    // button, for example, is reported by a name ending in id/recenter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
