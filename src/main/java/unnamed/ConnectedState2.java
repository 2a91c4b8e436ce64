/*
 * A connection-state value wrapping one FetchRequest; equality, hash code and string form all come
 * from that request alone.
 */
package unnamed;

public final class ConnectedState2 extends ConnectionState {
    public final FetchRequest connection;

    public ConnectedState2(FetchRequest fetchRequest) {
        // getClass() acts as a null check: a null request throws NullPointerException here, so
        // hashCode can call connection.hashCode() without testing for null.
        fetchRequest.getClass();
        this.connection = fetchRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedState2)) {
            return false;
        }
        ConnectedState2 other = (ConnectedState2) obj;
        // Two instances are equal only when their requests are equal by EqualityUtil.equal.
        if (!EqualityUtil.equal(this.connection, other.connection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.connection.hashCode();
    }

    @Override
    public final String toString() {
        return "Connected(connection=" + this.connection + ')';
    }
}
