/*
 * Wraps one FetchRequest as a LookupValue, comparing instances through q35.L on their connections
 * and printing as Connected(...).
 */
package unnamed;

public final class ConnectedState3 implements LookupValue {
    public final FetchRequest connection;

    public ConnectedState3(FetchRequest fetchRequest) {
        this.connection = fetchRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedState3)) {
            return false;
        }
        return q35.L(this.connection, ((ConnectedState3) obj).connection);
    }

    @Override
    public final int hashCode() {
        // Hashing calls the connection directly, so a null connection throws NullPointerException
        // here.
        return this.connection.hashCode();
    }

    @Override
    public final String toString() {
        return "Connected(connection=" + this.connection + ")";
    }
}
