/*
 * Binds the fragment_list_of_messages layout: a FrameLayout root and the ListView lvMessages, its
 * only required child. Both inflate overloads end in bind, so a returned binding always holds a
 * non-null lvMessages.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class FragmentListOfMessagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView lvMessages;

  private FragmentListOfMessagesBinding(@NonNull FrameLayout rootView,
      @NonNull ListView lvMessages) {
    this.rootView = rootView;
    this.lvMessages = lvMessages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListOfMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListOfMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that this call returns it; parent, if given, only
    // supplies layout params unless attachToParent adds the root to it below.
    View root = inflater.inflate(R.layout.fragment_list_of_messages, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout with a ListView at R.id.lvMessages; a
   * non-FrameLayout root fails at the cast.
   */
  @NonNull
  public static FragmentListOfMessagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lvMessages;
      ListView lvMessages = rootView.findViewById(id);
      if (lvMessages == null) {
        break missingId;
      }

      return new FragmentListOfMessagesBinding((FrameLayout) rootView, lvMessages);
    }
    // With one lookup, the message always names lvMessages, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
