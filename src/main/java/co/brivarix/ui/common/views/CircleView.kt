/*
 * Draws an antialiased circle outline. Its color comes from styled attribute 0 and its stroke
 * width from attribute 1, falling back to a named color and 0.dp(context).
 */
package co.brivarix.ui.common.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import co.brivarix.R
import g1.Styleable
import jg.dp

class CircleView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
  var color
    get() = paint.color
    set(value) {
      paint.color = value
      invalidate()
    }

  private val paint = Paint().apply {
    isAntiAlias = true
    style = Paint.Style.STROKE
  }

  init {
    context.theme.obtainStyledAttributes(attrs, Styleable.CircleView, 0, 0).apply {
      try {
        paint.color = ContextCompat.getColor(context, getResourceId(0, R.color.beeline_black))
        paint.strokeWidth = getDimensionPixelSize(1, 0.dp(context).toInt())
          .toFloat()
      } finally {
        recycle()
      }
    }
  }


  override fun onDraw(canvas: Canvas) {
    // Both the center and the radius are taken from width. Subtracting the stroke width keeps the
    // stroke inside the view: width 100 and stroke 4 give radius 48, so the outer edge lands at
    // 50.
    canvas.drawCircle(width.toFloat() / 2, width / 2.toFloat(), (width - paint.strokeWidth) / 2.toFloat(), paint)
    super.onDraw(canvas)
  }
}
