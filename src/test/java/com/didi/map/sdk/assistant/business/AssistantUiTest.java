/*
 * Exercises the assistant dialog builder and WakeScenePresenter through minimal test
 * implementations. Voice keeps the listener the scene installs, so the test can fire card events,
 * and Scene records each card update.
 */
package com.didi.map.sdk.assistant.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.didi.map.sdk.assistant.AssistantDialog;
import com.didi.map.sdk.assistant.DialogBuilder;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.VoiceCardData;
import com.didi.map.sdk.assistant.ui.VoicePresenter;
import com.didi.map.sdk.assistant.ui.WakeScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AssistantUiTest {

    static class Voice implements VoicePresenter {
        VoicePresenterListener listener;
        /**
         * Read through isDestroyed; setting it to true makes the scene stop returning this
         * presenter.
         */
        boolean destroyed;

        public boolean isDestroyed() {
            return destroyed;
        }

        public void setListener(VoicePresenterListener listener) {
            this.listener = listener;
        }
    }

    static class Scene extends WakeScenePresenter {
        final List<Object> cards = new ArrayList<>();

        public void onActionResult(ActionResult data) {
        }

        protected void onCardUpdated(VoiceCardData card, int event) {
            // Card and event go into one list in call order, so one update appears as two entries.
            cards.add(card);
            cards.add(event);
        }
    }

    @Test
    public void dialogShowsContentAndCallsDismissListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView content = new TextView(activity);
        // A generated id lets findViewById locate the content inside the dialog.
        content.setId(View.generateViewId());
        int[] dismissed = {0};
        AssistantDialog dialog = DialogBuilder.create().setContentView(content)
                .setOnDismissListener(d -> dismissed[0]++).build(activity);
        dialog.show();
        assertTrue(dialog.isShowing());
        assertSame(content, dialog.findViewById(content.getId()));
        dialog.dismiss();
        // The dismiss listener runs from a message posted to the main looper, so the count is
        // checked only after the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void sceneGetsCardEventsUntilItEnds() {
        Voice voice = new Voice();
        Scene scene = new Scene();
        WakeScene wake = new WakeScene();
        scene.enterScene(null, "s1", wake, null, voice);
        assertSame(wake, scene.getActiveScene());
        VoiceCardData card = new VoiceCardData();
        voice.listener.onCardAdded(card);
        voice.listener.onCardEvent(card, 5);
        // One add and one event give exactly one onCardUpdated call, carrying event 5.
        assertEquals(List.of(card, 5), scene.cards);
        scene.setHostView(() -> 1500L);
        // The retain time comes from the host view's supplier, and it reads -1 once the scene has
        // ended.
        assertEquals(1500L, scene.getWakeSceneRetainTime());
        assertSame(voice, scene.getVoicePresenter());
        voice.destroyed = true;
        assertNull(scene.getVoicePresenter());
        scene.endScene();
        assertNull(scene.getActiveScene());
        assertEquals(-1L, scene.getWakeSceneRetainTime());
        scene.enterScene(null, "s2", wake, null, voice);
        // Entering again while the voice presenter still reports destroyed leaves no active scene.
        assertNull(scene.getActiveScene());
    }
}
