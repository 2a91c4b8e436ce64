/*
 * An immutable event value with a required payload, a required priority and optional product data;
 * equals and hashCode use all three.
 */
package unnamed;

public final class PayloadEvent {

	public final Object payload;
	public final EventPriority priority;
	public final ProductData productData;

	public PayloadEvent(Object payload, EventPriority priority, ProductData productData) {
		if(payload == null) {
			NullChecks.nullPointer("Null payload");
			// If nullPointer ever returns, throw null still ends construction with a
			// NullPointerException.
			throw null;
		}
		this.payload = payload;
		if(priority == null) {
			NullChecks.nullPointer("Null priority");
			throw null;
		}
		this.priority = priority;
		this.productData = productData;
	}

	@Override
	public final boolean equals(Object obj) {
		if(obj == this) {
			return true;
		} else if(obj instanceof PayloadEvent) {
			PayloadEvent other = (PayloadEvent)obj;
			ProductData ownData = this.productData;
			ProductData otherData = other.productData;
			return this.payload.equals(other.payload) && this.priority.equals(other.priority) && (ownData == null?otherData == null:ownData.equals(otherData));
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Mixes the fields by multiplying by 1000003 and XOR-ing, with null product data counting
		// as 0. This keeps the hash consistent with equals.
		int result = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
		ProductData productData = this.productData;
		return ((productData == null ? 0 : productData.hashCode()) ^ result) * 1000003;
	}

	@Override
	public final String toString() {
		// Always prints code and eventContext as null, since this class holds neither.
		return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
	}
}
