/*
 * Collects an optional content view and dismiss listener, then build(context) creates a new
 * AssistantDialog and applies only those that were set.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class DialogBuilder {
    private DialogInterface.OnDismissListener dismissListener;
    private View contentView;

    public static DialogBuilder create() {
        return new DialogBuilder();
    }

    public DialogBuilder setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public DialogBuilder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    /**
     * Each call creates a fresh dialog from the builder's current fields, so setters called after
     * build do not affect dialogs already built.
     */
    public AssistantDialog build(Context context) {
        AssistantDialog dialog = new AssistantDialog(context);
        // Unset fields are skipped, so the dialog keeps its own defaults.
        if (this.contentView != null) {
            dialog.setContentView(contentView);
        }
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        return dialog;
    }
}
