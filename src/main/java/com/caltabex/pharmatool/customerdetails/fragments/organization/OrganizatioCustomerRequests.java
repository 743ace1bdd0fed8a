/*
 * Shows the organization's requests through the shared request/comment/objective fragment placed
 * in a single container. onActivityCreated takes "OrganizationID" from the host intent, loads the
 * organization, and passes it with the requests entity code and placement value 3 as the child's
 * arguments. onCreateView supplies only the empty container.
 */
package com.caltabex.pharmatool.customerdetails.fragments.organization;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.CustomerRequestCommentObjective.CustomerReqCommentObjFragment;
import com.caltabex.pharmatool.DAL.Objects.Organization;
import com.caltabex.pharmatool.DAL.OrganizationDAL;
import com.caltabex.pharmatool.R;

public class OrganizatioCustomerRequests extends Fragment {
    private Organization currentOrg;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //Init Data


        Intent intent = getActivity().getIntent();

        // -1 stands in for a missing extra; the loaded organization is not checked before being
        // put in the bundle.
        currentOrg = OrganizationDAL.getOrganizationByOrganizationID(intent.getIntExtra("OrganizationID", -1));

        //Init Details

        FragmentManager f = getChildFragmentManager();

        CustomerReqCommentObjFragment fragment = new CustomerReqCommentObjFragment();
        Bundle args = new Bundle();
        // entity type: organization requests
        args.putInt("FK_EntityID", 8);
        args.putInt("Fragment_Place", 3);
        args.putSerializable("organization", currentOrg);
        fragment.setArguments(args);
        // The child is added only when the container is empty, because a recreated child manager
        // already restores the earlier one and a second add would stack two copies.
        if (f.findFragmentById(R.id.singleFragmentContainer) == null) {
            f.beginTransaction().add(R.id.singleFragmentContainer, fragment, null).commit();
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.single_fragment_container, container, false);
        // Enables options menu callbacks for this fragment.
        setHasOptionsMenu(true);
        return view;
    }


}
