/*
 * Pairs a display name with an EmptySlotType and an int color, set once through the constructor.
 * toString returns only the name, so printing a slot shows the name and nothing of its type or
 * color.
 */
package com.caltabex.pharmatool.DAL.Objects;

import com.caltabex.pharmatool.util.EmptySlotType;

public class EmptySlot {

	public String name;
	public EmptySlotType slotType;
	public int color;

	public EmptySlot(String name, EmptySlotType slotType, int color) {
		this.name = name;
		this.slotType = slotType;
		this.color = color;
	}

	public String toString() {
		return name;
	}
	
	
	
}
