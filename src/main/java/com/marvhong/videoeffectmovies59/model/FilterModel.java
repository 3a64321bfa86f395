/*
 * A plain holder of a strip item's label and checked flag, both set after construction; the name
 * starts null and the flag false.
 */
package com.marvhong.videoeffectmovies59.model;

/**
 * An item of the effect strip: its name and whether it is the checked one.
 */
public class FilterModel {
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
