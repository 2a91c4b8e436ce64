/*
 * Draws a horizontal pill-shaped progress bar. It paints a full-size rounded track first, then a
 * rounded bar whose width scales with progress. Colors read from the theme attributes at
 * construction replace the defaults set on the two paints, and setting progress triggers a redraw.
 */
package co.brivarix.ui.common.views

import X3.Styleable
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import kotlin.math.max
import s2.Colors

class ProgressIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, Colors.neutral)
    }

    private val barPaint = Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, Colors.accent)
    }

    /**
     * Used in onDraw as a fraction of the width, and not clamped here.
     */
    var progress: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    init {
        // Attribute colors override the paint defaults; recycle in finally releases the TypedArray
        // even if a lookup throws.
        context.theme.obtainStyledAttributes(attrs, Styleable.ProgressIndicatorView, 0, 0).apply {
            try {
                backgroundPaint.color = ContextCompat.getColor(
                    context,
                    getResourceId(Styleable.backgroundColorAttr, Colors.primary)
                )

                barPaint.color = ContextCompat.getColor(
                    context,
                    getResourceId(Styleable.barColorAttr, Colors.surface)
                )
            } finally {
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A radius of half the height gives fully round ends.
        val cornerRadius = height.toFloat() / 2

        canvas.drawPath(
            Paths.roundedRect(0f, 0f, width.toFloat(), height.toFloat(), cornerRadius),
            backgroundPaint
        )

        // The bar is never narrower than the height (two radii), so it still shows as a circle
        // near zero; for example, width 200, height 20 and progress 0.05 give max(20, 10) = 20.
        canvas.drawPath(
            Paths.roundedRect(0f, 0f, max(cornerRadius * 2, width * progress), height.toFloat(), cornerRadius),
            barPaint
        )
    }
}
