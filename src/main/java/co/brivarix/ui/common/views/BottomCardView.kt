/*
 * Fills its bounds with one solid color, rounding only the two top corners by a fixed radius. The
 * color comes from styled attribute index 0, with white as the fallback, and the color property
 * can change it later and trigger a redraw.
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

/**
 * A view which draws rounded corners on the top left and right.
 */
class BottomCardView @JvmOverloads constructor(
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

  private val paint = Paint().apply { isAntiAlias = true }

  /**
   * This block has to come after the paint declaration, because the color setter writes to paint
   * and property initializers run top to bottom.
   */
  init {
    context.theme.obtainStyledAttributes(attrs, Styleable.BottomCardView, 0, 0).apply {
      try {
        color = ContextCompat.getColor(context, getResourceId(0, R.color.white))
      } finally {
        recycle()
      }
    }
  }

  override fun onDraw(canvas: Canvas) {
    val rectRadius = 30.dp(context).toFloat()
    canvas.drawPath(
      Paths.roundedRect(
        left = 0f,
        top = 0f,
        right = width.toFloat(),
        bottom = height.toFloat(),
        radius = rectRadius,
        topLeft = true,
        topRight = true,
        bottomRight = false,
        bottomLeft = false
      ),
      paint
    )
    super.onDraw(canvas)
  }
}
