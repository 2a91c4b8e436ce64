/*
 * Maps the severity strings stored with messages to three severities, and each severity to the
 * notification level the UI shows, with Info becoming UPDATE.
 */
package co.brivarix.model

import androidx.annotation.Keep
import co.brivarix.ui.common.views.notifications.NotificationLevel
import com.google.firebase.database.Exclude

@Keep
enum class MessageSeverity(val id: String) {
  Info("INFO"),
  Warning("WARN"),
  Error("ERROR");

  @Exclude
  fun toNotificationLevel(): NotificationLevel {
    return when (this) {
      Info -> NotificationLevel.UPDATE
      Warning -> NotificationLevel.WARNING
      Error -> NotificationLevel.ERROR
    }
  }
}
