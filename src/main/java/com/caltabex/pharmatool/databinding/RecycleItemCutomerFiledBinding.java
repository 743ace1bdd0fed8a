/*
 * Binds one inflated list-item layout to typed fields, so callers can reach each of its child
 * views without looking them up again. A caller either inflates the layout through one of the two
 * inflate overloads or hands an already inflated view to bind. Either way, bind looks up every
 * required child by ID in a fixed order and passes all of them to the private constructor. The
 * resulting object holds only final view references and shares no state with any other instance.
 * If any child is absent, no binding is built and bind throws instead.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.AttachmentsControllerView;

/**
 * Each instance corresponds to exactly one inflated layout tree. Every public field is final and
 * is assigned once in the constructor, so a binding cannot be pointed at different views later; to
 * use a new tree, call bind again.
 */
public final class RecycleItemCutomerFiledBinding implements ViewBinding {
  /**
   * Holds the outermost view of the layout, which getRoot exposes. It is typed as RelativeLayout
   * because bind casts the view it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalised field name matches its layout ID, R.id.TagesGridView, since these fields
   * follow the IDs exactly.
   */
  @NonNull
  public final GridView TagesGridView;

  @NonNull
  public final TextView actualCost;

  @NonNull
  public final LinearLayout actualCostRow;

  @NonNull
  public final TextView actualCostTV;

  /**
   * Typed as the app's own AttachmentsControllerView rather than a framework widget. findViewById
   * is generic and casts its result to the declared type, so if the layout element with this ID is
   * a different class, bind fails with a ClassCastException rather than with the missing-view
   * exception.
   */
  @NonNull
  public final AttachmentsControllerView attachmentsGridview;

  @NonNull
  public final TextView attachmentsTitle;

  @NonNull
  public final TextView budgetaryCost;

  @NonNull
  public final LinearLayout budgetaryCostRow;

  @NonNull
  public final TextView budgetaryCostTV;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final ImageButton cancelBtn;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton complete;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final LinearLayout customerRow;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final TextView delvDate;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout doctorRow;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final TextView employee;

  @NonNull
  public final TextView noAttachments;

  @NonNull
  public final ImageButton open;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView productTitle2;

  @NonNull
  public final TextView productTitle3;

  @NonNull
  public final TextView productTitle4;

  @NonNull
  public final LinearLayout productsRow;

  @NonNull
  public final CheckBox reqByCusCB;

  @NonNull
  public final LinearLayout reqByCustomerRow;

  @NonNull
  public final TextView reqDate;

  @NonNull
  public final TextView selectedDoctor;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TableRow tableRowAttachmentPhotoGridView;

  @NonNull
  public final LinearLayout targetDelvRow;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageButton workFlowDetails;

  /**
   * Private, so bind is the only path that creates an instance. By the time this runs, bind has
   * already found every argument, so none of the references stored here is null.
   */
  private RecycleItemCutomerFiledBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView TagesGridView, @NonNull TextView actualCost,
      @NonNull LinearLayout actualCostRow, @NonNull TextView actualCostTV,
      @NonNull AttachmentsControllerView attachmentsGridview,
      @NonNull TextView attachmentsTitle, @NonNull TextView budgetaryCost,
      @NonNull LinearLayout budgetaryCostRow, @NonNull TextView budgetaryCostTV,
      @NonNull LinearLayout cancel, @NonNull ImageButton cancelBtn, @NonNull CardView cardView,
      @NonNull ImageButton complete, @NonNull TextView customerName,
      @NonNull LinearLayout customerRow, @NonNull ImageButton delete, @NonNull TextView delvDate,
      @NonNull TextView desc, @NonNull LinearLayout doctorRow, @NonNull ImageButton edit,
      @NonNull TextView employee, @NonNull TextView noAttachments, @NonNull ImageButton open,
      @NonNull TextView productTitle, @NonNull TextView productTitle2,
      @NonNull TextView productTitle3, @NonNull TextView productTitle4,
      @NonNull LinearLayout productsRow, @NonNull CheckBox reqByCusCB,
      @NonNull LinearLayout reqByCustomerRow, @NonNull TextView reqDate,
      @NonNull TextView selectedDoctor, @NonNull ImageView statusImage,
      @NonNull TextView statusText, @NonNull TableRow tableRowAttachmentPhotoGridView,
      @NonNull LinearLayout targetDelvRow, @NonNull TextView type,
      @NonNull ImageButton workFlowDetails) {
    this.rootView = rootView;
    this.TagesGridView = TagesGridView;
    this.actualCost = actualCost;
    this.actualCostRow = actualCostRow;
    this.actualCostTV = actualCostTV;
    this.attachmentsGridview = attachmentsGridview;
    this.attachmentsTitle = attachmentsTitle;
    this.budgetaryCost = budgetaryCost;
    this.budgetaryCostRow = budgetaryCostRow;
    this.budgetaryCostTV = budgetaryCostTV;
    this.cancel = cancel;
    this.cancelBtn = cancelBtn;
    this.cardView = cardView;
    this.complete = complete;
    this.customerName = customerName;
    this.customerRow = customerRow;
    this.delete = delete;
    this.delvDate = delvDate;
    this.desc = desc;
    this.doctorRow = doctorRow;
    this.edit = edit;
    this.employee = employee;
    this.noAttachments = noAttachments;
    this.open = open;
    this.productTitle = productTitle;
    this.productTitle2 = productTitle2;
    this.productTitle3 = productTitle3;
    this.productTitle4 = productTitle4;
    this.productsRow = productsRow;
    this.reqByCusCB = reqByCusCB;
    this.reqByCustomerRow = reqByCustomerRow;
    this.reqDate = reqDate;
    this.selectedDoctor = selectedDoctor;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.tableRowAttachmentPhotoGridView = tableRowAttachmentPhotoGridView;
    this.targetDelvRow = targetDelvRow;
    this.type = type;
    this.workFlowDetails = workFlowDetails;
  }

  /**
   * Returns the same RelativeLayout that bind received. This is the view a caller attaches to the
   * screen or returns as an item view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the new tree's root layout parameters are
   * not resolved against any container.
   */
  @NonNull
  public static RecycleItemCutomerFiledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemCutomerFiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false here. With true, LayoutInflater returns the parent
    // instead of the inflated view, and bind would then search from the wrong root. Passing parent
    // still lets the root's layout parameters be generated for that container.
    View root = inflater.inflate(R.layout.recycle_item_cutomer_filed, parent, false);
    // Attaching is done by hand after inflation, so root stays the inflated item itself whichever
    // flag the caller chose.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating alone does not validate the tree; bind checks every required ID and throws if any
    // is absent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because it is cast to that class when the binding is built.
   * findViewById searches rootView and all its descendants, so the required views may sit at any
   * depth.
   */
  @NonNull
  public static RecycleItemCutomerFiledBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view so that its ID can be reported.
    int id;
    // The labelled block lets any failed lookup skip the return with a single break. Control then
    // reaches the throw below, where id still holds the ID that failed.
    missingId: {
      // id is set before each lookup so that it always names the view currently being searched
      // for. Lookups run in a fixed order, so when several views are missing only the first in
      // this order is reported. For example, if TagesGridView is found but actualCost is not, the
      // break leaves id equal to R.id.actualCost, and later views such as actualCostRow are never
      // searched.
      id = R.id.TagesGridView;
      GridView TagesGridView = rootView.findViewById(id);
      if (TagesGridView == null) {
        break missingId;
      }

      id = R.id.actualCost;
      TextView actualCost = rootView.findViewById(id);
      if (actualCost == null) {
        break missingId;
      }

      id = R.id.actualCostRow;
      LinearLayout actualCostRow = rootView.findViewById(id);
      if (actualCostRow == null) {
        break missingId;
      }

      id = R.id.actualCostTV;
      TextView actualCostTV = rootView.findViewById(id);
      if (actualCostTV == null) {
        break missingId;
      }

      id = R.id.attachmentsGridview;
      AttachmentsControllerView attachmentsGridview = rootView.findViewById(id);
      if (attachmentsGridview == null) {
        break missingId;
      }

      id = R.id.attachmentsTitle;
      TextView attachmentsTitle = rootView.findViewById(id);
      if (attachmentsTitle == null) {
        break missingId;
      }

      id = R.id.budgetaryCost;
      TextView budgetaryCost = rootView.findViewById(id);
      if (budgetaryCost == null) {
        break missingId;
      }

      id = R.id.budgetaryCostRow;
      LinearLayout budgetaryCostRow = rootView.findViewById(id);
      if (budgetaryCostRow == null) {
        break missingId;
      }

      id = R.id.budgetaryCostTV;
      TextView budgetaryCostTV = rootView.findViewById(id);
      if (budgetaryCostTV == null) {
        break missingId;
      }

      id = R.id.cancel;
      LinearLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ImageButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.complete;
      ImageButton complete = rootView.findViewById(id);
      if (complete == null) {
        break missingId;
      }

      id = R.id.customerName;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerRow;
      LinearLayout customerRow = rootView.findViewById(id);
      if (customerRow == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delvDate;
      TextView delvDate = rootView.findViewById(id);
      if (delvDate == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.doctorRow;
      LinearLayout doctorRow = rootView.findViewById(id);
      if (doctorRow == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageButton edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.employee;
      TextView employee = rootView.findViewById(id);
      if (employee == null) {
        break missingId;
      }

      id = R.id.noAttachments;
      TextView noAttachments = rootView.findViewById(id);
      if (noAttachments == null) {
        break missingId;
      }

      id = R.id.open;
      ImageButton open = rootView.findViewById(id);
      if (open == null) {
        break missingId;
      }

      id = R.id.productTitle;
      TextView productTitle = rootView.findViewById(id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.productTitle2;
      TextView productTitle2 = rootView.findViewById(id);
      if (productTitle2 == null) {
        break missingId;
      }

      id = R.id.productTitle3;
      TextView productTitle3 = rootView.findViewById(id);
      if (productTitle3 == null) {
        break missingId;
      }

      id = R.id.productTitle4;
      TextView productTitle4 = rootView.findViewById(id);
      if (productTitle4 == null) {
        break missingId;
      }

      id = R.id.productsRow;
      LinearLayout productsRow = rootView.findViewById(id);
      if (productsRow == null) {
        break missingId;
      }

      id = R.id.reqByCusCB;
      CheckBox reqByCusCB = rootView.findViewById(id);
      if (reqByCusCB == null) {
        break missingId;
      }

      id = R.id.reqByCustomerRow;
      LinearLayout reqByCustomerRow = rootView.findViewById(id);
      if (reqByCustomerRow == null) {
        break missingId;
      }

      id = R.id.reqDate;
      TextView reqDate = rootView.findViewById(id);
      if (reqDate == null) {
        break missingId;
      }

      id = R.id.selectedDoctor;
      TextView selectedDoctor = rootView.findViewById(id);
      if (selectedDoctor == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tableRowAttachmentPhotoGridView;
      TableRow tableRowAttachmentPhotoGridView = rootView.findViewById(id);
      if (tableRowAttachmentPhotoGridView == null) {
        break missingId;
      }

      id = R.id.targetDelvRow;
      LinearLayout targetDelvRow = rootView.findViewById(id);
      if (targetDelvRow == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.workFlowDetails;
      ImageButton workFlowDetails = rootView.findViewById(id);
      if (workFlowDetails == null) {
        break missingId;
      }

      // This line is reached only when all 38 child lookups have returned a non-null view. The
      // cast of rootView to RelativeLayout throws ClassCastException if the caller passed some
      // other kind of view.
      return new RecycleItemCutomerFiledBinding((RelativeLayout) rootView, TagesGridView,
          actualCost, actualCostRow, actualCostTV, attachmentsGridview, attachmentsTitle,
          budgetaryCost, budgetaryCostRow, budgetaryCostTV, cancel, cancelBtn, cardView, complete,
          customerName, customerRow, delete, delvDate, desc, doctorRow, edit, employee,
          noAttachments, open, productTitle, productTitle2, productTitle3, productTitle4,
          productsRow, reqByCusCB, reqByCustomerRow, reqDate, selectedDoctor, statusImage,
          statusText, tableRowAttachmentPhotoGridView, targetDelvRow, type, workFlowDetails);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view by readable name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
