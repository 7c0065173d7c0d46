// Stand-in for the cross-platform tracking SDK: the fields every indicator of a tracker carries.
package com.didi.crossplatform.track.model;

public class TrackModel {

    public String sdkVersion;
    public String platform;
    public String bizName;
    public String moduleName;
    public String moduleVersion;
    public String engineName;
    public String engineVersion;
    public String pageUrl;
}
