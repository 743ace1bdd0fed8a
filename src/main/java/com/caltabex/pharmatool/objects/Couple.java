package com.caltabex.pharmatool.objects;

/**
 * An id and the label a spinner shows for it; id "-1" is the usual "all"/"select" entry.
 */
public class Couple {
    private final String id;
    private final String label;

    public Couple(String id, String label) {
        this.id = id;
        this.label = label;
    }

    public Couple(Integer id, String label) {
        this(id == null ? null : id.toString(), label);
    }

    /** Null when the id is null. */
    public Integer getIntID() {
        return id == null ? null : Integer.valueOf(id);
    }

    @Override
    public String toString() {
        return label;
    }
}
