package com.caltabex.pharmatool.DAL.Objects;

/**
 * The signed-in user's session state, kept as JSON in the "UserSession" preference.
 */
public class UserSession {

    private boolean loggedIn;
    private boolean syncedSuccessful;

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void setSyncedSuccessful(boolean syncedSuccessful) {
        this.syncedSuccessful = syncedSuccessful;
    }
}
