/*
 * Lists, for each entity type, the field names that can be sorted on: requests and objectives have
 * four and comments have three. It also holds the current choice, where sortBy starts at 0 and
 * sortDirection at 1.
 */
package com.caltabex.pharmatool.CustomerRequestCommentObjective;

public class CustomerSortOptions {

    public static final String[] fieldsCustomerReq = {"DateAdded", "TargetDate", "TypeName",
            "RequestDescription"};

    public static final String[] fieldsCustomerComment = {"DateAdded", "TypeName",
            "CommentText"};

    public static final String[] fieldsCustomerObjective = {"DateAdded", "TargetDate",
            "TypeName", "ObjectiveText"};

    public int sortBy = 0;
    public int sortDirection = 1;

}
