/*
 * Binds the network_config layout, exposing a URL entry field with autocomplete and two text
 * labels under a LinearLayout root. inflate creates the views and bind resolves them by id,
 * throwing if any is absent, so an instance always holds all three.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class NetworkConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView editTextURL;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private NetworkConfigBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView editTextURL, @NonNull TextView textView1,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.editTextURL = editTextURL;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used only for layout parameters during inflation and for the optional
   * addView. A null parent with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static NetworkConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing editTextURL, textView1 or textView2 breaks out with id still holding that view's
    // id. The lines after the block turn that id into the exception message, e.g. one ending in
    // id/textView2.
    missingId: {
      id = R.id.editTextURL;
      AutoCompleteTextView editTextURL = rootView.findViewById(id);
      if (editTextURL == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new NetworkConfigBinding((LinearLayout) rootView, editTextURL, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
