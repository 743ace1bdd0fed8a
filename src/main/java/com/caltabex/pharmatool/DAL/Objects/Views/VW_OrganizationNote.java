/*
 * Extends OrganizationNote with the employee-name and organization-name columns read alongside
 * each note.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import com.caltabex.pharmatool.DAL.Objects.DBName;
import com.caltabex.pharmatool.DAL.Objects.OrganizationNote;

public class VW_OrganizationNote  extends OrganizationNote  {


    @DBName(dbname = "EmployeeName")
    public String EmployeeName;
    @DBName(dbname = "OrganizationName")
    public String OrganizationName;

}
