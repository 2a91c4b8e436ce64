/*
 * Subclasses the real application for tests. onCreate prepares what the platform would have and
 * then runs BeelineApplication's own start. onTerminate settles and stops what the test left
 * running before the base ends. The activities list joins the two: lifecycle callbacks keep it
 * current while a test runs, and onTerminate reads it.
 */
package co.brivarix

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.work.impl.WorkManagerImpl
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.mapbox.search.base.BaseSearchSdkInitializerImpl
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import org.robolectric.Shadows
import unnamed.AppComponent

/**
 * The application as the platform starts it. Robolectric creates the application without first
 * creating the content providers that the manifest declares (robolectric/robolectric#8461), so the
 * ones that Firebase's and Facebook's providers do before onCreate, setting up Firebase's default
 * app from the google-services values and Facebook's SDK from its app settings, and Mapbox Search's
 * startup initializer setting its services up, are done here, after what the installer grants; then
 * the application's own onCreate runs. Each test's application starts a new process as the platform
 * would: named after the package, as the platform names a process the manifest gives no name (Robolectric
 * leaves the name out; WorkManager runs work only in this, its default process), and with no WorkManager
 * yet (Robolectric keeps one JVM's statics from test to test, the earlier test's WorkManager among them).
 */
class StartHostApplication : BeelineApplication() {
    /**
     * Holds only activities between create and destroy; onTerminate clears their content.
     */
    private val activities = mutableListOf<Activity>()

    /**
     * Every step here runs before super.onCreate, so the application's own start finds them done.
     */
    override fun onCreate() {
        // INTERNET is the manifest's one normal (install-time) permission, which the installer grants.
        Shadows.shadowOf(this).grantPermissions(Manifest.permission.INTERNET)
        // Only fills a missing name, so a name set elsewhere is kept.
        if (applicationInfo.processName == null) applicationInfo.processName = packageName
        for (instance in listOf("sDefaultInstance", "sDelegatedInstance")) {
            // Reflection on WorkManagerImpl's private statics: if the library renames either
            // field, getDeclaredField throws NoSuchFieldException and the application fails to
            // start.
            WorkManagerImpl::class.java.getDeclaredField(instance).apply { isAccessible = true }.set(null, null)
        }
        FirebaseApp.initializeApp(this)
        // Suppresses only the deprecation warning of the SDK's explicit start call.
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        BaseSearchSdkInitializerImpl.initialize(this)
        // Registered before super.onCreate, so an activity started during it is recorded too.
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { activities += activity }
            override fun onActivityDestroyed(activity: Activity) { activities -= activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        })
        super.onCreate()
    }

    /**
     * Robolectric ends each test here, then clears the main looper's queue, while Compose's UI
     * dispatcher lives on in the next test: a frame that it asked for and never got would stall every
     * later test's screens. So the test's screens are taken down and their last frames run first.
     * The process ends too: the application's services (their coroutines in its two scopes) stop, as
     * they would with it, rather than go on following the stand-ins' stores and the signed-in user,
     * which live on in the JVM, in the later tests.
     */
    override fun onTerminate() {
        // Activities without a content view are skipped by the safe call.
        activities.forEach { it.findViewById<ViewGroup>(android.R.id.content)?.removeAllViews() }
        // Runs every queued task, and every delayed one due within a second of looper time.
        Shadows.shadowOf(mainLooper).idleFor(Duration.ofSeconds(1))
        (generatedComponent() as AppComponent).run { listOf(componentProvider, dataComponentProvider) }
            .forEach { (it.get() as CoroutineScope).cancel() }
        // The base runs last, after the scopes are cancelled.
        super.onTerminate()
    }
}
