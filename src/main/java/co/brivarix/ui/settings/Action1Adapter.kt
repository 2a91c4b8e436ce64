/*
 * Adapts a Kotlin function to Action1, passing each nullable argument straight through.
 */
package co.brivarix.ui.settings

import p.o.Action1

class Action1Adapter<T>(private val function: (T?) -> Unit) : Action1<T> {
    override fun call(arg: T?) {
        function(arg)
    }
}
