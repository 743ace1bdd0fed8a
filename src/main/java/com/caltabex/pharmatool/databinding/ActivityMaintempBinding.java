/*
 * Wraps the view tree of the activity_maintemp layout in an object whose final fields point at
 * seventeen of its child views, so callers reach each widget through a typed field instead of
 * searching by id. Either inflate overload builds the tree from the layout resource and hands its
 * root to bind; bind can also be called alone on a tree that already exists. bind looks up every
 * id under the root in a fixed order. It either returns a fully filled instance or throws, naming
 * the first id it could not find. The field references are final and never reassigned after
 * construction.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

/**
 * Implements ViewBinding so that code knowing only the interface can still reach the root through
 * getRoot.
 */
public final class ActivityMaintempBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and exposed only through getRoot, and it is typed
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText companyCode;

  @NonNull
  public final ImageView companyLogo;

  @NonNull
  public final Button itemLogin;

  @NonNull
  public final LinearLayout ivLogo;

  @NonNull
  public final TextView part1;

  @NonNull
  public final TextView part2;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView signature;

  @NonNull
  public final RadioButton syncBackwardRadBtn;

  @NonNull
  public final RadioButton syncBothRadBtn;

  @NonNull
  public final RadioButton syncForwardRadBtn;

  @NonNull
  public final RadioGroup syncState;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvCompanyCode;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final EditText username;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself stores them without any checks.
   */
  private ActivityMaintempBinding(@NonNull LinearLayout rootView, @NonNull EditText companyCode,
      @NonNull ImageView companyLogo, @NonNull Button itemLogin, @NonNull LinearLayout ivLogo,
      @NonNull TextView part1, @NonNull TextView part2, @NonNull EditText password,
      @NonNull TextView signature, @NonNull RadioButton syncBackwardRadBtn,
      @NonNull RadioButton syncBothRadBtn, @NonNull RadioButton syncForwardRadBtn,
      @NonNull RadioGroup syncState, @NonNull TextView textView2, @NonNull TextView textView22,
      @NonNull TextView tvCompanyCode, @NonNull TextView tvVersion, @NonNull EditText username) {
    this.rootView = rootView;
    this.companyCode = companyCode;
    this.companyLogo = companyLogo;
    this.itemLogin = itemLogin;
    this.ivLogo = ivLogo;
    this.part1 = part1;
    this.part2 = part2;
    this.password = password;
    this.signature = signature;
    this.syncBackwardRadBtn = syncBackwardRadBtn;
    this.syncBothRadBtn = syncBothRadBtn;
    this.syncForwardRadBtn = syncForwardRadBtn;
    this.syncState = syncState;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.tvCompanyCode = tvCompanyCode;
    this.tvVersion = tvVersion;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no container-specific layout
   * parameters and is left detached.
   */
  @NonNull
  public static ActivityMaintempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityMaintempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // parameters for that parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_maintemp, parent, false);
    // The root is added before bind runs, so if bind then throws, the root stays attached to the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any existing tree; findViewById searches rootView and all of its descendants, so the
   * bound views may sit at any depth.
   */
  @NonNull
  public static ActivityMaintempBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the error path with
    // id still holding the lookup that failed.
    missingId: {
      // The order matters only for error reporting: if both company_code and username were absent,
      // company_code is named because it is checked first.
      id = R.id.company_code;
      EditText companyCode = rootView.findViewById(id);
      if (companyCode == null) {
        break missingId;
      }

      id = R.id.company_logo;
      ImageView companyLogo = rootView.findViewById(id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.itemLogin;
      Button itemLogin = rootView.findViewById(id);
      if (itemLogin == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      LinearLayout ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.part1;
      TextView part1 = rootView.findViewById(id);
      if (part1 == null) {
        break missingId;
      }

      id = R.id.part2;
      TextView part2 = rootView.findViewById(id);
      if (part2 == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.signature;
      TextView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.syncBackwardRadBtn;
      RadioButton syncBackwardRadBtn = rootView.findViewById(id);
      if (syncBackwardRadBtn == null) {
        break missingId;
      }

      id = R.id.syncBothRadBtn;
      RadioButton syncBothRadBtn = rootView.findViewById(id);
      if (syncBothRadBtn == null) {
        break missingId;
      }

      id = R.id.syncForwardRadBtn;
      RadioButton syncForwardRadBtn = rootView.findViewById(id);
      if (syncForwardRadBtn == null) {
        break missingId;
      }

      id = R.id.sync_state;
      RadioGroup syncState = rootView.findViewById(id);
      if (syncState == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tv_company_code;
      TextView tvCompanyCode = rootView.findViewById(id);
      if (tvCompanyCode == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.username;
      EditText username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; if the root is not a LinearLayout, this
      // cast throws ClassCastException instead of the missing-view error.
      return new ActivityMaintempBinding((LinearLayout) rootView, companyCode, companyLogo,
          itemLogin, ivLogo, part1, part2, password, signature, syncBackwardRadBtn, syncBothRadBtn,
          syncForwardRadBtn, syncState, textView2, textView22, tvCompanyCode, tvVersion, username);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing password
    // view is reported by a name ending in id/password rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
