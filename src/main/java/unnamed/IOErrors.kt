package unnamed

/** True when this failure is an I/O one (GetHomeKomootUiState shows its own message for those). */
val Throwable.isIO: Boolean
    get() = this is java.io.IOException
