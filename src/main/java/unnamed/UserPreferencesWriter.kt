package unnamed

/** Writes the user's preferences to the user's Firebase node. */
class UserPreferencesWriter(private val firebaseDataSource: FirebaseDataSource)
