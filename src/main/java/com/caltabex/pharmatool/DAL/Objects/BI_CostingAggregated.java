/*
 * Serializable row of aggregated cost for a period, customer, employee, team and product, mapped
 * column by column through DBName with its ID as key. It also defines the labels used for kinds of
 * cost items.
 */
package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;
import java.util.Date;

public class BI_CostingAggregated extends EntObject implements Serializable {

    private static final long serialVersionUID = 7328181568757269573L;


    /**
     * Names the kinds of cost item. Each constant prints as its stored string rather than relying
     * on the default enum name.
     */
    public enum CostItemEnum{
        CustomerRequest("CustomerRequest",1),Event("Event",2),Sample("Sample",3),MarketingMaterial("MarketingMaterial",4);
        String stringValue;
        /**
         * Only the string argument is kept on the constant.
         */
        CostItemEnum(String string,int value){
            this.stringValue = string;
        }
        /**
         * Returns the stored label, so Event prints "Event".
         */
        @Override
        public String toString() {
            return stringValue;
        }
    }

    /**
     * Primary key of the aggregate row.
     */
    @PK
    @DBName(dbname = "BI_CostingAggregatedID")
    public Integer BI_CostingAggregatedID;
    @DBName(dbname = "FK_PeriodID")
    public Integer FK_PeriodID;
    @DBName(dbname = "FK_DoctorID")
    public Integer FK_DoctorID;
    /**
     * An integer code, while CostItem just below holds text.
     */
    @DBName(dbname = "CostItemType")
    public Integer CostItemType;
    @DBName(dbname = "CostItem")
    public String CostItem;
    @DBName(dbname = "FK_DoctorClinicID")
    public Integer FK_DoctorClinicID;
    @DBName(dbname = "FK_OrganizationID")
    public Integer FK_OrganizationID;
    @DBName(dbname = "CustomerID")
    public String CustomerID;
    @DBName(dbname = "FK_GeographicalAreaID")
    public Integer FK_GeographicalAreaID;
    @DBName(dbname = "FK_EmployeeID")
    public Integer FK_EmployeeID;
    @DBName(dbname = "FK_ProfileId")
    public Integer FK_ProfileId;
    @DBName(dbname = "FK_RepTeamId")
    public Integer FK_RepTeamId;
    @DBName(dbname = "FK_ProductId")
    public Integer FK_ProductId;
    /**
     * CostPerProduct and TotalCost are Doubles and can be null when the column has no value.
     */
    @DBName(dbname = "CostPerProduct")
    public Double CostPerProduct;
    @DBName(dbname = "DateOfCost")
    public Date DateOfCost;
    @DBName(dbname = "CostItemName")
    public String CostItemName;
    @DBName(dbname = "TotalCost")
    public Double TotalCost;
    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;

    /**
     * Prints every mapped field in declaration order. Null fields appear as "null" and strings are
     * wrapped in single quotes, which helps when logging a row during sync or debugging.
     */
    @Override
    public String toString() {
        return "BI_CostingAggregated{" +
                "BI_CostingAggregatedID=" + BI_CostingAggregatedID +
                ", FK_PeriodID=" + FK_PeriodID +
                ", FK_DoctorID=" + FK_DoctorID +
                ", CostItemType='" + CostItemType + '\'' +
                ", CostItem='" + CostItem + '\'' +
                ", FK_DoctorClinicID=" + FK_DoctorClinicID +
                ", FK_OrganizationID=" + FK_OrganizationID +
                ", CustomerID='" + CustomerID + '\'' +
                ", FK_GeographicalAreaID=" + FK_GeographicalAreaID +
                ", FK_EmployeeID=" + FK_EmployeeID +
                ", FK_ProfileId=" + FK_ProfileId +
                ", FK_RepTeamId=" + FK_RepTeamId +
                ", FK_ProductId=" + FK_ProductId +
                ", CostPerProduct=" + CostPerProduct +
                ", DateOfCost=" + DateOfCost +
                ", CostItemName='" + CostItemName + '\'' +
                ", TotalCost=" + TotalCost +
                ", ROW_STATE=" + ROW_STATE +
                '}';
    }
}
