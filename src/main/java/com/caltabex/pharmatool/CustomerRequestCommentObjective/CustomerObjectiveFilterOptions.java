/*
 * Holds the filter criteria for the customer objective list as public fields: two from-to date
 * ranges, a description, a type and an approval status, each starting null or 0. The lookup and
 * the status are each kept next to an int position.
 */
package com.caltabex.pharmatool.CustomerRequestCommentObjective;

import com.caltabex.pharmatool.DAL.Objects.TypeLookup;

import java.util.Date;

public class CustomerObjectiveFilterOptions {

   public Date reqDateFrom = null;
   public Date reqDateTo = null;
   public Date targetDelviryDateFrom = null;
   public Date targetDelviryDateTo= null;
   public String description = null;
   public TypeLookup typeLookup = null;
   public int typeLookupPos = 0;
   public Integer approvalStatus = null;
   public int approvalStatusPos = 0;

   public CustomerObjectiveFilterOptions(){

   }

}
