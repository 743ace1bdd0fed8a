/*
 * Lets an event tab report its selected event to the host.
 */
package com.caltabex.pharmatool.events;

import com.caltabex.pharmatool.DAL.Objects.Event;

public interface EventsTabsI
{
    void onEventSelected(Event event);

    Integer getSelectedTabPos();
}
