/*
 * Binds the fragment_fullpage_containner layout, a LinearLayout root with TextViews for visit
 * plans and visits, several LinearLayout slots and an included no-data view. The inflate overloads
 * inflate it detached, optionally add it to a parent and call bind. bind resolves fifteen child
 * ids in a fixed order, wraps the noEmployee include in a NoDataViewBinding as soon as it is
 * found, and throws on the first id not found.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class FragmentFullpageContainnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvedVisistPlans;

  @NonNull
  public final TextView approvedVisits;

  @NonNull
  public final TextView draftVisistPlans;

  /**
   * A LinearLayout found by R.id.fullConatiner somewhere beneath the root.
   */
  @NonNull
  public final LinearLayout fullConatiner;

  /**
   * Nested binding for the include found under R.id.noEmployee; bind builds it partway through the
   * sequence, before the remaining lookups.
   */
  @NonNull
  public final NoDataViewBinding noEmployee;

  @NonNull
  public final TextView pendingVisistPlans;

  @NonNull
  public final TextView pendingVisits;

  /**
   * Six numbered LinearLayout slots, singleFragmentContainer through singleFragmentContainer6, are
   * each required; a gap in any of them aborts bind.
   */
  @NonNull
  public final LinearLayout singleFragmentContainer;

  @NonNull
  public final LinearLayout singleFragmentContainer2;

  @NonNull
  public final LinearLayout singleFragmentContainer3;

  @NonNull
  public final LinearLayout singleFragmentContainer4;

  @NonNull
  public final LinearLayout singleFragmentContainer5;

  @NonNull
  public final LinearLayout singleFragmentContainer6;

  @NonNull
  public final LinearLayout visitsContainner;

  @NonNull
  public final LinearLayout visitsContainner2;

  /**
   * Parameters follow the alphabetical order of the fields. bind must pass them in exactly this
   * order, because most are TextView or LinearLayout and a swapped pair would still compile.
   */
  private FragmentFullpageContainnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approvedVisistPlans, @NonNull TextView approvedVisits,
      @NonNull TextView draftVisistPlans, @NonNull LinearLayout fullConatiner,
      @NonNull NoDataViewBinding noEmployee, @NonNull TextView pendingVisistPlans,
      @NonNull TextView pendingVisits, @NonNull LinearLayout singleFragmentContainer,
      @NonNull LinearLayout singleFragmentContainer2,
      @NonNull LinearLayout singleFragmentContainer3,
      @NonNull LinearLayout singleFragmentContainer4,
      @NonNull LinearLayout singleFragmentContainer5,
      @NonNull LinearLayout singleFragmentContainer6, @NonNull LinearLayout visitsContainner,
      @NonNull LinearLayout visitsContainner2) {
    this.rootView = rootView;
    this.approvedVisistPlans = approvedVisistPlans;
    this.approvedVisits = approvedVisits;
    this.draftVisistPlans = draftVisistPlans;
    this.fullConatiner = fullConatiner;
    this.noEmployee = noEmployee;
    this.pendingVisistPlans = pendingVisistPlans;
    this.pendingVisits = pendingVisits;
    this.singleFragmentContainer = singleFragmentContainer;
    this.singleFragmentContainer2 = singleFragmentContainer2;
    this.singleFragmentContainer3 = singleFragmentContainer3;
    this.singleFragmentContainer4 = singleFragmentContainer4;
    this.singleFragmentContainer5 = singleFragmentContainer5;
    this.singleFragmentContainer6 = singleFragmentContainer6;
    this.visitsContainner = visitsContainner;
    this.visitsContainner2 = visitsContainner2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullpageContainnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullpageContainnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root; parent, if given, only supplies layout params
    // until addView runs.
    View root = inflater.inflate(R.layout.fragment_fullpage_containner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullpageContainnerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in the same order as the constructor parameters, so the reported id is the first
    // missing one in that order.
    missingId: {
      id = R.id.approvedVisistPlans;
      TextView approvedVisistPlans = rootView.findViewById(id);
      if (approvedVisistPlans == null) {
        break missingId;
      }

      id = R.id.approvedVisits;
      TextView approvedVisits = rootView.findViewById(id);
      if (approvedVisits == null) {
        break missingId;
      }

      id = R.id.draftVisistPlans;
      TextView draftVisistPlans = rootView.findViewById(id);
      if (draftVisistPlans == null) {
        break missingId;
      }

      id = R.id.fullConatiner;
      LinearLayout fullConatiner = rootView.findViewById(id);
      if (fullConatiner == null) {
        break missingId;
      }

      id = R.id.noEmployee;
      // Only its presence is checked before wrapping; a null result breaks out like any other
      // missing view.
      View noEmployee = rootView.findViewById(id);
      if (noEmployee == null) {
        break missingId;
      }
      // Created before pendingVisistPlans and the later ids are searched, so if one of those is
      // missing, this nested binding is built and then dropped when the method throws.
      NoDataViewBinding binding_noEmployee = NoDataViewBinding.bind(noEmployee);

      id = R.id.pendingVisistPlans;
      TextView pendingVisistPlans = rootView.findViewById(id);
      if (pendingVisistPlans == null) {
        break missingId;
      }

      id = R.id.pendingVisits;
      TextView pendingVisits = rootView.findViewById(id);
      if (pendingVisits == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainer;
      LinearLayout singleFragmentContainer = rootView.findViewById(id);
      if (singleFragmentContainer == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainer2;
      LinearLayout singleFragmentContainer2 = rootView.findViewById(id);
      if (singleFragmentContainer2 == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainer3;
      LinearLayout singleFragmentContainer3 = rootView.findViewById(id);
      if (singleFragmentContainer3 == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainer4;
      LinearLayout singleFragmentContainer4 = rootView.findViewById(id);
      if (singleFragmentContainer4 == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainer5;
      LinearLayout singleFragmentContainer5 = rootView.findViewById(id);
      if (singleFragmentContainer5 == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainer6;
      LinearLayout singleFragmentContainer6 = rootView.findViewById(id);
      if (singleFragmentContainer6 == null) {
        break missingId;
      }

      id = R.id.visitsContainner;
      LinearLayout visitsContainner = rootView.findViewById(id);
      if (visitsContainner == null) {
        break missingId;
      }

      id = R.id.visitsContainner2;
      LinearLayout visitsContainner2 = rootView.findViewById(id);
      if (visitsContainner2 == null) {
        break missingId;
      }

      // Reached only after all fifteen ids resolved; binding_noEmployee is passed in place of the
      // raw include view, and the root must be a LinearLayout for the cast.
      return new FragmentFullpageContainnerBinding((LinearLayout) rootView, approvedVisistPlans,
          approvedVisits, draftVisistPlans, fullConatiner, binding_noEmployee, pendingVisistPlans,
          pendingVisits, singleFragmentContainer, singleFragmentContainer2,
          singleFragmentContainer3, singleFragmentContainer4, singleFragmentContainer5,
          singleFragmentContainer6, visitsContainner, visitsContainner2);
    }
    // For example, with visitsContainner2 absent, every earlier view is found, the break fires at
    // the last step, and the message ends with id/visitsContainner2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
