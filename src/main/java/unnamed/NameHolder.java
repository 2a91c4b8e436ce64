/*
 * Mutable holder for one name string, null until assigned.
 */
package unnamed;

public final class NameHolder {
    public String name;
}
