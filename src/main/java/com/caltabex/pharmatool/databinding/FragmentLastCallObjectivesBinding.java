/*
 * Gives typed access to the views of the fragment_last_call_objectives layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which inflates the layout and passes its
 * root to bind, or call bind directly on a view tree already inflated from that layout. bind looks
 * up the seven child views by id and constructs the object only once every one is found, so each
 * public field holds a non-null view for the lifetime of the instance.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

public final class FragmentLastCallObjectivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addObjectivesLinearLayout;

  @NonNull
  public final Button newObjectivesButton;

  @NonNull
  public final EditText newObjectivesEditText;

  /**
   * Declared as DynamicEntListView, so the view at this id must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final DynamicEntListView newObjectivesListView;

  @NonNull
  public final TextView nonextObjectives;

  @NonNull
  public final ListView objectivesListView;

  @NonNull
  public final TextView tvNoObjective;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentLastCallObjectivesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addObjectivesLinearLayout, @NonNull Button newObjectivesButton,
      @NonNull EditText newObjectivesEditText, @NonNull DynamicEntListView newObjectivesListView,
      @NonNull TextView nonextObjectives, @NonNull ListView objectivesListView,
      @NonNull TextView tvNoObjective) {
    this.rootView = rootView;
    this.addObjectivesLinearLayout = addObjectivesLinearLayout;
    this.newObjectivesButton = newObjectivesButton;
    this.newObjectivesEditText = newObjectivesEditText;
    this.newObjectivesListView = newObjectivesListView;
    this.nonextObjectives = nonextObjectives;
    this.objectivesListView = objectivesListView;
    this.tvNoObjective = tvNoObjective;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root get no container to build
   * params for. The caller adds getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentLastCallObjectivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLastCallObjectivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. parent is still passed so that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_last_call_objectives, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants. The root itself must be a LinearLayout
   * because of the cast at the end; any other root type throws ClassCastException after every id
   * has been found.
   */
  @NonNull
  public static FragmentLastCallObjectivesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addObjectivesLinearLayout;
      LinearLayout addObjectivesLinearLayout = rootView.findViewById(id);
      if (addObjectivesLinearLayout == null) {
        break missingId;
      }

      id = R.id.newObjectivesButton;
      Button newObjectivesButton = rootView.findViewById(id);
      if (newObjectivesButton == null) {
        break missingId;
      }

      id = R.id.newObjectivesEditText;
      EditText newObjectivesEditText = rootView.findViewById(id);
      if (newObjectivesEditText == null) {
        break missingId;
      }

      id = R.id.newObjectivesListView;
      DynamicEntListView newObjectivesListView = rootView.findViewById(id);
      if (newObjectivesListView == null) {
        break missingId;
      }

      id = R.id.nonextObjectives;
      TextView nonextObjectives = rootView.findViewById(id);
      if (nonextObjectives == null) {
        break missingId;
      }

      id = R.id.objectivesListView;
      ListView objectivesListView = rootView.findViewById(id);
      if (objectivesListView == null) {
        break missingId;
      }

      id = R.id.tvNoObjective;
      TextView tvNoObjective = rootView.findViewById(id);
      if (tvNoObjective == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new FragmentLastCallObjectivesBinding((LinearLayout) rootView,
          addObjectivesLinearLayout, newObjectivesButton, newObjectivesEditText,
          newObjectivesListView, nonextObjectives, objectivesListView, tvNoObjective);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. If
    // newObjectivesButton and tvNoObjective are both absent, only newObjectivesButton is reported,
    // because its check runs second and the block is left there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
