package unnamed

/** State of the email entry screen, shared through the component. */
class EmailEntryState
