package com.caltabex.pharmatool.util;

/**
 * Told by CheatingTimeUtil whether the device clock was found to be wrong.
 */
public interface cheatingTimeInterface {
    void checkDone(Boolean isThereTimeCheating);
}
