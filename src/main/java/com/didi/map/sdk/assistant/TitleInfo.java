/*
 * Plain mutable holder for a title, subtitle and footer text.
 */
package com.didi.map.sdk.assistant;

public class TitleInfo {
    public String title;
    public String subtitle;
    public String footer;
}
