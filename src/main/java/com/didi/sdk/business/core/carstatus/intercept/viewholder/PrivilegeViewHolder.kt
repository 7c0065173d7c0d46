/*
 * Renders one privilege entry in a multitype RecyclerView list. onCreateViewHolder inflates a
 * data-binding layout without attaching it to the parent and wraps it in ViewHolder.
 * onBindViewHolder then copies the item's title, highlighted content and tags into that binding's
 * views.
 */
package com.didi.sdk.business.core.carstatus.intercept.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.didi.sdk.business.core.carstatus.R
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom
import com.didi.sdk.business.core.carstatus.databinding.HhCarstatusOrderBoomPrivilegeItemBinding
import com.didi.sdk.foundation.tools.getColor
import com.didi.sdk.foundation.tools.setHighlightText
import com.didi.sdk.tools.utils.TextHighlightUtils

import me.drakeet.multitype.ItemViewBinder

class PrivilegeViewHolder : ItemViewBinder<HookInfoBoom.PrivilegeInfo, PrivilegeViewHolder.ViewHolder>() {

    companion object {
        /**
         * Resolved once when the companion object initializes and reused for every bound item, so
         * the color lookup is not repeated on each bind.
         */
        private val HIGHLIGHT_COLOR = getColor(R.color.color_FA6528)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): PrivilegeViewHolder.ViewHolder {
        val binding = HhCarstatusOrderBoomPrivilegeItemBinding
            .inflate(inflater, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrivilegeViewHolder.ViewHolder, item: HookInfoBoom.PrivilegeInfo) {
        holder.binding.tvTitle.text = item.title

        holder.binding.tvContent.setHighlightText(TextHighlightUtils.highlight(item.content, 24, HIGHLIGHT_COLOR, true))

        // Assigned on every bind, so a recycled holder shows only this item's tags and none left
        // over from an earlier item.
        holder.binding.tagFlowLayout.tags = item.tags
    }

    class ViewHolder(val binding: HhCarstatusOrderBoomPrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
