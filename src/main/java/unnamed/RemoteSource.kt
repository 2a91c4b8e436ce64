package unnamed

import com.google.firebase.firestore.FirebaseFirestore

/**
 * The Firestore side of route sync (AppComponent id 60), for the route syncer and uploader.
 */
class RemoteSource(@JvmField val firestore: FirebaseFirestore)
