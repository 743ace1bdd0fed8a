/*
 * Shows one event's details in a dialog by placing an OutsideEventsFragment, built from the event
 * and call, as a child fragment. The dialog is titled with the event name and has a close button
 * that dismisses it. Its window is sized to 80% of the display width and 90% of its height, once
 * while the view is created and again on each resume.
 */
package com.caltabex.pharmatool.events;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Event;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.events.fragments.OutsideEventsFragment;

public class EventDetailsDialogFragment extends DialogFragment {

    Event event;

    Call currentCall;

    public EventDetailsDialogFragment() {
    }

    /**
     * The call and event live only in fields, not in the arguments bundle, so only this
     * constructor gives the dialog something to show.
     */
    public EventDetailsDialogFragment(Call call, Event event) {
        currentCall = call;
        this.event = event;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater,container,savedInstanceState);
        // The call and event are not kept across recreation, so the dialog closes instead.
        if (event == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_fragment, container,false);
        getChildFragmentManager().beginTransaction();

        OutsideEventsFragment outsideEventsFragment = OutsideEventsFragment.newInstance(event, currentCall);
        // A replace, not an add, keeps a single child in the container if the view is built again.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, outsideEventsFragment,
                        OutsideEventsFragment.class.getName()).commit();

        view.findViewById(R.id.closeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventDetailsDialogFragment.this.dismiss();

            }
        });

        getDialog().setTitle(event.EventName);

        // Sizing here applies the layout while the dialog is first being set up.
        initDisplay(getActivity(),getDialog());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sizing is repeated on every resume, so the window gets the 80% by 90% layout again
        // once it is showing.
        initDisplay(getActivity(),getDialog());
    }

    /**
     * The context must be an Activity, because the display is reached through its window manager.
     * The sizes are truncated to ints: a 1000 by 1333 display gives 800 by 1199, since 1199.7 is
     * truncated.
     */
    public void initDisplay(Context context, Dialog dialog)
    {
        Display display  = ((Activity)context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        int width = size.x;
        int height = size.y;

        // A dialog with no window keeps its default size.
        if (dialog.getWindow() == null)
            return;

        Window window = dialog.getWindow();
        window.setLayout((int)(width*0.8), (int)(height*0.9));
    }



}
