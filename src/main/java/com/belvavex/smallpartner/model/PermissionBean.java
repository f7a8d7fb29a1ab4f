package com.belvavex.smallpartner.model;

import java.io.Serializable;

/**
 * Who may see an album: its name and its type (1 public, 2 private).
 */
public class PermissionBean implements Serializable {
    /**
     * Serializable, so it can be put in an Intent or Bundle; both of its fields serialise as well.
     */
    private String name;
    private int type;

    public PermissionBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
