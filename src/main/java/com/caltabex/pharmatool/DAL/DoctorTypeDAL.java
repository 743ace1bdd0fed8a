/*
 * Looks up doctor types by ID and by name, and lists all type names.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.DoctorType;
import com.caltabex.pharmatool.DAL.Objects.SmartList;

import java.util.ArrayList;
import java.util.List;

public class DoctorTypeDAL {

	/**
	 * A null key gives null; otherwise returns a DoctorType filled by loadByPrimaryKey.
	 */
	public static DoctorType getDoctorTypeByID(String pk) {
		if (pk == null) {
			return null;
		}

		DoctorType d = new DoctorType();
		d.loadByPrimaryKey(pk);
		return d;
	}
	//:LoadAll::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
    public static List<String> getDoctorTypeNames(){
        // Names are returned in the order loadAll yields the types.
        SmartList<DoctorType> types = new DoctorType().loadAll();
        List<String> names = new ArrayList<String>();
        for(DoctorType t : types) {
            names.add(t.DoctorTypeName);
        }
        return names;
    }


    /**
     * Returns the ID of the first type whose name equals the bound value, or null for a null name
     * or no match. For example, a name shared by two rows resolves to whichever row comes first.
     */
    public static Integer getDoctorTypeIdByName(String doctorTypeName){
        if(doctorTypeName == null){
            return null;
        }else {
            SmartList smartList = new DoctorType().loadByQuery("DoctorTypeName = ?", new Object[]{doctorTypeName});
            if (smartList.size() > 0) {
                return ((DoctorType) smartList.get(0)).DoctorTypeID;
            } else {
                return null;
            }
        }

    }

}
