/*
 * Wraps the call_events_fragment layout so its views are reached through typed fields instead of
 * repeated findViewById calls. Both inflate overloads build the view tree from
 * R.layout.call_events_fragment and pass its root to bind. bind looks up twelve required child
 * views by ID and stores them, with the root LinearLayout, in final fields. The constructor is
 * private, so bind is the only way to get an instance, and every field is set once and is
 * non-null. getRoot hands back the root for the caller to attach or return.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class CallEventsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the single member the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner eventsEventSelectSpinner;

  @NonNull
  public final EditText eventsInvitationCommentEditText;

  @NonNull
  public final Spinner eventsInvitationResponseSpinner;

  @NonNull
  public final RecyclerView eventsRecyclerViewer;

  @NonNull
  public final LinearLayout flEvent;

  @NonNull
  public final LinearLayout llEventData;

  @NonNull
  public final LinearLayout llEventsInvitation;

  @NonNull
  public final LinearLayout llEventsInvitationReadOnly;

  @NonNull
  public final TextView tvInvResponse;

  @NonNull
  public final TextView tvInvResponseLabel;

  @NonNull
  public final TextView tvInvResponseReadOnly;

  @NonNull
  public final TextView tvNoEvents;

  /**
   * Called only from bind after every lookup has succeeded, so no argument can be null here; the
   * parameter order must match the argument order in bind's return statement.
   */
  private CallEventsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner eventsEventSelectSpinner, @NonNull EditText eventsInvitationCommentEditText,
      @NonNull Spinner eventsInvitationResponseSpinner,
      @NonNull RecyclerView eventsRecyclerViewer, @NonNull LinearLayout flEvent,
      @NonNull LinearLayout llEventData, @NonNull LinearLayout llEventsInvitation,
      @NonNull LinearLayout llEventsInvitationReadOnly, @NonNull TextView tvInvResponse,
      @NonNull TextView tvInvResponseLabel, @NonNull TextView tvInvResponseReadOnly,
      @NonNull TextView tvNoEvents) {
    this.rootView = rootView;
    this.eventsEventSelectSpinner = eventsEventSelectSpinner;
    this.eventsInvitationCommentEditText = eventsInvitationCommentEditText;
    this.eventsInvitationResponseSpinner = eventsInvitationResponseSpinner;
    this.eventsRecyclerViewer = eventsRecyclerViewer;
    this.flEvent = flEvent;
    this.llEventData = llEventData;
    this.llEventsInvitation = llEventsInvitation;
    this.llEventsInvitationReadOnly = llEventsInvitationReadOnly;
    this.tvInvResponse = tvInvResponse;
    this.tvInvResponseLabel = tvInvResponseLabel;
    this.tvInvResponseReadOnly = tvInvResponseReadOnly;
    this.tvNoEvents = tvNoEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated without a parent, so no parent
   * layout params are applied and nothing is attached.
   */
  @NonNull
  public static CallEventsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout params; attaching is left
   * to addView below. LayoutInflater.inflate returns the parent, not the layout root, when asked
   * to attach, and bind needs the layout root.
   */
  @NonNull
  public static CallEventsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_events_fragment, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is searched for in field order, and the first one not found ends the
   * search at the throw below. The root itself is cast to LinearLayout, so a root of another class
   * gives a ClassCastException.
   */
  @NonNull
  public static CallEventsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block with break skips the return, so control falls through to the exception
    // code.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the ID that
      // failed.
      id = R.id.eventsEventSelectSpinner;
      Spinner eventsEventSelectSpinner = rootView.findViewById(id);
      if (eventsEventSelectSpinner == null) {
        break missingId;
      }

      id = R.id.eventsInvitationCommentEditText;
      EditText eventsInvitationCommentEditText = rootView.findViewById(id);
      if (eventsInvitationCommentEditText == null) {
        break missingId;
      }

      id = R.id.eventsInvitationResponseSpinner;
      Spinner eventsInvitationResponseSpinner = rootView.findViewById(id);
      if (eventsInvitationResponseSpinner == null) {
        break missingId;
      }

      id = R.id.eventsRecyclerViewer;
      RecyclerView eventsRecyclerViewer = rootView.findViewById(id);
      if (eventsRecyclerViewer == null) {
        break missingId;
      }

      id = R.id.flEvent;
      LinearLayout flEvent = rootView.findViewById(id);
      if (flEvent == null) {
        break missingId;
      }

      id = R.id.llEventData;
      LinearLayout llEventData = rootView.findViewById(id);
      if (llEventData == null) {
        break missingId;
      }

      id = R.id.llEventsInvitation;
      LinearLayout llEventsInvitation = rootView.findViewById(id);
      if (llEventsInvitation == null) {
        break missingId;
      }

      id = R.id.llEventsInvitationReadOnly;
      LinearLayout llEventsInvitationReadOnly = rootView.findViewById(id);
      if (llEventsInvitationReadOnly == null) {
        break missingId;
      }

      id = R.id.tvInvResponse;
      TextView tvInvResponse = rootView.findViewById(id);
      if (tvInvResponse == null) {
        break missingId;
      }

      id = R.id.tvInvResponseLabel;
      TextView tvInvResponseLabel = rootView.findViewById(id);
      if (tvInvResponseLabel == null) {
        break missingId;
      }

      id = R.id.tvInvResponseReadOnly;
      TextView tvInvResponseReadOnly = rootView.findViewById(id);
      if (tvInvResponseReadOnly == null) {
        break missingId;
      }

      id = R.id.tvNoEvents;
      TextView tvNoEvents = rootView.findViewById(id);
      if (tvNoEvents == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new CallEventsFragmentBinding((LinearLayout) rootView, eventsEventSelectSpinner,
          eventsInvitationCommentEditText, eventsInvitationResponseSpinner, eventsRecyclerViewer,
          flEvent, llEventData, llEventsInvitation, llEventsInvitationReadOnly, tvInvResponse,
          tvInvResponseLabel, tvInvResponseReadOnly, tvNoEvents);
    }
    // getResourceName turns the int ID into a readable name for the message. For example, if only
    // tvNoEvents is absent, the eleven earlier lookups succeed, id equals R.id.tvNoEvents, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
