package unnamed

/** The formatter of times and ride texts (GreetingFormatter); nothing calls through it yet. */
interface TimeTextFormatter
