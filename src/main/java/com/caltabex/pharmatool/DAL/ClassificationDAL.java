/*
 * Reads classification, customer-frequency and period lookup data from the local database and
 * shapes it for pickers and for translating between classification names and IDs. The spinner and
 * frequency lists get an extra "All" entry with ID -1 at index 0, so that position never holds a
 * database row. Classification and period reads go through the entity's own loadAll/loadByQuery
 * helpers. Frequencies are read with a raw cursor on the shared DBAdapter.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;

import com.caltabex.pharmatool.DAL.Objects.Classification;
import com.caltabex.pharmatool.DAL.Objects.Frequency;
import com.caltabex.pharmatool.DAL.Objects.Period;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.MyApplication;
import com.caltabex.pharmatool.R;
import com.caltabex.pharmatool.db.DBAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassificationDAL {

    /**
     * Rows are sorted by code, ignoring case. The "All" entry is inserted after loading, so it
     * stays first whatever the sort order.
     */
    public static SmartList<Classification> getSpinnerList() {
        Classification classification = new Classification();
        SmartList<Classification> result = classification.loadAll("ClassificationCode COLLATE NOCASE ");
        result.add(0, new Classification(){
            {
                this.ClassificationID = -1;
                this.ClassificationCode = MyApplication.getStringRes(R.string.All);
                this.ClassificationName = "All";
            }

            private static final long serialVersionUID = -547632176662316347L;
        });
        return result;
    }

    public static SmartList<Frequency> getCustomerFrequencies() {
        String query = "SELECT DISTINCT Frequency FROM  EmployeeCustomers  ORDER BY Frequency  ";
        SmartList<Frequency> frequencies = new SmartList<>();
        try {
            // If the string-resource lookup throws, the catch still inserts the sentinel with a
            // literal label, so the returned list always starts with the -1 entry.
            frequencies.add(0, new Frequency(-1, MyApplication.getStringRes(R.string.All)));
        } catch (Exception e) {
            frequencies.add(0, new Frequency(-1, "All"));
        }
        try {
            Cursor c = DBAdapter.getDatabase().rawQuery(query, null);
            // A null cursor returns the list holding only the sentinel.
            if (c == null) return frequencies;
            try {
                while (c.moveToNext()) {
                    int freq = c.getInt(c.getColumnIndex("Frequency"));
                    frequencies.add(new Frequency(freq, String.valueOf(freq)));
                }

                // The adapter is closed after every row is read but before the finally closes the
                // cursor. Any exception from the query or the close is printed, and whatever was
                // collected so far is returned.
                if (null != DBAdapter.getInstance())
                    DBAdapter.getInstance().close();
            } finally {
                if (c != null) c.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return frequencies;
    }

    public static ArrayList<Period> getPeriods() {
        Period period = new Period();
        return period.loadAll("FromDate");
    }

    /**
     * Any exception during the lookup or the field read is swallowed, so the caller gets an empty
     * string instead of an error.
     */
    public static String getClassificationName(Integer classificationId) {
        String result = "";
        try {
            Classification classification = (Classification) new Classification().loadByQuery("ClassificationID = ?", new Object[]{classificationId}).first();
            result = classification.ClassificationName;
        }
        catch (Exception ex)
        {

        }
        return result;
    }


    public static List<String> getClassificationNames(){
        List<Classification> list = new Classification().loadAll();
        List<String> result = new ArrayList<>();
        for (Classification c:list) {
            result.add(c.ClassificationName);
        }
        return result;
    }

    /**
     * Returns null for a null name or when no row matches. If several rows share the name, the ID
     * of the first loaded row is returned.
     */
    public static  Integer getClassificationIdByName(String name){
        if (name == null){
            return  null;
        }
        List<Classification> list = new Classification().loadByQuery("ClassificationName = ?", new Object[]{name});
        if (list.size() > 0){
            return list.get(0).ClassificationID;
        }
        else{
            return  null;
        }
    }


}
