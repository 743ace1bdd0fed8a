/*
 * Looks up product detailing order rows by speciality and customer type, and reads one product's
 * sort position. Where an argument is null, the methods build raw queries on the ProductOrder
 * table using "is null" and close the DBAdapter instance after mapping the cursor. When every key
 * is set, they use bound parameters through loadByQuery instead.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.ProductDetailingSequence;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.db.DBAdapter;

import java.util.ArrayList;

public class DetailingSequenceDal {

	/**
	 * Returns true when at least one row matches both values through bound "= ?" parameters.
	 */
	public static Boolean productOrderHaveRecords(Integer fkSpecialityID,
			Integer customerType) {

		ArrayList<ProductDetailingSequence> al = new ProductDetailingSequence()
				.loadByQuery(
						"FK_SpecialityID"
								+ " = ? and "
								+ "CustomerType"
								+ " = ?", new Integer[] { fkSpecialityID,
								customerType });
		return al.size() > 0;
	}

	/**
	 * A null argument has to be matched with "is null", because "= ?" with a null never matches in
	 * SQL. That is why each null case builds its own raw query. When both arguments are null, the
	 * first branch runs and matches both columns with "is null".
	 */
	public static ArrayList<ProductDetailingSequence> getProductcaOrders(
			Integer fkSpecialityID, Integer customerType) {

		ArrayList<ProductDetailingSequence> al;
		 // Values are appended as plain numbers; for example, speciality 12 with no customer type
		 // gives "select * from ProductOrder where FK_SpecialityID =  12 and CustomerType is null
		 // ".
		 if (customerType == null) {
			String queryStr = "select * from " + "ProductOrder"
			+ " where " + "FK_SpecialityID"
			+ (fkSpecialityID == null ? " is null" : " =  " + fkSpecialityID) + " and "
			+ "CustomerType"
			+ " is null ";

			SQLiteDatabase readableDB = DBAdapter.getInstance()
					.getReadableDatabase();

			Cursor c = readableDB.rawQuery(queryStr, null);
			SmartList<ProductDetailingSequence> ls = EntObject
					.cursorToList(c, ProductDetailingSequence.class);
			// The adapter is closed after the cursor has been mapped to the list, which is then
			// returned directly.
			DBAdapter.getInstance().close();
			return ls;

		} 
		 else if (fkSpecialityID == null) {
			String queryStr = "select * from " + "ProductOrder"
			+ " where " + "CustomerType"
			+ " =  " + customerType + " and "
			+ "FK_SpecialityID"
			+ " is null ";

			SQLiteDatabase readableDB = DBAdapter.getInstance()
					.getReadableDatabase();

			Cursor c = readableDB.rawQuery(queryStr, null);
			SmartList<ProductDetailingSequence> ls = EntObject
					.cursorToList(c, ProductDetailingSequence.class);
			DBAdapter.getInstance().close();
			return ls;

		} 
		else {
			al = new ProductDetailingSequence().loadByQuery(
					"FK_SpecialityID"
							+ " = ? and "
							+ "CustomerType"
							+ " = ?", new Integer[] { fkSpecialityID,
							customerType });

			return al;
		}

	}

	/**
	 * Returns the SortOrder of the first row matching speciality, customer type and product, or -1
	 * when no row matches. Null speciality or customer type is handled with "is null", as in
	 * getProductcaOrders, while prodID is always compared with "=".
	 */
	public static Integer getSortOrder(Integer specid, Integer custTYpe,
			Integer prodID) {

		ArrayList<ProductDetailingSequence> list = new ArrayList<ProductDetailingSequence>();

		if (specid == null) {
			// Example: no speciality, customer type 4 and product 7 give "... FK_SpecialityID is
			// null and CustomerType =  4 and  FK_ProductID = 7".
			String queryStr = "select * from " + "ProductOrder"
			+ " where " + "FK_SpecialityID"
			+ " is null and "
			+ "CustomerType" 
			+ (custTYpe == null ? " is null" : " =  " + custTYpe) + " and  "+ "FK_ProductID" 
			+ " = " + prodID;
	
			SQLiteDatabase readableDB = DBAdapter.getInstance().getReadableDatabase();

			Cursor c = readableDB.rawQuery(queryStr, null);
			list = EntObject.cursorToList(c, ProductDetailingSequence.class);
			
			DBAdapter.getInstance().close();
			
		} else if (custTYpe == null) {
			// Reached only with a speciality set and no customer type.
			String queryStr = "select * from " + "ProductOrder"
					+ " where " + "CustomerType"
					+ " is null and "
					+ "FK_SpecialityID"
					+ " =  " + specid+ " and  "+ "FK_ProductID" 
					+ " = " + prodID ;

			SQLiteDatabase readableDB = DBAdapter.getInstance().getReadableDatabase();

			Cursor c = readableDB.rawQuery(queryStr, null);
			list = EntObject.cursorToList(c, ProductDetailingSequence.class);
			
			DBAdapter.getInstance().close();

		} else {
			list = new ProductDetailingSequence()
					.loadByQuery(
							"FK_SpecialityID"
									+ " = ? and "
									+ "CustomerType"
									+ " = ?" + " and "+ "FK_ProductID" 
									+ " = ?"
									, new Integer[] { specid, custTYpe, prodID });
		}

		// When several rows match, the first row returned wins.
		if (list != null && list.size() > 0)

			return list.get(0).SortOrder;

		// -1 marks that no order is stored for the product.
		return -1;
	}

}
