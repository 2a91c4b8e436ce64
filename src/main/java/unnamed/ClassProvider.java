/*
 * Declaration container that also exposes the Class it targets.
 */
package unnamed;

public interface ClassProvider extends DeclarationContainer {
    Class targetClass();
}
