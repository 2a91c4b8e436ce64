/*
 * Names which side an arrow sits on: bottom or top.
 */
package co.brivarix.ui.common.views.compose

enum class ArrowOrientation {
    BOTTOM, TOP
}
