package com.didi.sdk.business.core.carstatus.api.boom.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 权益标签。
 */
class TagInfo(
    @field:SerializedName("text")
    val text: String?,
) : Serializable
