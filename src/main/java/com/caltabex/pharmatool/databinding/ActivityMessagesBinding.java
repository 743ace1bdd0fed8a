/*
 * Wraps the view tree of the activity_messages layout in an object with final fields for eleven
 * child views. These include a ListView, a Spinner, a ViewPager and two RelativeLayout containers.
 * Inflating goes through either inflate overload to bind, and bind can also be called directly on
 * an existing tree. bind resolves each id under the root in a fixed order and returns an instance
 * only when all eleven are found. Otherwise it throws with the name of the first missing id.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.R;

public final class ActivityMessagesBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot and typed LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout glMessage;

  @NonNull
  public final RelativeLayout leftFragment;

  @NonNull
  public final ListView lvMessages;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final Spinner messagesTypeSpinner;

  /**
   * Typed as the androidx AppCompatImageView, so the view found under priority_message_left must
   * be that class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView priorityMessageLeft;

  @NonNull
  public final RelativeLayout rightFragment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvSubject;

  /**
   * The androidx ViewPager class is required here, so the view with id vpBody must be an instance
   * of it.
   */
  @NonNull
  public final ViewPager vpBody;

  /**
   * Private; bind is the only caller and passes values it has already checked against null.
   */
  private ActivityMessagesBinding(@NonNull LinearLayout rootView, @NonNull GridLayout glMessage,
      @NonNull RelativeLayout leftFragment, @NonNull ListView lvMessages,
      @NonNull TextView messageBody, @NonNull Spinner messagesTypeSpinner,
      @NonNull AppCompatImageView priorityMessageLeft, @NonNull RelativeLayout rightFragment,
      @NonNull TextView tvDate, @NonNull TextView tvSender, @NonNull TextView tvSubject,
      @NonNull ViewPager vpBody) {
    this.rootView = rootView;
    this.glMessage = glMessage;
    this.leftFragment = leftFragment;
    this.lvMessages = lvMessages;
    this.messageBody = messageBody;
    this.messagesTypeSpinner = messagesTypeSpinner;
    this.priorityMessageLeft = priorityMessageLeft;
    this.rightFragment = rightFragment;
    this.tvDate = tvDate;
    this.tvSender = tvSender;
    this.tvSubject = tvSubject;
    this.vpBody = vpBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached.
   */
  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called.
   */
  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so passing the parent here only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById looks through rootView and all of its descendants for each id.
   */
  @NonNull
  public static ActivityMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and goes to the throw, with id still
    // naming the failed lookup.
    missingId: {
      id = R.id.glMessage;
      GridLayout glMessage = rootView.findViewById(id);
      if (glMessage == null) {
        break missingId;
      }

      id = R.id.leftFragment;
      RelativeLayout leftFragment = rootView.findViewById(id);
      if (leftFragment == null) {
        break missingId;
      }

      id = R.id.lvMessages;
      ListView lvMessages = rootView.findViewById(id);
      if (lvMessages == null) {
        break missingId;
      }

      id = R.id.messageBody;
      TextView messageBody = rootView.findViewById(id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.messagesTypeSpinner;
      Spinner messagesTypeSpinner = rootView.findViewById(id);
      if (messagesTypeSpinner == null) {
        break missingId;
      }

      // The id is priority_message_left even though the field is camel case; the lookup always
      // uses the resource id, not the field name.
      id = R.id.priority_message_left;
      AppCompatImageView priorityMessageLeft = rootView.findViewById(id);
      if (priorityMessageLeft == null) {
        break missingId;
      }

      id = R.id.rightFragment;
      RelativeLayout rightFragment = rootView.findViewById(id);
      if (rightFragment == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSender;
      TextView tvSender = rootView.findViewById(id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.vpBody;
      ViewPager vpBody = rootView.findViewById(id);
      if (vpBody == null) {
        break missingId;
      }

      // Reached only when all eleven views were found.
      return new ActivityMessagesBinding((LinearLayout) rootView, glMessage, leftFragment,
          lvMessages, messageBody, messagesTypeSpinner, priorityMessageLeft, rightFragment, tvDate,
          tvSender, tvSubject, vpBody);
    }
    // Converts the failed id to its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
