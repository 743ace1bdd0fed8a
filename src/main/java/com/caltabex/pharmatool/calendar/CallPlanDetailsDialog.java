/*
 * Dialog that shows call plan statistics for one month. onCreateDialog inflates the layout and
 * builds the titled dialog. onActivityCreated then loads the details for the stored date on a
 * background thread and signals a handler, whose callback fills the labels and swaps the progress
 * bar for the details table. The date comes from the constructor and survives recreation through
 * the saved-state bundle under the key "date".
 */
package com.caltabex.pharmatool.calendar;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.CallPlanDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.objects.CallPlanDetails;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.util.DateUtil;
import com.caltabex.pharmatool.util.IStaticHandler;
import com.caltabex.pharmatool.util.StaticHandlerFactory;

import java.text.NumberFormat;
import java.util.Date;

public class CallPlanDetailsDialog extends DialogFragment {
  private Date date;
  private CallPlanDetails callPlanDetails;
  private View view;

  /**
   * Created in onActivityCreated; the worker uses it to hand control back to newHandler.
   */
  private StaticHandlerFactory.StaticHandler handler;
  private final IStaticHandler newHandler = new IStaticHandler() {

    @Override
    public void handleMessage(Message msg) {
      populateDetails();
    }
  };

  /**
   * Leaves date null; onCreate fills it from saved state when the fragment is recreated.
   */
  public CallPlanDetailsDialog() {
  }

  public CallPlanDetailsDialog(Date date) {
    this.date = date;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null && savedInstanceState.containsKey("date")) {
      date = (Date) savedInstanceState.getSerializable("date");
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putSerializable("date", date);
  }
  private DialogInterface.OnClickListener createOKListener() {
    return
            new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                dismiss();
              }
            };
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    handler = StaticHandlerFactory.create(newHandler);
    // The DAL query runs off the calling thread. populateDetails is reached only through the
    // handler message, which is sent after callPlanDetails has been assigned.
    AsyncTask.execute(new Runnable() {
      @Override
      public void run() {
        callPlanDetails = CallPlanDAL.getCallPlanDetails(date);
        handler.sendEmptyMessage(0);
      }
    });
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    try {
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

      LayoutInflater inflater = getActivity().getLayoutInflater();
      // Kept in a field so populateDetails can find the labels. The lifecycle calls onCreateDialog
      // before onActivityCreated, so the view exists before the load starts.
      view = inflater.inflate(R.layout.call_plan_details, null);
      builder.setView(view)
              .setTitle(String.format(getString(R.string.call_plan_details_header), DateUtil.formatUIMonth(date)))
              .setPositiveButton(R.string.OK, createOKListener());
      return builder.create();
    } catch (Exception e) {
      FirebaseCrashlytics.getInstance().recordException(e);
    }
    return null;
  }

  private void populateDetails() {
    // The percent format scales by 100, so a MatchFrequency of 0.8765 shows as 87.65%; at most two
    // fraction digits are kept.
    NumberFormat percentFormatter = NumberFormat.getPercentInstance();
    percentFormatter.setMaximumFractionDigits(2);
    ControlUtil.setControlValue(view, R.id.lblMatchFrequency, percentFormatter.format(callPlanDetails.MatchFrequency));
    // Count fields are passed as long values.
    ControlUtil.setControlValue(view, R.id.lblBelow, (long) callPlanDetails.BelowCount);
    ControlUtil.setControlValue(view, R.id.lblMatch, (long) callPlanDetails.MatchCount);
    ControlUtil.setControlValue(view, R.id.lblAbove, (long) callPlanDetails.AboveCount);
    ControlUtil.setControlValue(view, R.id.lblNumberOfCustomers, (long)callPlanDetails.ValidCustCount);
    ControlUtil.setControlValue(view, R.id.lblNumberOfAllCustomers, (long)callPlanDetails.CustCount);
    ControlUtil.setControlValue(view, R.id.lblCustomerCoverage, percentFormatter.format(callPlanDetails.Coverage));
    ControlUtil.setControlValue(view, R.id.lblStatus, callPlanDetails.getStatusString(getActivity()));
    ControlUtil.setControlValue(view, R.id.lblMatchWorking, percentFormatter.format(callPlanDetails.MatchingDaysPercentage));
    ControlUtil.setControlValue(view, R.id.lblAvailable, callPlanDetails.AvailableDays);
    ControlUtil.setControlValue(view, R.id.lblMissing, callPlanDetails.MissingDays);
    // The progress bar is hidden and the details table shown only after every label has been set.
    view.findViewById(R.id.progressBar).setVisibility(View.GONE);
    view.findViewById(R.id.tlDetails).setVisibility(View.VISIBLE);
  }
}
