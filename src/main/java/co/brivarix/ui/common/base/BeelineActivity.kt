/*
 * Abstract base activity that configures Firebase Remote Config in onCreate, then fetches and
 * activates it on every onResume, calling into m3 when that completes. Legacy onActivityResult
 * callbacks are wrapped in ActivityResult and passed on through onActivityResultSubject, which
 * requestLocationServicesEnabled hands to f4.f_2 by way of te.j_2.b. Permission results go first
 * to the permissions field. Both lateinit fields must be assigned before the request helpers or a
 * permission result run.
 */
package co.brivarix.ui.common.base

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings

import h3.v_2

import java.util.concurrent.TimeUnit

import v6.n_2

import xd.o_2

import y4.i_2

abstract class BeelineActivity : AppCompatActivity() {

    companion object {
        /**
         * Read as hours: TimeUnit.HOURS.toSeconds(12) gives 43200 seconds as the minimum gap
         * between fetches.
         */
        private const val REMOTE_CONFIG_FETCH_INTERVAL_SECONDS: Long = 12 // 12 hours
    }

    lateinit var permissions: c5.c_2

    lateinit var locationSettings: i_2

    private lateinit var remoteConfig: FirebaseRemoteConfig

    private val onActivityResultSubject = Yd.d_2.s1<ActivityResult>()
    private val onActivityResult: o_2<ActivityResult> get() = onActivityResultSubject
    private val disposables = Ad.b_2()

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Super runs first; every result, including one with a null data Intent, is then sent on
        // to onActivityResultSubject.
        onActivityResultSubject.onNext(ActivityResult(requestCode, resultCode, data))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(REMOTE_CONFIG_FETCH_INTERVAL_SECONDS)
        }
        // Both calls are issued in onCreate, so they are requested before the first
        // fetchAndActivate in onResume.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(v_2.a)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.d()
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The framework default runs only when permissions.g returns false; final keeps subclasses
        // from skipping this routing.
        if (!this.permissions.g(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // Get updates from FireBase
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    m3.a_2.c(m3.d_2.b_2.c)

                } else {
                    // Only the exception's cause is passed on; a failure with no exception or no
                    // cause reports nothing.
                    task.exception?.cause?.also { throwable ->
                        m3.b_2.g(throwable)
                    }
                }
            }
    }

    fun requestBluetoothPermissions(onGranted: (() -> Unit)? = null) {
        // The BLUETOOTH_SCAN and BLUETOOTH_CONNECT runtime permissions exist from Android 12 (API
        // 31); on older versions the callback runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Wd.a_2.a(
                n_2.m(
                    permissions.h(
                        this,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT
                    )
                        .r { it }
                ) { onGranted?.invoke() },
                disposables
            )
        } else {
            onGranted?.invoke()
        }
    }

    fun requestLocationServicesEnabled(onEnabled: (() -> Unit)? = null) {
        f4.f_2(
            this,
            permissions,
            locationSettings,
            te.j_2.b(onActivityResult),
            onEnabled
        )
    }
}
