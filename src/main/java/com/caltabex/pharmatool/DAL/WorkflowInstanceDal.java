/*
 * Queries workflow instances for one entity record, keeping only rows with TriggerAction 0. It can
 * list them oldest first or just report whether any exist.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.VW_WorkflowInstance;

import java.util.ArrayList;

public class WorkflowInstanceDal {

    public static ArrayList<VW_WorkflowInstance> getAllWorkFlowInstance(Integer entityID, String entityInstanceID) {
        VW_WorkflowInstance workflowInstance = new VW_WorkflowInstance();
        // Both IDs are bound as parameters. Rows are sorted by DateAdded so the list reads in the
        // order the instances were created.
        ArrayList<VW_WorkflowInstance> list = workflowInstance.loadByQuery("FK_EntityID = ? and EntityInstanceID = ? and TriggerAction = 0", new Object[] {entityID, entityInstanceID}, "DateAdded asc");
        return list;
    }

    public static boolean isThereWorkFlowInstance(Integer entityID, String entityInstanceID) {
        VW_WorkflowInstance workflowInstance = new VW_WorkflowInstance();
        // Counts the matching rows rather than loading them, using the same filter as the list
        // query.
        if (workflowInstance.countByQuery("FK_EntityID = ? and EntityInstanceID = ? and TriggerAction = 0", new Object[] {entityID, entityInstanceID}) > 0) {
            return true;
        }
        return false;
    }

}
