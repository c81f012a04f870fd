/*
 * Plain mutable holder for one app's list entry: its label, package, icon, cache and data sizes,
 * first-install and recent-use values, and a selection flag. It has one getter and one setter per
 * field and no logic or validation. Fields start at zero, false or null until they are set.
 */
package com.pelvaria.sqsq.model;

import android.graphics.drawable.Drawable;

public class AppFileModel {
    private boolean select;
    private String name;
    private String pkg;
    /**
     * This holds a Drawable, and the class does not implement Serializable, unlike the other
     * models here, so instances are passed by reference and cannot go into a Bundle as
     * Serializable.
     */
    private Drawable icon;
    private long cache;
    private long firstInstall;
    private long data;
    private long recentUse;

    public long getCache() {
        return cache;
    }

    public long getData() {
        return data;
    }

    public long getFirstInstall() {
        return firstInstall;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPkg() {
        return pkg;
    }

    public long getRecentUse() {
        return recentUse;
    }

    public boolean isSelect() {
        return select;
    }

    public void setCache(long cache) {
        this.cache = cache;
    }

    public void setData(long data) {
        this.data = data;
    }

    public void setFirstInstall(long firstInstall) {
        this.firstInstall = firstInstall;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setRecentUse(long recentUse) {
        this.recentUse = recentUse;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
