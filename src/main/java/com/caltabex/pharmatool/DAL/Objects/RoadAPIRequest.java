/*
 * Holds one stored API request as @DBName-tagged public fields, keyed by a String @PK, with the
 * employee, the request date, the response text and the date added.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class RoadAPIRequest extends EntObject implements Serializable {

    private static final long serialVersionUID = -211764570575085769L;


    @PK
    @DBName(dbname = "APIRequestID")
    public String APIRequestID;

    @DBName(dbname = "FK_EmployeeID")
    public Integer FKEmployeeID;

    @DBName(dbname = "APIRequestDate")
    public Date APIRequestDate;

    @DBName(dbname = "APIRequestResponse")
    public String APIRequestResponse;

    @DBName(dbname = "DateAdded")
    public Date DateAdded;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
}
