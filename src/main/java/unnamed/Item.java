/*
 * Read-only item exposing start and end times, identifiers, type and source.
 */
package unnamed;

public interface Item {
  long getEnd();

  Double getIndex();

  String getLabel();

  String getId();

  Availability getType();

  String getName();

  Waypoint4 getSource();

  long getStart();
}
