package com.caltabex.pharmatool.DAL.Objects;

/**
 * Lets an object report an icon as an int through getIcon, the only method this interface
 * declares.
 */
public interface EntObjectWithIcon {
	
	public int getIcon();

}
