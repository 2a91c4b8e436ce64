package unnamed

/**
 * The signed-in user's profile record in the database; UserWriter (AppComponent id 31) writes it.
 */
interface EventMapper
