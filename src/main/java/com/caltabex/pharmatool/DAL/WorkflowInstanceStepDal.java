/*
 * Reads the workflow timeline view for one entity record, keeping only rows with TriggerAction 0.
 * It can return them oldest first or just report whether any exist.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.VW_WorkFlowTimeLine;

import java.util.ArrayList;

public class WorkflowInstanceStepDal {

    public static ArrayList<VW_WorkFlowTimeLine> getAllWorkFlowInstancesteps(Integer entityID, String entityInstanceID) {
        VW_WorkFlowTimeLine workflowInstance = new VW_WorkFlowTimeLine();
        // Entity ID and instance ID are bound as parameters, and the oldest step comes first by
        // DateAdded.
        ArrayList<VW_WorkFlowTimeLine> list = workflowInstance.loadByQuery("FK_EntityID = ? and EntityInstanceID = ? and TriggerAction = 0", new Object[] {entityID, entityInstanceID}, "DateAdded asc");
        return list;
    }

    public static boolean isThereWorkFlowInstanceSteps(Integer entityID, String entityInstanceID) {
        VW_WorkFlowTimeLine workFlowInstanceStep = new VW_WorkFlowTimeLine();
        // Returns true when at least one row matches the same filter that
        // getAllWorkFlowInstancesteps uses.
        if (workFlowInstanceStep.countByQuery("FK_EntityID = ? and EntityInstanceID = ? and TriggerAction = 0",new Object[] {entityID, entityInstanceID}) > 0) {
            return true;
        }
        return false;
    }

}
