package com.caltabex.pharmatool.util.TimeLine;

/**
 * One entry of a workflow timeline.
 */
public interface ObjectWithTimeLineI {
    Integer getTitle();

    String getDate();

    String getUserFullName();

    String getComment();

    /** A PharmaConstants.WorkFlowActions code. */
    Integer getActionType();
}
