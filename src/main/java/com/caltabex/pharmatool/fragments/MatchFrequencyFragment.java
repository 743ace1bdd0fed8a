/*
 * Shows a layout with a single text view set to text given at creation.
 */
package com.caltabex.pharmatool.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caltabex.pharmatool.R;

public class MatchFrequencyFragment extends Fragment {
    /**
     * Used when no text was given. This includes recreation by the system through the no-argument
     * constructor.
     */
    private String mText = "MatchFrequencyFragment";

    public static MatchFrequencyFragment createInstance(String text){
        MatchFrequencyFragment fragment = new MatchFrequencyFragment();
        // The text is held in a field, not in fragment arguments.
        fragment.mText = text;
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.match_frequency_fragment, container, false);
        ((TextView) view.findViewById(R.id.match_textView)).setText(mText);
        return view;
    }
}
