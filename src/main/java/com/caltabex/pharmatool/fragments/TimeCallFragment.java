package com.caltabex.pharmatool.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.call.CallActivity;
import com.caltabex.pharmatool.util.DateUtil;

/**
 * The time half of the visit's details page: when the current call started.
 */
public class TimeCallFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView time = new TextView(getActivity());
        time.setPadding(20, 20, 20, 20);
        Call call = getActivity() instanceof CallActivity ? ((CallActivity) getActivity()).getCurrentCall() : null;
        time.setText(getString(R.string.StartTime) + ": " + (call == null || call.StartTime == null ? "" : DateUtil.formatUIDateTime(call.StartTime)));
        return time;
    }
}
