package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.DAL.Objects.TypeLookup;
import com.caltabex.pharmatool.db.DBAdapter;

import java.util.ArrayList;

public class TypeLookupDAL {
    /**
     * Type lookups of the given entity ID, ordered by type name
     */
    public static ArrayList<TypeLookup> getByEntityID(Integer entityID) {
        ArrayList<TypeLookup> list = new TypeLookup().loadByQuery("FK_EntityID=? ", new Object[]{entityID}, " Lower(TypeName) asc ");
        DBAdapter.getInstance().close();
        return list;
    }
}
