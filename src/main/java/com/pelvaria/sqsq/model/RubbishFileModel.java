/*
 * A mutable bean for one junk file: its size, name, path and a status flag, all left at their
 * defaults until set.
 */
package com.pelvaria.sqsq.model;

import java.io.Serializable;

/**
 * Serializable, so the whole object can go into a Bundle or Intent extra; its fields are
 * primitives or String.
 */
public class RubbishFileModel implements Serializable {
    private boolean status;
    private long size;
    private String name;
    private String path;

    public long getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isStatus() {
        return status;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
