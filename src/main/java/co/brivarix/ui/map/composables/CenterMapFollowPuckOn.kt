/*
 * Keeps the map camera's follow padding in step with an element's position, so the location puck
 * is framed at that element's bottom edge. pinMapFollowPuckToBottomOfThis attaches a callback to
 * the modifier through q17.M. Each time that callback fires with layout coordinates,
 * applyPuckPadding rewrites the follow and fit paddings in the shared MapCameraPaddingState.
 */
package co.brivarix.ui.map.composables

import co.brivarix.ui.map.CameraPaddingDp
import co.brivarix.ui.map.MapCameraPaddingState
import co.brivarix.ui.theme.BeelineTheme
import unnamed.cl6
import unnamed.dm2
import unnamed.gg5
import unnamed.j64
import unnamed.lna
import unnamed.p44
import unnamed.pb4
import unnamed.pq1
import unnamed.q17
import unnamed.qq1
import unnamed.sr1

// Moves the follow padding so that the puck sits centred above the bottom edge of this element,
// and grows the fit padding by the space this element covers.
private fun applyPuckPadding(density: dm2, state: MapCameraPaddingState, spacing: Float, coordinates: gg5): lna {
    val rootHeight = (pb4.x(coordinates).k() and 0xffffffffL).toInt().toFloat()
    val bottom = Float.fromBits((coordinates.d(0L) and 0xffffffffL).toInt()) + (0xffffffffL and coordinates.k()).toInt()
    // Outside this range the state is left as it was. For example, rootHeight 1000 and bottom 700
    // give top 400 and bottom 0, and the band 400..1000 has its centre at 700. Bottom 300 gives
    // top 0 and bottom 400 instead, before spacing is added.
    if (rootHeight > 0.0f && bottom > 0.0f && bottom <= rootHeight) {
        val doubledBottom = 2.0f * bottom
        val topExcess = doubledBottom - rootHeight
        val topPadding = if (topExcess < 0.0f) 0.0f else topExcess
        val bottomExcess = rootHeight - doubledBottom
        val bottomPadding = if (!(bottomExcess < 0.0f)) bottomExcess else 0.0f
        state.follow = state.follow.copy(top = density.N(topPadding), bottom = density.N(bottomPadding) + spacing)
        val fit = state.fit
        val visibleHeight = density.N(rootHeight - bottom)
        // Fit bottom is assigned rather than added to, so repeated layout passes don't pile up
        // padding.
        state.fit = fit.copy(bottom = CameraPaddingDp.fitMargin + visibleHeight)
    }
    return lna.a
}

fun pinMapFollowPuckToBottomOfThis(modifier: cl6, state: MapCameraPaddingState, composer: qq1, changed: Int): cl6 {
    val spacingM = BeelineTheme.getDimensions(composer, 6).getSpacingM_D9Ej5fM()
    val composerImpl = composer as j64
    val density = composerImpl.k(sr1.h) as dm2
    val densityChanged = composerImpl.g(density)
    val invalid = (((changed and 0x70) xor 0x30) > 32 && composerImpl.g(state) || (changed and 0x30) == 32) or
        densityChanged or composerImpl.d(spacingM)
    var callback = composerImpl.P()
    // The callback is rebuilt on first use or when state, density or spacing changes, so it never
    // writes with a stale density.
    if (invalid || callback === pq1.a) {
        callback = p44 { coordinates -> applyPuckPadding(density, state, spacingM, coordinates as gg5) }
        composerImpl.o0(callback)
    }
    return q17.M(modifier, callback as p44)
}
