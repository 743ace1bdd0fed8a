/*
 * Reads products from the local database, both for plain listing and for choosing what to detail
 * during a call or customer visit. The call-based lookups first resolve the current period and the
 * employee, then use that employee's log to find the rep team. They then build a join of Product
 * with ProductDetailingSequence, filtered by doctor speciality, organization type and team. When
 * both an organization and a doctor are known, they try the exact match first and fall back to
 * speciality-only rows. Each raw query is read fully into a list before the shared database
 * adapter is closed.
 */
package com.caltabex.pharmatool.DAL;

import android.util.Log;

import com.caltabex.pharmatool.DAL.Objects.Call;
import com.caltabex.pharmatool.DAL.Objects.Doctor;
import com.caltabex.pharmatool.DAL.Objects.EmployeeLog;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.Period;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.Objects.ProductPresentation;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.SystemUser;
import com.caltabex.pharmatool.db.DBAdapter;
import com.caltabex.pharmatool.util.Globals;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProductDAL {

	/**
	 * Returns only active products, in alphabetical order by ProductName.
	 */
	public static List<Product> getAllProducts()
	{
		return new Product().loadByQuery("IsActive = 1",new Object[]{}," ProductName asc");
	}
	
	/**
	 * Only the product id of the given presentation is used, so the result holds every active
	 * presentation of the same product, including the given one if it is active.
	 */
	public static SmartList<ProductPresentation> getAllValidImages(ProductPresentation currentProductPresentation)
	{
		return new ProductPresentation().loadByQuery("FK_ProductId = ? AND IsActive = 1",new Object[]{currentProductPresentation.FKProductID}, null);
	}

	public static void getProductById(Integer productID) {
		if (productID == null)
			return ;
		new Product().loadByPrimaryKey(productID);
	}

	/**
	 * Expects a matching row: get(0) throws IndexOutOfBoundsException when the query returns
	 * nothing.
	 */
	public static String getProductName(int ProductId) {
		Product product = (Product) new Product().loadByQuery("ProductID = ?",new Object[]{ProductId}).get(0);
		return product.ProductName;
	}

	/**
	 * The employee comes from the call's spot employee when one is set, otherwise from
	 * Globals.currentEmployeeId. The team comes from that employee's log for the current period.
	 * With no current period, the empty list is returned without querying products.
	 */
	public static ArrayList<Product> getProductsForCall(Call call)
	{
		ArrayList<Product> products = new ArrayList<Product>();
		Period currentPeriod = PeriodDAL.getCurrentPeriod();
		if(currentPeriod == null){
			return products;
		}
		// Globals.currentEmployeeId is filled from the logged-in user the first time and then
		// reused by later calls; it stays empty when no user is found.
		if(Globals.currentEmployeeId.equals("")) {
			SystemUser currentUser = EmployeeDAL.getCurrentUserID();
			Globals.currentEmployeeId = currentUser != null ? String.valueOf(currentUser.FKEmployeeID) : "";
		}

		EmployeeLog log = (EmployeeLog) EmployeeLogDAL.getEmployeeLogByEmployeeIDAndPeriod(call.FKSpotEmployeeID != null?call.FKSpotEmployeeID.toString() : Globals.currentEmployeeId, currentPeriod).first();
		// teamId is null when no log is found or the log has no team.
		String teamId = log != null && log.FKRepTeamID != null ? log.FKRepTeamID.toString() : null;
		String where = "";
		if(call.FKOrganizationID != null) // organization call
		{
			Integer organizationTypeID = OrganizationDAL.getOrganizationByOrganizationID(call.FKOrganizationID).FKOrganizationTypeID;
			Log.i("orgType",""+organizationTypeID);
			Integer specID;
			if(call.FKDoctorID != null) //trying to load products based on doctors speciality and then organization
			{
				Doctor doctor = DoctorDAL.getDoctorByID(""+call.FKDoctorID);
				specID = doctor.FKSpecialityID;
				where = " where FK_SpecialityID =" + specID+" and  OrganizationTypeID = "+organizationTypeID+" and FK_RepTeamID = "+teamId+ " and SortOrder != 0 order by SortOrder desc, ProductName";	
				// SortOrder != 0 drops products that have no place in the sequence. Descending
				// order lists a row with SortOrder 5 before one with 2, and rows with equal
				// SortOrder are ordered by ProductName.
				String query = "SELECT Product.* from Product inner join  ProductDetailingSequence on Product.ProductID = ProductDetailingSequence.ProductID " + where;
				SmartList<Product> result = EntObject.cursorToList(DBAdapter.getDatabase().rawQuery(query, null), Product.class);
				// cursorToList has already read the cursor into a list, so closing the adapter
				// keeps the rows; the close must happen here because the method may return on the
				// next line.
				DBAdapter.getInstance().close();
				// Only a non-empty exact match ends the search; otherwise the where clause is
				// rebuilt to accept sequence rows for the same speciality with no organization
				// type.
				if (result.size() != 0) {
					return result;
				}
				where = " where FK_SpecialityID =" + specID+" and  OrganizationTypeID is null  and FK_RepTeamID = "+teamId+ " and SortOrder != 0 order by SortOrder desc, ProductName";
			} else {
				where = " where FK_SpecialityID is null  and  OrganizationTypeID = "+organizationTypeID+" and FK_RepTeamID = "+teamId+ " and SortOrder != 0 order by SortOrder desc , ProductName ";
			}

		}else { // trying to load products based on speciality of a doctor
			// Doctor-only call: matches the doctor's speciality against sequence rows that have no
			// organization type.
			Doctor doctor = DoctorDAL.getDoctorByID(""+call.FKDoctorID);
			Integer specID = doctor.FKSpecialityID;
			where = " where FK_SpecialityID =" + specID+" and  OrganizationTypeID is null   and FK_RepTeamID = "+teamId+ " and SortOrder != 0 order by SortOrder desc , ProductName";

		}


		String query = "SELECT Product.* from Product inner join  ProductDetailingSequence on Product.ProductID = ProductDetailingSequence.ProductID " + where;
		Log.i("detQuery",query);
		SmartList<Product> result = EntObject.cursorToList(DBAdapter.getDatabase().rawQuery(query, null), Product.class);
		DBAdapter.getInstance().close();
		return result;

	}

	/**
	 * Uses the same selection as getProductsForCall, but takes explicit ids instead of a Call. A
	 * null employeeId falls back to the current employee, and a null organizationId means a
	 * doctor-only lookup.
	 */
	public static ArrayList<Product> getProductsForCustomer(Integer employeeId, Integer organizationId, Integer doctorId){
		ArrayList<Product> products = new ArrayList<>();
		Period currentPeriod = PeriodDAL.getCurrentPeriod();
		if(currentPeriod == null) {
			return products;
		}
		if(Globals.currentEmployeeId.equals("")) {
			SystemUser currentUser = EmployeeDAL.getCurrentUserID();
			Globals.currentEmployeeId = currentUser != null ? String.valueOf(currentUser.FKEmployeeID) : "";
		}

		EmployeeLog log = (EmployeeLog) EmployeeLogDAL.getEmployeeLogByEmployeeIDAndPeriod(employeeId != null?employeeId.toString() : Globals.currentEmployeeId, currentPeriod).first();
		String teamId = log != null && log.FKRepTeamID != null ? log.FKRepTeamID.toString() : null;
		String where = "";
		if(organizationId != null) {
			Integer organizationTypeID = OrganizationDAL.getOrganizationByOrganizationID(organizationId).FKOrganizationTypeID;
			Log.i("orgType",""+organizationTypeID);
			Integer specID;
			if(doctorId != null) {
				Doctor doctor = DoctorDAL.getDoctorByID(""+doctorId);
				specID = doctor.FKSpecialityID;
				where = " where FK_SpecialityID =" + specID+" and  OrganizationTypeID = "+organizationTypeID+" and FK_RepTeamID = "+teamId+ " and SortOrder != 0 order by SortOrder desc, ProductName";
				String query = "SELECT Product.* from Product inner join  ProductDetailingSequence on Product.ProductID = ProductDetailingSequence.ProductID " + where;
				SmartList<Product> result = EntObject.cursorToList(DBAdapter.getDatabase().rawQuery(query, null), Product.class);
				DBAdapter.getInstance().close();
				if (result.size() != 0) {
					return result;
				}
				where = " where FK_SpecialityID =" + specID+" and  OrganizationTypeID is null  and FK_RepTeamID = "+teamId+ " and SortOrder != 0 order by SortOrder desc, ProductName";
			} else {
				where = " where FK_SpecialityID is null  and  OrganizationTypeID = "+organizationTypeID+" and FK_RepTeamID = "+teamId+ " and SortOrder != 0 order by SortOrder desc , ProductName ";
			}
		} else {
			Doctor doctor = DoctorDAL.getDoctorByID(""+doctorId);
			Integer specID = doctor.FKSpecialityID;
			where = " where FK_SpecialityID =" + specID + " and  OrganizationTypeID is null   and FK_RepTeamID = " + teamId + " and SortOrder != 0 order by SortOrder desc , ProductName";
		}


		String query = "SELECT Product.* from Product inner join  ProductDetailingSequence on Product.ProductID = ProductDetailingSequence.ProductID " + where;
		Log.i("detQuery",query);
		SmartList<Product> result = EntObject.cursorToList(DBAdapter.getDatabase().rawQuery(query, null), Product.class);
		DBAdapter.getInstance().close();
		return result;

	}

	/**
	 * Selects products linked to the employee's team in TeamProductSpeciality that also have a
	 * ProductSpeciality row, filtered by the doctor's speciality. DISTINCT is needed because the
	 * two joins can yield several rows for the same product.
	 */
	public static ArrayList<Product> getCustomerProductsIntersectedWithTeamProducts(Integer employeeId, Integer organizationId, Integer doctorId){
		ArrayList<Product> products = new ArrayList<>();
		Period currentPeriod = PeriodDAL.getCurrentPeriod();
		if(currentPeriod == null){
			return products;
		}
		if(Globals.currentEmployeeId.equals("")) {
			SystemUser currentUser = EmployeeDAL.getCurrentUserID();
			Globals.currentEmployeeId = currentUser != null ? String.valueOf(currentUser.FKEmployeeID) : "";
		}
		EmployeeLog log = (EmployeeLog) EmployeeLogDAL.getEmployeeLogByEmployeeIDAndPeriod(employeeId != null ? employeeId.toString() : Globals.currentEmployeeId, currentPeriod).first();
		String query = "SELECT DISTINCT Product.* from Product "
				+ " inner join  TeamProductSpeciality on Product.ProductID = TeamProductSpeciality.FK_ProductId " +
				"and TeamProductSpeciality.FK_RepTeamID =  "+(log != null && log.FKRepTeamID != null ? log.FKRepTeamID.toString() : null)+
				" inner join ProductSpeciality " +
				" on Product.ProductID = ProductSpeciality.FK_ProductId";

		// With an organization but no doctor, the where clause stays empty, so every team product
		// that has any speciality row is returned.
		String where = "";
		if(organizationId != null) {
			Integer specialityId;
			if(doctorId != null) {
				Doctor doctor = DoctorDAL.getDoctorByID("" + doctorId);
				specialityId = doctor.FKSpecialityID;
				where = " where FK_SpecialityID =" + specialityId;
				String queryWithProductSpecialityWithoutOrganization = query + where;
				SmartList<Product> result = EntObject.cursorToList(DBAdapter.getDatabase().rawQuery(queryWithProductSpecialityWithoutOrganization, null), Product.class);
				DBAdapter.getInstance().close();
				if (result.size() != 0) {
					return result;
				}
				where = " where FK_SpecialityID =" + specialityId;
			}
		} else {
			Doctor doctor = DoctorDAL.getDoctorByID("" + doctorId);
			Integer specialityId;
			specialityId = doctor.FKSpecialityID;
			where = " where FK_SpecialityID =" + specialityId;
		}

		query = query + where;
		Log.i("detQuery",query);
		SmartList<Product> result = EntObject.cursorToList(DBAdapter.getDatabase().rawQuery(query, null), Product.class);
		DBAdapter.getInstance().close();
		return result;

	}

	/**
	 * Sets each product's SortOrder from the detailing sequence for the customer and drops
	 * products that get -1. Removal goes through the iterator so the loop stays valid, and the
	 * same list is changed in place and returned.
	 */
	private static ArrayList<Product> fillSortOrder(ArrayList<Product> products, Integer organizationId, Integer doctorId) {
		for(Iterator<Product> productIterator = products.iterator(); productIterator.hasNext();) {
			Product product = productIterator.next();
			product.SortOrder = DetailingSequenceDal.getSortOrder(organizationId, doctorId, product.ProductID);
			if(product.SortOrder == -1) productIterator.remove();
		}
		return products;
	}


    /**
     * The correlated EXISTS checks CallProduct for this call, so each linked product appears once
     * even when CallProduct has several rows for it.
     */
    public static SmartList<Product> getProductsOfCall(Call call) {
        return new Product().loadByQuery("EXISTS (Select * from CallProduct Where FK_ProductId = ProductID AND FK_CallID = ?)",new Object[]{call.CallID});
    }

	/**
	 * Returns null when the call is null or when its doctor is not found by loadByPrimaryKey2.
	 */
	private static Integer getSpeciality(Call call){
		if(call != null){
			Doctor doctor  = (Doctor) new Doctor().loadByPrimaryKey2(call.FKDoctorID);
			if (doctor != null)
				return doctor.FKSpecialityID;
		}
		return null;
	}

}
