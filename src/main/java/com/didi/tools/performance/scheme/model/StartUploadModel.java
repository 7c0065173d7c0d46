/*
 * Gson writes these public fields under their SerializedName keys, so the JSON names, not the Java
 * names, are what the upload sends.
 */
package com.didi.tools.performance.scheme.model;

import com.google.gson.annotations.SerializedName;

/**
 * 开机启动时间等数据: what LaunchTimeUploader sends as "data".
 */
public class StartUploadModel {

    @SerializedName("launchMode")
    public int launchMode;

    /**
     * A field can be renamed without changing the JSON; editing the annotation string changes the
     * key that is sent.
     */
    @SerializedName("total_cost")
    public long totalCost;

    @SerializedName("entire_load_cost")
    public long entireLoadCost;

    @SerializedName("first_load_cost")
    public long firstLoadCost;

    @SerializedName("stages_total_duration")
    public long stagesTotalDuration;

    @Override
    public String toString() {
        return "StartUploadModel{launchMode=" + launchMode + ", totalCost=" + totalCost
                + ", entireLoadCost=" + entireLoadCost + ", firstLoadCost=" + firstLoadCost
                + ", stagesTotalDuration=" + stagesTotalDuration + "}";
    }
}
