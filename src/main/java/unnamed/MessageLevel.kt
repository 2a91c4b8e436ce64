package unnamed

/** How urgent an in-app message is; the home list shows Info as an update, Warning and Error as such. */
enum class MessageLevel { Info, Warning, Error }
