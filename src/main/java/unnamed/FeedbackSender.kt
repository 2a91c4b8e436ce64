package unnamed

/**
 * Sends user feedback for the feedback repository (AppComponent id 161).
 */
class FeedbackSender
