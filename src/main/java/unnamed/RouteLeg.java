package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RouteLeg extends WireMessage {
  public static final RouteLegAdapter ADAPTER;
  public final List steps;

  @Override
  public final boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RouteLeg)) return false;
    RouteLeg otherRouteLeg = (RouteLeg) other;
    return EqualityUtils.areEqual(this.unknownFields(), otherRouteLeg.unknownFields())
            && this.steps.equals(otherRouteLeg.steps);
  }

  @Override
  public final int hashCode() {
    // A zero hash means not yet computed; a real hash of 0 is just recomputed on each call.
    int result = this.hashCode;
    if (result == 0) {
      result = this.unknownFields().hashCode();
      // Unknown fields are included, so messages that differ only in unknown fields are not equal.
      result = result * 37 + this.steps.hashCode();
      this.hashCode = result;
    }
    return result;
  }

  @Override
  public final String toString() {
    ArrayList<String> result = new ArrayList<>();
    // Empty step lists are left out of the text form.
    if (!this.steps.isEmpty()) {
      MiscUtils2.addFormattedItem("steps=", result, this.steps);
    }
    return CollectionUtils.joinToString(result, ", ", "RouteLeg{", "}", null, 56);
  }

  @Override
  public final MessageBuilder2 newBuilder() {
    // Builders are unavailable here; build messages with the constructor instead.
    throw new AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin");
  }

  static {
    FieldEncoding fieldEncoding = FieldEncoding.LENGTH_DELIMITED;
    KClass kClass = ReflectionUtil.createKotlinClass(RouteLeg.class);
    ADAPTER = new RouteLegAdapter(fieldEncoding, kClass, "type.googleapis.com/beeline.route.v1.RouteLeg", ProtoDescriptor.PROTO_3, null, "beeline/route/v1/route_course.proto");
  }

  public RouteLeg(List steps, UnknownFieldSet unknownFields) {
    super(ADAPTER, unknownFields);
    // The step list is stored as an immutable copy, so later changes to the caller's list do not
    // reach it.
    this.steps = CoroutineScopeFactory.immutableCopyOf("steps", steps);
  }
}
