/*
 * Binds the Strava row for when no account is connected. It sets a fixed title and the
 * not-connected detail text. The sign-in button starts the Strava onboarding activity built by
 * Intents.onboardStrava.
 */
package co.brivarix.ui.settings

import android.content.Context

import co.brivarix.R
import co.brivarix.model.strava.StravaUser
import co.brivarix.ui.Intents
import co.brivarix.ui.settings.viewholders.SettingItemViewHolder

import p.Observable

internal class StravaAccountNotConnectedBinder(val stravaUser: Observable<StravaUser>,
                                               val context: Context
) : (SettingItemViewHolder) -> Unit {

    override fun invoke(holder: SettingItemViewHolder) {
        holder.titleTextView.setText(R.string.strava_title)
        holder.detailTextView.setText(R.string.strava_not_connected)
        holder.bindButton(R.string.strava_sign_in) {
            context.startActivity(Intents.onboardStrava(context))
        }
    }
}
