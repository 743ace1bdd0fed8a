/*
 * Reads the geographical area hierarchy through FK_ParentID. It offers direct or recursive child
 * lists, name and ID lookups, and a name-sorted list headed by a synthetic "All" entry with ID -1.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.GeographicalArea;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;

import java.util.ArrayList;
import java.util.List;

public class GeographicalAreaDAL {

	/**
	 * Builds the list depth-first: the direct children come first, sorted by name, followed by
	 * each child's descendants in turn. For example, if A and B sit under the root and A1 sits
	 * under A, the result is [A, B, A1]. A null ID starts from the top-level areas. Parent links
	 * must form a tree for the recursion to end.
	 */
	public static SmartList<GeographicalArea> getAllSubAreas(Integer iD) {
		ArrayList<GeographicalArea> rec = new ArrayList<GeographicalArea>();

		SmartList<GeographicalArea> areas = getSubAreas(iD);

		for (GeographicalArea geographicalArea : areas) {
			rec.addAll(getAllSubAreas(geographicalArea.GeographicalAreaID));
		}

		areas.addAll(rec); // merges lists
		return areas;
	}

	public static String getGeoAreaName(Integer geoAreaID) {
		ArrayList<GeographicalArea> rec = new ArrayList<GeographicalArea>();
		GeographicalArea geoArea = new GeographicalArea();
		// Returns the name of the first match, or an empty string when no area has this ID.
		rec = geoArea.loadByQuery("GeographicalAreaID = ?", new Object[] { geoAreaID });
		if (rec.size() > 0)
			return rec.get(0).GeographicalAreaName;
		else
			return "";

	}

	public static SmartList<GeographicalArea> getSubAreas(Integer iD) {
		SmartList<GeographicalArea> dt = null;
		// A null ID selects the top-level areas whose FK_ParentID is null. Both branches sort by
		// GeographicalAreaName.
		if (iD == null)
			dt = new GeographicalArea().loadByQuery("FK_ParentID is null", 
					null,"GeographicalAreaName");
		else
			dt = new GeographicalArea().loadByQuery("FK_ParentID = ?",
					new Object[] { iD },"GeographicalAreaName");
		return dt;
	}
	
	public static SmartList<GeographicalArea> getGeographicalArea() {
		SmartList<GeographicalArea> areas = new GeographicalArea()
				.loadAll(" GeographicalAreaName COLLATE NOCASE ");
		// Inserts the synthetic entry at index 0, after the case-insensitive sort, so it stays
		// first. The anonymous subclass sets its fields in an instance initializer.
		areas.add(0, new GeographicalArea() {
			private static final long serialVersionUID = -547632176662316347L;

			{
				GeographicalAreaID = -1;
				GeographicalAreaCode = "All";
				GeographicalAreaName = MyApplication.getStringRes(R.string.All);
			}
		});
		return areas;
	}
	
	public static List<String> getGeographicalAreaNames() {
		// Names come in load order, not sorted.
		List<GeographicalArea> geoAreas = new GeographicalArea().loadAll();
		List<String> geoAreaNames = new ArrayList<String>();
		for (GeographicalArea geoArea : geoAreas) {
			geoAreaNames.add(geoArea.GeographicalAreaName);
		}
		return geoAreaNames;
	}
	
	public static Integer getGeographicalAreaIdByName(String name){
		if(name == null)
			return null;
		// Uses an exact, case-sensitive name match and returns the first match's ID, or null.
		List<GeographicalArea> geoAreas = new GeographicalArea().loadByQuery("GeographicalAreaName = ?", new Object[] { name });
		if(geoAreas.size()>0)
			return geoAreas.get(0).GeographicalAreaID;
		return null;
	}
}
