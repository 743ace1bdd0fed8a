/*
 * Holds typed references to the root LinearLayout and the image and text views of the
 * my_account_side_list_view layout. Both inflate overloads turn the layout resource into views and
 * hand the root to bind. bind looks up each child by resource id and is the only caller of the
 * private constructor, so an instance exists only when every view was found.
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

public final class MyAccountSideListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView MyAccountImageSideList;

  @NonNull
  public final TextView accountSideList;

  private MyAccountSideListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView MyAccountImageSideList, @NonNull TextView accountSideList) {
    this.rootView = rootView;
    this.MyAccountImageSideList = MyAccountImageSideList;
    this.accountSideList = accountSideList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountSideListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountSideListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return this layout's own root rather than the parent,
    // while a given parent still supplies layout parameters. Attaching is done by hand below, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.my_account_side_list_view, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountSideListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // not found. For example, a layout without accountSideList fails with a message whose name
    // ends in id/accountSideList.
    missingId: {
      id = R.id.MyAccountImageSideList;
      ImageView MyAccountImageSideList = rootView.findViewById(id);
      if (MyAccountImageSideList == null) {
        break missingId;
      }

      id = R.id.accountSideList;
      TextView accountSideList = rootView.findViewById(id);
      if (accountSideList == null) {
        break missingId;
      }

      return new MyAccountSideListViewBinding((LinearLayout) rootView, MyAccountImageSideList,
          accountSideList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
