/*
 * Abstract base for one wake scene. enterScene stores the scene and its id and binds a voice
 * presenter, whose card events reach the subclass through onCardUpdated, while action results
 * arrive through onActionResult. The voice presenter is held weakly and handed out only while it
 * is alive and not destroyed. endScene marks the scene ended and drops it. The host scene view,
 * set separately, supplies the remaining display time.
 */
package com.didi.map.sdk.assistant.business;

import android.content.Context;

import com.didi.map.sdk.assistant.log.AssistantLogger;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.VoiceCardData;
import com.didi.map.sdk.assistant.ui.VoicePresenter;
import com.didi.map.sdk.assistant.ui.WakeScene;
import com.didi.map.sdk.assistant.ui.WakeSceneView;

import java.lang.ref.WeakReference;

/**
 * 唤起场景控制器，负责封装一个唤起场景的行为流程。
 */
public abstract class WakeScenePresenter {

    private static final String TAG = "WakeScenePresenter";

    /**
     * Held weakly, so this presenter does not keep the voice presenter alive.
     */
    private WeakReference<VoicePresenter> voicePresenterRef;

    protected WakeSceneView hostSceneView;

    protected WakeScene wakeScene;

    /**
     * Only endScene sets this, and nothing in this class clears it, so a later enterScene still
     * leaves getActiveScene returning null.
     */
    protected boolean sceneEnded;
    private String sceneId;

    /**
     * Subclasses that override this should call super so that the scene, id and presenter binding
     * are stored. A null presenter leaves any earlier binding in place.
     */
    public void enterScene(Context context, String sceneId, WakeScene wakeScene,
            BusinessData.SceneData.BusinessInfo businessInfo, VoicePresenter voicePresenter) {
        log("enterScene " + wakeScene);
        this.wakeScene = wakeScene;
        this.sceneId = sceneId;
        bindVoicePresenter(voicePresenter);
    }

    /**
     * @return 当前唤起场景，场景已结束时返回 null
     */
    public WakeScene getActiveScene() {
        if (sceneEnded) {
            return null;
        }
        return wakeScene;
    }

    /**
     * Because wakeScene is cleared, getWakeScene returns null and getWakeSceneRetainTime returns
     * -1 from now on.
     */
    public void endScene() {
        this.sceneEnded = true;
        this.wakeScene = null;
    }

    /**
     * 获取场景的名字
     *
     * @return 场景名字
     */
    public String getSceneName() {
        // Returns null by default; subclasses can return their own name.
        return null;
    }

    /**
     * 获取当前场景的优先级
     */
    public int getPriority() {
        // Returns 0 by default; subclasses can return their own priority.
        return 0;
    }

    /**
     * 获取当前绑定的 {@link VoicePresenter}，未绑定、已回收或 isDestroyed 时返回 null
     */
    protected
    VoicePresenter getVoicePresenter() {
        if (voicePresenterRef != null) {
            VoicePresenter presenter = voicePresenterRef.get();
            if (presenter != null) {
                if (presenter.isDestroyed()) {
                    return null;
                }
                return presenter;
            }
        }
        return null;
    }

    /**
     * Package-private, so only code in this package sets the host view.
     */
    void setHostView(WakeSceneView sceneView) {
        this.hostSceneView = sceneView;
    }

    /**
     * Returns the host view's remaining time only while both a scene and a host view are set; for
     * example, after endScene or before setHostView it returns -1.
     */
    protected long getWakeSceneRetainTime() {
        if (wakeScene != null && hostSceneView != null) {
            long hostRemainTime = hostSceneView.getRemainTime();
            log("getWakeSceneRetainTime hostRemainTime=" + hostRemainTime);
            return hostRemainTime;
        }
        return -1L;
    }

    protected WakeScene getWakeScene() {
        return wakeScene;
    }

    protected String getSceneId() {
        return sceneId;
    }

    void bindVoicePresenter(VoicePresenter voicePresenter) {
        if (voicePresenter == null) {
            log("bindDidiVoiceViewPresenter failed for presenter is null");
            return;
        }
        // Replaces the old reference. Then the presenter's listener is set to one that forwards
        // only onCardEvent, to onCardUpdated, and does nothing on card add, change or remove.
        voicePresenterRef = new WeakReference<>(voicePresenter);
        voicePresenter.setListener(new VoicePresenter.VoicePresenterListener() {
            @Override
            public void onCardAdded(VoiceCardData cardData) {

            }

            @Override
            public void onCardChanged(VoiceCardData cardData) {

            }

            @Override
            public void onCardRemoved(VoiceCardData cardData) {

            }

            @Override
            public void onCardEvent(VoiceCardData cardData,
                    int dialogEvent) {
                WakeScenePresenter.this.onCardUpdated(cardData, dialogEvent);
            }
        });
    }

    protected void log(String log) {
        AssistantLogger.getInstance().log(TAG, log);
    }


    /**
     * Called with each action result for the scene; subclasses must handle it.
     */
    public abstract void onActionResult(ActionResult data);

    /**
     * Dialog卡片展示更新
     *
     * @param voiceCardData Dialog卡片
     * @param dialogEvent   卡片操作事件
     */
    protected abstract void onCardUpdated(VoiceCardData voiceCardData, int dialogEvent);

}
