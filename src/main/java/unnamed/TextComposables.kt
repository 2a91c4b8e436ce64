/*
 * Lets Java draw Material 3 Text from raw arguments. text rebuilds each typed argument from its
 * packed value and uses Text's default wherever its defaults bit is set, and Text forwards every
 * argument to text unchanged. The file-wide suppressions let the code reach members the library
 * keeps internal, such as the constructors from packed values, and allow the unchecked cast that
 * runs the content. Text joins the caller's composition through the composer passed in, so these
 * methods may only be called while composing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Material 3's `Text(text, modifier, color, …, style)` as the decompiled Java calls it (R8 copies
 * named TextComposables, SurfaceOverlay or MaterialText): Text's Color/TextUnit/TextAlign/TextOverflow
 * parameters are value classes, so its JVM name is mangled and Java can't call it. The Java passes
 * colours and text units as their packed longs, the alignment and overflow as ints, and Text's own
 * `$default` mask, whose bits follow Text's parameters (0 text, 1 modifier, 2 color, 3 autoSize,
 * 4 fontSize, 5 fontStyle, 6 fontWeight, 7 fontFamily, 8 letterSpacing, 9 textDecoration,
 * 10 textAlign, 11 lineHeight, 12 overflow, 13 softWrap, 14 maxLines, 15 minLines, 16 onTextLayout,
 * 17 style); a set bit means that parameter takes Text's default. The R8 copy dropped four of
 * them (autoSize, fontStyle, fontWeight, fontFamily: always defaulted); [unused] stands where the
 * decompiled call passes one of them (null).
 */
class TextComposables private constructor() {
    companion object {
        /**
         * A null modifier, textAlign or style also falls back to the default even when its bit is
         * clear, whereas a null textDecoration or onTextLayout is passed on as null, which is
         * Text's default for them anyway.
         */
        @JvmStatic
        fun text(
            text: String, modifier: Modifier?, color: Long, unused: Any?, fontSize: Long, letterSpacing: Long,
            textDecoration: TextDecoration?, textAlign: Int?, lineHeight: Long, overflow: Int, softWrap: Boolean,
            maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
            composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) {
            // True when bit b of defaults is clear, that is, when the caller supplied that
            // argument; the infix and binds tighter than ==. Example: defaults 0x20004 sets bits 2
            // and 17, so color becomes Color.Unspecified and style LocalTextStyle.current, while
            // the rest are taken as passed.
            fun given(bit: Int) = defaults and (1 shl bit) == 0
            // The composable lambda is cast to a plain function of Composer and Int and invoked
            // with the caller's composer, so Text composes inside the caller's current group; the
            // 0 passes no change information about the arguments.
            val content: @Composable () -> Unit = {
                Text(
                    text = text,
                    modifier = if (given(1) && modifier != null) modifier else Modifier,
                    color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                    fontSize = if (given(4)) TextUnit(fontSize) else TextUnit.Unspecified,
                    letterSpacing = if (given(8)) TextUnit(letterSpacing) else TextUnit.Unspecified,
                    textDecoration = if (given(9)) textDecoration else null,
                    textAlign = if (given(10) && textAlign != null) TextAlign(textAlign) else null,
                    lineHeight = if (given(11)) TextUnit(lineHeight) else TextUnit.Unspecified,
                    overflow = if (given(12)) TextOverflow(overflow) else TextOverflow.Clip,
                    softWrap = if (given(13)) softWrap else true,
                    maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
                    minLines = if (given(15)) minLines else 1,
                    onTextLayout = if (given(16)) onTextLayout else null,
                    style = if (given(17) && style != null) style else LocalTextStyle.current,
                )
            }
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }

        /** The same call under the capitalised name some decompiled files use. */
        @JvmStatic
        fun Text(
            text: String, modifier: Modifier?, color: Long, unused: Any?, fontSize: Long, letterSpacing: Long,
            textDecoration: TextDecoration?, textAlign: Int?, lineHeight: Long, overflow: Int, softWrap: Boolean,
            maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
            composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) = text(text, modifier, color, unused, fontSize, letterSpacing, textDecoration, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
    }
}
