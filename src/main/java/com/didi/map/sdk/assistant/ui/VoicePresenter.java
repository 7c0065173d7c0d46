/*
 * The dialog side registers one listener through setListener and is then told when cards are
 * added, changed or removed, or when a card raises an event with an int code.
 */
package com.didi.map.sdk.assistant.ui;

/**
 * The voice dialog's presenter, handed in by the caller.
 */
public interface VoicePresenter {

    boolean isDestroyed();

    void setListener(VoicePresenterListener listener);

    /**
     * Told of the dialog's cards.
     */
    interface VoicePresenterListener {
        void onCardAdded(VoiceCardData cardData);

        void onCardChanged(VoiceCardData cardData);

        void onCardRemoved(VoiceCardData cardData);

        void onCardEvent(VoiceCardData cardData, int dialogEvent);
    }
}
