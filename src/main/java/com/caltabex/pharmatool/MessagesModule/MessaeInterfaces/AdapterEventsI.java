package com.caltabex.pharmatool.MessagesModule.MessaeInterfaces;

/**
 * Host of the message list, told which row was clicked.
 */
public interface AdapterEventsI {
    void onItemClick(int position);
}
