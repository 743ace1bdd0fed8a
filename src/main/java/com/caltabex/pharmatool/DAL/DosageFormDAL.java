/*
 * Looks up a product's dosage forms, split into sale and sample forms, and resolves single
 * promotional materials, dosage forms, lots and return reasons by ID. ID lookups put the number
 * straight into the query text and take the first result. The return-reason list runs one extra
 * query per linked reason.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.DosageForm;
import com.caltabex.pharmatool.DAL.Objects.DosageFormLot;
import com.caltabex.pharmatool.DAL.Objects.DosageFormReturnReason;
import com.caltabex.pharmatool.DAL.Objects.PromotionalMaterial;
import com.caltabex.pharmatool.DAL.Objects.ReturnReason;
import com.caltabex.pharmatool.DAL.Objects.SmartList;

import java.util.ArrayList;
import java.util.List;

public class DosageFormDAL {

    /**
     * Returns only the product's active, non-sample forms, sorted by DosageFormName.
     */
    public static List<DosageForm> getActiveDosageFormsByProductId(Integer ProductId) {

        return new DosageForm().loadByQuery(
                "FK_ProductId" + " = ? AND " + "IsActive" + " = 1 AND " + "IsSample" + " = 0",
                new Object[]{ProductId}, "DosageFormName", null);

    }  
    
    /**
     * Same as above but for active sample forms, where IsSample = 1.
     */
    public static List<DosageForm> getSampleActiveDosageFormsByProductId(Integer ProductId) {

        return new DosageForm().loadByQuery(
        		"FK_ProductId" + " = ? AND " + "IsActive" + " = 1 AND " + "IsSample" + " = 1",
                new Object[]{ProductId}, "DosageFormName", null);

    }

    
    public static PromotionalMaterial promotionalMaterial(Integer promotionalMaterialId){

        return (PromotionalMaterial)new PromotionalMaterial().loadByQuery("PromotionalMaterialID" + " = " + promotionalMaterialId).first();
    }


    /**
     * Returns only the form's name, from the first row matching the ID.
     */
    public static String dosageForm(Integer dosageFormId) {

        return ((DosageForm)new DosageForm().loadByQuery("DosageFormId" + " = " + dosageFormId).first()).DosageFormName;
    }
    
    public static DosageFormLot dosageFormLot(Integer dosageFormLotId){
        return (DosageFormLot)new DosageFormLot().loadByQuery(" DosageFormLOTId" + " = " + dosageFormLotId).first();
    }


    /**
     * Names come in the order of the DosageFormReturnReason links, with one ReturnReason query per
     * link; a form with no links gives an empty list.
     */
    public static List<String> getReturnReasonNames(Integer dosageFormId) {
        List<String> allReturnReasonNames = new ArrayList<>();
        SmartList<DosageFormReturnReason> returnReasons = new DosageFormReturnReason().loadByQuery("Fk_DosageFormID" + " = ? ", new Object[]{dosageFormId});

        for (DosageFormReturnReason returnReason : returnReasons) {
            ReturnReason r = (ReturnReason) new ReturnReason().loadByQuery(" ReturnReasonID" + " = ? ", new Object[]{returnReason.Fk_ReturnReasonID}).first();
            allReturnReasonNames.add(r.ReturnReasonName);
        }

        return allReturnReasonNames;
    }

	/**
	 * The loadByPrimaryKey2 result is cast to DosageForm.
	 */
	public static DosageForm getDosageFormByID(Integer dosageFormID) {
		return (DosageForm) new DosageForm().loadByPrimaryKey2(dosageFormID);
	}
    
}
