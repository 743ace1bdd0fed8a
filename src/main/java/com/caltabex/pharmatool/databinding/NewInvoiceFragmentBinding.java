/*
 * Binds the new_invoice_fragment layout under a RelativeLayout root, giving typed access to its
 * header rows and text fields, the product ListView, the cost summary labels, the add-product and
 * save controls, and plain View separators. inflate turns the resource into views and passes the
 * root to bind. bind must find every id or throw, and it is the only caller of the private
 * constructor. Instances hold only these final references, assigned once, so the binding reflects
 * exactly the tree it was built from.
 */
package com.caltabex.pharmatool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltabex.pharmatool.R;

public final class NewInvoiceFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView DueAmount;

  @NonNull
  public final LinearLayout DueAmountContainer;

  @NonNull
  public final LinearLayout DueAmountContainer2;

  @NonNull
  public final LinearLayout DueAmountContainer3;

  @NonNull
  public final LinearLayout DueAmountContainer4;

  /**
   * Typed as plain View, so bind accepts any view class under this id and can fail on absence
   * only, never on type.
   */
  @NonNull
  public final View DueAmountSeprator;

  @NonNull
  public final TextView TotalCost;

  @NonNull
  public final TextView addItems;

  @NonNull
  public final Button addProduct1;

  @NonNull
  public final LinearLayout addProduct1Container;

  @NonNull
  public final ImageView addProduct1Image;

  @NonNull
  public final Button addProduct2;

  @NonNull
  public final LinearLayout addProduct2Container;

  @NonNull
  public final ImageView addProduct2Image;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView creditLimit;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final LinearLayout headerRow1;

  @NonNull
  public final LinearLayout headerRow2;

  @NonNull
  public final LinearLayout headerRow3;

  @NonNull
  public final LinearLayout headerRow4;

  @NonNull
  public final LinearLayout headerRow5;

  /**
   * headerRow6 is a RelativeLayout, unlike the LinearLayout rows 1 to 5. Changing either tag in
   * the XML means changing the field type here too, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout headerRow6;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceDetails;

  @NonNull
  public final ImageView invoiceMoreDetails;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView isBadCredit;

  @NonNull
  public final TextView isCredit;

  /**
   * Also a plain View, matched by id alone.
   */
  @NonNull
  public final View listSeprator;

  @NonNull
  public final TextView outstandingBalance;

  @NonNull
  public final LinearLayout priceTotalContainer;

  @NonNull
  public final ListView productList;

  @NonNull
  public final Button save;

  @NonNull
  public final LinearLayout saveContainer;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView tax;

  /**
   * Private, so bind is the single place instances are made. The constructor does no checks of its
   * own and relies on bind having rejected every null view.
   */
  private NewInvoiceFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView DueAmount,
      @NonNull LinearLayout DueAmountContainer, @NonNull LinearLayout DueAmountContainer2,
      @NonNull LinearLayout DueAmountContainer3, @NonNull LinearLayout DueAmountContainer4,
      @NonNull View DueAmountSeprator, @NonNull TextView TotalCost, @NonNull TextView addItems,
      @NonNull Button addProduct1, @NonNull LinearLayout addProduct1Container,
      @NonNull ImageView addProduct1Image, @NonNull Button addProduct2,
      @NonNull LinearLayout addProduct2Container, @NonNull ImageView addProduct2Image,
      @NonNull TextView address, @NonNull TextView creditLimit, @NonNull TextView discount,
      @NonNull TextView dueDate, @NonNull RelativeLayout headerContainer,
      @NonNull LinearLayout headerRow1, @NonNull LinearLayout headerRow2,
      @NonNull LinearLayout headerRow3, @NonNull LinearLayout headerRow4,
      @NonNull LinearLayout headerRow5, @NonNull RelativeLayout headerRow6,
      @NonNull TextView invoiceDate, @NonNull TextView invoiceDetails,
      @NonNull ImageView invoiceMoreDetails, @NonNull TextView invoiceNumber,
      @NonNull TextView isBadCredit, @NonNull TextView isCredit, @NonNull View listSeprator,
      @NonNull TextView outstandingBalance, @NonNull LinearLayout priceTotalContainer,
      @NonNull ListView productList, @NonNull Button save, @NonNull LinearLayout saveContainer,
      @NonNull ImageView saveImage, @NonNull TextView subTotal, @NonNull TextView tax) {
    this.rootView = rootView;
    this.DueAmount = DueAmount;
    this.DueAmountContainer = DueAmountContainer;
    this.DueAmountContainer2 = DueAmountContainer2;
    this.DueAmountContainer3 = DueAmountContainer3;
    this.DueAmountContainer4 = DueAmountContainer4;
    this.DueAmountSeprator = DueAmountSeprator;
    this.TotalCost = TotalCost;
    this.addItems = addItems;
    this.addProduct1 = addProduct1;
    this.addProduct1Container = addProduct1Container;
    this.addProduct1Image = addProduct1Image;
    this.addProduct2 = addProduct2;
    this.addProduct2Container = addProduct2Container;
    this.addProduct2Image = addProduct2Image;
    this.address = address;
    this.creditLimit = creditLimit;
    this.discount = discount;
    this.dueDate = dueDate;
    this.headerContainer = headerContainer;
    this.headerRow1 = headerRow1;
    this.headerRow2 = headerRow2;
    this.headerRow3 = headerRow3;
    this.headerRow4 = headerRow4;
    this.headerRow5 = headerRow5;
    this.headerRow6 = headerRow6;
    this.invoiceDate = invoiceDate;
    this.invoiceDetails = invoiceDetails;
    this.invoiceMoreDetails = invoiceMoreDetails;
    this.invoiceNumber = invoiceNumber;
    this.isBadCredit = isBadCredit;
    this.isCredit = isCredit;
    this.listSeprator = listSeprator;
    this.outstandingBalance = outstandingBalance;
    this.priceTotalContainer = priceTotalContainer;
    this.productList = productList;
    this.save = save;
    this.saveContainer = saveContainer;
    this.saveImage = saveImage;
    this.subTotal = subTotal;
    this.tax = tax;
  }

  /**
   * Returns RelativeLayout, narrowing ViewBinding's View return type to match the cast made in
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewInvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout parameters are applied and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewInvoiceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's own root. With true it would return
    // parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.new_invoice_fragment, parent, false);
    // Attaching is done here instead, after inflation, and needs a non-null parent when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewInvoiceFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup share one error path after it. Reaching the
    // return inside means all lookups succeeded.
    missingId: {
      id = R.id.DueAmount;
      TextView DueAmount = rootView.findViewById(id);
      if (DueAmount == null) {
        break missingId;
      }

      id = R.id.DueAmountContainer;
      LinearLayout DueAmountContainer = rootView.findViewById(id);
      if (DueAmountContainer == null) {
        break missingId;
      }

      id = R.id.DueAmountContainer2;
      LinearLayout DueAmountContainer2 = rootView.findViewById(id);
      if (DueAmountContainer2 == null) {
        break missingId;
      }

      id = R.id.DueAmountContainer3;
      LinearLayout DueAmountContainer3 = rootView.findViewById(id);
      if (DueAmountContainer3 == null) {
        break missingId;
      }

      id = R.id.DueAmountContainer4;
      LinearLayout DueAmountContainer4 = rootView.findViewById(id);
      if (DueAmountContainer4 == null) {
        break missingId;
      }

      id = R.id.DueAmountSeprator;
      View DueAmountSeprator = rootView.findViewById(id);
      if (DueAmountSeprator == null) {
        break missingId;
      }

      id = R.id.TotalCost;
      TextView TotalCost = rootView.findViewById(id);
      if (TotalCost == null) {
        break missingId;
      }

      id = R.id.addItems;
      TextView addItems = rootView.findViewById(id);
      if (addItems == null) {
        break missingId;
      }

      id = R.id.addProduct1;
      Button addProduct1 = rootView.findViewById(id);
      if (addProduct1 == null) {
        break missingId;
      }

      // The resource id addProduct1_container differs from the field addProduct1Container, because
      // ids with underscores map to camel-case fields. When searching or renaming, use the XML id,
      // not the field name.
      id = R.id.addProduct1_container;
      LinearLayout addProduct1Container = rootView.findViewById(id);
      if (addProduct1Container == null) {
        break missingId;
      }

      id = R.id.addProduct1_image;
      ImageView addProduct1Image = rootView.findViewById(id);
      if (addProduct1Image == null) {
        break missingId;
      }

      id = R.id.addProduct2;
      Button addProduct2 = rootView.findViewById(id);
      if (addProduct2 == null) {
        break missingId;
      }

      // Same mapping as for product 1: addProduct2_container and addProduct2_image bind to
      // addProduct2Container and addProduct2Image.
      id = R.id.addProduct2_container;
      LinearLayout addProduct2Container = rootView.findViewById(id);
      if (addProduct2Container == null) {
        break missingId;
      }

      id = R.id.addProduct2_image;
      ImageView addProduct2Image = rootView.findViewById(id);
      if (addProduct2Image == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.creditLimit;
      TextView creditLimit = rootView.findViewById(id);
      if (creditLimit == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.dueDate;
      TextView dueDate = rootView.findViewById(id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      RelativeLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      // Another underscore id, header_row1, binds to headerRow1. The same naming holds for
      // header_row2 through header_row6.
      id = R.id.header_row1;
      LinearLayout headerRow1 = rootView.findViewById(id);
      if (headerRow1 == null) {
        break missingId;
      }

      id = R.id.header_row2;
      LinearLayout headerRow2 = rootView.findViewById(id);
      if (headerRow2 == null) {
        break missingId;
      }

      id = R.id.header_row3;
      LinearLayout headerRow3 = rootView.findViewById(id);
      if (headerRow3 == null) {
        break missingId;
      }

      id = R.id.header_row4;
      LinearLayout headerRow4 = rootView.findViewById(id);
      if (headerRow4 == null) {
        break missingId;
      }

      id = R.id.header_row5;
      LinearLayout headerRow5 = rootView.findViewById(id);
      if (headerRow5 == null) {
        break missingId;
      }

      // This lookup is reached only after rows 1 to 5 were found, because checks stop at the first
      // gap.
      id = R.id.header_row6;
      RelativeLayout headerRow6 = rootView.findViewById(id);
      if (headerRow6 == null) {
        break missingId;
      }

      id = R.id.invoiceDate;
      TextView invoiceDate = rootView.findViewById(id);
      if (invoiceDate == null) {
        break missingId;
      }

      id = R.id.invoiceDetails;
      TextView invoiceDetails = rootView.findViewById(id);
      if (invoiceDetails == null) {
        break missingId;
      }

      // The id invoice_more_details becomes the field invoiceMoreDetails.
      id = R.id.invoice_more_details;
      ImageView invoiceMoreDetails = rootView.findViewById(id);
      if (invoiceMoreDetails == null) {
        break missingId;
      }

      id = R.id.invoiceNumber;
      TextView invoiceNumber = rootView.findViewById(id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.isBadCredit;
      TextView isBadCredit = rootView.findViewById(id);
      if (isBadCredit == null) {
        break missingId;
      }

      id = R.id.isCredit;
      TextView isCredit = rootView.findViewById(id);
      if (isCredit == null) {
        break missingId;
      }

      id = R.id.listSeprator;
      View listSeprator = rootView.findViewById(id);
      if (listSeprator == null) {
        break missingId;
      }

      id = R.id.outstandingBalance;
      TextView outstandingBalance = rootView.findViewById(id);
      if (outstandingBalance == null) {
        break missingId;
      }

      id = R.id.priceTotalContainer;
      LinearLayout priceTotalContainer = rootView.findViewById(id);
      if (priceTotalContainer == null) {
        break missingId;
      }

      id = R.id.productList;
      ListView productList = rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // The ids save_container and save_image bind to saveContainer and saveImage, while save
      // keeps its id as its name.
      id = R.id.save_container;
      LinearLayout saveContainer = rootView.findViewById(id);
      if (saveContainer == null) {
        break missingId;
      }

      id = R.id.save_image;
      ImageView saveImage = rootView.findViewById(id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.subTotal;
      TextView subTotal = rootView.findViewById(id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = rootView.findViewById(id);
      if (tax == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many share a type such as
      // TextView, so a swapped pair would still compile but bind the wrong view to a field.
      return new NewInvoiceFragmentBinding((RelativeLayout) rootView, DueAmount, DueAmountContainer,
          DueAmountContainer2, DueAmountContainer3, DueAmountContainer4, DueAmountSeprator,
          TotalCost, addItems, addProduct1, addProduct1Container, addProduct1Image, addProduct2,
          addProduct2Container, addProduct2Image, address, creditLimit, discount, dueDate,
          headerContainer, headerRow1, headerRow2, headerRow3, headerRow4, headerRow5, headerRow6,
          invoiceDate, invoiceDetails, invoiceMoreDetails, invoiceNumber, isBadCredit, isCredit,
          listSeprator, outstandingBalance, priceTotalContainer, productList, save, saveContainer,
          saveImage, subTotal, tax);
    }
    // id holds the lookup that broke out, e.g. after a missing tax the message names id/tax. Every
    // lookup before it succeeded, and none after it ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
