/*
 * Holds direct references to the views of the recycle_item_event layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind, and
 * bind can also be called on a tree that is already inflated. bind finds each of the sixteen child
 * views by id and hands them, with the root, to the private constructor. The object cannot change
 * after that: every field is final and non-null once construction succeeds. If the layout lacks
 * any of the ids, or its root is not a RelativeLayout, bind throws instead of returning a partial
 * binding.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

/**
 * The constructor is private, so bind creates every instance, and the inflate overloads always end
 * in a call to bind.
 */
public final class RecycleItemEventBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot, typed as RelativeLayout
   * to match the cast that bind applies.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView EventName;

  @NonNull
  public final TextView address;

  @NonNull
  public final EditText adultNumber;

  @NonNull
  public final TextView adultNumberError;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText childrenNumber;

  @NonNull
  public final TextView childrenNumberError;

  @NonNull
  public final LinearLayout detailsContatinner;

  @NonNull
  public final ImageView eventDetailsImage;

  @NonNull
  public final EditText eventsInvitationCommentEditText;

  @NonNull
  public final Spinner eventsInvitationResponseSpinner;

  @NonNull
  public final LinearLayout extraaAttendesContainner;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final TextView invFromDate;

  @NonNull
  public final TextView invToDate;

  @NonNull
  public final TextView toDate;

  private RecycleItemEventBinding(@NonNull RelativeLayout rootView, @NonNull TextView EventName,
      @NonNull TextView address, @NonNull EditText adultNumber,
      @NonNull TextView adultNumberError, @NonNull CardView cardView,
      @NonNull EditText childrenNumber, @NonNull TextView childrenNumberError,
      @NonNull LinearLayout detailsContatinner, @NonNull ImageView eventDetailsImage,
      @NonNull EditText eventsInvitationCommentEditText,
      @NonNull Spinner eventsInvitationResponseSpinner,
      @NonNull LinearLayout extraaAttendesContainner, @NonNull TextView fromDate,
      @NonNull TextView invFromDate, @NonNull TextView invToDate, @NonNull TextView toDate) {
    this.rootView = rootView;
    this.EventName = EventName;
    this.address = address;
    this.adultNumber = adultNumber;
    this.adultNumberError = adultNumberError;
    this.cardView = cardView;
    this.childrenNumber = childrenNumber;
    this.childrenNumberError = childrenNumberError;
    this.detailsContatinner = detailsContatinner;
    this.eventDetailsImage = eventDetailsImage;
    this.eventsInvitationCommentEditText = eventsInvitationCommentEditText;
    this.eventsInvitationResponseSpinner = eventsInvitationResponseSpinner;
    this.extraaAttendesContainner = extraaAttendesContainner;
    this.fromDate = fromDate;
    this.invFromDate = invFromDate;
    this.invToDate = invToDate;
    this.toDate = toDate;
  }

  /**
   * Returns the same view object that bind received, not a copy, so changes made through it show
   * in the live layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not turn the root's layout_ attributes into LayoutParams,
   * so the root has none until some container assigns them.
   */
  @NonNull
  public static RecycleItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build LayoutParams of the parent's type, and attachToRoot
   * false stops it from adding the view itself. When attaching is requested, addView does it
   * afterwards. If attachToParent is true and parent is null, the call reaches parent.addView and
   * throws NullPointerException.
   */
  @NonNull
  public static RecycleItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are looked up in the order the fields are declared, and the search stops at the
   * first one absent. If both address and toDate are missing, the message names only address.
   * findViewById checks rootView itself as well as all its descendants. If an id occurs twice in
   * the tree, the first match found is used.
   */
  @NonNull
  public static RecycleItemEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.EventName;
      TextView EventName = rootView.findViewById(id);
      if (EventName == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.adultNumber;
      EditText adultNumber = rootView.findViewById(id);
      if (adultNumber == null) {
        break missingId;
      }

      id = R.id.adultNumberError;
      TextView adultNumberError = rootView.findViewById(id);
      if (adultNumberError == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.childrenNumber;
      EditText childrenNumber = rootView.findViewById(id);
      if (childrenNumber == null) {
        break missingId;
      }

      id = R.id.childrenNumberError;
      TextView childrenNumberError = rootView.findViewById(id);
      if (childrenNumberError == null) {
        break missingId;
      }

      id = R.id.detailsContatinner;
      LinearLayout detailsContatinner = rootView.findViewById(id);
      if (detailsContatinner == null) {
        break missingId;
      }

      id = R.id.eventDetailsImage;
      ImageView eventDetailsImage = rootView.findViewById(id);
      if (eventDetailsImage == null) {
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

      id = R.id.extraaAttendesContainner;
      LinearLayout extraaAttendesContainner = rootView.findViewById(id);
      if (extraaAttendesContainner == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TextView fromDate = rootView.findViewById(id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.invFromDate;
      TextView invFromDate = rootView.findViewById(id);
      if (invFromDate == null) {
        break missingId;
      }

      id = R.id.invToDate;
      TextView invToDate = rootView.findViewById(id);
      if (invToDate == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextView toDate = rootView.findViewById(id);
      if (toDate == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups have succeeded. A root of another type throws
      // ClassCastException here, not the missing-view error.
      return new RecycleItemEventBinding((RelativeLayout) rootView, EventName, address, adultNumber,
          adultNumberError, cardView, childrenNumber, childrenNumberError, detailsContatinner,
          eventDetailsImage, eventsInvitationCommentEditText, eventsInvitationResponseSpinner,
          extraaAttendesContainner, fromDate, invFromDate, invToDate, toDate);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/toDate. It
    // throws Resources.NotFoundException instead if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same exception type, so only the message tells which id was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
