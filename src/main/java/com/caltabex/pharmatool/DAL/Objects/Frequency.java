package com.caltabex.pharmatool.DAL.Objects;

/**
 * A visit frequency choice for the customer filters: the value, or -1 for all, and the label a
 * spinner shows.
 */
public class Frequency {

    public int value;
    public String label;

    public Frequency(int value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
