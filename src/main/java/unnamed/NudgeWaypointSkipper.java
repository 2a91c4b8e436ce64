/*
 * Singleton function reference that exposes AwaitClose.skipPassedNudgeWaypoints as a
 * three-argument function. It casts the arguments to two lists and a number and fails on null
 * lists. It then passes the count first, ahead of the two lists.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import java.util.List;

public final class NudgeWaypointSkipper extends FunctionReferenceImpl implements Function3 {
  public static final NudgeWaypointSkipper INSTANCE;

  static {
    // Arity 3, the owner class, the name and the JVM signature identify the referenced method.
    NudgeWaypointSkipper instance = new NudgeWaypointSkipper(3, AwaitClose.class, "skipPassedNudgeWaypoints", "skipPassedNudgeWaypoints(Ljava/util/List;Ljava/util/List;I)Ljava/util/List;", 1);
    INSTANCE = instance;
  }

  public NudgeWaypointSkipper(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object first, Object second, Object third) {
    List waypoints = (List)first;
    List nudgeWaypoints = (List)second;
    int count = ((Number)third).intValue();
    waypoints.getClass();
    nudgeWaypoints.getClass();
    return AwaitClose.skipPassedNudgeWaypoints(count, waypoints, nudgeWaypoints);
  }
}
