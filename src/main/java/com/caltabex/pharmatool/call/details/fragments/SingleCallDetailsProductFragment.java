/*
 * Shows one call's products on two swipeable pages: the products actually discussed, with their
 * presentations and competition products, and the products planned for the call. onActivityCreated
 * reads the Call from the fragment arguments and finds the ViewPager. It then fills both lists and
 * only after that wires the pager. The pager adapter builds no pages of its own; it hands back
 * views that already sit in the inflated layout, and the sliding tab strip is bound to that pager.
 * When the shown doctor changes, only the actual-products list is rebuilt.
 */
package com.caltabex.pharmatool.call.details.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.caltabex.pharmatool.Adapters.CallProductsAdapter;
import com.caltabex.pharmatool.Adapters.DynamicEntAdapter;
import com.caltabex.pharmatool.DAL.CallProductDAL;
import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.ProductDAL;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.call.fragments.CallActivityFragment;
import com.caltabex.pharmatool.util.ControlUtil;
import com.caltabex.pharmatool.views.DynamicEntListView;
import com.caltabex.pharmatool.views.slidingtabs.SlidingTabLayout;

import java.util.ArrayList;

public class SingleCallDetailsProductFragment extends CallActivityFragment {
    /**
     * Set from the "Call" argument in onActivityCreated; every list builder reads it, so none may
     * run before that assignment.
     */
    private Call mCall;

    private ViewPager vpProducts;

    private void initActualList() {
        if (this.getView() == null)
            return;

        ExpandableListView lvCallProducts = (ExpandableListView) this.getView().findViewById(R.id.callProductsList);
        // Each group in this adapter is one product of the call, read from the data layer by the
        // call's CallID.
        CallProductsAdapter callProductsAdapter = new CallProductsAdapter(
                CallProductDAL.getAllCallProductsAndPresentationsAndCompetionProductsByCallID(new ArrayList<>(), mCall
                        .CallID), getActivity());
        lvCallProducts.setAdapter(callProductsAdapter);
        // With no groups, the no-products message replaces the tab strip, so the planned page is
        // also no longer reachable through tabs.
        if (callProductsAdapter.getGroupCount() == 0) {
            this.getView().findViewById(R.id.noproducts).setVisibility(View.VISIBLE);
            this.getView().findViewById(R.id.sliding_tabs).setVisibility(View.GONE);

        }
    }

    private void initPlannedList() {
        if (this.getView() == null)
            return;

        DynamicEntListView lvPlannedProducts = (DynamicEntListView) this.getView().findViewById(R.id.lvPlannedProducts);
        // Shows a single column bound to the ProductName field, headed by the R.string.name title
        // passed below.
        DynamicEntAdapter actualProductsAndCompetitionAdapter = new DynamicEntAdapter(
                ProductDAL.getProductsForCall(mCall),
                new String[]{"ProductName"},
                getActivity());
        lvPlannedProducts.setAdapter(actualProductsAndCompetitionAdapter,
                new Integer[]{R.string.name});
    }

    private void initViewPager() {
        if (this.getView() == null)
            return;

        PagerAdapter productPagerAdapter = new CallProductPagerAdapter();
        vpProducts.setAdapter(productPagerAdapter);
        // The limit equals the page count of 2, so the pager keeps both layout-owned pages
        // attached instead of trying to drop the one off screen.
        vpProducts.setOffscreenPageLimit(productPagerAdapter.getCount());
        SlidingTabLayout tabLayout = (SlidingTabLayout) getView().findViewById(R.id.sliding_tabs);
        tabLayout.setViewPager(vpProducts);
        ControlUtil.stretchSlidingTabs(tabLayout);
    }

    @Override
    public void notifyDoctorChanged(int index) {
        // Does not call the parent, so no child fragments are switched here; the actual list is
        // rebuilt from the same mCall.
        initActualList();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Read before the view check, so mCall is set even when the method returns early.
        mCall = (Call) getArguments().getSerializable("Call");

        if (this.getView() == null)
            return;

        // Must be assigned before initViewPager, which dereferences it.
        vpProducts = (ViewPager) this.getView().findViewById(R.id.vpProducts);
        initActualList();
        initPlannedList();
        initViewPager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.call_details_product_fragment, container, false);
    }

    private class CallProductPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Page 0 is actual and page 1 is planned; this order must match both the title array
            // in getPageTitle and the switch in instantiateItem.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            int[] callProductTypes = new int[]{R.string.actual, R.string.planned};
            return getActivity().getString(callProductTypes[position]);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            if (SingleCallDetailsProductFragment.this.getView() == null)
                return null;

            // getCount is 2, so only positions 0 and 1 reach this switch.
            int viewId = 0;
            switch (position) {
                case 0:
                    viewId = R.id.container123;
                    break;
                case 1:
                    viewId = R.id.lvPlannedProducts;
                    break;
            }
            // Returns a view that already exists in the fragment layout and adds nothing to the
            // container; isViewFromObject then matches pages by identity.
            return SingleCallDetailsProductFragment.this.getView().findViewById(viewId);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }
}
