/*
 * Looks up competition products by ID, by ID list or by name, and competition companies by name.
 * Single lookups use the entity's loadByPrimaryKey/loadByQuery helpers. The list lookup builds SQL
 * with SQLiteQueryBuilder, reads it through a raw cursor and maps rows with
 * EntObject.cursorToList.
 */
package com.caltabex.pharmatool.DAL;

import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.text.TextUtils;
import android.util.Log;

import com.caltabex.pharmatool.DAL.Objects.CompetitionCompany;
import com.caltabex.pharmatool.DAL.Objects.CompetitionProduct;
import com.caltabex.pharmatool.DAL.Objects.EntObject;
import com.caltabex.pharmatool.DAL.Objects.SmartList;
import com.caltabex.pharmatool.db.DBAdapter;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class CompetitionProductDAL {

    /**
     * A null id returns null without touching the database.
     */
    public static CompetitionProduct getCompetitionProductById(Integer id){
        if (id == null){
            return  null;
        }
        CompetitionProduct competitionProduct = new CompetitionProduct();
        competitionProduct.loadByPrimaryKey(id);
        return  competitionProduct;
    }


    public static ArrayList<CompetitionProduct> getAllCompetitionProductByIds(List<Integer> ids){
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables("CompetitionProduct");
        // An empty list adds no WHERE, so every product is returned. Otherwise the IDs are joined
        // into an IN list, e.g. [3, 7] gives "CompetitionProductId in (3,7)".
        if (ids.size() > 0 ){
            queryBuilder.appendWhere(MessageFormat.format(" CompetitionProductId in ({0})", TextUtils.join(",", ids)));
        }
        // Results are ordered by product name.
        String mainQuery = queryBuilder.buildQuery(new String[] {" * "}, null, null, null, "CompetitionProductName", null);

        Log.i("koko", mainQuery);

        Cursor cursor = DBAdapter.getDatabase().rawQuery(mainQuery, null);

        SmartList<CompetitionProduct> competitionProducts = EntObject.cursorToList(cursor, CompetitionProduct.class);

        // The adapter is closed only after the cursor rows have been mapped into entities.
        DBAdapter.getInstance().close();
        return competitionProducts;
    }


    public static CompetitionProduct getCompetitionProductByName(String name){
        CompetitionProduct competitionProduct = new CompetitionProduct();

        // Exact name match; first() picks one row when several match.
        return (CompetitionProduct) competitionProduct.loadByQuery("CompetitionProductName = ?", new Object[]{name}).first();
    }

    public static CompetitionCompany getCompetitionCompanyByName(String name){
        CompetitionCompany competitionCompany = new CompetitionCompany();

        // Matches on the CompanyName column.
        return (CompetitionCompany) competitionCompany.loadByQuery("CompanyName = ?", new Object[]{name}).first();
    }

}
