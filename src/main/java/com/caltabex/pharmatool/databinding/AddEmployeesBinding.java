/*
 * Binds the add_employees layout, whose root LinearLayout holds two AppCompatButtons, a TextView,
 * an ImageView, a RelativeLayout, a SearchView, a ListView, a LinearLayout and a plain View.
 * inflate builds the tree, optionally attaches it to a parent, and passes the root to bind. bind
 * resolves the nine child views by id in a fixed order and throws, naming the first one missing.
 * Only view references are stored; no listener or adapter is attached here.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class AddEmployeesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * AppCompatButton rather than Button: bind casts to that class, so the views under close and
   * done must be AppCompatButton or a subclass.
   */
  @NonNull
  public final AppCompatButton close;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Kept as a plain View; bind does no cast for it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatButton done;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView imageHeader;

  /**
   * Plain ListView reference; bind assigns no adapter to it.
   */
  @NonNull
  public final ListView list;

  /**
   * The framework android.widget.SearchView, not the AppCompat widget; the view under this id must
   * be that class or a subclass for the cast in bind.
   */
  @NonNull
  public final SearchView search;

  @NonNull
  public final LinearLayout tableRowButtons;

  private AddEmployeesBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton close,
      @NonNull TextView dialogTitle, @NonNull View divider, @NonNull AppCompatButton done,
      @NonNull RelativeLayout headerContainer, @NonNull ImageView imageHeader,
      @NonNull ListView list, @NonNull SearchView search, @NonNull LinearLayout tableRowButtons) {
    this.rootView = rootView;
    this.close = close;
    this.dialogTitle = dialogTitle;
    this.divider = divider;
    this.done = done;
    this.headerContainer = headerContainer;
    this.imageHeader = imageHeader;
    this.list = list;
    this.search = search;
    this.tableRowButtons = tableRowButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEmployeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.add_employees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEmployeesBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set, so the error names the first
    // missing view in the order close, dialogTitle, divider, done, headerContainer, imageHeader,
    // list, search, tableRowButtons.
    missingId: {
      id = R.id.close;
      AppCompatButton close = (AppCompatButton) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = (TextView) rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.done;
      AppCompatButton done = (AppCompatButton) rootView.findViewById(id);
      if (done == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = (RelativeLayout) rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.imageHeader;
      ImageView imageHeader = (ImageView) rootView.findViewById(id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = (ListView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.search;
      SearchView search = (SearchView) rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tableRowButtons;
      LinearLayout tableRowButtons = (LinearLayout) rootView.findViewById(id);
      if (tableRowButtons == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view; arguments follow constructor order, where
      // close and done share a type and would compile if swapped.
      return new AddEmployeesBinding((LinearLayout) rootView, close, dialogTitle, divider, done,
          headerContainer, imageHeader, list, search, tableRowButtons);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
