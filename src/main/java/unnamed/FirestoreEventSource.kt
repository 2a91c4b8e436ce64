package unnamed

import com.google.firebase.firestore.FirebaseFirestore

/**
 * Route events read from the "beeline-eu" Firestore database (AppComponent id 45), for the route
 * loader and the trip cache repository.
 */
class FirestoreEventSource(@JvmField val firestore: FirebaseFirestore)
