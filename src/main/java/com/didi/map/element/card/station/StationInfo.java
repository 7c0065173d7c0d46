/*
 * Mutable bundle of a station name, its show and hide callback, and an int type, each replaceable
 * through setters.
 */
package com.didi.map.element.card.station;

public class StationInfo {
    private String name;
    private StationCallback callback;
    /**
     * Starts at 0, which equals StationTypes.TYPE_FIRST, until setType is called.
     */
    private int type;
    /**
     * The type is not a constructor argument, so it keeps that default.
     */
    public StationInfo(String name, StationCallback callback) {
        this.name = name;
        this.callback = callback;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public StationCallback getCallback() {
        return callback;
    }

    public void setCallback(StationCallback callback) {
        this.callback = callback;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
