/*
 * Adds nothing beyond its own serialVersionUID, so it maps rows exactly as VW_Coverage does, under
 * a separate type.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

public class VW_CallPlanCoverage extends VW_Coverage {

	private static final long serialVersionUID = 8286862437996010135L;

}
