/*
 * Mutable data for one assistant card: a type, text, path, event id, voice type and visibility
 * flag. Only text and visible can change after construction.
 */
package com.didi.map.sdk.assistant.business;

public class AssistantCard {
    /**
     * visible is set by no constructor, so every card starts out hidden until setVisible(true) is
     * called.
     */
    private int type;
    private String text;
    private String path;
    private String eventId;
    private int voiceType;
    private boolean visible;

    /**
     * Only text is set here; type and voiceType stay 0, and path and eventId stay null.
     */
    public AssistantCard(String text) {
        this.text = text;
    }

    /**
     * voiceType stays 0 with this constructor.
     */
    public AssistantCard(int type, String text, String path, String eventId) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
    }

    public AssistantCard(int type, String text, String path, String eventId, int voiceType) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }

    public int getType() {
        return type;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public String getEventId() {
        return eventId;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // visible is left out of this string.
        return "(" + "type:" + this.type + ", text:" + this.text + ", path:" + this.path + ", eventId:" + this.eventId + ", voiceType:" + this.voiceType + ')';
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
