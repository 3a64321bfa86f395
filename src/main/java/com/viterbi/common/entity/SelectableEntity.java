/*
 * Holds one display name, fixed at construction and returned unchanged by getName.
 */
package com.viterbi.common.entity;

/**
 * One choice of a selection list, known by the name shown; callers also pass a value, which
 * nothing reads.
 */
public class SelectableEntity {
    private final String name;

    public SelectableEntity(String name, String value) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
