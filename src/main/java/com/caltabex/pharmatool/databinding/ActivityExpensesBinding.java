/*
 * Binds the activity_expenses layout: a LinearLayout root holding a divider, a DynamicEntListView,
 * a ListView menu and a nested NoDataViewBinding. inflate inflates the layout and passes it to
 * bind. bind resolves the four children by ID in order, wraps the last one with
 * NoDataViewBinding.bind, and throws with the resource name of the first one missing.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class ActivityExpensesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * divider3 is kept as a plain View, so bind places no type requirement on whatever sits under
   * divider3.
   */
  @NonNull
  public final View divider3;

  /**
   * DynamicEntListView is the app's own list class from its views package.
   */
  @NonNull
  public final DynamicEntListView lvExpenses;

  @NonNull
  public final ListView lvExpensesMenu;

  /**
   * This field holds a binding object for the view under noExpenseText, not the view itself.
   */
  @NonNull
  public final NoDataViewBinding noExpenseText;

  private ActivityExpensesBinding(@NonNull LinearLayout rootView, @NonNull View divider3,
      @NonNull DynamicEntListView lvExpenses, @NonNull ListView lvExpensesMenu,
      @NonNull NoDataViewBinding noExpenseText) {
    this.rootView = rootView;
    this.divider3 = divider3;
    this.lvExpenses = lvExpenses;
    this.lvExpensesMenu = lvExpensesMenu;
    this.noExpenseText = noExpenseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpensesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID.
    int id;
    // id is updated before each lookup, so a break always reports the view that was just searched
    // for and skips every lookup after it.
    missingId: {
      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.lvExpenses;
      DynamicEntListView lvExpenses = rootView.findViewById(id);
      if (lvExpenses == null) {
        break missingId;
      }

      id = R.id.lvExpensesMenu;
      ListView lvExpensesMenu = rootView.findViewById(id);
      if (lvExpensesMenu == null) {
        break missingId;
      }

      id = R.id.noExpenseText;
      // This view is fetched as a View only so it can be passed to NoDataViewBinding.bind. The
      // null check keeps a missing ID reported by name here.
      View noExpenseText = rootView.findViewById(id);
      if (noExpenseText == null) {
        break missingId;
      }
      // This nested bind runs only after the other three lookups have succeeded, as the last step
      // before construction.
      NoDataViewBinding binding_noExpenseText = NoDataViewBinding.bind(noExpenseText);

      // The cast requires rootView to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityExpensesBinding((LinearLayout) rootView, divider3, lvExpenses,
          lvExpensesMenu, binding_noExpenseText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
