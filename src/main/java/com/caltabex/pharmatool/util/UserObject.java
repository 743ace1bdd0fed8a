/*
 * Immutable id and name pair that sorts by name, treating a null name as empty and ignoring
 * surrounding whitespace; toString returns the raw name for adapters that show toString().
 */
package com.caltabex.pharmatool.util;

public class UserObject implements Comparable<UserObject> {
    public final Integer id;
    public final String name;

    public UserObject(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int compareTo(UserObject another) {
        return StringUtil.nullToString(name).compareTo(StringUtil.nullToString(another.name));
    }

    @Override
    public String toString() {
        return this.name;
    }
}
