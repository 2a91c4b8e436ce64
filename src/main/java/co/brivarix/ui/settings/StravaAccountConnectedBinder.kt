/*
 * Binds the Strava row for a connected account. The detail shows the user's display name inside
 * the strava_connected text. The sign-out button goes through provider.confirmSignOut before the
 * repository signs the user out.
 */
package co.brivarix.ui.settings

import android.content.Context

import co.brivarix.R
import co.brivarix.model.strava.StravaUser
import co.brivarix.ui.settings.viewholders.SettingItemViewHolder

import p.Observable

internal class StravaAccountConnectedBinder(val provider: SettingsAdapterProvider,
                                            val stravaUser: Observable<StravaUser>,
                                            val context: Context
) : (SettingItemViewHolder, StravaUser?) -> Unit {

    override fun invoke(holder: SettingItemViewHolder, user: StravaUser?) {
        // When user is null, the name falls back to "?" so the connected text is still formatted.
        val s = user?.displayName ?: "?"

        holder.titleTextView.setText(R.string.strava_title)
        holder.detailTextView.setText(context.getString(R.string.strava_connected, s))
        holder.bindButton(R.string.sign_out) {
            // signOut is called only from the callback passed to confirmSignOut, not directly from
            // the button.
            provider.confirmSignOut(context) {
                provider.stravaUserRepository.signOut()
            }
        }
    }
}
