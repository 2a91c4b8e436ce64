/*
 * Holds one language's title, description and button text; unknown database fields are ignored on
 * read.
 */
package co.brivarix.model

import androidx.annotation.Keep
import com.google.firebase.database.IgnoreExtraProperties

@Keep
@IgnoreExtraProperties
data class MessageBodyData(
  val title: String? = null,
  val description: String? = null,
  val button: String? = null
)
