/*
 * Draws map buttons for layers, compass and centring on location, and each button fades in and out
 * with its own visibility flag. MapControls resolves omitted arguments and emits one layout node.
 * It then hands slices of its change bits to LayerButton, CompassButton and LocationButton, which
 * all delegate to MapButton for the outlined 40-size button and its fade. Every function registers
 * a restart lambda that calls itself again with the same arguments. MapControlsPreview drives the
 * controls from a remembered holder whose bearing the three callbacks rewrite.
 */
package co.brivarix.ui.map.composables

import androidx.compose.runtime.e
import co.brivarix.ui.map.MapControlsUiState
import co.brivarix.ui.theme.BeelineTheme
import kotlin.jvm.functions.Function0
import unnamed.a15
import unnamed.ba7
import unnamed.bw
import unnamed.cl6
import unnamed.d54
import unnamed.d6b
import unnamed.f49
import unnamed.ff3
import unnamed.g96
import unnamed.gra
import unnamed.hb4
import unnamed.hj8
import unnamed.j64
import unnamed.j73
import unnamed.jx
import unnamed.lna
import unnamed.pb4
import unnamed.pq1
import unnamed.pq8
import unnamed.ql1
import unnamed.qq1
import unnamed.sz0
import unnamed.tq4
import unnamed.w47
import unnamed.wq6
import unnamed.xp
import unnamed.yg5
import unnamed.ze9
import unnamed.zk6
import unnamed.zr9

/**
 * Stroke width of the outline that MapButton draws around every button.
 */
private val MapButtonBorderWidth = 2.0f

fun MapControls(
    state: MapControlsUiState,
    modifier: cl6?,
    layerButtonVisible: Boolean,
    onCenterOnLocation: Function0<lna>?,
    onCompassClicked: Function0<lna>?,
    onLayerChange: Function0<lna>?,
    composer: qq1,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as j64
    composerImpl.g0(1552624452)
    // Each argument has a three-bit slot in dirty: state uses bits 1-3, modifier 4-6,
    // layerButtonVisible 7-9, and the three callbacks 10-12, 13-15 and 16-18. A slot the caller
    // already filled is kept. An empty slot gets the 4 pattern when the composer reports a changed
    // value and the 2 pattern otherwise.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(state)) 4 else 2) or changed else changed
    var currentModifier = modifier
    // Bits of defaults mark omitted arguments: 2 modifier, 4 layerButtonVisible, 8
    // onCenterOnLocation, 0x10 onCompassClicked, 0x20 onLayerChange. A defaulted slot is filled
    // with 0b11 without asking the composer.
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    var layerVisible = layerButtonVisible
    val layerVisibleDefault = defaults and 4
    if (layerVisibleDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(layerButtonVisible)) 256 else 128)
    }
    var centerOnLocation = onCenterOnLocation
    val centerOnLocationDefault = defaults and 8
    if (centerOnLocationDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(onCenterOnLocation)) 2048 else 1024)
    }
    var compassClicked = onCompassClicked
    val compassClickedDefault = defaults and 0x10
    if (compassClickedDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(onCompassClicked)) 16384 else 8192)
    }
    var layerChange = onLayerChange
    val layerChangeDefault = defaults and 0x20
    if (layerChangeDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.i(onLayerChange)) 131072 else 65536)
    }
    // 0x12493 keeps bit 0 and the middle bit of all six slots, and 74898 is 0x12492. The body
    // therefore goes to X() only when bit 0 is clear and every slot carries its middle bit.
    if (composerImpl.U(dirty and 1, (0x12493 and dirty) != 74898)) {
        if (modifierDefault != 0) {
            currentModifier = zk6.a
        }
        if (layerVisibleDefault != 0) {
            layerVisible = false
        }
        // Omitted callbacks become no-op lambdas remembered through P() and o0(), so later passes
        // get the same instance back instead of a new one.
        val empty = pq1.a
        if (centerOnLocationDefault != 0) {
            var remembered = composerImpl.P()
            if (remembered === empty) {
                remembered = { lna.a }
                composerImpl.o0(remembered)
            }
            centerOnLocation = remembered as Function0<lna>
        }
        if (compassClickedDefault != 0) {
            var remembered = composerImpl.P()
            if (remembered === empty) {
                remembered = { lna.a }
                composerImpl.o0(remembered)
            }
            compassClicked = remembered as Function0<lna>
        }
        if (layerChangeDefault != 0) {
            var remembered = composerImpl.P()
            if (remembered === empty) {
                remembered = { lna.a }
                composerImpl.o0(remembered)
            }
            layerChange = remembered as Function0<lna>
        }
        val spacingS = BeelineTheme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM()
        val arrangement = jx(spacingS, true, bw(7))
        // The children are placed by the measure policy from ql1.a, with an arrangement built from
        // the theme's small spacing.
        val columnMeasurePolicy = ql1.a(arrangement, a15.D, composerImpl, 0)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.m()
        val materializedModifier = zr9.H(composerImpl, currentModifier)
        // The node must be started before the gra.d0 calls write its measure policy, locals, hash
        // and modifier. On insertion a new node is created from yg5.f0; otherwise the existing one
        // is reused through r0.
        composerImpl.i0()
        if (composerImpl.S) {
            composerImpl.l(yg5.f0)
        } else {
            composerImpl.r0()
        }
        gra.d0(composerImpl, ff3.A, columnMeasurePolicy)
        gra.d0(composerImpl, ff3.z, localMap)
        gra.d0(composerImpl, ff3.D, compositeKeyHash)
        gra.b0(composerImpl)
        gra.d0(composerImpl, ff3.x, materializedModifier)
        // For example, shr 12 then and 0x70 moves the onLayerChange slot (bits 16-18) into
        // LayerButton's second slot (bits 4-6). Likewise, shr 6 then and 0xe moves
        // layerButtonVisible (bits 7-9) into its first slot.
        LayerButton(layerVisible, layerChange, composerImpl, ((dirty shr 12) and 0x70) or ((dirty shr 6) and 0xe))
        // (dirty shr 3) and 0x1c00 moves onCompassClicked from bits 13-15 to bits 10-12, which is
        // CompassButton's fourth slot. The other slots stay empty because those values are read
        // from state, so the callee compares them itself.
        CompassButton(
            state.isCompassButtonVisible,
            state.isCompassButtonEnabled,
            state.compassBearing,
            compassClicked,
            composerImpl,
            (dirty shr 3) and 0x1c00
        )
        // shr 6 moves onCenterOnLocation from bits 10-12 to bits 4-6, and the visible slot stays
        // zero for the same reason.
        LocationButton(state.isLocationButtonVisible, centerOnLocation, composerImpl, (dirty shr 6) and 0x70)
        composerImpl.s(true)
    } else {
        composerImpl.X()
    }
    // The rerun receives the resolved modifier and callbacks, and defaults is passed on so those
    // slots are filled again. changed or 1 sets bit 0, which makes the check at the top run the
    // body.
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = d54 { restartComposer, _ ->
            MapControls(
                state,
                currentModifier,
                layerVisible,
                centerOnLocation,
                compassClicked,
                layerChange,
                restartComposer as qq1,
                d6b.e0(changed or 1),
                defaults
            )
            lna.a
        }
    }
}

/**
 * Shows the compass icon rotated by compassBearing, tinted blue when enabled and dark grey when
 * not. Here enabled changes only the tint, because MapButton takes its own enabled flag.
 */
private fun CompassButton(
    visible: Boolean,
    enabled: Boolean,
    compassBearing: Float,
    onClick: Function0<lna>?,
    composer: qq1,
    changed: Int
) {
    val composerImpl = composer as j64
    composerImpl.g0(-1088609558)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(visible)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(enabled)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.d(compassBearing)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and each slot's middle bit, and 1170 is 0x492, the pattern in which all
    // four slots read as unchanged.
    if (composerImpl.U(dirty and 1, (dirty and 0x493) != 1170)) {
        // enabled is given as false, but defaults 4 marks it as omitted, so MapButton uses true.
        // The flags keep visible's slot, fix the content slot at 0xc00 and move onClick from bits
        // 10-12 to bits 4-6.
        MapButton(
            visible,
            onClick,
            false,
            f49.G(-1653709366, d54 { iconComposer, iconChanged ->
                val iconFlags = iconChanged as Int
                val iconComposerImpl = iconComposer as j64
                if (iconComposerImpl.U(iconFlags and 1, (iconFlags and 3) != 2)) {
                    val painter = w47.z(2131231045, iconComposerImpl, 0)
                    val iconModifier = g96.H(zk6.a, compassBearing)
                    val tint: Long
                    // Each branch opens its own group with a distinct key, and s(false) closes it,
                    // so switching branches keeps the two tint reads apart.
                    if (enabled) {
                        iconComposerImpl.e0(-76793647)
                        tint = BeelineTheme.getColors(iconComposerImpl, 6).getMapBlue_0d7_KjU()
                    } else {
                        iconComposerImpl.e0(-76792583)
                        tint = BeelineTheme.getColors(iconComposerImpl, 6).getBeelineDarkGrey_0d7_KjU()
                    }
                    iconComposerImpl.s(false)
                    tq4.b(painter, "", iconModifier, tint, iconComposerImpl, 56, 0)
                } else {
                    iconComposerImpl.X()
                }
                lna.a
            }, composerImpl),
            composerImpl,
            (dirty and 0xe) or 0xc00 or ((dirty shr 6) and 0x70),
            4
        )
    } else {
        composerImpl.X()
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = d54 { restartComposer, _ ->
            CompassButton(visible, enabled, compassBearing, onClick, restartComposer as qq1, d6b.e0(changed or 1))
            lna.a
        }
    }
}

private fun LayerButton(visible: Boolean, onLayerChange: Function0<lna>?, composer: qq1, changed: Int) {
    val composerImpl = composer as j64
    composerImpl.g0(1639151799)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(visible)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onLayerChange)) 32 else 16)
    }
    // 0x13 keeps bit 0 and the middle bit of both slots, and 18 is 0x12.
    if (composerImpl.U(dirty and 1, (dirty and 0x13) != 18)) {
        // The callback slot passes through unshifted because it already sits at bits 4-6,
        // MapButton's onClick slot.
        MapButton(
            visible,
            onLayerChange,
            false,
            `ComposableSingletons$MapControlsKt`.INSTANCE.`getLambda$_1650033769$app`(),
            composerImpl,
            (dirty and 0xe) or 0xc00 or (dirty and 0x70),
            4
        )
    } else {
        composerImpl.X()
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = d54 { restartComposer, _ ->
            LayerButton(visible, onLayerChange, restartComposer as qq1, d6b.e0(changed or 1))
            lna.a
        }
    }
}

/**
 * Works like LayerButton, but with a different icon lambda and with onCenterOnLocation as the
 * click action.
 */
private fun LocationButton(visible: Boolean, onCenterOnLocation: Function0<lna>?, composer: qq1, changed: Int) {
    val composerImpl = composer as j64
    composerImpl.g0(-570242121)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(visible)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onCenterOnLocation)) 32 else 16)
    }
    if (composerImpl.U(dirty and 1, (dirty and 0x13) != 18)) {
        MapButton(
            visible,
            onCenterOnLocation,
            false,
            `ComposableSingletons$MapControlsKt`.INSTANCE.`getLambda$981359831$app`(),
            composerImpl,
            (dirty and 0xe) or 0xc00 or (dirty and 0x70),
            4
        )
    } else {
        composerImpl.X()
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = d54 { restartComposer, _ ->
            LocationButton(visible, onCenterOnLocation, restartComposer as qq1, d6b.e0(changed or 1))
            lna.a
        }
    }
}

/**
 * Wraps content in a 40-size button outlined at MapButtonBorderWidth, and passes visible to hb4.c
 * together with the two fade specs.
 */
private fun MapButton(
    visible: Boolean,
    onClick: Function0<lna>?,
    enabled: Boolean,
    content: d54,
    composer: qq1,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as j64
    composerImpl.g0(42405393)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(visible)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onClick)) 32 else 16)
    }
    var enabledValue = enabled
    val enabledDefault = defaults and 4
    if (enabledDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(enabled)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 2048 else 1024)
    }
    if (composerImpl.U(dirty and 1, (dirty and 0x493) != 1170)) {
        // An omitted enabled resolves to true, and every caller here passes defaults 4.
        if (enabledDefault != 0) {
            enabledValue = true
        }
        // Fades in over 500 ms and fades out over 500 ms after a 500 ms delay.
        hb4.c(
            visible,
            null,
            j73.d(pb4.V(500, 0, null, 6), 2),
            j73.e(pb4.V(500, 500, null, 4), 2),
            null,
            f49.G(-841973703, { _: xp, buttonComposer: qq1, buttonChanged: Int ->
                val buttonComposerImpl = buttonComposer as j64
                if (buttonComposerImpl.U(buttonChanged and 1, (buttonChanged and 0x11) != 16)) {
                    val shape = hj8.a
                    val buttonModifier = ze9.f(zk6.a, 40.0f)
                    val contentPadding = ba7(0.0f, 0.0f, 0.0f, 0.0f)
                    val borderWidth = MapButtonBorderWidth
                    val border = f49.a(borderWidth, BeelineTheme.getColors(buttonComposerImpl, 6).getBeelineSteelLight_0d7_KjU())
                    // All four colours are the same white, so disabling a button doesn't change
                    // its colours.
                    val contentColor = BeelineTheme.getColors(buttonComposerImpl, 6).getWhite_0d7_KjU()
                    val containerColor = BeelineTheme.getColors(buttonComposerImpl, 6).getWhite_0d7_KjU()
                    val disabledContentColor = BeelineTheme.getColors(buttonComposerImpl, 6).getWhite_0d7_KjU()
                    val disabledContainerColor = BeelineTheme.getColors(buttonComposerImpl, 6).getWhite_0d7_KjU()
                    gra.b(
                        onClick,
                        buttonModifier,
                        enabledValue,
                        shape,
                        sz0(containerColor, contentColor, disabledContainerColor, disabledContentColor),
                        null,
                        border,
                        contentPadding,
                        f49.G(119708351, { _: pq8, contentComposer: qq1, contentChanged: Int ->
                            val contentComposerImpl = contentComposer as j64
                            if (contentComposerImpl.U(contentChanged and 1, (contentChanged and 0x11) != 16)) {
                                // content receives flags 0, so it compares its own inputs when
                                // invoked.
                                content.invoke(contentComposerImpl, 0)
                            } else {
                                contentComposerImpl.X()
                            }
                            lna.a
                        }, buttonComposerImpl),
                        buttonComposerImpl,
                        817889328
                    )
                } else {
                    buttonComposerImpl.X()
                }
                lna.a
            }, composerImpl),
            composerImpl,
            (dirty and 0xe) or 0x30d80,
            18
        )
    } else {
        composerImpl.X()
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // enabledValue is passed back, but because defaults still carries 4, it is set to true
        // again on the rerun.
        scope.d = d54 { restartComposer, _ ->
            MapButton(visible, onClick, enabledValue, content, restartComposer as qq1, d6b.e0(changed or 1), defaults)
            lna.a
        }
    }
}

/**
 * Keeps a MapControlsUiState in a remembered holder and wires each callback to a different
 * bearing: location sets 180, compass resets to 0 and layers set 360.
 */
private fun MapControlsPreview(composer: qq1, changed: Int) {
    val composerImpl = composer as j64
    composerImpl.g0(-887109324)
    if (composerImpl.U(changed and 1, changed != 0)) {
        var rememberedState = composerImpl.P()
        val empty = pq1.a
        if (rememberedState === empty) {
            // The holder is created on the first pass only; later passes get the same holder back
            // from P().
            rememberedState = e.e(MapControlsUiState(compassBearing = 0.0f, isCompassButtonVisible = true))
            composerImpl.o0(rememberedState)
        }
        val stateHolder = rememberedState as wq6
        val state = previewState(stateHolder)
        var rememberedCenterOnLocation = composerImpl.P()
        if (rememberedCenterOnLocation === empty) {
            rememberedCenterOnLocation = {
                rotateCompassHalfTurn(stateHolder)
                lna.a
            }
            composerImpl.o0(rememberedCenterOnLocation)
        }
        val centerOnLocation = rememberedCenterOnLocation as Function0<lna>
        var rememberedCompassClicked = composerImpl.P()
        if (rememberedCompassClicked === empty) {
            rememberedCompassClicked = {
                resetCompassBearing(stateHolder)
                lna.a
            }
            composerImpl.o0(rememberedCompassClicked)
        }
        val compassClicked = rememberedCompassClicked as Function0<lna>
        var rememberedLayerChange = composerImpl.P()
        if (rememberedLayerChange === empty) {
            rememberedLayerChange = {
                rotateCompassFullTurn(stateHolder)
                lna.a
            }
            composerImpl.o0(rememberedLayerChange)
        }
        // changed 224640 is 0x36D80, which fills the slots of layerButtonVisible and all three
        // callbacks with 0b11 so MapControls doesn't compare them, while state's slot stays empty.
        // defaults 2 lets the null modifier resolve to zk6.a.
        MapControls(
            state,
            null,
            true,
            centerOnLocation,
            compassClicked,
            rememberedLayerChange as Function0<lna>,
            composerImpl,
            224640,
            2
        )
    } else {
        composerImpl.X()
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = d54 { restartComposer, _ ->
            MapControlsPreview(restartComposer as qq1, d6b.e0(changed or 1))
            lna.a
        }
    }
}

/**
 * The cast holds because the holder is created with a MapControlsUiState and the setters below
 * store only copies of it.
 */
private fun previewState(holder: wq6): MapControlsUiState {
    return holder.getValue() as MapControlsUiState
}

private fun setPreviewState(holder: wq6, state: MapControlsUiState) {
    holder.setValue(state)
}

private fun rotateCompassHalfTurn(holder: wq6) {
    setPreviewState(holder, previewState(holder).copy(compassBearing = 180.0f))
}

private fun resetCompassBearing(holder: wq6) {
    setPreviewState(holder, previewState(holder).copy(compassBearing = 0.0f))
}

/**
 * 360 is a different value from 0, so after a reset this copy still compares unequal to the stored
 * state.
 */
private fun rotateCompassFullTurn(holder: wq6) {
    setPreviewState(holder, previewState(holder).copy(compassBearing = 360.0f))
}
