package com.caltabex.pharmatool.call.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.caltabex.pharmatool.Adapters.CustomSamplesSpinnerAdapter;
import com.caltabex.pharmatool.Adapters.SampleTransactionsListAdapter;
import com.caltabex.pharmatool.DAL.DosageFormDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.DosageFormLot;
import com.caltabex.pharmatool.DAL.Objects.OrganizationTypeOperation;
import com.caltabex.pharmatool.DAL.Objects.SampleTransaction;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_GiveawayItem;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.DAL.OrganizationTypeOperationDAL;
import com.caltabex.pharmatool.DAL.SampleTransactionDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;
import com.caltabex.pharmatool.objects.StockItem;
import com.caltabex.pharmatool.util.BooleanAndString;
import com.caltabex.pharmatool.util.SerializableSparseArray;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

/**
 * One call's giveaways: an item and lot of the rep's stock and a quantity are added to the list,
 * which is saved as the call's SampleTransaction items. The stock is shared by the visit's calls
 * through the parent SamplesFragment, so one doctor's samples reduce what the next can get.
 */
public class SingleSamplesFragment extends Fragment {
    public SamplesFragment parentSamplesFragment;
    private Call call;
    private final ArrayList<VW_GiveawayItem> items = new ArrayList<>();
    private final ArrayList<VW_GiveawayItem> removedItems = new ArrayList<>();
    private final ArrayList<Map.Entry<String, StockItem>> stockEntries = new ArrayList<>();
    private SampleTransactionsListAdapter adapter;
    private Spinner nameSpinner;
    private Spinner lotSpinner;
    private EditText quantityEdit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.samples_fragment, container, false);
        call = (Call) getArguments().getSerializable("Call");
        nameSpinner = (Spinner) v.findViewById(R.id.samplesNameSpinner);
        lotSpinner = (Spinner) v.findViewById(R.id.spinnerLot);
        quantityEdit = (EditText) v.findViewById(R.id.samplesQuantityEditText);
        for (Map.Entry<String, SerializableSparseArray<StockItem>> stock : parentSamplesFragment.stocks.entrySet()) {
            stockEntries.add(new AbstractMap.SimpleEntry<>(stock.getKey(), stock.getValue().valueAt(0)));
        }
        v.findViewById(R.id.tvNoSamples).setVisibility(stockEntries.isEmpty() ? View.VISIBLE : View.GONE);
        nameSpinner.setAdapter(new CustomSamplesSpinnerAdapter(getActivity(), stockEntries));
        nameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showLots();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        showLots();
        v.findViewById(R.id.samplesAddButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addSample();
            }
        });
        adapter = new SampleTransactionsListAdapter(this, items, true);
        ((ListView) v.findViewById(R.id.samplesTransactionsListView)).setAdapter(adapter);
        return v;
    }

    /** The lots in stock of the chosen item; lot id 0 is an item without lots. */
    private SerializableSparseArray<StockItem> lotsOfSelected() {
        int position = nameSpinner.getSelectedItemPosition();
        return position < 0 ? null : parentSamplesFragment.stocks.get(stockEntries.get(position).getKey());
    }

    private void showLots() {
        SerializableSparseArray<StockItem> lots = lotsOfSelected();
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; lots != null && i < lots.size(); i++) {
            DosageFormLot lot = lots.keyAt(i) == 0 ? null : DosageFormDAL.dosageFormLot(lots.keyAt(i));
            names.add((lot == null ? "-" : lot.LotNumber) + " (" + lots.valueAt(i).quantity + ")");
        }
        lotSpinner.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, names));
    }

    /** Adds the chosen quantity of the chosen item and lot, if the stock holds it. */
    void addSample() {
        SerializableSparseArray<StockItem> lots = lotsOfSelected();
        int lotPosition = lotSpinner.getSelectedItemPosition();
        int quantity;
        try {
            quantity = Integer.parseInt(quantityEdit.getText().toString().trim());
        } catch (NumberFormatException e) {
            quantity = 0;
        }
        if (lots == null || lotPosition < 0 || quantity <= 0) {
            Toast.makeText(getActivity(), R.string.call_error_in_saving_samples, Toast.LENGTH_LONG).show();
            return;
        }
        StockItem stock = lots.valueAt(lotPosition);
        if (quantity > stock.quantity) {
            Toast.makeText(getActivity(), getString(R.string.call_error_in_saving_samples) + ": " + stock.quantity, Toast.LENGTH_LONG).show();
            return;
        }
        stock.quantity -= quantity;
        VW_GiveawayItem item = new VW_GiveawayItem();
        item.ID = stock.getUID();
        item.isSample = stock.isSample();
        item.ItemName = stock.getName();
        item.OrganizationName = stock.getName();
        item.Quantity = quantity;
        item.DosageFormLotId = stock.DosageFormLotId;
        DosageFormLot lot = stock.DosageFormLotId == null ? null : DosageFormDAL.dosageFormLot(stock.DosageFormLotId);
        if (lot != null) {
            item.LotNumber = lot.LotNumber;
            item.ExpiryDate = lot.ExpiryDate;
        }
        items.add(item);
        quantityEdit.setText("");
        adapter.notifyDataSetChanged();
        showLots();
    }

    /** Takes the item off the list and gives its quantity back to the stock. */
    public void removeSample(int position, VW_GiveawayItem sample) {
        items.remove(sample);
        removedItems.add(sample);
        SerializableSparseArray<StockItem> lots = parentSamplesFragment.stocks.get(sample.ID);
        StockItem stock = lots == null ? null : lots.get(sample.DosageFormLotId == null ? 0 : sample.DosageFormLotId);
        if (stock == null && lots != null && lots.size() > 0)
            stock = lots.valueAt(0);
        if (stock != null)
            stock.quantity += sample.Quantity;
        adapter.notifyDataSetChanged();
        showLots();
    }

    /** Saves the list as the call's transaction items, replacing those saved before. */
    public void saveItems() {
        if (items.isEmpty() && !SampleTransactionDAL.haveSampleTransactionByCallId(call))
            return;
        SampleTransaction transaction = SampleTransactionDAL.getSampleTransactionByCallId(call);
        for (VW_GiveawayItem item : removedItems)
            item.deleteSampleTransactionItem(transaction);
        removedItems.clear();
        for (VW_GiveawayItem item : items) {
            item.deleteSampleTransactionItem(transaction);
            item.createSampleTransactionItem(transaction).save();
        }
    }

    /** The organization type's minimum and maximum number of giveaways for this call. */
    public BooleanAndString validRecordsNumber() {
        BooleanAndString result = new BooleanAndString();
        result.res_boolean = true;
        if (call.FKOrganizationID == null)
            return result;
        OrganizationTypeOperation operation = OrganizationTypeOperationDAL.getOrganizationTypeOperationByID(
                OrganizationDAL.getOrganizationByOrganizationID(call.FKOrganizationID).FKOrganizationTypeID, CallLeftMenuEnum.Giveaways);
        if (operation == null)
            return result;
        if (operation.MaxRecords != null && items.size() > operation.MaxRecords) {
            result.res_boolean = false;
            result.res_string = "Number of samples should be smaller than " + operation.MaxRecords;
        } else if (operation.MinRecords != null && items.size() < operation.MinRecords) {
            result.res_boolean = false;
            result.res_string = "Number of samples should be bigger than " + operation.MinRecords;
        }
        return result;
    }
}
