/*
 * Loads and deletes the products attached to one customer request, keyed by FK_CustomerRequestId.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.CustomerRequestProduct;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_CustomerRequestProduct;

import java.util.ArrayList;

public class CustomerRequestProductDAL {

	/**
	 * Returns view rows for display, while the next method returns table objects that can be
	 * deleted.
	 */
	public static ArrayList<VW_CustomerRequestProduct> getAllByCustomerRequestID(
			String customerRequestID) {

		return new VW_CustomerRequestProduct().loadByQuery(
				"FK_CustomerRequestId" + " = ? ",
				new Object[] { customerRequestID });
	}

	public static ArrayList<CustomerRequestProduct> getAllProductsByCustomerRequestID(
			String customerRequestID) {

		return new CustomerRequestProduct().loadByQuery(
				"FK_CustomerRequestId" + " = ? ",
				new Object[] { customerRequestID });
	}

	/**
	 * Loads every product of the request first, then calls DeleteEnhanced on each row in turn; an
	 * ID with no products deletes nothing.
	 */
	public static void deleteByCustomeReqID(String customerReqID) {

		ArrayList<CustomerRequestProduct> cuRequestProduct = getAllProductsByCustomerRequestID(customerReqID);

		for (CustomerRequestProduct rp : cuRequestProduct)
			rp.DeleteEnhanced();
	}
}
