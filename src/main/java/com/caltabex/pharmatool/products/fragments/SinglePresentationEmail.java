package com.caltabex.pharmatool.products.fragments;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.Adapters.PresentationEntAdapter;
import com.caltabex.pharmatool.DAL.CallProductDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CallProduct;
import com.caltabex.pharmatool.DAL.Objects.CallProductPresentation;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.Objects.ProductPresentation;
import com.caltabex.pharmatool.DAL.ProductPresentationDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.views.DynamicEntListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

/**
 * A product's presentations page: presentations and doctors with an e-mail address are chosen by
 * tapping them, and OK hands the chosen presentation files (served by FileContentProvider) to a
 * mail app addressed to the chosen doctors. A long press opens a presentation; in a visit it is
 * recorded as shown (CallProductPresentation of the product's CallProduct in the call).
 */
public class SinglePresentationEmail extends Fragment {
    static final String FILES_AUTHORITY = "content://com.caltabex.pharmatool.files/";
    private Product product;
    private List<ProductPresentation> presentations;
    private List<Doctor> doctors;
    final TreeSet<Integer> chosenPresentations = new TreeSet<>();
    final TreeSet<Integer> chosenDoctors = new TreeSet<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_send_presentations, container, false);
        product = (Product) getArguments().getSerializable("Product");
        final Call call = (Call) getArguments().getSerializable("Call");
        presentations = ProductPresentationDAL.getActiveProductPresentationsByProductAndDoctor(product.ProductID,
                call == null ? null : call.FKDoctorID, true);
        doctors = new Doctor().loadByQuery("Email IS NOT NULL AND Email <> ''", null, "DoctorName");
        final DynamicEntListView presentationList = (DynamicEntListView) v.findViewById(R.id.lvPresentations);
        final PresentationEntAdapter presentationAdapter = new PresentationEntAdapter(this, presentations, new String[]{"Description", "PresentationFileName"},
                getActivity(), new Double[]{1.0, 1.0}, call);
        presentationList.setAdapter(presentationAdapter, new String[]{getString(R.string.PresentationName), ""});
        choose(presentationList, chosenPresentations);
        presentationList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                int row = position - presentationList.getHeaderViewsCount();
                if (row < 0)
                    return false;
                if (call != null) {
                    recordPresentation(call, presentations.get(row));
                    presentationAdapter.notifyDataSetChanged();
                }
                openPresentation(presentations.get(row));
                return true;
            }
        });
        DynamicEntListView doctorList = (DynamicEntListView) v.findViewById(R.id.lvDoctors);
        doctorList.setAdapter(new DynamicEntAdapter<>(doctors, R.layout.list_item_1_col, new String[]{"DoctorName", "Email"},
                getActivity(), new Double[]{1.0, 1.0}), new String[]{"Doctor", getString(R.string.email)});
        choose(doctorList, chosenDoctors);
        v.findViewById(R.id.btnOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendPresentations();
            }
        });
        v.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chosenPresentations.clear();
                chosenDoctors.clear();
                refresh(getView());
            }
        });
        return v;
    }

    /** A tap on a row adds it to or takes it out of the chosen rows, which are shown highlighted. */
    private void choose(final ListView list, final TreeSet<Integer> chosen) {
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int row = position - list.getHeaderViewsCount();
                if (row < 0)
                    return;
                if (!chosen.remove(row))
                    chosen.add(row);
                view.setBackgroundColor(chosen.contains(row) ? Color.LTGRAY : Color.TRANSPARENT);
            }
        });
        list.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                for (int i = 0; i < list.getChildCount(); i++) {
                    int row = list.getFirstVisiblePosition() + i - list.getHeaderViewsCount();
                    if (row < 0)
                        continue;
                    View child = list.getChildAt(i);
                    if (chosen.contains(row))
                        child.setBackgroundColor(Color.LTGRAY);
                    else if (child.getBackground() instanceof ColorDrawable
                            && ((ColorDrawable) child.getBackground()).getColor() == Color.LTGRAY)
                        child.setBackgroundColor(Color.TRANSPARENT);
                }
                return true;
            }
        });
    }

    private void refresh(View v) {
        for (int id : new int[]{R.id.lvPresentations, R.id.lvDoctors}) {
            ListView list = (ListView) v.findViewById(id);
            for (int i = 0; i < list.getChildCount(); i++)
                list.getChildAt(i).setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /** Records the presentation as shown in the call, under the product's CallProduct (made if missing). */
    void recordPresentation(Call call, ProductPresentation presentation) {
        CallProduct callProduct = CallProductDAL.getOrNewCallProduct(call.CallID, product.ProductID);
        callProduct.save();
        CallProductPresentation shown = new CallProductPresentation();
        shown.FKCallProductID = callProduct.CallProductID;
        shown.FKProductPresentationID = presentation.ProductPresentationID;
        shown.ViewTime = new Date();
        shown.CallProductPresentationId = UUID.randomUUID();
        shown.save();
    }

    /** Opens the presentation's file (served by FileContentProvider) in a viewer. */
    void openPresentation(ProductPresentation presentation) {
        Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse(FILES_AUTHORITY + presentation.ProductPresentationID));
        open.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(open);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /** Starts a mail to the chosen doctors carrying the chosen presentations. */
    void sendPresentations() {
        if (chosenPresentations.isEmpty()) {
            Toast.makeText(getActivity(), "Select presentations", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<Uri> files = new ArrayList<>();
        for (int i : chosenPresentations)
            files.add(Uri.parse(FILES_AUTHORITY + presentations.get(i).ProductPresentationID));
        ArrayList<String> to = new ArrayList<>();
        for (int i : chosenDoctors)
            to.add(doctors.get(i).Email);
        Intent mail = new Intent(Intent.ACTION_SEND_MULTIPLE);
        mail.setType("message/rfc822");
        mail.putExtra(Intent.EXTRA_EMAIL, to.toArray(new String[0]));
        mail.putExtra(Intent.EXTRA_SUBJECT, product.ProductName);
        mail.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
        mail.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(mail);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
