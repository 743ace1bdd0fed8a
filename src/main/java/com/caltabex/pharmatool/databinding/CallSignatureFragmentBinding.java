/*
 * Binds the call_signature_fragment layout: a LinearLayout root holding a Button, an ImageView,
 * the app's SignatureView and an included layout. The included layout is wrapped in its own
 * NoDataViewBinding. inflate creates the tree and passes its root to bind. bind resolves the four
 * children in order, nesting the include's binding, and either returns a populated binding or
 * throws a NullPointerException naming the first missing ID.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.SignatureView;

public final class CallSignatureFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final SignatureView mySignature;

  /**
   * Holds a nested binding rather than a View, so the included layout's views are reached through
   * this object.
   */
  @NonNull
  public final NoDataViewBinding noSignature;

  private CallSignatureFragmentBinding(@NonNull LinearLayout rootView, @NonNull Button clearButton,
      @NonNull ImageView ivSignature, @NonNull SignatureView mySignature,
      @NonNull NoDataViewBinding noSignature) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.ivSignature = ivSignature;
    this.mySignature = mySignature;
    this.noSignature = noSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallSignatureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallSignatureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done after inflation, so bind always
    // receives this layout's root.
    View root = inflater.inflate(R.layout.call_signature_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallSignatureFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clearButton;
      Button clearButton = rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.ivSignature;
      ImageView ivSignature = rootView.findViewById(id);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.mySignature;
      // A view with this ID that is not a SignatureView fails with ClassCastException at this
      // assignment.
      SignatureView mySignature = rootView.findViewById(id);
      if (mySignature == null) {
        break missingId;
      }

      id = R.id.noSignature;
      // Fetched as a plain View because this ID marks the root of the included layout, which is
      // only wrapped once it is known to be non-null.
      View noSignature = rootView.findViewById(id);
      if (noSignature == null) {
        break missingId;
      }
      // Only runs after the null check, so NoDataViewBinding.bind never receives null from here;
      // anything it rejects inside the include is handled by that method.
      NoDataViewBinding binding_noSignature = NoDataViewBinding.bind(noSignature);

      return new CallSignatureFragmentBinding((LinearLayout) rootView, clearButton, ivSignature,
          mySignature, binding_noSignature);
    }
    // For example, if noSignature is absent, the other three are found, id equals
    // R.id.noSignature, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
