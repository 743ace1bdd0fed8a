/*
 * Reads team product speciality rows inner-joined with their product and, when a speciality is
 * given, left-joined to that product's speciality link. Each row is split into a Product and a
 * TeamProductSpeciality.
 */
package com.caltabex.pharmatool.DAL.Objects.Views;

import android.content.ContentValues;

import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.Product;
import com.caltabex.pharmatool.DAL.Objects.TeamProductSpeciality;

public class VW_TeamProductSpeciality extends EntObject {


	public Product product;
	TeamProductSpeciality teamProductSpeciality;
	public Integer speciality = null;

	public VW_TeamProductSpeciality(Integer speciality) {
		this();
		this.speciality = speciality;
	}

	public VW_TeamProductSpeciality(){
	}

	/**
	 * Fills this object through the parent, then builds a new Product and a new
	 * TeamProductSpeciality from the same values.
	 */
	@Override
	public <T extends EntObject> T convToEnt(ContentValues vals){
		EntObject object = super.convToEnt(vals);
		this.product = (Product) new Product().convToEnt(vals);
		this.teamProductSpeciality = (TeamProductSpeciality) new TeamProductSpeciality().convToEnt(vals);
		return (T) object;
	}

	/**
	 * With speciality 5 the text ends in "and fk_specialityid  = 5"; with a null speciality only
	 * the inner join with product remains.
	 */
	public String getTableName(){

		return "TeamProductSpeciality INNER JOIN product ON TeamProductSpeciality.fk_productid = productid "
				+ (speciality != null? "left join productspeciality on productspeciality.fk_productid = productid and fk_specialityid  = " + speciality : "") ;
	}

}
