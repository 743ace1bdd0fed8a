package com.caltabex.pharmatool.MultiTenant;

/**
 * Reply of the identity server (read with Gson). Account/Authenticate also names the tenant's
 * sync server, which the login stores as the "URL" preference.
 */
public class IdentitiyServerNwResponse {
    public boolean success;
    public String syncUrl;
}
