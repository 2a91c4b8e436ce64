/*
 * Event value pairing a subscription package with an offer type, with value-based equality and
 * hashing.
 */
package unnamed;

public final class PurchaseStarted extends PurchaseEvent {
	public final PackageType subscription;
	public final OfferType offerType;

	public PurchaseStarted(PackageType subscription, OfferType offerType) {
		this.subscription = subscription;
		this.offerType = offerType;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}

		if (!(object instanceof PurchaseStarted)) {
			return false;
		}

		PurchaseStarted other = (PurchaseStarted) object;
		// Subscriptions are compared by identity, while offer types use equals; a null field makes
		// equals or hashCode throw NullPointerException.
		if (!(subscription == other.subscription)) {
			return false;
		}

		if (!offerType.equals(other.offerType)) {
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode() {
		return 31 * subscription.hashCode() + offerType.hashCode();
	}

	@Override
	public final String toString() {
		return "PurchaseStarted(" +
		       "subscription=" + subscription + ", " +
		       "offerType=" + offerType +
		       ')';
	}
}
