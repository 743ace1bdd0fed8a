/*
 * Holds one organization record as public fields, each tagged with @DBName giving its stored
 * column name, with OrganizationID as the @PK key. It serves as a LocationObject by returning its
 * own Latitude and Longitude and by using DefaultGeoFenceRadius as its physical size value.
 * toString writes out every tagged field in one string, and getTableName reports "Organization".
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.business.LocationObject;

import java.io.Serializable;
import java.util.Date;

public class Organization extends EntObject implements Serializable, LocationObject {

	/**
	 * Fixed stream version for Java serialization; changing it makes previously serialized
	 * instances unreadable.
	 */
	private static final long serialVersionUID = 899130185018481851L;

	@DBName(dbname = "Accreditation")
	public String             Accreditation;

	@DBName(dbname = "AccreditationAgency")
	public String             AccreditationAgency;

	@DBName(dbname = "AccreditationExpiryDate")
	public Date               AccreditationExpiryDate;

	@DBName(dbname = "AccreditationIssueDate")
	public Date               AccreditationIssueDate;

	@DBName(dbname = "Address")
	public String             Address;

	@DBName(dbname = "City")
	public String             City;

	@DBName(dbname = "DateAdded")
	public Date               DateAdded;

	@DBName(dbname = "DateModified")
	public Date               DateModified;

	@DBName(dbname = "Email")
	public String             Email;

	@DBName(dbname = "EstablishmentDate")
	public Date               EstablishmentDate;

	@DBName(dbname = "Fax")
	public String             Fax;

	/**
	 * The Java names of these fields drop the underscore of the stored names (FK_AddedByID becomes
	 * FKAddedByID), so a lookup by field name and one by column name use different strings.
	 */
	@DBName(dbname = "FK_AddedByID")
	public Integer            FKAddedByID;

	@DBName(dbname = "FK_GeographicalAreaID")
	public Integer            FKGeographicalAreaID;

	@DBName(dbname = "FK_HospitalFundingTypeId")
	public Integer            FKHospitalFundingTypeId;

	@DBName(dbname = "FK_ModifiedByID")
	public Integer            FKModifiedByID;

	@DBName(dbname = "FK_OrganizationTypeID")
	public Integer            FKOrganizationTypeID;

	/**
	 * Read by both getPhysicalSizeCategoryValue and getPhysicalSizeCategory, so it doubles as the
	 * size value this object reports.
	 */
	@DBName(dbname = "DefaultGeoFenceRadius")
	public Double             DefaultGeoFenceRadius;

    @DBName(dbname = "FK_CustomerID")
    public Integer            FK_CustomerID;

	/**
	 * Boxed Doubles, so an organization with no coordinates holds null here rather than 0.
	 */
	@DBName(dbname = "Latitude")
	public Double             Latitude;

	@DBName(dbname = "Longitude")
	public Double             Longitude;

	@DBName(dbname = "Notes")
	public String             Notes;

	@DBName(dbname = "OrganizationCode")
	public String             OrganizationCode;

	@PK
	@DBName(dbname = "OrganizationID")
	public Integer            OrganizationID;

	@DBName(dbname = "OrganizationName")
	public String             OrganizationName;

	@DBName(dbname = "PostalCode")
	public String             PostalCode;

	@DBName(dbname = "PracticeLicenseExpiryDate")
	public Date               PracticeLicenseExpiryDate;

	@DBName(dbname = "PracticeLicenseIssueDate")
	public Date               PracticeLicenseIssueDate;

	@DBName(dbname = "PracticeLicenseNumber")
	public String             PracticeLicenseNumber;

	/**
	 * Stored as ROW_STATE but named ROWSTATE in Java, unlike the ROW_STATE fields of the other
	 * entity classes.
	 */
	@DBName(dbname = "ROW_STATE")
	public Integer            ROWSTATE;

	/**
	 * A Boolean wrapper, so null, true and false are three distinct states.
	 */
	@DBName(dbname = "Status")
	public Boolean            Status;

	@DBName(dbname = "Telephone1")
	public String             Telephone1;

	@DBName(dbname = "Telephone2")
	public String             Telephone2;

	@DBName(dbname = "WebAddress")
	public String             WebAddress;

	@DBName(dbname = "FK_ClassificationId")
	public Integer            FK_ClassificationID;

	/**
	 * Returns the boxed field as it is, so a caller that unboxes it gets a NullPointerException
	 * when Latitude is null.
	 */
	@Override
	public Double getLatitude() {
		return this.Latitude;
	}

	/**
	 * Same as getLatitude: the boxed field is returned unchanged and may be null.
	 */
	@Override
	public Double getLongitude() {
		return this.Longitude;
	}

	/**
	 * Two sets of contact details; the field order here does not follow person number, so the
	 * numbers in the names tell them apart.
	 */
	@DBName(dbname = "ContactPerson2Name")
	public String             ContactPerson2Name;

	@DBName(dbname = "ContactPerson2Title")
	public String             ContactPerson2Title;

	@DBName(dbname = "ContactPerson2Mobile")
	public String             ContactPerson2Mobile;

	@DBName(dbname = "ContactPerson2Email")
	public String             ContactPerson2Email;

	@DBName(dbname = "ContactPerson1Email")
	public String             ContactPerson1Email;

	@DBName(dbname = "ContactPerson1Mobile")
	public String             ContactPerson1Mobile;

	@DBName(dbname = "ContactPerson1Name")
	public String             ContactPerson1Name;

	@DBName(dbname = "ContactPerson1Title")
	public String             ContactPerson1Title;

	@DBName(dbname = "Facebook")
	public String             Facebook;

	@DBName(dbname = "Twitter")
	public String             Twitter;

	@DBName(dbname = "LinkedIn")
	public String             LinkedIn;

	@DBName(dbname = "TaxCardNumber")
	public String             TaxCardNumber;

	@DBName(dbname = "TaxCardIssueDate")
	public Date               TaxCardIssueDate;

	@DBName(dbname = "TaxCardExpiryDate")
	public Date               TaxCardExpiryDate;

	@DBName(dbname = "FaxAlt")
	public String             FaxAlt;

	@DBName(dbname = "EmailAlt")
	public String             EmailAlt;

	@DBName(dbname = "FK_OrganizationSubTypeID")
	public Integer            FK_OrganizationSubTypeID;

	/**
	 * The Allow flags are Boolean wrappers; a null value is neither true nor false.
	 */
	@DBName(dbname = "AllowInvoices")
	public Boolean AllowInvoices;
    
	@DBName(dbname = "AllowOrders")
	public Boolean AllowOrders;
    
	/**
	 * Id of the price list for sales; FK_ReturnPriceListID below holds the one for returns.
	 */
	@DBName(dbname = "FK_SalesPriceListID")
	public Integer FK_SalesPriceListID;

    @DBName(dbname = "AllowReturns")
	public Boolean AllowReturns;
    
	@DBName(dbname = "FK_ReturnPriceListID")
	public Integer FK_ReturnPriceListID;

    @DBName(dbname = "AllowStockRecording")
	public Boolean AllowStockRecording;
    
    /**
     * IsBadCredit and IsCredit are separate flags; nothing here keeps them consistent with each
     * other.
     */
    @DBName(dbname = "IsBadCredit")
	public Boolean IsBadCredit;
    
    @DBName(dbname = "IsCredit")
	public Boolean IsCredit;

	/**
	 * The credit block below is repeated by name in OrganizationTeam, which holds its own values
	 * for each team row.
	 */
	@DBName(dbname = "CreditLimit")
    public Double CreditLimit;

	@DBName(dbname = "PaymentDueDays")
	public Integer PaymentDueDays;

	/**
	 * Paired with PaymentDueDays; both are stored as separate columns.
	 */
	@DBName(dbname = "IsPaymentDueDaysAfterEndOfMonth")
	public Boolean IsPaymentDueDaysAfterEndOfMonth;
    
	@DBName(dbname = "MaxOpenInvoices")
	public Integer MaxOpenInvoices;

    /**
     * The Ignore flags sit beside CreditLimit and PaymentDueDays as separate columns; this class
     * applies no rule between them.
     */
    @DBName(dbname = "IgnoreCreditLimit")
	public Boolean IgnoreCreditLimit;

    @DBName(dbname = "IgnorePaymentDueDays")
	public Boolean IgnorePaymentDueDays;
	
	/**
	 * Returns the radius itself, so the size value is null when DefaultGeoFenceRadius is null.
	 */
	@Override
	public Double getPhysicalSizeCategoryValue() {
		return this.DefaultGeoFenceRadius;
	}

	/**
	 * String concatenation of the boxed radius: 150.0 gives "150.0", and null gives the text
	 * "null" rather than a null reference.
	 */
	public String getPhysicalSizeCategory() {
		return this.DefaultGeoFenceRadius + "";
	}
	
	/**
	 * String fields are wrapped in single quotes and other types are printed bare; null values
	 * print as null. A new field shows up here only if it is added to this list by hand.
	 */
	@Override
	public String toString() {
		return "Organization{" +
				"Accreditation='" + Accreditation + '\'' +
				", AccreditationAgency='" + AccreditationAgency + '\'' +
				", AccreditationExpiryDate=" + AccreditationExpiryDate +
				", AccreditationIssueDate=" + AccreditationIssueDate +
				", Address='" + Address + '\'' +
				", City='" + City + '\'' +
				", DateAdded=" + DateAdded +
				", DateModified=" + DateModified +
				", Email='" + Email + '\'' +
				", EstablishmentDate=" + EstablishmentDate +
				", Fax='" + Fax + '\'' +
				", FKAddedByID=" + FKAddedByID +
				", FKGeographicalAreaID=" + FKGeographicalAreaID +
				", FKHospitalFundingTypeId=" + FKHospitalFundingTypeId +
				", FKModifiedByID=" + FKModifiedByID +
				", FKOrganizationTypeID=" + FKOrganizationTypeID +
				", DefaultGeoFenceRadius=" + DefaultGeoFenceRadius +
				", FK_CustomerID=" + FK_CustomerID +
				", Latitude=" + Latitude +
				", Longitude=" + Longitude +
				", Notes='" + Notes + '\'' +
				", OrganizationCode='" + OrganizationCode + '\'' +
				", OrganizationID=" + OrganizationID +
				", OrganizationName='" + OrganizationName + '\'' +
				", PostalCode='" + PostalCode + '\'' +
				", PracticeLicenseExpiryDate=" + PracticeLicenseExpiryDate +
				", PracticeLicenseIssueDate=" + PracticeLicenseIssueDate +
				", PracticeLicenseNumber='" + PracticeLicenseNumber + '\'' +
				", ROWSTATE=" + ROWSTATE +
				", Status=" + Status +
				", Telephone1='" + Telephone1 + '\'' +
				", Telephone2='" + Telephone2 + '\'' +
				", WebAddress='" + WebAddress + '\'' +
				", FK_ClassificationID=" + FK_ClassificationID +
				", ContactPerson2Name='" + ContactPerson2Name + '\'' +
				", ContactPerson2Title='" + ContactPerson2Title + '\'' +
				", ContactPerson2Mobile='" + ContactPerson2Mobile + '\'' +
				", ContactPerson2Email='" + ContactPerson2Email + '\'' +
				", ContactPerson1Email='" + ContactPerson1Email + '\'' +
				", ContactPerson1Mobile='" + ContactPerson1Mobile + '\'' +
				", ContactPerson1Name='" + ContactPerson1Name + '\'' +
				", ContactPerson1Title='" + ContactPerson1Title + '\'' +
				", Facebook='" + Facebook + '\'' +
				", Twitter='" + Twitter + '\'' +
				", LinkedIn='" + LinkedIn + '\'' +
				", TaxCardNumber='" + TaxCardNumber + '\'' +
				", TaxCardIssueDate=" + TaxCardIssueDate +
				", TaxCardExpiryDate=" + TaxCardExpiryDate +
				", FaxAlt='" + FaxAlt + '\'' +
				", EmailAlt='" + EmailAlt + '\'' +
				", FK_OrganizationSubTypeID=" + FK_OrganizationSubTypeID +
				", AllowInvoices=" + AllowInvoices +
				", AllowOrders=" + AllowOrders +
				", FK_SalesPriceListID=" + FK_SalesPriceListID +
				", AllowReturns=" + AllowReturns +
				", FK_ReturnPriceListID=" + FK_ReturnPriceListID +
				", AllowStockRecording=" + AllowStockRecording +
				", IsBadCredit=" + IsBadCredit +
				", IsCredit=" + IsCredit +
				", CreditLimit=" + CreditLimit +
				", PaymentDueDays=" + PaymentDueDays +
				", IsPaymentDueDaysAfterEndOfMonth=" + IsPaymentDueDaysAfterEndOfMonth +
				", MaxOpenInvoices=" + MaxOpenInvoices +
				", IgnoreCreditLimit=" + IgnoreCreditLimit +
				", IgnorePaymentDueDays=" + IgnorePaymentDueDays +
				'}';
	}

	/**
	 * Table name returned for this entity.
	 */
	@Override
	public String getTableName() {
		return "Organization";
	}
}
