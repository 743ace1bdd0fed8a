/*
 * Holds a customer comment filter's criteria: a request date range, comment text, a type lookup
 * and its list position.
 */
package com.caltabex.pharmatool.CustomerRequestCommentObjective;

import com.caltabex.pharmatool.DAL.Objects.TypeLookup;

import java.util.Date;

/**
 * Filter options for customer comments
 */
public class CustomerCommentFilterOptions {
    public  Date reqDateFrom = null;
    public  Date reqDateTo = null;
    public  String CommentText = null;
    public  TypeLookup typeLookup = null;
    public  int typeLookupPos = 0;
}
