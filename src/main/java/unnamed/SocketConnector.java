/*
 * Opens a Connection to a socket address with the given options and context, and can itself be
 * closed.
 */
package unnamed;

import java.io.Closeable;
import java.net.SocketAddress;

public interface SocketConnector
extends Closeable {
    public Connection connect(SocketAddress address, SocketOptions options, ConnectContext context);
}
