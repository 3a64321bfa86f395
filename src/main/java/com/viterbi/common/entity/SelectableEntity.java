package com.viterbi.common.entity;

/**
 * One choice of a selection list: the name shown and the value it stands for.
 */
public class SelectableEntity {
    private final String name;
    private final String value;

    public SelectableEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }
}
