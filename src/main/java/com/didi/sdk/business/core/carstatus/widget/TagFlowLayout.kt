/*
 * Setting tags replaces every child with a new TextView per tag. onMeasure and onLayout then walk
 * the children with the same wrapping rule, so the measured size matches where the tags are
 * placed. spacing separates tags within a row and rows from each other.
 */
package com.didi.sdk.business.core.carstatus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo

/**
 * Lays its tags out in rows, left to right, starting a new row when one is full; one text view per
 * tag.
 */
class TagFlowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    /**
     * Six dp in pixels, truncated by toInt: density 2.0 gives 12 px and 2.75 gives 16.
     */
    private val spacing = (6 * resources.displayMetrics.density).toInt()

    var tags: List<TagInfo>? = null
        set(value) {
            field = value
            // A null or empty list leaves the layout with no children.
            removeAllViews()
            value?.forEach { tag ->
                addView(TextView(context).apply { text = tag.text })
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // An UNSPECIFIED width has no limit, so every tag stays on one row.
        val unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        var x = 0
        var y = 0
        var rowHeight = 0
        var width = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // The x > 0 check means a row's first tag is always placed, so a tag wider than the
            // row sits alone on its row instead of wrapping before it.
            if (x > 0 && !unbounded && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            x += child.measuredWidth + spacing
            // x - spacing drops the gap added after the last tag; tags of 40 and 50 px with 12 px
            // spacing give x = 114 and a width of 102.
            width = maxOf(width, x - spacing)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // The height is the finished rows and their gaps, already summed in y, plus the height of
        // the last row.
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Wraps by the width actually given in l and r, so the rows follow the final size
            // rather than the measure spec.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            child.layout(paddingLeft + x, paddingTop + y,
                paddingLeft + x + child.measuredWidth, paddingTop + y + child.measuredHeight)
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
