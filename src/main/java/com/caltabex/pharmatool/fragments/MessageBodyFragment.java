/*
 * Shows the body of one message in a scrollable text view. The message is given through the
 * constructor, and the no-argument constructor leaves it null so the body is not filled.
 */
package com.caltabex.pharmatool.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.Objects.Message;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.util.ControlUtil;

public class MessageBodyFragment extends Fragment {

    private final Message message;

    public MessageBodyFragment() {
        this.message = null;
    }

    public MessageBodyFragment(Message message) {
        this.message = message;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no message, the layout's own text in tvBody is left as it is.
        if (message != null) {
            ControlUtil.setControlValue(this, R.id.tvBody, message.Body);
        }
        // Scrolling is enabled whether or not a message is present. Long bodies scroll inside the
        // text view.
        if (getView() != null) {
            TextView tvBody = getView().findViewById(R.id.tvBody);
            tvBody.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.message_body, container, false);
    }
}
