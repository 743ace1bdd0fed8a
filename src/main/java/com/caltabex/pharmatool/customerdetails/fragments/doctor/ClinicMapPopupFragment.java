package com.caltabex.pharmatool.customerdetails.fragments.doctor;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.caltabex.pharmatool.R;

/**
 * Popup of a clinic's place: its address and position, and a button that hands the position to
 * a maps or navigation app.
 */
public class ClinicMapPopupFragment extends DialogFragment {

    private String address;
    private Double latitude;
    private Double longitude;

    public ClinicMapPopupFragment() {
    }

    public ClinicMapPopupFragment(String address, Double latitude, Double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** A popup rebuilt by the system takes back the place it showed. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            address = savedInstanceState.getString("address");
            latitude = (Double) savedInstanceState.getSerializable("latitude");
            longitude = (Double) savedInstanceState.getSerializable("longitude");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("address", address);
        outState.putSerializable("latitude", latitude);
        outState.putSerializable("longitude", longitude);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.clinicmappopup, container, false);
        final boolean located = latitude != null && longitude != null;
        TextView place = new TextView(getActivity());
        place.setText((address == null ? "" : address + "\n") + (located ? latitude + ", " + longitude : getString(R.string.no_location)));
        view.addView(place, 0);
        getDialog().setTitle(R.string.Address);
        view.findViewById(R.id.btnNavigate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude
                        + "?q=" + latitude + "," + longitude + "(" + Uri.encode(address == null ? "" : address) + ")"));
                if (located && intent.resolveActivity(getActivity().getPackageManager()) != null)
                    startActivity(intent);
                else
                    Toast.makeText(getActivity(), R.string.no_location, Toast.LENGTH_SHORT).show();
            }
        });
        return view;
    }
}
