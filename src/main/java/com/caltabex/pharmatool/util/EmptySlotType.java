/*
 * Kinds of empty calendar slot, each with a bracketed label.
 */
package com.caltabex.pharmatool.util;

public enum EmptySlotType {
    Event,
    Holiday,
    WeekEnd;

    /**
     * The label comes from the argument, not from the constant it is called on.
     */
    public String toString(EmptySlotType type) {
        String text = "";
        switch (type) {
            case Event:
                text = "[ Event ]";
                break;
            case Holiday:
                text = "[ Holiday ]";
                break;
            case WeekEnd:
                text = "[ WeekEnd ]";
                break;
        }
        return text;
    }
}
