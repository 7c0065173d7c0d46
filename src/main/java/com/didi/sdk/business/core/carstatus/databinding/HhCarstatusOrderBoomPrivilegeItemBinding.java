/*
 * inflate builds the layout without attaching it, adds it to the parent only if asked, then bind
 * looks up the three required child views by id and wraps them with the root. bind fails fast: the
 * first id it cannot find is reported by its resource name in a NullPointerException. The root
 * must be a LinearLayout, or the cast in bind throws.
 */
package com.didi.sdk.business.core.carstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.sdk.business.core.carstatus.R;
import com.didi.sdk.business.core.carstatus.widget.TagFlowLayout;

/**
 * View binding of layout hh_carstatus_order_boom_privilege_item, written by hand as the view
 * binding generator would write it.
 */
public final class HhCarstatusOrderBoomPrivilegeItemBinding {

    private final LinearLayout rootView;

    public final TagFlowLayout tagFlowLayout;

    public final TextView tvContent;

    public final TextView tvTitle;

    private HhCarstatusOrderBoomPrivilegeItemBinding(LinearLayout rootView, TagFlowLayout tagFlowLayout,
            TextView tvContent, TextView tvTitle) {
        this.rootView = rootView;
        this.tagFlowLayout = tagFlowLayout;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static HhCarstatusOrderBoomPrivilegeItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards keeps the inflated
        // view as the returned root, which bind needs; passing true would return the parent
        // instead.
        View root = inflater.inflate(R.layout.hh_carstatus_order_boom_privilege_item, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static HhCarstatusOrderBoomPrivilegeItemBinding bind(View rootView) {
        // id always holds the id being looked up, so after a failed lookup it names the missing
        // view for the message below.
        int id = R.id.tag_flow_layout;
        TagFlowLayout tagFlowLayout = rootView.findViewById(id);
        if (tagFlowLayout != null) {
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent != null) {
                id = R.id.tv_title;
                TextView tvTitle = rootView.findViewById(id);
                if (tvTitle != null) {
                    return new HhCarstatusOrderBoomPrivilegeItemBinding((LinearLayout) rootView, tagFlowLayout,
                            tvContent, tvTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
