/*
 * Holds typed references to the views of the add_message layout. inflate inflates that layout and
 * passes the root to bind, and bind can also be called on a view inflated elsewhere. bind looks up
 * each expected id under the root in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Otherwise it hands every view to the private constructor, which stores
 * them in public final fields.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

/**
 * Every public field is filled from an id lookup; the root itself appears only as rootView.
 */
public final class AddMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout only at construction, after all
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addemployees;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageButton highPri;

  @NonNull
  public final ImageView imageHeader;

  @NonNull
  public final ImageButton lowPri;

  @NonNull
  public final EditText messageBody;

  @NonNull
  public final LinearLayout messageDevider;

  @NonNull
  public final EditText oldMessageTV;

  @NonNull
  public final AppCompatButton send;

  @NonNull
  public final EditText subjectEditText;

  @NonNull
  public final LinearLayout tableRowButtons;

  @NonNull
  public final GridView toGrid;

  @NonNull
  public final LinearLayout toSection;

  /**
   * Private, so construction goes through bind, which has already checked every argument for null.
   */
  private AddMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addemployees,
      @NonNull AppCompatButton cancel, @NonNull TextView dialogTitle, @NonNull View divider,
      @NonNull RelativeLayout headerContainer, @NonNull ImageButton highPri,
      @NonNull ImageView imageHeader, @NonNull ImageButton lowPri, @NonNull EditText messageBody,
      @NonNull LinearLayout messageDevider, @NonNull EditText oldMessageTV, @NonNull AppCompatButton send,
      @NonNull EditText subjectEditText, @NonNull LinearLayout tableRowButtons,
      @NonNull GridView toGrid, @NonNull LinearLayout toSection) {
    this.rootView = rootView;
    this.addemployees = addemployees;
    this.cancel = cancel;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
    this.headerContainer = headerContainer;
    this.highPri = highPri;
    this.imageHeader = imageHeader;
    this.lowPri = lowPri;
    this.messageBody = messageBody;
    this.messageDevider = messageDevider;
    this.oldMessageTV = oldMessageTV;
    this.send = send;
    this.subjectEditText = subjectEditText;
    this.tableRowButtons = tableRowButtons;
    this.toGrid = toGrid;
    this.toSection = toSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   */
  @NonNull
  public static AddMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because it is then used for addView.
   */
  @NonNull
  public static AddMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated view itself rather than parent;
    // attaching, when requested, is done separately by addView.
    View root = inflater.inflate(R.layout.add_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants. A view found under an id but of an
   * incompatible class makes the typed assignment throw ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static AddMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; only full success
    // returns from inside it.
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing: for example, with both send and toGrid absent, send is named.
      id = R.id.addemployees;
      ImageButton addemployees = rootView.findViewById(id);
      if (addemployees == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.highPri;
      ImageButton highPri = rootView.findViewById(id);
      if (highPri == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = rootView.findViewById(id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.lowPri;
      ImageButton lowPri = rootView.findViewById(id);
      if (lowPri == null) {
        break missingId;
      }

      id = R.id.messageBody;
      EditText messageBody = rootView.findViewById(id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.messageDevider;
      LinearLayout messageDevider = rootView.findViewById(id);
      if (messageDevider == null) {
        break missingId;
      }

      id = R.id.oldMessageTV;
      EditText oldMessageTV = rootView.findViewById(id);
      if (oldMessageTV == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatButton send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      id = R.id.subjectEditText;
      EditText subjectEditText = rootView.findViewById(id);
      if (subjectEditText == null) {
        break missingId;
      }

      id = R.id.tableRowButtons;
      LinearLayout tableRowButtons = rootView.findViewById(id);
      if (tableRowButtons == null) {
        break missingId;
      }

      id = R.id.toGrid;
      GridView toGrid = rootView.findViewById(id);
      if (toGrid == null) {
        break missingId;
      }

      id = R.id.toSection;
      LinearLayout toSection = rootView.findViewById(id);
      if (toSection == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout but still contains every
      // id fails with ClassCastException at this point, after the lookups.
      return new AddMessageBinding((LinearLayout) rootView, addemployees, cancel, dialogTitle,
          divider, headerContainer, highPri, imageHeader, lowPri, messageBody, messageDevider,
          oldMessageTV, send, subjectEditText, tableRowButtons, toGrid, toSection);
    }
    // Converts the numeric id to its resource name for the message; an id unknown to these
    // resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
