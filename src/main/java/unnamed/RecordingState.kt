package unnamed

/** The ride's recording state (RideComponent.recording, AppComponent id 103); nothing calls a member of it yet. */
class RecordingState
