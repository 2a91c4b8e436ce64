/*
 * Configures a notification banner binding from a level: chevron and close-button visibility,
 * icon, text color and alignment, container background and click handlers. Icons move toward the
 * top when more than one line is allowed. showThenHide clears earlier timers, binds and shows the
 * banner, then hides it after a delay on the main thread. The timer is tracked in the caller's
 * CompositeDisposable, so a later call or disposal cancels the pending hide.
 * setMessageResAndVisibility applies a message's text resource and visibility.
 */
@file:JvmName("NotificationViewBindingsKt")

package co.brivarix.ui.common.views.notification

import H2.NotificationBinding
import Pa.Completable
import Sa.AndroidSchedulers
import Ta.CompositeDisposable
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import h5.subscribeSafely
import java.util.concurrent.TimeUnit
import pb.addTo
import s2.Colors
import x4.NotificationMessage

fun NotificationBinding.bind(
    notification: NotificationLevel, showChevron: Boolean = false,
    showCloseButton: Boolean = false, maxLines: Int = 1,
    action: (() -> Unit)? = null, closeAction: (() -> Unit)? = null
) {
    chevron.visibility = if (showChevron) View.VISIBLE else View.GONE
    chevron.iconHeightAlignment(maxLines)

    closeButton.visibility = if (showCloseButton) View.VISIBLE else View.GONE
    // The listener is attached even when the button is hidden; with a null closeAction, clicks do
    // nothing.
    closeButton.setOnClickListener { closeAction?.invoke() }
    closeButton.iconHeightAlignment(maxLines)

    icon.setImageDrawable(ContextCompat.getDrawable(root.context, notification.image))
    icon.iconHeightAlignment(maxLines)

    text.maxLines = maxLines
    text.setTextColor(ContextCompat.getColor(root.context, notification.textColor))
    text.textAlignment = if (maxLines > 1) View.TEXT_ALIGNMENT_TEXT_START else View.TEXT_ALIGNMENT_CENTER

    // PLUS gets a fixed two-color horizontal gradient spanning 1000 px and clamped beyond it,
    // while every other level gets a solid color.
    if (notification == NotificationLevel.PLUS) {
        container.shader =
            LinearGradient(
                0f, 0f, 1000f, 0f,
                intArrayOf(0xFFE76F00.toInt(), 0xFFFFD600.toInt()),
                null, Shader.TileMode.CLAMP
            )
    } else {
        container.setColor(ContextCompat.getColor(root.context, notification.backgroundColor))
    }

    container.setOnClickListener { action?.invoke() }
}

@get:ColorRes
private val NotificationLevel.backgroundColor: Int
    get() {
        return when (this) {
            NotificationLevel.ERROR -> Colors.error
            NotificationLevel.WARNING -> Colors.highlight
            NotificationLevel.UPDATE -> Colors.surface
            NotificationLevel.CONFIRMATION -> Colors.surface
            NotificationLevel.PLUS -> Colors.highlight
        }
    }

@get:ColorRes
private val NotificationLevel.textColor: Int
    get() {
        return when (this) {
            NotificationLevel.ERROR -> Colors.primary
            NotificationLevel.WARNING -> Colors.primary
            NotificationLevel.UPDATE -> Colors.accent
            NotificationLevel.CONFIRMATION -> Colors.secondary
            NotificationLevel.PLUS -> Colors.primary
        }
    }

// Multi-line messages keep icons near the top instead of vertically centered.
private fun View.iconHeightAlignment(maxLines: Int) {
    // The cast requires the view to sit in a ConstraintLayout, and reassigning layoutParams makes
    // the new bias take effect.
    val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
    layoutParams.verticalBias = if (maxLines > 1) 0.1f else 0.5f
    this.layoutParams = layoutParams
}

fun NotificationBinding.setMessageResAndVisibility(message: NotificationMessage) {
    // A null resId leaves the current text as it was.
    message.resId?.let { text.setText(it) }
    root.visibility = if (message.visible) View.VISIBLE else View.GONE
}

fun NotificationBinding.showThenHide(
    level: NotificationLevel,
    text: String?,
    maxLines: Int = 1,
    delay: Long = 5,
    disposable: CompositeDisposable,
    action: () -> Unit = {}
) {
    // Clearing first cancels a pending hide from an earlier call, so it cannot hide this new
    // message early.
    disposable.clear()
    this.bind(level, maxLines = maxLines, action = action)
    // Set after bind, since bind never sets the text content.
    this.text.text = text
    this.root.visibility = View.VISIBLE

    // The delay is in seconds, so the default hides the banner after five seconds.
    Completable.timer(delay, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeSafely { this.root.visibility = View.GONE }
        .addTo(disposable)
}
