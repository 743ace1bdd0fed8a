/*
 * Connects the day_analysis_layout view tree to typed fields so callers reach its text views and
 * containers without repeated lookups. Either inflate call builds the tree and hands its root to
 * bind, which resolves each id under that root one by one and passes the results to the private
 * constructor. bind can also be called alone to wrap a tree inflated elsewhere. A binding holds
 * only final references taken once at bind time, so the tree must contain every listed id; the
 * first one absent aborts binding with a NullPointerException that names it.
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

/**
 * Each instance pairs one root LinearLayout with references to views found under it; nothing here
 * inflates or changes views after construction, so the fields point into whatever tree the caller
 * keeps.
 */
public final class DayAnalysisLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to meet the ViewBinding contract; bind casts the
   * passed root to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approvedActivityLeaves;

  @NonNull
  public final TextView approvedActivityLeaves1;

  @NonNull
  public final TextView approvedLeaves;

  @NonNull
  public final TextView approvedLeaves1;

  @NonNull
  public final TextView approvedVisist;

  @NonNull
  public final TextView approvedVisistPlans;

  @NonNull
  public final TextView draftVisistPlans;

  @NonNull
  public final LinearLayout fullConatiner;

  /**
   * Holds a nested binding rather than a view: bind finds the view with id noEmployee and wraps it
   * with NoDataViewBinding.bind, so that view's inner parts are reached through this field.
   */
  @NonNull
  public final NoDataViewBinding noEmployee;

  @NonNull
  public final TextView pendingActivityLeaves;

  @NonNull
  public final TextView pendingActivityLeaves1;

  @NonNull
  public final TextView pendingLeaves;

  @NonNull
  public final TextView pendingLeaves1;

  @NonNull
  public final TextView pendingVisistPlans;

  @NonNull
  public final TextView pendingVisists1;

  @NonNull
  public final LinearLayout singleFragmentContainer;

  @NonNull
  public final LinearLayout singleFragmentContainer10;

  @NonNull
  public final LinearLayout singleFragmentContainer11;

  @NonNull
  public final LinearLayout singleFragmentContainer12;

  @NonNull
  public final LinearLayout singleFragmentContainer13;

  @NonNull
  public final LinearLayout singleFragmentContainer14;

  @NonNull
  public final LinearLayout singleFragmentContainer15;

  @NonNull
  public final LinearLayout singleFragmentContainer16;

  @NonNull
  public final LinearLayout singleFragmentContainer17;

  @NonNull
  public final LinearLayout singleFragmentContainer18;

  @NonNull
  public final LinearLayout singleFragmentContainer19;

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
  public final LinearLayout singleFragmentContainer7;

  @NonNull
  public final LinearLayout singleFragmentContainer8;

  @NonNull
  public final LinearLayout singleFragmentContainer9;

  @NonNull
  public final LinearLayout singleFragmentContainerForChart1;

  @NonNull
  public final LinearLayout singleFragmentContainerForChart2;

  @NonNull
  public final LinearLayout visitsContainner;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument;
   * the constructor just stores each one in its field.
   */
  private DayAnalysisLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approvedActivityLeaves, @NonNull TextView approvedActivityLeaves1,
      @NonNull TextView approvedLeaves, @NonNull TextView approvedLeaves1,
      @NonNull TextView approvedVisist, @NonNull TextView approvedVisistPlans,
      @NonNull TextView draftVisistPlans, @NonNull LinearLayout fullConatiner,
      @NonNull NoDataViewBinding noEmployee, @NonNull TextView pendingActivityLeaves,
      @NonNull TextView pendingActivityLeaves1, @NonNull TextView pendingLeaves,
      @NonNull TextView pendingLeaves1, @NonNull TextView pendingVisistPlans,
      @NonNull TextView pendingVisists1, @NonNull LinearLayout singleFragmentContainer,
      @NonNull LinearLayout singleFragmentContainer10, @NonNull LinearLayout singleFragmentContainer11,
      @NonNull LinearLayout singleFragmentContainer12, @NonNull LinearLayout singleFragmentContainer13,
      @NonNull LinearLayout singleFragmentContainer14, @NonNull LinearLayout singleFragmentContainer15,
      @NonNull LinearLayout singleFragmentContainer16, @NonNull LinearLayout singleFragmentContainer17,
      @NonNull LinearLayout singleFragmentContainer18, @NonNull LinearLayout singleFragmentContainer19,
      @NonNull LinearLayout singleFragmentContainer2, @NonNull LinearLayout singleFragmentContainer3,
      @NonNull LinearLayout singleFragmentContainer4, @NonNull LinearLayout singleFragmentContainer5,
      @NonNull LinearLayout singleFragmentContainer6, @NonNull LinearLayout singleFragmentContainer7,
      @NonNull LinearLayout singleFragmentContainer8, @NonNull LinearLayout singleFragmentContainer9,
      @NonNull LinearLayout singleFragmentContainerForChart1,
      @NonNull LinearLayout singleFragmentContainerForChart2,
      @NonNull LinearLayout visitsContainner) {
    this.rootView = rootView;
    this.approvedActivityLeaves = approvedActivityLeaves;
    this.approvedActivityLeaves1 = approvedActivityLeaves1;
    this.approvedLeaves = approvedLeaves;
    this.approvedLeaves1 = approvedLeaves1;
    this.approvedVisist = approvedVisist;
    this.approvedVisistPlans = approvedVisistPlans;
    this.draftVisistPlans = draftVisistPlans;
    this.fullConatiner = fullConatiner;
    this.noEmployee = noEmployee;
    this.pendingActivityLeaves = pendingActivityLeaves;
    this.pendingActivityLeaves1 = pendingActivityLeaves1;
    this.pendingLeaves = pendingLeaves;
    this.pendingLeaves1 = pendingLeaves1;
    this.pendingVisistPlans = pendingVisistPlans;
    this.pendingVisists1 = pendingVisists1;
    this.singleFragmentContainer = singleFragmentContainer;
    this.singleFragmentContainer10 = singleFragmentContainer10;
    this.singleFragmentContainer11 = singleFragmentContainer11;
    this.singleFragmentContainer12 = singleFragmentContainer12;
    this.singleFragmentContainer13 = singleFragmentContainer13;
    this.singleFragmentContainer14 = singleFragmentContainer14;
    this.singleFragmentContainer15 = singleFragmentContainer15;
    this.singleFragmentContainer16 = singleFragmentContainer16;
    this.singleFragmentContainer17 = singleFragmentContainer17;
    this.singleFragmentContainer18 = singleFragmentContainer18;
    this.singleFragmentContainer19 = singleFragmentContainer19;
    this.singleFragmentContainer2 = singleFragmentContainer2;
    this.singleFragmentContainer3 = singleFragmentContainer3;
    this.singleFragmentContainer4 = singleFragmentContainer4;
    this.singleFragmentContainer5 = singleFragmentContainer5;
    this.singleFragmentContainer6 = singleFragmentContainer6;
    this.singleFragmentContainer7 = singleFragmentContainer7;
    this.singleFragmentContainer8 = singleFragmentContainer8;
    this.singleFragmentContainer9 = singleFragmentContainer9;
    this.singleFragmentContainerForChart1 = singleFragmentContainerForChart1;
    this.singleFragmentContainerForChart2 = singleFragmentContainerForChart2;
    this.visitsContainner = visitsContainner;
  }

  /**
   * Returns the same LinearLayout that bind received; it is the top of the tree, so attaching or
   * removing it moves every field's view with it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no LayoutParams from a container; the
   * caller adds getRoot() to one itself if it should be shown.
   */
  @NonNull
  public static DayAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static DayAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the return value the inflated root itself:
    // with true the inflater would return parent instead, and bind would look up ids under the
    // wrong view. parent is still passed so the root's layout attributes become LayoutParams
    // suited to it.
    View root = inflater.inflate(R.layout.day_analysis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if an id is missing the exception is thrown after the
    // root has already been attached to parent.
    return bind(root);
  }

  /**
   * Looks up each id under rootView with findViewById in a fixed order, keeping each result in a
   * local, and builds the binding only when all are found. A null rootView fails at the first
   * findViewById call with a plain NullPointerException rather than the named message.
   */
  @NonNull
  public static DayAnalysisLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup break out past the return straight to the error
    // path; at that point id holds the last id tried, which is the one that came back null.
    missingId: {
      // Assigning id before each lookup is what lets the error path name the missing view; moving
      // the assignment after the null check would report the previous id instead.
      id = R.id.approvedActivityLeaves;
      TextView approvedActivityLeaves = rootView.findViewById(id);
      if (approvedActivityLeaves == null) {
        break missingId;
      }

      id = R.id.approvedActivityLeaves1;
      TextView approvedActivityLeaves1 = rootView.findViewById(id);
      if (approvedActivityLeaves1 == null) {
        break missingId;
      }

      id = R.id.approvedLeaves;
      TextView approvedLeaves = rootView.findViewById(id);
      if (approvedLeaves == null) {
        break missingId;
      }

      id = R.id.approvedLeaves1;
      TextView approvedLeaves1 = rootView.findViewById(id);
      if (approvedLeaves1 == null) {
        break missingId;
      }

      id = R.id.approvedVisist;
      TextView approvedVisist = rootView.findViewById(id);
      if (approvedVisist == null) {
        break missingId;
      }

      id = R.id.approvedVisistPlans;
      TextView approvedVisistPlans = rootView.findViewById(id);
      if (approvedVisistPlans == null) {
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
      // Fetched as a plain View because it is wrapped in its own binding next; this null check
      // stops binding before NoDataViewBinding.bind is handed a null.
      View noEmployee = rootView.findViewById(id);
      if (noEmployee == null) {
        break missingId;
      }
      // Whatever NoDataViewBinding.bind throws propagates out of this method unchanged, since the
      // labeled block handles only the breaks from null checks, not exceptions.
      NoDataViewBinding bindingNoEmployee = NoDataViewBinding.bind(noEmployee);

      id = R.id.pendingActivityLeaves;
      TextView pendingActivityLeaves = rootView.findViewById(id);
      if (pendingActivityLeaves == null) {
        break missingId;
      }

      id = R.id.pendingActivityLeaves1;
      TextView pendingActivityLeaves1 = rootView.findViewById(id);
      if (pendingActivityLeaves1 == null) {
        break missingId;
      }

      id = R.id.pendingLeaves;
      TextView pendingLeaves = rootView.findViewById(id);
      if (pendingLeaves == null) {
        break missingId;
      }

      id = R.id.pendingLeaves1;
      TextView pendingLeaves1 = rootView.findViewById(id);
      if (pendingLeaves1 == null) {
        break missingId;
      }

      id = R.id.pendingVisistPlans;
      TextView pendingVisistPlans = rootView.findViewById(id);
      if (pendingVisistPlans == null) {
        break missingId;
      }

      id = R.id.pendingVisists1;
      TextView pendingVisists1 = rootView.findViewById(id);
      if (pendingVisists1 == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainer;
      LinearLayout singleFragmentContainer = rootView.findViewById(id);
      if (singleFragmentContainer == null) {
        break missingId;
      }

      // Lookups run in string order of the names, so singleFragmentContainer10 to 19 are checked
      // before singleFragmentContainer2. When several ids are absent only the first in this order
      // is reported: if singleFragmentContainer2 and singleFragmentContainer15 are both missing,
      // id stops at R.id.singleFragmentContainer15 and that name appears in the message.
      id = R.id.singleFragmentContainer10;
      LinearLayout singleFragmentContainer10 = rootView.findViewById(id);
      if (singleFragmentContainer10 == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainer11;
      LinearLayout singleFragmentContainer11 = rootView.findViewById(id);
      if (singleFragmentContainer11 == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainer12;
      LinearLayout singleFragmentContainer12 = rootView.findViewById(id);
      if (singleFragmentContainer12 == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainer13;
      LinearLayout singleFragmentContainer13 = rootView.findViewById(id);
      if (singleFragmentContainer13 == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainer14;
      LinearLayout singleFragmentContainer14 = rootView.findViewById(id);
      if (singleFragmentContainer14 == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainer15;
      LinearLayout singleFragmentContainer15 = rootView.findViewById(id);
      if (singleFragmentContainer15 == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainer16;
      LinearLayout singleFragmentContainer16 = rootView.findViewById(id);
      if (singleFragmentContainer16 == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainer17;
      LinearLayout singleFragmentContainer17 = rootView.findViewById(id);
      if (singleFragmentContainer17 == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainer18;
      LinearLayout singleFragmentContainer18 = rootView.findViewById(id);
      if (singleFragmentContainer18 == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainer19;
      LinearLayout singleFragmentContainer19 = rootView.findViewById(id);
      if (singleFragmentContainer19 == null) {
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

      id = R.id.singleFragmentContainer7;
      LinearLayout singleFragmentContainer7 = rootView.findViewById(id);
      if (singleFragmentContainer7 == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainer8;
      LinearLayout singleFragmentContainer8 = rootView.findViewById(id);
      if (singleFragmentContainer8 == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainer9;
      LinearLayout singleFragmentContainer9 = rootView.findViewById(id);
      if (singleFragmentContainer9 == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainerForChart1;
      LinearLayout singleFragmentContainerForChart1 = rootView.findViewById(id);
      if (singleFragmentContainerForChart1 == null) {
        break missingId;
      }

      id = R.id.singleFragmentContainerForChart2;
      LinearLayout singleFragmentContainerForChart2 = rootView.findViewById(id);
      if (singleFragmentContainerForChart2 == null) {
        break missingId;
      }

      id = R.id.visitsContainner;
      LinearLayout visitsContainner = rootView.findViewById(id);
      if (visitsContainner == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout, and that happens only after all lookups have already run.
      return new DayAnalysisLayoutBinding((LinearLayout) rootView, approvedActivityLeaves,
          approvedActivityLeaves1, approvedLeaves, approvedLeaves1, approvedVisist,
          approvedVisistPlans, draftVisistPlans, fullConatiner, bindingNoEmployee,
          pendingActivityLeaves, pendingActivityLeaves1, pendingLeaves, pendingLeaves1,
          pendingVisistPlans, pendingVisists1, singleFragmentContainer, singleFragmentContainer10,
          singleFragmentContainer11, singleFragmentContainer12, singleFragmentContainer13,
          singleFragmentContainer14, singleFragmentContainer15, singleFragmentContainer16,
          singleFragmentContainer17, singleFragmentContainer18, singleFragmentContainer19,
          singleFragmentContainer2, singleFragmentContainer3, singleFragmentContainer4,
          singleFragmentContainer5, singleFragmentContainer6, singleFragmentContainer7,
          singleFragmentContainer8, singleFragmentContainer9, singleFragmentContainerForChart1,
          singleFragmentContainerForChart2, visitsContainner);
    }
    // Turns the numeric id into its full resource name, for example one ending in
    // :id/approvedLeaves when approvedLeaves was the missing view, so the message points at the
    // layout entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // field, which matches the @NonNull on the method and on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
