/*
 * Builds a map-marker bitmap for a numbered point. It picks one of four default/selected drawable
 * pairs by wrapping the index, and draws that drawable onto a new ARGB bitmap of its intrinsic
 * size. It then paints the 1-based number in white over it, with the text height depending on
 * whether the point is selected.
 */
package co.brivarix.ui.map.mapbox.points

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import androidx.annotation.DrawableRes
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import co.brivarix.R

// Draws a numbered marker bitmap; the marker colours cycle with the index
object ColoredMapMarkerPoint {
  data class Marker(@DrawableRes val default: Int, @DrawableRes val selected: Int)

  private val markers: List<Marker> = listOf(
    Marker(R.drawable.ic_map_point_1, R.drawable.ic_map_point_selected_1),
    Marker(R.drawable.ic_map_point_2, R.drawable.ic_map_point_selected_2),
    Marker(R.drawable.ic_map_point_3, R.drawable.ic_map_point_selected_3),
    Marker(R.drawable.ic_map_point_4, R.drawable.ic_map_point_selected_4)
  )

  fun markerBitmap(context: Context, index: Int, isSelected: Boolean = false): Bitmap {
    /**
     * The index wraps around the four pairs, so index 5 takes the second pair (5 % 4 = 1) but is
     * still labelled "6".
     */
    val icon = markers[index % markers.size]
    val drawable = context.getDrawable(
      if (isSelected) icon.selected else icon.default,
    )!!

    /**
     * 230 of 255 makes the icon roughly 90% opaque, and this is set before it is drawn into the
     * bitmap.
     */
    drawable.alpha = 230
    val bmp = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888).also {
      val canvas = Canvas(it)
      drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
      drawable.draw(canvas)
    }

    /**
     * The label is 1-based, so index 0 shows "1".
     */
    val text = (index + 1).toString()

    FontFamily(Font(R.font.road_rage_regular, FontWeight.Normal))

    val textPaint = Paint().apply {
      color = Color.WHITE
      typeface = context.resources.getFont(R.font.road_rage_regular)
      textAlign = Paint.Align.CENTER
      // 16sp is converted to pixels with the display metrics, so the label follows the user's font
      // scale.
      textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, context.resources.displayMetrics)
      isAntiAlias = true
    }

    Canvas(bmp).apply {
      // y is the text baseline in pixels from the top of the bitmap. For example, 20dp at density
      // 2.0 gives 40px.
      val y = if (isSelected) {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 59.0f, context.resources.displayMetrics)
      } else {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, context.resources.displayMetrics)
      }
      // Because textAlign is CENTER, the x value here is the horizontal middle of the text.
      drawText(text, drawable.intrinsicWidth / 2f, y, textPaint)
    }

    return bmp
  }
}
