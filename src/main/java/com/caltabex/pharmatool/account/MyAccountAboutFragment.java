package com.caltabex.pharmatool.account;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.StringUtil;

/**
 * The last page of My Account: the copyright line with the app's name and version.
 */
public class MyAccountAboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_account_bout_fragment, container, false);
        ((TextView) view.findViewById(R.id.about)).setText(StringUtil.getCopyRight());
        return view;
    }
}
