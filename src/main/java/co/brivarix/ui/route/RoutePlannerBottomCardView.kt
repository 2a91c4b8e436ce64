/*
 * Draws the route planner card's background as two filled shapes behind its child views: a
 * steel-light strip spanning all route tabs, then a white outline whose top edge rises to enclose
 * the selected tab. The selection and tabCount setters only store the value and invalidate, so
 * onDraw rebuilds both paths from the current state on every pass. Tab geometry is read from the
 * first tab's laid-out size through the binding, which is bound on the first onLayout, so drawing
 * relies on a layout having happened first.
 */
package co.brivarix.ui.route

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import co.brivarix.R
import co.brivarix.databinding.RoutePlannerBottomCardBinding

class RoutePlannerBottomCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: RoutePlannerBottomCardBinding

    /**
     * None and Compass produce the same white outline, but None also suppresses the steel-light
     * tab strip; Route carries a zero-based tab position.
     */
    sealed class Selection {
        object None : Selection()
        object Compass : Selection()
        data class Route(val index: Int) : Selection()
    }

    private val selectedTabBackgroundPaint = android.graphics.Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.white)
    }
    private val unselectedTabsBackgroundPaint = android.graphics.Paint().apply {
        isAntiAlias = true
        color = ContextCompat.getColor(context, R.color.beeline_steel_light)
    }

    private val radius: Float = o.a.a.b.a(16, context)

    var selection: Selection = Selection.None
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Every tab is taken to share tab1's width, so a tab's left edge is its index times this
     * value; reading it before the first onLayout throws because binding is lateinit.
     */
    private val tabWidth: Float
        get() = binding.tab1.root.width.toFloat()
    private val tabHeight: Float
        get() = binding.tab1.root.height.toFloat()

    var tabCount: Int = 3
        set(value) {
            field = value
            invalidate()
        }

    init {
        // ViewGroups skip onDraw by default; without this flag neither background path would be
        // painted.
        setWillNotDraw(false)
    }

    // Card outline with the selected tab raised above the rest
    private fun selectedTabPath(): Path {
        val w = width.toFloat()
        val h = height.toFloat()
        val path = android.graphics.Path()
        with (path) {
            moveTo(0f, h)
            lineTo(0f, 0f)

            val isSelectingCompass = selection.let {
                it == Selection.None || it == Selection.Compass
            }
            if (isSelectingCompass) {
                // When tab1 is hidden, as it is when tab controls are off, the card's top edge
                // sits at y=0 instead of below the tab row.
                val height = if (binding.tab1.root.isVisible) tabHeight else 0f
                lineTo(0f, height + radius)
                rQuadTo(0f, -radius, radius, -radius)
            } else if (selection is Selection.Route) {
                // Example: a tabWidth of 100 and index 2 give a startX of 200, so the raised part
                // spans x 200 to 300.
                val startX = tabWidth * (selection as Selection.Route).index
                // For a tab after the first, the outline runs along the bottom of the tab row,
                // curves up at startX, crosses the top at y=0, and curves back down at startX +
                // tabWidth into the card's top edge.
                if ((selection as Selection.Route).index != 0) {
                    lineTo(0f, tabHeight + radius)
                    rQuadTo(0f, -radius, radius, -radius)
                    lineTo(startX - radius, tabHeight)
                    rQuadTo(radius, 0f, radius, -radius)
                    lineTo(startX, radius)
                    rQuadTo(0f, -radius, radius, -radius)
                    lineTo(startX + tabWidth - radius, 0f)
                    rQuadTo(radius, 0f, radius, radius)
                    lineTo(startX + tabWidth, tabHeight - radius)
                    rQuadTo(0f, radius, radius, radius)
                } else {
                    lineTo(0f, radius)
                    rQuadTo(0f, -radius, radius, -radius)
                    lineTo(tabWidth - radius, 0f)
                    rQuadTo(radius, 0f, radius, radius)
                    lineTo(tabWidth, tabHeight - radius)
                    rQuadTo(0f, radius, radius, radius)
                }
            }
            // All branches rejoin here: the top edge continues at tab-row height to the right
            // corner, which is rounded by radius.
            lineTo(w - radius, if (binding.tab1.root.isVisible) tabHeight else 0f)
            rQuadTo(radius, 0f, radius, radius)
            lineTo(w, h)
            close()
        }
        return path
    }

    // Background shape spanning all tabs, drawn behind the selected one
    private fun unselectedTabsPath(): Path? {
        // Returning null leaves only the white outline, so no strip appears when there are no
        // routes or when the tab controls are hidden.
        if (tabCount == 0 || selection == Selection.None) return null
        val h = height.toFloat()
        // For example, three 100-pixel tabs give a 300-pixel-wide strip with rounded top corners.
        val tabsWidth = tabWidth * tabCount
        val path = android.graphics.Path()
        with (path) {
            moveTo(0f, h)
            lineTo(0f, 0f)
            lineTo(0f, radius)
            rQuadTo(0f, -radius, radius, -radius)
            lineTo(tabsWidth - radius, 0f)
            rQuadTo(radius, 0f, radius, radius)
            lineTo(tabsWidth, h)
            close()
        }
        return path
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The strip is drawn first so the white outline paints over it and the raised tab reads as
        // the selected one.
        unselectedTabsPath()?.run {
            canvas.drawPath(this, unselectedTabsBackgroundPaint)
        }
        selectedTabPath().run {
            canvas.drawPath(this, selectedTabBackgroundPaint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Binding happens after super.onLayout, once the inflated children exist, and only once;
        // tabWidth and tabHeight depend on it.
        if (!::binding.isInitialized)
            binding = RoutePlannerBottomCardBinding.bind(this)
    }

}
