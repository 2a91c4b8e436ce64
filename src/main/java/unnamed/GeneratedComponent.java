/*
 * Declares one method that returns a generated component as a plain Object.
 */
package unnamed;

public interface GeneratedComponent {
    Object generatedComponent();
}
