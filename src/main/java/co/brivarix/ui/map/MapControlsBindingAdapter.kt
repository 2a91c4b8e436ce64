/*
 * Exposes the three buttons of a MapControlsBinding and applies compass state to its compass
 * image, so MapControlsViewHolder can drive these views without knowing the binding.
 */
package co.brivarix.ui.map

import H2.MapControlsBinding
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import s2.R

/**
 * Adapter for [MapControlsBinding] to link its views with [MapControlsViewHolder].
 */
class MapControlsBindingAdapter(
    private val binding: MapControlsBinding
) : MapControlsViewHolder.MapControlsView {
  override val compassButton: View
    get() = binding.compassButton

  override val layerButton: View
    get() = binding.layerButton

  override val locationButton: View
    get() = binding.locationButton

  override fun setCompassButtonEnabled(enabled: Boolean) {
    // When enabled, any tint is cleared so the drawable shows its own colours; when disabled, it
    // is tinted with the b50_50 colour resolved from the root view's context.
    if (enabled) DrawableCompat.setTintList(binding.compassImage.drawable, null) else
      DrawableCompat.setTint(
          binding.compassImage.drawable,
          ContextCompat.getColor(binding.root.context, R.color.b50_50))
  }

  override fun setCompassRotation(rotation: Float) {
    binding.compassImage.rotation = rotation
  }
}
