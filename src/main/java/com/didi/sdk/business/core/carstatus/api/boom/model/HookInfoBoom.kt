package com.didi.sdk.business.core.carstatus.api.boom.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 爆单拦截信息。
 */
class HookInfoBoom : Serializable {

    /**
     * 一条权益：标题、内容（花括号内为高亮部分）与标签。
     */
    class PrivilegeInfo(
        @field:SerializedName("title")
        val title: String?,
        @field:SerializedName("content")
        val content: String?,
        @field:SerializedName("tags")
        val tags: List<TagInfo>?,
    ) : Serializable
}
