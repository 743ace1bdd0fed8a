/*
 * Reuses every field and method of VW_CustomerList under a separate type name.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

public class VW_PlanNotCovered extends VW_CustomerList {
}
