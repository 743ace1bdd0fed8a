package com.caltabex.pharmatool.interfaces;

/**
 * Delete and edit clicks on a transaction item row.
 */
public interface ITransactionItemEvent {
    void deleteClick(int position);

    void editClick(int position);
}
