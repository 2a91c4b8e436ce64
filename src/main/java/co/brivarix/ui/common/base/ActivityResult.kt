/*
 * Holds one activity result: request code, result code and optional returned Intent.
 */
package co.brivarix.ui.common.base

import android.content.Intent

data class ActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
)
