/*
 * Protobuf message on the Wire runtime that carries one turn direction plus the unknown fields
 * kept from decoding. The static ADAPTER is built once when the class loads, and the Message
 * superclass uses it to encode and decode this message. equals and hashCode look only at the
 * direction and the unknown fields.
 */
package unnamed;

import java.util.ArrayList;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.FieldEncoding;
import kotlin.collections.CollectionsKt;

public final class Depart extends Message {
	public static final DepartAdapter ADAPTER;
	public final TurnDirection2 direction;

	public Depart(TurnDirection2 direction, okio.ByteString unknownFieldSet) {
		super(ADAPTER, unknownFieldSet);
		// getClass() serves as a null check, so a null argument throws NullPointerException before
		// the field is set.
		direction.getClass();
		unknownFieldSet.getClass();
		this.direction = direction;
	}

	@Override
	public boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (!(object instanceof Depart)) {
			return false;
		}
		var fields = unknownFields();
		var other = (Depart) object;
		if(!java.util.Objects.equals(fields, other.unknownFields())){
			return false;
		}
	
		return this.direction == other.direction;
	}

	@Override
	public int hashCode() {
		int hash = this.hashCode;

		// The inherited hashCode field caches the result, with 0 meaning unset: an unknown-field
		// hash of 5 and a direction hash of 7 give 5*37+7 = 192, which is stored for later calls.
		if (hash == 0) {
			hash = (this.unknownFields().hashCode() * 37) + this.direction.hashCode();
			this.hashCode = hash;
		}

		return hash;
	}

	@Override
	public com.squareup.wire.Message.Builder newBuilder() {
		throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
	}

	@Override
	public String toString() {
		ArrayList parts = new ArrayList();
		parts.add("direction=" + this.direction);
		return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "Depart{", "}", -1, "...", null);
	}

	static {
		FieldEncoding encoding = FieldEncoding.LENGTH_DELIMITED;
		
		kotlin.reflect.KClass messageClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Depart.class);

		Syntax syntax = Syntax.PROTO_3;
		ADAPTER = new DepartAdapter(encoding, messageClass, "type.googleapis.com/beeline.route.v1.Depart",
				syntax, null, "beeline/route/v1/maneuver.proto");
	}
}
