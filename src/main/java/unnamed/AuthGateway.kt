package unnamed

import com.google.firebase.auth.FirebaseAuth

/** The app's way to Firebase auth for profile sync and sign-out, built on each request. */
class AuthGateway(private val auth: FirebaseAuth)
