/*
 * Exposes three component accessors: primary, secondary and auxiliary.
 */
package unnamed;

public interface ComponentProvider2 {
    PrimaryComponent primary();

    SecondaryComponent secondary();

    AuxiliaryComponent auxiliary();
}
