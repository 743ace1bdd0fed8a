/*
 * Describes a switchable application feature stored as a database row, with the DBName annotation
 * naming each field's column and PK marking the key. The nested enum lists the known features with
 * display labels, and it can turn a label back into a constant.
 */
package com.caltabex.pharmatool.DAL.Objects;

public class ApplicationFeature extends EntObject {

    @DBName(dbname = "ApplicationFeatureId")
    @PK
    public Integer ApplicationFeatureId;

    @DBName(dbname = "ApplicationFeatureName")
    public String ApplicationFeatureName;

    @DBName(dbname = "ApplicationFeatureDescription")
    public String ApplicationFeatureDescription;

    @DBName(dbname = "EnableSwitchOnOff")
    public Boolean EnableSwitchOnOff;

    @DBName(dbname = "TurnedOn")
    public Boolean TurnedOn;


    /**
     * Each constant carries its display label in str, and fromCode matches against that label
     * rather than the constant name.
     */
    public enum FeatureType {
        CLM("CLM"), CoPromotionalProducts("Co-Promotional Products"),
        LOTNumberActivation("LOT Number Activation"),
        SDM("SDM"), Survey("Surveys"),
        Giveaway("Giveaways"),
        Event("Events"),
        CustomerObjective("Customer Objectives"),
        CustomerRequest("Customer Requests"),
        EmployeeRequest("Employee Requests"),
        BasicSales("Basic Sales"),
        Expense("Expenses"),
        Portlet("Portlet"),
        ProductDetailing("Product Detailing"),
        CustomerComment("Customer Comments"),
        Messages("Messages"),
        GeoFencing("Geo-Fencing"),
        MovementLog("Movement Log"),
        LocateEmployees("Locate Employees"),
        Planning("Planning"),
        Coaching("Coaching"),
        SurveySections("Survey Sections"),
        SurveyTags("Survey Tags"),
        SurveyScoring("Survey Scoring"),
        SurveyQuestionsRouting("Survey Questions Routing"),
        AllowStrictTerritoryManagement("Allow Strict Territory Management"),
        AllowPostCallPlanMonthWindow("Allow Post Call Plan Month Window"),
        AllowSignature("Allow Signature"),
        AllowShowAllMovement("\tAllow Show All Movement"),
        AllowSales("Allow Sales"),
        AllowOrders("Allow Orders"),
        AllowCreditSettingsAtTeamLevel("Allow Credit Settings At Team Level");

        public String str;

        FeatureType(String str) {
            this.str = str;
        }

        /**
         * Compares labels case-insensitively, so "geo-fencing" returns GeoFencing. Input that
         * matches no label returns null. The method is not static, so it has to be called on an
         * existing constant, for example FeatureType.CLM.fromCode(text).
         */
        public FeatureType fromCode(String code) {
            for (FeatureType featureType : FeatureType.values()) {
                if (featureType.str.equalsIgnoreCase(code)) {
                    return featureType;
                }
            }
            return null;
        }
    }
}
