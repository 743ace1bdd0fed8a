/*
 * Loads every loyalty level row through loadAll.
 */
package com.caltabex.pharmatool.DAL;

import com.caltabex.pharmatool.DAL.Objects.LoyaltyLevel;

import java.util.List;

public class LoyaltyLevelDAL {
	public static List<LoyaltyLevel> getAllLoyaltyLevels() {
		return new LoyaltyLevel().loadAll();
	}
}
