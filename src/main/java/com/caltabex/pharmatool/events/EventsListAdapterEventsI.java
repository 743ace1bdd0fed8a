/*
 * Callback that reports a clicked list row by its position.
 */
package com.caltabex.pharmatool.events;

public interface EventsListAdapterEventsI
{
    void onItemClick(int position);
}
