/*
 * Base host for one section of the call screen. For each Call in the hosting CallActivity's calls
 * list, it creates one child fragment of a chosen class, tags it as the class name plus the index,
 * and shows only index 0. Subclasses pick the child class by overriding createFragments(), which
 * onActivityCreated calls on a fresh start. After a restore, the child references are instead
 * recovered by tag and currentPosition is read back. notifyDoctorChanged switches the visible
 * child. onPrepareOptionsMenu sets the visibility of next, back and done by comparing the
 * activity's lastFragmentOperation with this section's code from getOrgOperation.
 */
package com.caltabex.pharmatool.call.fragments;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.call.CallActivity;
import com.caltabex.pharmatool.call.details.CallDetailsActivity;
import com.caltabex.pharmatool.enums.CallLeftMenuEnum;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CallActivityFragment extends Fragment {
    /**
     * Children in call order, so index i belongs to calls.get(i); after a restore an entry can be
     * null if no fragment carries that tag.
     */
    private ArrayList<Fragment> singleFragments = new ArrayList<Fragment>();
    /**
     * Index of the visible child; saved and restored through the "currentPosition" bundle key.
     */
    private int currentPosition = 0;

    protected boolean callIsDraft() {
        // Without calls it is never a draft; otherwise it counts as a draft if the first call is
        // one or if the host is not CallDetailsActivity.
        if (getCalls().size() == 0)
            return false;

        return getCalls().get(0).IsDraft() || !(getActivity() instanceof CallDetailsActivity);
    }

    private <T extends Fragment> void createFragment(Class<T> fragmentClass, HashMap<String, Serializable> args, boolean hideAll, FragmentTransaction ft, ArrayList<Call> calls, int i) {
        // The local name shadows the field, which is why the list below is reached through this.
        Fragment singleFragments = newInstance(calls.get(i), fragmentClass);

        //1) inject data in the arguments
        for (Map.Entry<String, Serializable> arg : args.entrySet()) {
            // These entries are added on top of the "Call" entry from newInstance, so an arg keyed
            // "Call" would replace it.
            singleFragments.getArguments().putSerializable(arg.getKey(), arg.getValue());
        }

        //2) attach the new Fragment to the UI
        ft.add(getSingleFragmentContainer(), singleFragments, MessageFormat.format(getFragmentNameFormat(), i));
        // The container is the first child of this fragment's own layout, or 0 when the view does
        // not exist yet.
        this.singleFragments.add(singleFragments);
        // createFragments passes false for hideAll, so only the child at index 0 stays visible.
        if (i > 0 || hideAll)
            ft.hide(singleFragments);
    }

    protected <T extends Fragment> void createFragments(Class<T> fragmentClass) {
        createFragments(fragmentClass, new HashMap<String, Serializable>());
    }

    protected <T extends Fragment> void createFragments(Class<T> fragmentClass, HashMap<String, Serializable> args) {
        // All children are added in one transaction that is committed once after the loop.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ArrayList<Call> calls = getCalls();
        for (int i = 0; i < calls.size(); i++) {
            createFragment(fragmentClass, args, false, ft, calls, i);
        }
        ft.commit();
    }

    /**
     * The base class creates no children, so a subclass that does not override this shows nothing.
     */
    protected void createFragments() {
        //implement in subclasses..
    }

    protected CallActivity getCallActivity() {
        try {
            // A host that is not a CallActivity throws ClassCastException here, which is turned
            // into null; getCalls then yields an empty list.
            return (CallActivity) getActivity();
        } catch (Exception e) {
            return null;
        }
    }

    protected ArrayList<Call> getCalls() {
        CallActivity ca = getCallActivity();
        if (ca == null)
            return new ArrayList<>();
        // The activity's own list is returned directly, so changes to it are shared with the
        // activity.
        return ca.calls;
    }

    protected Call getCurrentCall() {
        CallActivity ca = getCallActivity();
        if (ca == null)
            return null;
        return ca.getCurrentCall();
    }

    private String getFragmentNameFormat() {
        // The quoted braces become literal, e.g. class a.B gives "a.B.{0}", and formatting that
        // with index 2 later gives the tag "a.B.2".
        return MessageFormat.format("{0}.'{'0'}'", getClass().getName());
    }

    private int getSingleFragmentContainer() {
        // Assumes the root of single_fragment_container is a ViewGroup whose first child has an
        // id.
        return getView() != null ? ((ViewGroup) getView()).getChildAt(0).getId() : 0;
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> ArrayList<T> getSingleFragments() {
        // Unchecked: the caller picks T, and a wrong T only fails when an element is used as T.
        return (ArrayList<T>) singleFragments;
    }

    protected void hideFragment() {
        FragmentManager fm = stubbornGetFragmentManager();
        if (fm != null)
            fm.beginTransaction().hide(this).commit();
    }

    //region generic methods
    <T extends Fragment> T newInstance(Call arg, Class<?> fragmentClass) {
        Fragment f = null;
        try {
            // Needs a public no-argument constructor; any failure yields null.
            f = (Fragment) fragmentClass.newInstance();
        } catch (Exception e) {
            return null;
        }
        Bundle args = new Bundle();
        // Every child finds its own Call under "Call", the key the child fragments read back in
        // onActivityCreated.
        args.putSerializable("Call", arg);
        f.setArguments(args);
        return (T) f;
    }

    //endregion

    //region Interfaces
    public void notifyDoctorChanged(int currentPosition) {
        try {
            FragmentManager fm = stubbornGetFragmentManager();

            if (fm != null) {
                FragmentTransaction ft = fm.beginTransaction();
                // this.currentPosition still holds the old index; switching from 0 to 2 hides tag
                // ".0" and shows tag ".2".
                Fragment oldFragment = fm.findFragmentByTag(MessageFormat.format(getFragmentNameFormat(), this.currentPosition));
                ft.hide(oldFragment);
                Fragment currentFragment = fm.findFragmentByTag(MessageFormat.format(getFragmentNameFormat(), currentPosition));
                ft.show(currentFragment);
                ft.commit();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        this.currentPosition = currentPosition;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // On restore the fragment manager has already re-added the children, so they are found
            // by tag rather than created again.
            currentPosition = savedInstanceState.getInt("currentPosition");
            singleFragments = new ArrayList();
            FragmentManager fm = stubbornGetFragmentManager();
            if (fm != null)
                for (int i = 0; i < getCalls().size(); i++) {
                    Fragment singleFragment = fm.findFragmentByTag(MessageFormat.format(getFragmentNameFormat(), i));
                    singleFragments.add(singleFragment);
                }
            hideFragment();
        } else {
            createFragments();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.single_fragment_container, container, false);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // With several calls and a non-draft first call, the menu is left as the activity set it.
        if (getCalls().size() > 1 && !getCalls().get(0).IsDraft())
            return;

        if (menu.findItem(R.id.itemNext) == null) {
            return;
        }

        // Next is hidden when this section is the last one, for example the Events section when
        // the activity's lastFragmentOperation is the Events code.
        menu.findItem(R.id.itemNext).setVisible(!isLastFragment());

        menu.findItem(R.id.itemBack).setVisible(true);
        menu.findItem(R.id.itemDone).setVisible(true);
        menu.findItem(R.id.itemVisitDetails).setVisible(false);

        // The extra is read as a String, and the value "1", in any letter case, hides organization
        // details.
        String fromOrganization = (String) getActivity().getIntent().getSerializableExtra("isOrganization");
        if (fromOrganization != null && fromOrganization.equalsIgnoreCase("1")) {
            menu.findItem(R.id.itemOrganizationDetails).setVisible(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt("currentPosition", currentPosition);
    }

    protected void showCurrentFragment() {
        FragmentManager fm = this.getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        Fragment f = fm.findFragmentByTag(MessageFormat.format(getFragmentNameFormat(), currentPosition));

        // The transaction is committed only when the child exists and is hidden; otherwise it is
        // dropped.
        if (f != null && !f.isVisible()) {
            ft.show(f);
            ft.commit();
        }
    }

    private FragmentManager stubbornGetFragmentManager() {
        FragmentManager fm = getChildFragmentManager();

        // Asks up to 10 times in total and sleeps 100 ms between attempts, at most 9 sleeps of
        // about 900 ms in all, on the calling thread; an interrupt stops early and may return
        // null.
        int tries = 0;
        while (fm == null) {
            fm = null;
            tries++;
            if (tries >= 10)
                break;

            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                break;
            }
            fm = getChildFragmentManager();
        }
        return fm;
    }

    protected boolean isLastFragment() {
        // True when the activity's lastFragmentOperation equals this section's code from
        // getOrgOperation.
        return getCallActivity().lastFragmentOperation == getOrgOperation();
    }

    protected Integer getOrgOperation(){
        // Default section code; subclasses such as the events section return their own code.
        return CallLeftMenuEnum.VisitDetails.code;
    }
    //endregion
}
