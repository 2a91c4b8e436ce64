package unnamed;

/**
 * Declares no members of its own. All behaviour comes from EqualityUtil.
 */
public abstract class SealedRideState extends EqualityUtil {
}
