/*
 * Fills the view with one solid shape with a 30 dp corner radius, rounding only the corners
 * selected by the four flags passed to Paths.roundedRect. The color starts from a theme attribute
 * and can be changed later through color, which repaints.
 */
package co.brivarix.ui.common.views

import Hc.Units
import X3.Styleable
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import s2.Colors

class RightCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        isAntiAlias = true
    }

    /**
     * Backed directly by the paint, so reads and writes never drift apart.
     */
    var color: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    init {
        context.theme.obtainStyledAttributes(attrs, Styleable.RightCardView, 0, 0).apply {
            try {
                color = ContextCompat.getColor(
                    context,
                    getResourceId(Styleable.colorAttr, Colors.surface)
                )
            } finally {
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Recomputed from dp on every draw, so the radius follows screen density.
        val cornerRadius = Units.dpToPx(30, context)

        val path = Paths.roundedRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            cornerRadius,
            true,
            false,
            false,
            true
        )

        canvas.drawPath(path, paint)

        // Called after the shape, so anything the base class draws lands on top of it.
        super.onDraw(canvas)
    }
}
