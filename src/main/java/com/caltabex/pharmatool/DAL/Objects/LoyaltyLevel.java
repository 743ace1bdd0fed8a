package com.caltabex.pharmatool.DAL.Objects;

import java.io.Serializable;

/**
 * Loyalty level a doctor shows for a product discussed in a call; LoyaltyWeight scores it for the
 * prescription charts.
 */
public class LoyaltyLevel extends EntObject implements Serializable {

    private static final long serialVersionUID = -1786342071829951650L;

    @PK
    @DBName(dbname = "LoyaltyLevelID")
    public Integer LoyaltyLevelID;

    @DBName(dbname = "LoyaltyLevelName")
    public String LoyaltyLevelName;

    @DBName(dbname = "LoyaltyWeight")
    public Double LoyaltyWeight;

    @DBName(dbname = "ROW_STATE")
    public Integer ROW_STATE;
}
