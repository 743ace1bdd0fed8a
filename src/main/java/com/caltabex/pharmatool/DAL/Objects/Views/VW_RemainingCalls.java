/*
 * Reuses CallPlan's fields and behaviour unchanged under its own type name.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.CallPlan;

public class VW_RemainingCalls extends CallPlan {
}
