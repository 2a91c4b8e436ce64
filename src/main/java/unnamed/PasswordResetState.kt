package unnamed

/** State of the password reset flow, shared through the component. */
class PasswordResetState
