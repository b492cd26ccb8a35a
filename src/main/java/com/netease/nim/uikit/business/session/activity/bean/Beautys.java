/*
 * Holds one beauty option: a display name, a Float strength value, two int values named url and
 * url1, the NERtc beauty effect type it maps to, and a selection flag. All of these are set in the
 * constructor and can be changed through setters.
 */
package com.netease.nim.uikit.business.session.activity.bean;

import com.netease.lava.nertc.sdk.video.NERtcBeautyEffectType;

public class Beautys {
    private String name;

    /**
     * Boxed Float, so it can hold null, and unboxing a null into a float throws.
     */
    private Float filter;

    private int url;

    private NERtcBeautyEffectType type;

    /**
     * Boxed Boolean, so a null passed to the constructor makes getSelected return null, and
     * unboxing that into a boolean throws NullPointerException.
     */
    private Boolean isSelected;

    private int url1;

    public Beautys(String name, Float filter, int url, int url1, NERtcBeautyEffectType type, Boolean isSelected) {
        this.name = name;
        this.filter = filter;
        this.url = url;
        this.url1 = url1;
        this.type = type;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Float getFilter() {
        return filter;
    }

    public void setFilter(Float filter) {
        this.filter = filter;
    }

    public int getUrl() {
        return url;
    }

    public void setUrl(int url) {
        this.url = url;
    }

    public int getUrl1() {
        return url1;
    }

    public void setUrl1(int url1) {
        this.url1 = url1;
    }

    public NERtcBeautyEffectType getType() {
        return type;
    }

    public void setType(NERtcBeautyEffectType type) {
        this.type = type;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
