/*
 * Binds the recycle_item_product layout to typed fields: a card with a product image, title and
 * details area, a check box with a pair of state images, a feedback spinner and comment box, and
 * two nested RecyclerViews. The inflate overloads create the view tree and forward it to bind.
 * bind resolves all eighteen child views by id before calling the private constructor, so an
 * instance never exists with a view absent. This class only collects references. It sets no
 * listeners, adapters or visibility, so any behavior of these views comes from the layout file or
 * from whoever holds the binding.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

/**
 * Instances can only come from bind. Each field is final and refers to one view in the tree
 * returned by getRoot.
 */
public final class RecycleItemProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ProductImage;

  @NonNull
  public final CardView cardView;

  /**
   * Exposed with no adapter or layout manager. Nothing here configures it, and a RecyclerView
   * without a layout manager shows no items until a caller sets one.
   */
  @NonNull
  public final RecyclerView childRecyclerViewForCompettion;

  /**
   * Also left unconfigured. It is a separate list from childRecyclerViewForCompettion, so each
   * needs its own adapter.
   */
  @NonNull
  public final RecyclerView childRecyclerViewForPresentation;

  @NonNull
  public final RelativeLayout competitionContainner;

  @NonNull
  public final LinearLayout detailsContatinner;

  @NonNull
  public final EditText feedBackComment;

  @NonNull
  public final Spinner feeedBackSpinner;

  @NonNull
  public final LinearLayout listViewContainner;

  @NonNull
  public final TextView moreTextView;

  /**
   * Its checked state has no link to the two state images below. Keeping the check box and the
   * images in agreement is left to callers.
   */
  @NonNull
  public final CheckBox productCheckBox;

  /**
   * productCheckBoxImageChecked and productCheckBoxImageNotChecked are two independent ImageView
   * fields. Neither is shown or hidden here, so their starting visibility is whatever the layout
   * declares.
   */
  @NonNull
  public final ImageView productCheckBoxImageChecked;

  @NonNull
  public final ImageView productCheckBoxImageNotChecked;

  @NonNull
  public final RelativeLayout productContainerChecking;

  @NonNull
  public final ImageView productDetailsImage;

  @NonNull
  public final TextView productNoPresentationTextView;

  @NonNull
  public final TextView productPresentationTextView;

  @NonNull
  public final TextView productTitle;

  /**
   * Assigns the nineteen references as given. The null checks have already been done in bind,
   * which is the only caller.
   */
  private RecycleItemProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ProductImage, @NonNull CardView cardView,
      @NonNull RecyclerView childRecyclerViewForCompettion,
      @NonNull RecyclerView childRecyclerViewForPresentation,
      @NonNull RelativeLayout competitionContainner, @NonNull LinearLayout detailsContatinner,
      @NonNull EditText feedBackComment, @NonNull Spinner feeedBackSpinner,
      @NonNull LinearLayout listViewContainner, @NonNull TextView moreTextView,
      @NonNull CheckBox productCheckBox, @NonNull ImageView productCheckBoxImageChecked,
      @NonNull ImageView productCheckBoxImageNotChecked,
      @NonNull RelativeLayout productContainerChecking, @NonNull ImageView productDetailsImage,
      @NonNull TextView productNoPresentationTextView,
      @NonNull TextView productPresentationTextView, @NonNull TextView productTitle) {
    this.rootView = rootView;
    this.ProductImage = ProductImage;
    this.cardView = cardView;
    this.childRecyclerViewForCompettion = childRecyclerViewForCompettion;
    this.childRecyclerViewForPresentation = childRecyclerViewForPresentation;
    this.competitionContainner = competitionContainner;
    this.detailsContatinner = detailsContatinner;
    this.feedBackComment = feedBackComment;
    this.feeedBackSpinner = feeedBackSpinner;
    this.listViewContainner = listViewContainner;
    this.moreTextView = moreTextView;
    this.productCheckBox = productCheckBox;
    this.productCheckBoxImageChecked = productCheckBoxImageChecked;
    this.productCheckBoxImageNotChecked = productCheckBoxImageNotChecked;
    this.productContainerChecking = productContainerChecking;
    this.productDetailsImage = productDetailsImage;
    this.productNoPresentationTextView = productNoPresentationTextView;
    this.productPresentationTextView = productPresentationTextView;
    this.productTitle = productTitle;
  }

  /**
   * Gives back the RelativeLayout that bind cast and stored, the parent of all the fields above.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and attachToParent false, so the root starts
   * without LayoutParams.
   */
  @NonNull
  public static RecycleItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only so it can create matching LayoutParams, and
   * attaching is done separately through addView. When attachToParent is true, parent must not be
   * null, because parent.addView runs on it.
   */
  @NonNull
  public static RecycleItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eighteen ids one by one in declaration order. If productTitle, the last, is
   * missing, the seventeen views already found are discarded and nothing is built. Because
   * findViewById also matches rootView itself, an id placed on the root resolves to the root.
   */
  @NonNull
  public static RecycleItemProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.ProductImage;
      ImageView ProductImage = rootView.findViewById(id);
      if (ProductImage == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.childRecyclerViewForCompettion;
      RecyclerView childRecyclerViewForCompettion = rootView.findViewById(id);
      if (childRecyclerViewForCompettion == null) {
        break missingId;
      }

      id = R.id.childRecyclerViewForPresentation;
      RecyclerView childRecyclerViewForPresentation = rootView.findViewById(id);
      if (childRecyclerViewForPresentation == null) {
        break missingId;
      }

      id = R.id.competitionContainner;
      RelativeLayout competitionContainner = rootView.findViewById(id);
      if (competitionContainner == null) {
        break missingId;
      }

      id = R.id.detailsContatinner;
      LinearLayout detailsContatinner = rootView.findViewById(id);
      if (detailsContatinner == null) {
        break missingId;
      }

      id = R.id.feedBackComment;
      EditText feedBackComment = rootView.findViewById(id);
      if (feedBackComment == null) {
        break missingId;
      }

      id = R.id.feeedBackSpinner;
      Spinner feeedBackSpinner = rootView.findViewById(id);
      if (feeedBackSpinner == null) {
        break missingId;
      }

      id = R.id.listViewContainner;
      LinearLayout listViewContainner = rootView.findViewById(id);
      if (listViewContainner == null) {
        break missingId;
      }

      id = R.id.moreTextView;
      TextView moreTextView = rootView.findViewById(id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.productCheckBox;
      CheckBox productCheckBox = rootView.findViewById(id);
      if (productCheckBox == null) {
        break missingId;
      }

      id = R.id.productCheckBoxImageChecked;
      ImageView productCheckBoxImageChecked = rootView.findViewById(id);
      if (productCheckBoxImageChecked == null) {
        break missingId;
      }

      id = R.id.productCheckBoxImageNotChecked;
      ImageView productCheckBoxImageNotChecked = rootView.findViewById(id);
      if (productCheckBoxImageNotChecked == null) {
        break missingId;
      }

      id = R.id.productContainerChecking;
      RelativeLayout productContainerChecking = rootView.findViewById(id);
      if (productContainerChecking == null) {
        break missingId;
      }

      id = R.id.productDetailsImage;
      ImageView productDetailsImage = rootView.findViewById(id);
      if (productDetailsImage == null) {
        break missingId;
      }

      id = R.id.productNoPresentationTextView;
      TextView productNoPresentationTextView = rootView.findViewById(id);
      if (productNoPresentationTextView == null) {
        break missingId;
      }

      id = R.id.productPresentationTextView;
      TextView productPresentationTextView = rootView.findViewById(id);
      if (productPresentationTextView == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast to RelativeLayout happens here,
      // after the lookups, so a root of another type fails with ClassCastException, not with the
      // missing-view message.
      return new RecycleItemProductBinding((RelativeLayout) rootView, ProductImage, cardView,
          childRecyclerViewForCompettion, childRecyclerViewForPresentation, competitionContainner,
          detailsContatinner, feedBackComment, feeedBackSpinner, listViewContainner, moreTextView,
          productCheckBox, productCheckBoxImageChecked, productCheckBoxImageNotChecked,
          productContainerChecking, productDetailsImage, productNoPresentationTextView,
          productPresentationTextView, productTitle);
    }
    // id still holds the id of the view that failed. It is turned into its package:id/name string
    // so the exception names the exact view, such as productTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals any absent view, whichever one it was, and its message
    // carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
