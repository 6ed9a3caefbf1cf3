/*
 * Caps a RecyclerView's measured height at a pixel limit, which is read once from layout
 * attributes when the view is built.
 */
package com.dorsario.yunqi.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorsario.yunqi.R

/**
 * RecyclerView with attribute for limiting max height.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    @JvmField
    val maxHeight: Int

    /**
     * Reads the limit in pixels; a missing attribute gives 0, which turns the cap off.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // first attribute of the styleable: the maximum height
        maxHeight = a.getDimensionPixelSize(0, 0)
        a.recycle()
    }

    public override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // A positive limit replaces the parent's height spec with AT_MOST, so a limit of 300 lets
        // the rows take up to 300px and no more.
        val newHeightSpec: Int = if (maxHeight > 0) {
            View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        } else {
            heightSpec
        }
        super.onMeasure(widthSpec, newHeightSpec)
    }
}
