/*
 * Describes a stored user profile made of contact details, linked providers keyed by string, a
 * group and optional flags, and flattens it to a map for writes.
 */
package co.brivarix.model.user

import androidx.annotation.Keep
import com.google.firebase.database.Exclude
import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName
import kotlin.jvm.JvmField

/**
 * Every parameter has a default so the database mapper can build an empty instance, and updatedAt
 * falls back to the clock time when the object is built.
 */
@Keep
@IgnoreExtraProperties
data class User(
    val email: String? = null,
    val name: String? = null,
    val auth_providers: Map<String, AuthProvider>? = null,
    val updatedAt: Long? = System.currentTimeMillis(),
    val group: String? = null,
    @field:PropertyName("isVelo") @JvmField val isVelo: Boolean? = null,
    @field:PropertyName("isMoto") @JvmField val isMoto: Boolean? = null,
    val hasGrantedMarketingPermission: Boolean? = null,
    val hasOptedInForRoadRating: Boolean? = null,
    @field:PropertyName("isBeelinePlusActive") @JvmField val isBeelinePlusActive: Boolean? = null,
    val wasBeelinePlusActive: Boolean? = null
) {
    @Exclude
    fun toMap(): Map<String, Any?> {
        // Keys match the PropertyName values, so the is-prefixed flags keep their prefix, and each
        // provider becomes a nested map.
        return mapOf(
            "email" to email,
            "name" to name,
            "auth_providers" to auth_providers?.mapValues { it.value.toMap() },
            "updatedAt" to updatedAt,
            "group" to group,
            "isVelo" to isVelo,
            "isMoto" to isMoto,
            "hasGrantedMarketingPermission" to hasGrantedMarketingPermission,
            "hasOptedInForRoadRating" to hasOptedInForRoadRating,
            "isBeelinePlusActive" to isBeelinePlusActive,
            "wasBeelinePlusActive" to wasBeelinePlusActive
        )
    }
}
