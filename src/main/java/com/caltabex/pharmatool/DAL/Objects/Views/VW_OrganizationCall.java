/*
 * Reuses all of VW_DoctorCall's fields and behaviour under its own type.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

public class VW_OrganizationCall extends VW_DoctorCall {
    private static final long serialVersionUID = 1560776229225362160L;
}
