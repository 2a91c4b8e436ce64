package co.brivarix.ui.common

import Pa.o_2

import s2.t_2

/**
 * Maps each flag to the enabled or disabled string resource
 */
fun o_2<Boolean>.asEnabledDisabled(): o_2<Int> {
    // True maps to the enabled string, false to the disabled one.
    return B0 { if (it) t_2.V1 else t_2.J1 }
}
