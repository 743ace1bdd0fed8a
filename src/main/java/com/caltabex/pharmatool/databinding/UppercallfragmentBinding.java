/*
 * Binds the views of the uppercallfragment layout to typed public fields, so callers can reach
 * each child without their own findViewById calls. Either inflate overload loads the layout and
 * hands its root to bind. bind looks up every child by id, in the order the fields are declared,
 * and stops at the first one it cannot find with a NullPointerException that names that id. Only a
 * fully found set of views reaches the private constructor, so every public field of a finished
 * binding holds a view. The binding keeps no state beyond these final references, and getRoot
 * returns the same root that was passed to bind.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class UppercallfragmentBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout, and getRoot returns it unchanged. The
   * root is not looked up by id, so it needs no id of its own.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set only by the constructor, so it refers to the same view for
   * the whole life of the binding. Replacing views in the hierarchy later does not change what
   * these fields point to.
   */
  @NonNull
  public final CheckBox cbSpotCall;

  @NonNull
  public final TextView coachEmp;

  @NonNull
  public final TableRow coachRow;

  @NonNull
  public final LinearLayout darkbluelinelinearlayout;

  @NonNull
  public final EditText editTextNumOfHours;

  @NonNull
  public final EditText editTextNumOfMinutes;

  @NonNull
  public final TextView edittextStartTime;

  @NonNull
  public final TextView inputVisitDate;

  @NonNull
  public final ImageView locationStatusIconId;

  @NonNull
  public final TableRow locationStatusRow;

  @NonNull
  public final TextView locationStatusText;

  @NonNull
  public final ImageView panedIconId;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final Spinner spinnerEmployee;

  @NonNull
  public final TextView spotEmployee;

  @NonNull
  public final TableRow spotRow;

  @NonNull
  public final ImageView statusIconId;

  @NonNull
  public final ImageView statusIconId2;

  @NonNull
  public final ImageView statusIconId3;

  @NonNull
  public final TableLayout tableLayout12;

  @NonNull
  public final TableRow tableRow12;

  @NonNull
  public final TableRow tableRow13;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView132;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView202;

  @NonNull
  public final TextView textViewBC;

  @NonNull
  public final TextView textViewDuration;

  @NonNull
  public final TextView textViewPlannedDate;

  @NonNull
  public final TextView textViewStartTime;

  @NonNull
  public final TextView textViewVisitDate;

  @NonNull
  public final TableRow trSpot;

  @NonNull
  public final TextView tvSpotEmployee;

  @NonNull
  public final TextView visitStatus;

  @NonNull
  public final TableRow visitStatusRow;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a view. It stores each reference as given and checks nothing.
   */
  private UppercallfragmentBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSpotCall,
      @NonNull TextView coachEmp, @NonNull TableRow coachRow,
      @NonNull LinearLayout darkbluelinelinearlayout, @NonNull EditText editTextNumOfHours,
      @NonNull EditText editTextNumOfMinutes, @NonNull TextView edittextStartTime,
      @NonNull TextView inputVisitDate, @NonNull ImageView locationStatusIconId,
      @NonNull TableRow locationStatusRow, @NonNull TextView locationStatusText,
      @NonNull ImageView panedIconId, @NonNull ScrollView scrollView1,
      @NonNull Spinner spinnerEmployee, @NonNull TextView spotEmployee,
      @NonNull TableRow spotRow, @NonNull ImageView statusIconId, @NonNull ImageView statusIconId2,
      @NonNull ImageView statusIconId3, @NonNull TableLayout tableLayout12,
      @NonNull TableRow tableRow12, @NonNull TableRow tableRow13, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView132, @NonNull TextView textView14,
      @NonNull TextView textView20, @NonNull TextView textView202, @NonNull TextView textViewBC,
      @NonNull TextView textViewDuration, @NonNull TextView textViewPlannedDate,
      @NonNull TextView textViewStartTime, @NonNull TextView textViewVisitDate,
      @NonNull TableRow trSpot, @NonNull TextView tvSpotEmployee, @NonNull TextView visitStatus,
      @NonNull TableRow visitStatusRow) {
    this.rootView = rootView;
    this.cbSpotCall = cbSpotCall;
    this.coachEmp = coachEmp;
    this.coachRow = coachRow;
    this.darkbluelinelinearlayout = darkbluelinelinearlayout;
    this.editTextNumOfHours = editTextNumOfHours;
    this.editTextNumOfMinutes = editTextNumOfMinutes;
    this.edittextStartTime = edittextStartTime;
    this.inputVisitDate = inputVisitDate;
    this.locationStatusIconId = locationStatusIconId;
    this.locationStatusRow = locationStatusRow;
    this.locationStatusText = locationStatusText;
    this.panedIconId = panedIconId;
    this.scrollView1 = scrollView1;
    this.spinnerEmployee = spinnerEmployee;
    this.spotEmployee = spotEmployee;
    this.spotRow = spotRow;
    this.statusIconId = statusIconId;
    this.statusIconId2 = statusIconId2;
    this.statusIconId3 = statusIconId3;
    this.tableLayout12 = tableLayout12;
    this.tableRow12 = tableRow12;
    this.tableRow13 = tableRow13;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView132 = textView132;
    this.textView14 = textView14;
    this.textView20 = textView20;
    this.textView202 = textView202;
    this.textViewBC = textViewBC;
    this.textViewDuration = textViewDuration;
    this.textViewPlannedDate = textViewPlannedDate;
    this.textViewStartTime = textViewStartTime;
    this.textViewVisitDate = textViewVisitDate;
    this.trSpot = trSpot;
    this.tvSpotEmployee = tvSpotEmployee;
    this.visitStatus = visitStatus;
    this.visitStatusRow = visitStatusRow;
  }

  /**
   * Returns the RelativeLayout that was cast in bind, so callers get the concrete root type rather
   * than a plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching. Without a parent, LayoutInflater has no
   * container to build layout parameters from, so the root's layout_ attributes are not applied
   * until some caller adds the view to a parent.
   */
  @NonNull
  public static UppercallfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because parent.addView is called
   * on it directly.
   */
  @NonNull
  public static UppercallfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build layout parameters for the root.
    // Attaching is always false here, so the inflater returns the layout root itself rather than
    // the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.uppercallfragment, parent, false);
    // Attaching is done by hand after inflating, which gives the same result as inflating with
    // attach set to true while keeping the root as the returned view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to parent. If a lookup fails and bind throws, the
    // root stays attached to parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids listed below. The lookups do not check the
   * root's own type, so a root that is not a RelativeLayout passes them and fails only at the
   * cast.
   */
  @NonNull
  public static UppercallfragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Falling out of this labelled block is the only way to reach the throw below. A normal run
    // leaves the block through the return at its end.
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the id that failed.
      // For example, if cbSpotCall and coachEmp are found but coachRow is not, id equals
      // R.id.coachRow at the break.
      id = R.id.cbSpotCall;
      // findViewById checks the root itself and then its descendants, and returns the first match.
      // If an id occurs more than once, the first view found is bound and no duplicate is
      // reported.
      CheckBox cbSpotCall = rootView.findViewById(id);
      if (cbSpotCall == null) {
        break missingId;
      }

      // Every further view follows the same three steps: set id, look it up, and break on null.
      // Only the first missing view in this order is ever reported, even when several are absent.
      id = R.id.coachEmp;
      TextView coachEmp = rootView.findViewById(id);
      if (coachEmp == null) {
        break missingId;
      }

      id = R.id.coachRow;
      TableRow coachRow = rootView.findViewById(id);
      if (coachRow == null) {
        break missingId;
      }

      id = R.id.darkbluelinelinearlayout;
      LinearLayout darkbluelinelinearlayout = rootView.findViewById(id);
      if (darkbluelinelinearlayout == null) {
        break missingId;
      }

      id = R.id.editTextNumOfHours;
      EditText editTextNumOfHours = rootView.findViewById(id);
      if (editTextNumOfHours == null) {
        break missingId;
      }

      id = R.id.editTextNumOfMinutes;
      EditText editTextNumOfMinutes = rootView.findViewById(id);
      if (editTextNumOfMinutes == null) {
        break missingId;
      }

      id = R.id.edittextStartTime;
      TextView edittextStartTime = rootView.findViewById(id);
      if (edittextStartTime == null) {
        break missingId;
      }

      id = R.id.inputVisitDate;
      TextView inputVisitDate = rootView.findViewById(id);
      if (inputVisitDate == null) {
        break missingId;
      }

      id = R.id.locationStatusIconId;
      ImageView locationStatusIconId = rootView.findViewById(id);
      if (locationStatusIconId == null) {
        break missingId;
      }

      id = R.id.locationStatusRow;
      TableRow locationStatusRow = rootView.findViewById(id);
      if (locationStatusRow == null) {
        break missingId;
      }

      id = R.id.locationStatusText;
      TextView locationStatusText = rootView.findViewById(id);
      if (locationStatusText == null) {
        break missingId;
      }

      id = R.id.panedIconId;
      ImageView panedIconId = rootView.findViewById(id);
      if (panedIconId == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.spinnerEmployee;
      Spinner spinnerEmployee = rootView.findViewById(id);
      if (spinnerEmployee == null) {
        break missingId;
      }

      id = R.id.spotEmployee;
      TextView spotEmployee = rootView.findViewById(id);
      if (spotEmployee == null) {
        break missingId;
      }

      id = R.id.spotRow;
      TableRow spotRow = rootView.findViewById(id);
      if (spotRow == null) {
        break missingId;
      }

      id = R.id.statusIconId;
      ImageView statusIconId = rootView.findViewById(id);
      if (statusIconId == null) {
        break missingId;
      }

      id = R.id.statusIconId2;
      ImageView statusIconId2 = rootView.findViewById(id);
      if (statusIconId2 == null) {
        break missingId;
      }

      id = R.id.statusIconId3;
      ImageView statusIconId3 = rootView.findViewById(id);
      if (statusIconId3 == null) {
        break missingId;
      }

      id = R.id.tableLayout12;
      TableLayout tableLayout12 = rootView.findViewById(id);
      if (tableLayout12 == null) {
        break missingId;
      }

      id = R.id.tableRow12;
      TableRow tableRow12 = rootView.findViewById(id);
      if (tableRow12 == null) {
        break missingId;
      }

      id = R.id.tableRow13;
      TableRow tableRow13 = rootView.findViewById(id);
      if (tableRow13 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView132;
      TextView textView132 = rootView.findViewById(id);
      if (textView132 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView202;
      TextView textView202 = rootView.findViewById(id);
      if (textView202 == null) {
        break missingId;
      }

      id = R.id.textViewBC;
      TextView textViewBC = rootView.findViewById(id);
      if (textViewBC == null) {
        break missingId;
      }

      id = R.id.textViewDuration;
      TextView textViewDuration = rootView.findViewById(id);
      if (textViewDuration == null) {
        break missingId;
      }

      id = R.id.textViewPlannedDate;
      TextView textViewPlannedDate = rootView.findViewById(id);
      if (textViewPlannedDate == null) {
        break missingId;
      }

      id = R.id.textViewStartTime;
      TextView textViewStartTime = rootView.findViewById(id);
      if (textViewStartTime == null) {
        break missingId;
      }

      id = R.id.textViewVisitDate;
      TextView textViewVisitDate = rootView.findViewById(id);
      if (textViewVisitDate == null) {
        break missingId;
      }

      id = R.id.trSpot;
      TableRow trSpot = rootView.findViewById(id);
      if (trSpot == null) {
        break missingId;
      }

      id = R.id.tvSpotEmployee;
      TextView tvSpotEmployee = rootView.findViewById(id);
      if (tvSpotEmployee == null) {
        break missingId;
      }

      id = R.id.visitStatus;
      TextView visitStatus = rootView.findViewById(id);
      if (visitStatus == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every required view was found, and only
      // then is the binding built.
      id = R.id.visitStatusRow;
      TableRow visitStatusRow = rootView.findViewById(id);
      if (visitStatusRow == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root of another type throws
      // ClassCastException here instead of the missing-view NullPointerException.
      return new UppercallfragmentBinding((RelativeLayout) rootView, cbSpotCall, coachEmp, coachRow,
          darkbluelinelinearlayout, editTextNumOfHours, editTextNumOfMinutes, edittextStartTime,
          inputVisitDate, locationStatusIconId, locationStatusRow, locationStatusText, panedIconId,
          scrollView1, spinnerEmployee, spotEmployee, spotRow, statusIconId, statusIconId2,
          statusIconId3, tableLayout12, tableRow12, tableRow13, textView12, textView13, textView132,
          textView14, textView20, textView202, textViewBC, textViewDuration, textViewPlannedDate,
          textViewStartTime, textViewVisitDate, trSpot, tvSpotEmployee, visitStatus,
          visitStatusRow);
    }
    // getResourceName gives the full package:type/entry form of the id, for example a name ending
    // in id/coachRow for the coachRow case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not a checked exception, so callers who
    // want to recover must catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
