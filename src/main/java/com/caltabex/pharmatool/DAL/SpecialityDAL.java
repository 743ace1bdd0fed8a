/*
 * Reads speciality rows for lists, spinners and product lookups. The list builders insert an "all"
 * entry with ID -1 at index 0, and the product queries read the VW_ProductSpeciality view filtered
 * by product.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.Speciality;
import com.caltabex.pharmatool.DAL.Objects.Views.VW_ProductSpeciality;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class SpecialityDAL {
	/**
	 * Only specialities that appear in vw_activeemployeecustomers are listed, sorted by name, with
	 * the -1 "all" entry first.
	 */
	public static ArrayList<Speciality> getAllSpecialities()
	{
		SmartList<Speciality> specialitys = new Speciality().loadByQuery("specialityid  in (select specialityid  from vw_activeemployeecustomers)", null, "SpecialityName");

		specialitys.add(0,new Speciality(){
			private static final long serialVersionUID = 1331194139647196178L;

			{
				SpecialityID = -1;
				SpecialityName = MyApplication.getInstance().getString(R.string.AllSpecialities);
			}
		});

		return specialitys;
	}
	
	/**
	 * Returns null only for a null ID; otherwise it returns the instance that loadByPrimaryKey
	 * loaded into.
	 */
	public static Speciality getSpecialityByID(String specialityID)
    {
        if (specialityID == null)
            return null;

        Speciality speciality = new Speciality();
        speciality.loadByPrimaryKey(specialityID);

        return speciality;
    }

    /**
     * Filters by product and orders by SortOrder; when doctorId is given, a doctor subquery term
     * is placed ahead of SortOrder in the order clause.
     */
    public static SmartList<VW_ProductSpeciality> getSpecialityByProductID(Integer productID, Integer doctorId)
    {

        String expression = "FK_ProductID = ?";
        String sortExpression = "";

        if (doctorId != null)
        {
            // The {0,number,#} pattern writes the ID without grouping separators, e.g. 12345
            // rather than 12,345, so the SQL stays valid.
            sortExpression += MessageFormat.format("(SELECT fk_specialityid FROM doctor WHERE doctorid = {0,number,#}) DESC, ", doctorId);
        }
        sortExpression += "SortOrder";

        return new VW_ProductSpeciality().loadByQuery(expression, new Object[] { productID }, sortExpression, null);
    }

    public static SmartList<VW_ProductSpeciality> getSpecialityByProductID(Integer productID)
    {
        String expression = "FK_ProductID = ?";
        String sortExpression = "";

        sortExpression += "SpecialityName asc";

        return new VW_ProductSpeciality().loadByQuery(expression, new Object[] { productID }, sortExpression, null);
    }

	/**
	 * Sorted by speciality code ignoring case, with an entry coded "All" and ID -1 at index 0.
	 */
	public static ArrayList<Speciality> getSpecialitySpinner()
	{
		SmartList<Speciality> specialitys = new Speciality().loadAll(" SpecialityCode  COLLATE NOCASE");

		specialitys.add(0,new Speciality(){
			private static final long serialVersionUID = -547632176662316347L;

			{
				SpecialityID = -1;
				SpecialityCode = "All";
				SpecialityName = MyApplication.getStringRes(R.string.All);
			}
		});



		return specialitys;
	}
	public static List<String> getSpecialityNames(){
        List<Speciality> specialities = new Speciality().loadAll();

        List<String> specialityNames = new ArrayList<String>();
        for (Speciality s : specialities){
        	specialityNames.add(s.SpecialityName);
        }
        return  specialityNames;
    }
    /**
     * Returns the ID of the first speciality whose name equals name exactly, or null when name is
     * null or nothing matches.
     */
    public static Integer getSpecialityIdByName(String name){
        if(name == null)
            return null;

        List<Speciality> specialities = new Speciality().loadByQuery("SpecialityName = ?", new Object[] { name }, null, null);

        if(specialities.size() >0)
            return specialities.get(0).SpecialityID;

        return null;
    }
}
