package com.caltabex.pharmatool.interfaces;

/**
 * A page told that its host selected it.
 */
public interface ChildSelectionHandler {
    void handleChildSelection(int position);
}
