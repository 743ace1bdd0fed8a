package com.caltabex.pharmatool.DAL.Objects;

import java.util.HashMap;

/**
 * An entity whose display names depend on the app's language: column name to the name to show.
 */
public interface ITranslatable {

    HashMap<String, String> getCorrectNames();
}
