package unnamed

import android.content.Context

/** Uploads rides to Komoot (AppComponent id 166); holds what the graph hands it. */
class KomootUploader(
    private val context: Context,
    private val komootClient: KomootClient,
    private val callFactory: CallFactory,
    private val beelineDeviceHolder: BeelineDeviceHolder,
    private val uploadPolicy: DefaultKomootUploadPolicy,
)
