/*
 * A contract for any object that can supply its Timeline on request.
 */
package unnamed;

public interface ValueProvider3 {
    Timeline getTimeline();
}
