// Stand-in for Cloud Firestore (not served): documents kept in memory.
package com.google.firebase.firestore

import kotlinx.coroutines.channels.awaitClose

fun firestoreSettings(init: FirebaseFirestoreSettings.Builder.() -> Unit): FirebaseFirestoreSettings =
    FirebaseFirestoreSettings.Builder().apply(init).build()

fun persistentCacheSettings(init: PersistentCacheSettings.Builder.() -> Unit): PersistentCacheSettings =
    PersistentCacheSettings.newBuilder().apply(init).build()

/** The query's snapshots as a flow: a listener while collected (Firestore's KTX extension). */
fun Query.snapshots(): kotlinx.coroutines.flow.Flow<QuerySnapshot> = kotlinx.coroutines.flow.callbackFlow {
    val registration = addSnapshotListener { value, error -> if (error != null) close(error) else trySend(value) }
    awaitClose { registration.remove() }
}
