/*
 * Holds one lambda taking a composer and a changed value, built once when the nested object
 * initializes. When invoked, the lambda either calls composer.E() or passes an image resource
 * loaded through e_2.d to v_2.a. Tracing calls to p_2.Q and p_2.P surround that call only when
 * p_2.H() returns true.
 */
package co.brivarix.ui.riding.components

import M.m_2
import M.p_2
import U.c_2
import kotlin.jvm.functions.Function2
import s2.o_2
import w.v_2
import x0.e_2

/**
 * Singleton composable lambdas used by the audio controls bottom sheet.
 */
internal object ComposableSingletons {
    internal object AudioControlsModalBottomSheetKt {
        internal val lambda_1: Function2<m_2, Int, Unit> =
            c_2.c(
                -200003333,
                false,
            ) { composer: m_2, changed: Int ->
                if ((changed and 3) == 2 && composer.v()) {
                    composer.E()
                } else {
                    if (p_2.H()) {
                        // Uses the same key, -200003333, that was passed to c_2.c above.
                        p_2.Q(
                            -200003333,
                            changed,
                            -1,
                            "co.brivarix.ui.riding.components.ComposableSingletons" +
                                "\$AudioControlsModalBottomSheetKt.lambda-1.<anonymous> " +
                                "(AudioControlsModalBottomSheet.kt:145)",
                        )
                    }
                    // Every argument except the resource from o_2.e0 is a constant, so the output
                    // depends only on that resource.
                    v_2.a(
                        e_2.d(o_2.e0, composer, 0),
                        "",
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        124,
                    )
                    if (p_2.H()) {
                        p_2.P()
                    }
                }
            }
    }
}
