/*
 * Inflates below_frequency_fragment and shows one text label in it, taken from the string given to
 * createInstance, or the class's own default text when the fragment is built any other way.
 */
package com.caltabex.pharmatool.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caltabex.pharmatool.R;

public class BelowFrequencyFragment extends Fragment {

    private String mText = "BelowFrequencyFragment";

    public static BelowFrequencyFragment createInstance(String text) {
        BelowFrequencyFragment fragment = new BelowFrequencyFragment();
        // The text is kept only in this field and not in an arguments Bundle, so an instance made
        // by the no-argument constructor shows the default string.
        fragment.mText = text;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.below_frequency_fragment, container, false);
        TextView tv = (TextView) v.findViewById(R.id.below_textView);
        tv.setText(mText);

        return v;
    }

}
