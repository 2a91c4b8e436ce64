/*
 * Reads a message from the Firebase database, whose "severity" key fills severityId, and turns it
 * into a NavigationTarget for the language of the device's first locale. toValidMessage picks the
 * localized body and then matches the severity string to a MessageSeverity. It returns null when
 * either step finds nothing, so only messages with a known severity and an English or matching
 * translation produce a target.
 */
package co.brivarix.model

import android.content.Context
import androidx.annotation.Keep
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName
import kotlin.jvm.JvmField
import unnamed.NavigationTarget

@Keep
@IgnoreExtraProperties
data class MessageData(
  val de: MessageBodyData? = null,
  val en: MessageBodyData? = null,
  val es: MessageBodyData? = null,
  val fr: MessageBodyData? = null,
  val it: MessageBodyData? = null,
  val ja: MessageBodyData? = null,
  val nl: MessageBodyData? = null,
  val platform: String? = null,
  val link: String? = null,
  @field:PropertyName("severity")
  @JvmField val severityId: String? = null,
  val visibleInPolyline: String? = null
) {
  @Exclude
  private fun getSeverity(): MessageSeverity? {
    // The match on id is exact and case-sensitive: "WARN" gives Warning, while "warn" or an
    // unknown value gives null.
    return severityId?.let {
      MessageSeverity.entries.find { messageSeverity ->
        messageSeverity.id == it
      }
    }
  }

  @Exclude
  fun toValidMessage(context: Context, id: String): NavigationTarget? {
    // Unknown languages and missing translations fall back to English
    val body = when (context.resources.configuration.locales[0].language) {
      "de" -> de
      "en" -> en
      "es" -> es
      "fr" -> fr
      "it" -> it
      "ja" -> ja
      "nl" -> nl
      else -> en
    } ?: this.en

    return body?.let { b ->
      val title = b.title
      val body = b.description
      val button = b.button

      val link = link

      val severity = getSeverity()

      // A null severity makes the whole result null, even when the body text is present.
      severity?.let { sev ->
        val visibleInPolyline = visibleInPolyline

        NavigationTarget(id, title, body, button, link, sev, visibleInPolyline)
      }
    }
  }
}
