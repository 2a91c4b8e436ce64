/*
 * Pairs a SubscriptionEvent with a SubscriptionAction and passes 6 and a combined id to the
 * AbstractApplier superclass. Two subscriptions are equal only when they hold the same event and
 * action references.
 */
package unnamed;

import androidx.compose.runtime.AbstractApplier;

public final class Subscription extends AbstractApplier {
    public final SubscriptionEvent event;
    public final SubscriptionAction action;

    public Subscription(SubscriptionEvent event, SubscriptionAction action) {
        // The id joins the event id and the action suffix with an underscore; for example, "ride"
        // and "start" give "ride_start".
        super(6, event.getId() + "_" + action.getSuffix(), null, null);
        this.event = event;
        this.action = action;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Subscription)) {
            return false;
        }
            Subscription other = (Subscription) o;
            if (this.event != other.event) {
                return false;
            }

            return this.action == other.action;

    }

    @Override
    public final int hashCode() {
        // 31 * event hash + action hash; instances that are equal share both references and so
        // share this value.
        return this.action.hashCode() + (this.event.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Sub(event=" + this.event + ", action=" + this.action + ")";
    }
}
