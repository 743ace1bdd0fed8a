/*
 * Lists a call's objectives and lets the user add new ones. onActivityCreated restores the list
 * from saved state if there is one, and initUI loads it from the database only if it is still
 * empty. The button appends a non-empty objective: it is saved at once, shown in the list, and the
 * text box is cleared.
 */
package com.caltabex.pharmatool.call.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.caltabex.pharmatool.Adapters.NextObjectivesAdapter;
import com.caltabex.pharmatool.DAL.CallObjectiveDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.CallObjective;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.business.CallBusiness;
import com.caltabex.pharmatool.call.CallActivity;
import com.caltabex.pharmatool.util.DateUtil;

import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

public class NextCallObjectivesByDoctorFragment extends android.app.Fragment {


    private NextObjectivesAdapter objectiveAdapter;
    private Call mCall;
    private ArrayList<CallObjective> callObjectiveList = new ArrayList<>();
    private EditText newObjectiveEditText;

    private void initUI() {

        if (getView() == null)
            return;
        ListView listViewComment = (ListView) getView().findViewById(R.id.objectivesListView);
        newObjectiveEditText = getView().findViewById(R.id.newObjectivesEditText);
        Button newObjective = getView().findViewById(R.id.newObjectivesButton);

        // A list restored from saved state is not empty, so the database read only runs on a fresh
        // start and restored objectives are not read twice.
        if (callObjectiveList.size() == 0 && CallBusiness.haveObjectiveByCallId(mCall)) {
            callObjectiveList = CallObjectiveDAL.getCallObjectives(mCall);
        }
        objectiveAdapter = new NextObjectivesAdapter(getActivity(), R.layout.edit_next_objective_dialog, callObjectiveList, null);
        listViewComment.setAdapter(objectiveAdapter);
        // Empty input is ignored; whitespace-only text still passes and is saved.
        newObjective.setOnClickListener(v -> {
            if(newObjectiveEditText.getText().toString().isEmpty())
                return;
            saveObjective();
        });

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            callObjectiveList = (ArrayList<CallObjective>) savedInstanceState.getSerializable("callObjectiveList");
        }
        initUI();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_last_call_objectives, container, false);
        setHasOptionsMenu(true);
        // Changes the default locale for the whole process, not just this fragment.
        Locale.setDefault(Locale.US);
        mCall = (Call) getArguments().getSerializable("Call");
        return v;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("callObjectiveList", callObjectiveList);
    }

    private void saveObjective() {
        CallObjective obj = new CallObjective();
        ((CallActivity) getActivity()).objectiveTaken = true;
        obj.CallObjectiveID = UUID.randomUUID().toString();
        obj.ObjectiveText = newObjectiveEditText.getText().toString();
        obj.FKCallID = mCall.CallID;
        obj.DateAdded = DateUtil.getCurrentDate();
        // Persisted before it is added to the list, so the row exists even if the fragment is
        // recreated before the list state is saved.
        obj.save();
        callObjectiveList.add(obj);
        objectiveAdapter.notifyDataSetChanged();
        newObjectiveEditText.setText("");
    }


}
