/*
 * Serializable group of RubbishFileModel entries with an mb total, a status flag, a text label and
 * an int type. Values are only stored, so mb is not derived from the list.
 */
package com.pelvaria.sqsq.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RubbishUiModel implements Serializable {
    /**
     * Serializing a group also serializes this list, which fails with NotSerializableException
     * unless every element is Serializable.
     */
    private ArrayList<RubbishFileModel> list;

    private long mb;
    private boolean status;
    private String text;
    private int type;

    public ArrayList<RubbishFileModel> getList() {
        return list;
    }

    public long getMb() {
        return mb;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
    }

    public boolean isStatus() {
        return status;
    }

    public void setList(ArrayList<RubbishFileModel> list) {
        this.list = list;
    }

    public void setMb(long mb) {
        this.mb = mb;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }
}
