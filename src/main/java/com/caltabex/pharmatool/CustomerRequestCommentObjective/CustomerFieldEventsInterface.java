/*
 * Declares the callbacks that customer request, comment and objective screens use for item
 * actions, status changes, filtering and sorting, saving and adding. onApplyFilter is overloaded
 * by options type, so the overload that runs is fixed by the argument's compile-time type.
 */
package com.caltabex.pharmatool.CustomerRequestCommentObjective;

/**
 * An interface for customer field related events
 */

public interface CustomerFieldEventsInterface {
    void onOpenReqButonClick(CustomerReqCommentObjectiveModel field);
    /**
     * Receives only a status ID, unlike the item actions, which receive the affected model.
     */
    void onStatuschanged(int statusID);
    void onCompleteButtonClick(CustomerReqCommentObjectiveModel field);
    void onCancelClick(CustomerReqCommentObjectiveModel field);
    void onEditClick(CustomerReqCommentObjectiveModel field);
    void onWorkflowDetailsClicked(CustomerReqCommentObjectiveModel field);

    void onApplyFilter(CustomerReqFilterOptions filterOptions);
    void onApplyFilter(CustomerCommentFilterOptions filterOptions);
    void onApplyFilter(CustomerObjectiveFilterOptions filterOptions);
    void onClearFilter();
    void onApplySort(CustomerSortOptions sortOptions);
    void onClearSort();
    void onDeleteClick(CustomerReqCommentObjectiveModel field);
    void onCustomerFieldAdded();
    void onCustomerFieldSavedAsDraft();
}
