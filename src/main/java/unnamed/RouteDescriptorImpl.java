/*
 * Immutable route record exposed through the Item interface: getLabel returns mode, getType
 * returns detailsStatus, getStart returns createdAt, getEnd returns lastUsed, and getSource
 * returns destination. detailsStatus is not a constructor parameter and is always
 * Availability.AVAILABLE. equals and hashCode both cover all eight fields, so two instances are
 * equal exactly when every field matches.
 */
package unnamed;

public final class RouteDescriptorImpl implements Item {

  public final String id;

  public final String name;

  public final String mode;

  public final Double index;

  /**
   * lastUsed is what getEnd reports and createdAt is what getStart reports.
   */
  public final long lastUsed;

  public final long createdAt;

  public final Waypoint4 destination;

  public final Availability detailsStatus;

  public RouteDescriptorImpl(
      String id,
      String name,
      String mode,
      Double index,
      long lastUsed,
      long createdAt,
      Waypoint4 destination) {
    Availability availability = Availability.AVAILABLE;
    if (availability == null) {
      throw new NullPointerException("detailsStatus");
    }
    this.id = id;
    this.name = name;
    this.mode = mode;
    this.index = index;
    this.lastUsed = lastUsed;
    this.createdAt = createdAt;
    this.destination = destination;
    this.detailsStatus = availability;
  }

  @Override
  public String getLabel() {
    return mode;
  }

  @Override
  public Availability getType() {
    return detailsStatus;
  }

  @Override
  public long getStart() {
    return createdAt;
  }

  @Override
  public long getEnd() {
    return lastUsed;
  }

  @Override
  public Waypoint4 getSource() {
    return destination;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RouteDescriptorImpl)) return false;
    RouteDescriptorImpl that = (RouteDescriptorImpl) other;
    // id and destination are compared by calling equals on this instance's values, so they must be
    // non-null; name, mode and index are compared null-safely, and detailsStatus by reference.
    return this.id.equals(that.id) &&
        kotlin.jvm.internal.Intrinsics.areEqual(this.name, that.name) &&
        kotlin.jvm.internal.Intrinsics.areEqual(this.mode, that.mode) &&
        kotlin.jvm.internal.Intrinsics.areEqual(this.index, that.index) &&
        this.lastUsed == that.lastUsed &&
        this.createdAt == that.createdAt &&
        this.destination.equals(that.destination) &&
        (this.detailsStatus == that.detailsStatus);
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public Double getIndex() {
    return index;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public int hashCode() {
    // Each step adds one field's hash and multiplies by 31, in the same field order as equals;
    // null name, mode and index contribute 0, while id and destination must be non-null.
    int result = id.hashCode() * 31;
    result = (result + (name == null ? 0 : name.hashCode())) * 31;
    result = (result + (mode == null ? 0 : mode.hashCode())) * 31;
    result = (result + (index == null ? 0 : index.hashCode())) * 31;
    result = (result + Long.hashCode(lastUsed)) * 31;
    result = (result + Long.hashCode(createdAt)) * 31;
    result = (destination.hashCode() + result) * 31;
    return detailsStatus.hashCode() + result;
  }

  @Override
  public String toString() {
    // Lists all eight fields in declaration order, with nulls printed as null.
    return new StringBuilder("RouteDescriptorImpl(id=")
        .append(id)
        .append(", name=")
        .append(name)
        .append(", mode=")
        .append(mode)
        .append(", index=")
        .append(index)
        .append(", lastUsed=")
        .append(lastUsed)
        .append(", createdAt=")
        .append(createdAt)
        .append(", destination=")
        .append(destination)
        .append(", detailsStatus=")
        .append(detailsStatus)
        .append(")")
        .toString();
  }
}
