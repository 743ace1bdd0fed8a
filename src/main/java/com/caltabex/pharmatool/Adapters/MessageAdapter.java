/*
 * Binds message rows in a list. The inherited getViewCustomForMessage builds each row. This class
 * then forwards row clicks to the AdapterEventsI host, renders the body as HTML, sets every text
 * view bold or normal by unread state, and picks and shows a priority icon. Items are read through
 * the inherited getItem.
 */
package com.caltabex.pharmatool.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caltabex.pharmatool.DAL.MessageDAL;
import com.caltabex.pharmatool.DAL.Objects.Message;
import com.caltabex.pharmatool.MessagesModule.MessaeInterfaces.AdapterEventsI;
import com.caltabex.pharmatool.R;

import java.util.List;

public class MessageAdapter extends DynamicEntAdapter<Message> {

    /**
     * Holds the list given to the constructor; setList replaces only this reference, while getView
     * reads items through the inherited getItem.
     */
    List<Message> list;
    AdapterEventsI hoster;

    public MessageAdapter(AdapterEventsI hoster, List<Message> data, int portraitResourceLayout, String[] columns, Context context) {
        super(data, portraitResourceLayout, columns, context);
        this.list = data;
        this.hoster = hoster;
    }

    /**
     * Nothing extra is added to the row here; all row content is bound in getView.
     */
    @Override
    protected void addViews(LayoutInflater inflater, ViewGroup row) {

    }

    public void setList(List<Message> list) {
        this.list = list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Message item = (Message) getItem(position);
        // Unread state is read once so that every text view in the row gets the same typeface.
        final boolean isUnread = MessageDAL.isUnread(item);
        final View rowView = (View) super.getViewCustomForMessage(position, convertView, parent);
        // The listener is set on each bind because a recycled row may still carry the listener for
        // an earlier position; it hands the position to the host.
        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hoster.onItemClick(position);
            }
        });
        TextView body = (TextView) rowView.findViewById(R.id.body);
        if (body != null) {
            try {
                body.setText(Html.fromHtml(item.Body));
            } catch (Exception ex) {

            }
        }

        // Setting NORMAL as well as BOLD matters: a recycled row may still be bold from an unread
        // message shown there before.
        List<View> allViews = getViewsInRow((ViewGroup) rowView);

        for (View v : allViews) {
            if (v instanceof TextView) {
                ((TextView) v).setTypeface(null, isUnread ? Typeface.BOLD : Typeface.NORMAL);
            }
        }

        ImageView imageView = (ImageView) rowView.findViewById(R.id.priority_message);

        // Priority 2 gives the high icon; 0, 1, any other value and null all give the low icon.
        if (null != item.Priority) {

            switch (item.Priority) {
                case 0:
                    imageView.setImageResource(R.drawable.low_priority_updated);
                    break;
                case 1:
                    imageView.setImageResource(R.drawable.low_priority_updated);
                    break;
                case 2:
                    imageView.setImageResource(R.drawable.high_priority_updated);
                    break;
                default:
                    imageView.setImageResource(R.drawable.low_priority_updated);
                    break;
            }

        } else {
            imageView.setImageResource(R.drawable.low_priority_updated);
        }

        // For example, priority 0 shows the low icon, priority 2 shows the high icon, and priority
        // 1 or null hides the icon.
        imageView.setVisibility((item.Priority != null && item.Priority != 1) ? View.VISIBLE : View.GONE);

        return rowView;
    }


}
