package unnamed

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/** True when this failure, or one that caused it, is the network being unreachable. */
fun Throwable.isNoConnection(): Boolean =
    this is UnknownHostException || this is ConnectException || this is SocketTimeoutException ||
        cause?.let { it !== this && it.isNoConnection() } == true
