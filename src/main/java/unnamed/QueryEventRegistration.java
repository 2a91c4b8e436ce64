/*
 * Event registration identified by its QuerySpec that never produces or delivers events:
 * respondsTo always returns false, createEvent returns null and both fire methods do nothing.
 * clone gives a new registration for another spec.
 */
package unnamed;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.view.Change;
import com.google.firebase.database.core.view.DataEvent;
import com.google.firebase.database.core.view.Event;
import com.google.firebase.database.core.view.QuerySpec;

public final class QueryEventRegistration
extends EventRegistration {
    public final QuerySpec querySpec;

    public QueryEventRegistration(QuerySpec querySpec) {
        this.querySpec = querySpec;
    }

    @Override
    public EventRegistration clone(QuerySpec querySpec) {
        return new QueryEventRegistration(querySpec);
    }

    @Override
    public DataEvent createEvent(Change change, QuerySpec querySpec) {
        return null;
    }

    public boolean equals(Object object) {
        // Registrations are equal only when their query specs are equal, and hashCode uses the
        // same spec, so equal registrations hash alike.
        return object instanceof QueryEventRegistration && ((QueryEventRegistration)object).querySpec.equals(this.querySpec);
    }

    @Override
    public void fireCancelEvent(DatabaseError databaseError) {
    }

    @Override
    public void fireEvent(DataEvent dataEvent) {
    }

    @Override
    public QuerySpec getQuerySpec() {
        return this.querySpec;
    }

    public int hashCode() {
        return this.querySpec.hashCode();
    }

    @Override
    public boolean isSameListener(EventRegistration eventRegistration) {
        // Unlike equals, this ignores the spec: any instance of this class counts as the same
        // listener.
        return eventRegistration instanceof QueryEventRegistration;
    }

    @Override
    public boolean respondsTo(Event.EventType eventType) {
        return false;
    }
}
