/*
 * Holds the filter criteria for customer requests: the same fields as the objective filter, plus
 * budgetary cost and a requested-by-customer flag. Both extra fields start null, like the dates
 * and the description, and the two position fields start at 0.
 */
package com.caltabex.pharmatool.CustomerRequestCommentObjective;

import com.caltabex.pharmatool.DAL.Objects.TypeLookup;

import java.util.Date;

public class CustomerReqFilterOptions {

   public Date reqDateFrom = null;
   public Date reqDateTo = null;
   public Date targetDelviryDateFrom = null;
   public Date targetDelviryDateTo= null;
   public String description = null;
   public TypeLookup typeLookup = null;
   public int typeLookupPos = 0;
   public Integer approvalStatus = null;
   public int approvalStatusPos = 0;
   public Double budgetryCost;
   public Boolean isRequestedByCustomer;

   public CustomerReqFilterOptions(){

   }

}
