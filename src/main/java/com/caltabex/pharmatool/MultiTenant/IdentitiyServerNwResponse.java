package com.caltabex.pharmatool.MultiTenant;

/**
 * Reply of the identity server (read with Gson).
 */
public class IdentitiyServerNwResponse {
    public boolean success;
}
