/*
 * Tracks Android runtime permission state in one cached BehaviorSubject per permission, which
 * replays the latest known grant state. request2 starts a system request when its Single is
 * subscribed. The host must forward onRequestPermissionsResult here so that results reach the
 * subjects and finish any waiting requests.
 */
package co.brivarix.permissions

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

class RxPermissions(private val context: Context) {
    /**
     * Filled lazily by getSubject, so all observers and requests share one subject per permission.
     */
    private val subjects = HashMap<String, BehaviorSubject<Boolean>>(6)

    /**
     * Before API 23 permissions are granted at install, so this returns true without checking.
     */
    fun isGranted(permission: String) = Build.VERSION.SDK_INT < 23 || isPermissionGranted(permission)

    @TargetApi(23)
    private fun isPermissionGranted(permission: String) =
            context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

    private fun getSubject(permission: String): BehaviorSubject<Boolean> {
        var subject: BehaviorSubject<Boolean>? = subjects[permission]
        if (subject == null) {
            // Seeded with the current state, so new observers get a value at once.
            subject = BehaviorSubject.createDefault(isGranted(permission))
            subjects[permission] = subject
        }
        return subject!!
    }

    fun onRequestPermissionsResult(requestCode: Int,
                                   permissions: Array<String>,
                                   grantResults: IntArray): Boolean {
        // False tells the host that this call was not handled here.
        if (requestCode != PERMISSIONS_REQUEST) return false

        // The two arrays must line up index by index.
        permissions.forEachIndexed { i, permission ->
            val granted = grantResults[i] == PackageManager.PERMISSION_GRANTED
            getSubject(permission).onNext(granted)
        }
        return true
    }

    fun observe2(permission: String): Observable<Boolean> = getSubject(permission)

    /**
     * If the permission is already granted, this succeeds with true at once. Otherwise it skips
     * the cached value and succeeds with the next result.
     */
    fun request2(permission: String, activity: Activity) =
            requestIfNeeded(permission) { ActivityCompat.requestPermissions(activity, arrayOf(permission), PERMISSIONS_REQUEST) }

    // The request runs on subscription; its result arrives through the permission's subject.
    private fun requestIfNeeded(permission: String, request: () -> Unit) =
            if (isGranted(permission)) Single.just(true)
            else observe2(permission)
                    .skip(1)
                    .take(1)
                    .singleOrError()
                    .doOnSubscribe( RequestStartConsumer(request) )

    private class RequestStartConsumer(private val request: () -> Unit): Consumer<Disposable> {
        override fun accept(t: Disposable) {
            request()
        }
    }

    companion object {
        /**
         * Lets onRequestPermissionsResult pick out this class's requests.
         */
        private const val PERMISSIONS_REQUEST = 8712
    }
}
