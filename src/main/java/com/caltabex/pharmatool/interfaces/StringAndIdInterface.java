package com.caltabex.pharmatool.interfaces;

/**
 * An item shown by its name and told apart by its id.
 */
public interface StringAndIdInterface {
    String getName();

    String getID();

    boolean isEqual(StringAndIdInterface other);
}
