package co.brivarix

import android.Manifest
import androidx.startup.AppInitializer
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.mapbox.search.MapboxSearchSdkInitializerImpl
import org.robolectric.Shadows

/**
 * The application as the platform starts it. Robolectric creates the application without first
 * creating the content providers that the manifest declares (robolectric/robolectric#8461), so the
 * ones that Firebase's and Facebook's providers do before onCreate, setting up Firebase's default
 * app from the google-services values and Facebook's SDK from its app settings, and the androidx.startup
 * initializers (Mapbox Search's), are done here, after what the installer grants; then the application's own
 * onCreate runs.
 */
class StartHostApplication : BeelineApplication() {
    override fun onCreate() {
        // INTERNET is the manifest's one normal (install-time) permission, which the installer grants.
        Shadows.shadowOf(this).grantPermissions(Manifest.permission.INTERNET)
        FirebaseApp.initializeApp(this)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        AppInitializer.getInstance(this).initializeComponent(MapboxSearchSdkInitializerImpl::class.java)
        super.onCreate()
    }
}
