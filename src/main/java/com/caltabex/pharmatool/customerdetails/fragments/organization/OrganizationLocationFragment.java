/*
 * Shows the location of the organization named by the intent's OrganizationID on a Google map.
 * onActivityCreated adds a MapFragment as a child when the organization has both coordinates, and
 * otherwise reveals the mapLocationText view. onResume asks that child for its map, and once the
 * map is ready, animateToLocation places a marker and zooms to it. onSaveInstanceState removes the
 * child map so it is not restored, and the next onActivityCreated adds a new one.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.R;

import java.util.Locale;
import java.util.regex.Pattern;

public class OrganizationLocationFragment extends Fragment
{
	private Organization currentOrganization;
	/**
	 * Set by the map-ready callback; stays null while no map fragment exists.
	 */
	private GoogleMap map;

	/**
	 * The hosting activity's intent, stored in onActivityCreated; animateToLocation reads it, so
	 * it depends on that call having run first.
	 */
	private Intent intent;

	private void animateToLocation()
	{
		if (!intent.hasExtra("OrganizationID"))
			return;

		// Reloads the organization rather than using currentOrganization, and returns quietly when
		// there is no ID or either coordinate is null.
		Organization org = OrganizationDAL.getOrganizationByOrganizationID(intent.getIntExtra("OrganizationID", -1));
		if (org.Latitude == null || org.Longitude == null)
			return;

		// The pattern accepts digits around one dot, with an optional leading minus sign and
		// exponent; for example "31.95" and "-31.95" both pass.
		boolean okLatitude = Pattern.matches("-?([0-9]*)\\.([0-9]*)(E-?[0-9]+)?", org.Latitude.toString());
		boolean okLongitude = Pattern.matches("-?([0-9]*)\\.([0-9]*)(E-?[0-9]+)?", org.Longitude.toString());
		// Only when both values match is a marker titled with the organization name added and the
		// camera animated to zoom level 15.
		if (okLatitude && okLongitude)
		{
			map.addMarker(new MarkerOptions().position(new LatLng(org.Latitude, org.Longitude)).title(org.OrganizationName));
			map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(org.Latitude, org.Longitude), 15));
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);

		intent = getActivity().getIntent();
		if (!intent.hasExtra("OrganizationID"))
			return;

		currentOrganization = OrganizationDAL.getOrganizationByOrganizationID(intent.getIntExtra("OrganizationID", -1));
		// Only an organization with both coordinates gets a map; one without a latitude or
		// longitude gets the text instead.
		if (this.currentOrganization.Latitude != null && this.currentOrganization.Longitude != null)
		{
			try
			{
				MapFragment mapFragment = new MapFragment();

				FragmentManager childFmManager = getChildFragmentManager();
				// Tagged with the class's simple name so that onResume and onSaveInstanceState can
				// find it; executePendingTransactions runs the add right away instead of later.
				childFmManager.beginTransaction().add(R.id.llMap,mapFragment, MapFragment.class.getSimpleName()).show(mapFragment).commit();
				childFmManager.executePendingTransactions();
			}
			catch (Exception e)
			{
                // A failure here is logged to Crashlytics and leaves the screen without a map, so
                // onResume finds no fragment.
                FirebaseCrashlytics.getInstance().recordException(e);
				e.printStackTrace();
			}
		}
		else
		{
			getActivity().findViewById(R.id.mapLocationText).setVisibility(View.VISIBLE);
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Stays null if inflation throws, after the error is logged.
		View customerLocationFragmentLayout = null;
		try
		{
			customerLocationFragmentLayout = inflater.inflate(R.layout.organizationlocation, container, false);
		}
		catch (Exception e)
		{
            FirebaseCrashlytics.getInstance().recordException(e);
			e.printStackTrace();
		}

		// Changes the default locale for the whole process, not just for this fragment.
		Locale.setDefault(Locale.US);
		this.setHasOptionsMenu(true);

		return customerLocationFragmentLayout;
	}

	@Override
	public void onResume()
	{
		super.onResume();

		MapFragment mapFragment = (MapFragment)getChildFragmentManager().findFragmentByTag(MapFragment.class.getSimpleName());
		if (mapFragment != null)
		{
			// The map arrives asynchronously; animateToLocation runs only once the callback has
			// stored it.
			mapFragment.getMapAsync(new OnMapReadyCallback()
			{
				@Override
				public void onMapReady(GoogleMap googleMap)
				{
					map = googleMap;
					animateToLocation();
				}

			});
		}
		// On a later resume, the stored map is used at once, in addition to the callback above.
		if (map != null)
		{
			animateToLocation();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		FragmentManager fmManager = getChildFragmentManager();
		MapFragment fragment = (MapFragment)fmManager.findFragmentByTag(MapFragment.class.getSimpleName());
		if (fragment != null)
		{
			// Removing the child map before state is saved keeps it from being restored;
			// onActivityCreated adds a new one.
			fmManager.beginTransaction().remove(fragment).commit();
		}
	}
}
