/*
 * Records the dismissal of the home screen's Plus notification in the app preferences, then
 * optionally shows a long toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import co.brivarix.R

/**
 * Dismisses the home screen's Beeline Plus notification (HomeViewModel): the special offer shown,
 * if any, is added to AppPreferences.dismissedPlusSpecialOfferNotifications, and the standard
 * notification's flag AppPreferences.beelinePlusBannerDismissed is set (what
 * GetBeelinePlusNotification reads). With [notifyToast] a toast says where Plus can still be found.
 */
class DismissBeelinePlusNotification(
    private val context: Context,
    private val preferences: AppPreferences,
    private val plusOfferResolver: PlusOfferResolver,
) {
    operator fun invoke(notifyToast: Boolean) {
        val offer = plusOfferResolver.offers.value
        if (offer is OfferEntry) {
            // The stored list is one comma-joined string. The set keeps each id once and, being
            // insertion-ordered, keeps their order: adding "c" to "a,b" saves "a,b,c", while
            // adding "b" saves "a,b".
            val dismissed = (preferences.dismissedPlusSpecialOfferNotifications.get() as String).split(",").toMutableSet()
            dismissed.add(offer.variant.id.toString())
            preferences.dismissedPlusSpecialOfferNotifications.set(dismissed.joinToString(","))
        }
        // Set whatever offer is current, including when there is none.
        preferences.beelinePlusBannerDismissed.set(true)
        if (notifyToast) {
            // A toast needs a thread with a Looper, normally the main thread.
            Toast.makeText(context, R.string.home_plus_notification_dismissed, Toast.LENGTH_LONG).show()
        }
    }
}
