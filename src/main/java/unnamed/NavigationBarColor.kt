package unnamed

import android.view.Window
import androidx.core.content.ContextCompat

/** Colours the system navigation bar with the colour resource [colorRes]. */
fun Window.applyNavigationBarColor(colorRes: Int) {
    navigationBarColor = ContextCompat.getColor(context, colorRes)
}
