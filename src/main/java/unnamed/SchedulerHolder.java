/*
 * Holds two shared static objects, created once when the class is first initialized.
 */
package unnamed;

public abstract class SchedulerHolder {
    public static final ConfigHolder defaultExecutor = new ConfigHolder(1, new ThreadPoolSettings(14));

    public static final RoadRatingOnboardingLambda sharedPool = new RoadRatingOnboardingLambda(1);
}
