/*
 * Provides two SettingsHolder values, first and second, through getters.
 */
package unnamed;

public interface TwoStateFlows {
    SettingsHolder getFirst();

    SettingsHolder getSecond();
}
