/*
 * Immutable Wire protocol-buffer message with two optional integer fields, value_kph and index,
 * plus preserved unknown fields. Equality covers all three, the hash is computed once and cached,
 * and toString prints only the fields that are set. Encoding goes through the shared ADAPTER.
 */
package unnamed;

import java.util.ArrayList;
import com.squareup.wire.Message;
import com.squareup.wire.Syntax;
import com.squareup.wire.FieldEncoding;

public final class SpeedLimit extends Message {
	/**
	 * Created in the static block as a length-delimited proto3 adapter for this class, and passed
	 * to the superclass by every instance.
	 */
	public static final SpeedLimitProtoAdapter ADAPTER;
	
	public final Integer value_kph;
	
	public final Integer index;
	
	public SpeedLimit(Integer valueKph, Integer index, okio.ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.value_kph = valueKph;
		this.index = index;
	}
	
	@Override
	public boolean equals( Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof SpeedLimit)) {
			return false;
		} else {
			SpeedLimit speedLimit = (SpeedLimit)other;
			return java.util.Objects.equals(this.unknownFields(), speedLimit.unknownFields()) && java.util.Objects.equals(this.value_kph, speedLimit.value_kph) && java.util.Objects.equals(this.index, speedLimit.index);
		}
	}
	
	@Override
	public int hashCode() {
		// A cached 0 means the hash is not yet computed. With unknown-field hash h, value_kph 50
		// and index 3, the result is (h*37+50)*37+3; a missing field adds 0.
		int result = this.hashCode;
		if (result == 0) {
			int accumulated = this.unknownFields().hashCode() * 37;
			Integer valueKph = this.value_kph;
			accumulated = (accumulated + (valueKph != null ? Integer.hashCode(valueKph.intValue()) : 0)) * 37;
			Integer index = this.index;
			result = accumulated + (index != null ? Integer.hashCode(index.intValue()) : 0);
			this.hashCode = result;
		}
		return result;
	}
	
	@Override
	public Message.Builder newBuilder() {
		throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
	}
	
	@Override
	public String toString() {
		// Null fields are skipped, giving for example SpeedLimit{value_kph=50, index=3}, or
		// SpeedLimit{} when both are null.
		ArrayList parts = new ArrayList();
		Integer value = this.value_kph;
		if (value != null) {
			parts.add("value_kph=" + value);
		}
		
		value = this.index;
		if (value != null) {
			parts.add("index=" + value);
		}
		
		return kotlin.collections.CollectionsKt.joinToString(parts, ", ", "SpeedLimit{", "}", -1, "...", null);
	}
	
	static {
	   FieldEncoding fieldEncoding = FieldEncoding.LENGTH_DELIMITED;
	   kotlin.reflect.KClass type = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SpeedLimit.class);
	   Syntax syntax = Syntax.PROTO_3;
	   ADAPTER = new SpeedLimitProtoAdapter(fieldEncoding, type, "type.googleapis.com/beeline.route.v1.SpeedLimit", syntax, null, "beeline/route/v1/speed_data.proto");
	}
}
