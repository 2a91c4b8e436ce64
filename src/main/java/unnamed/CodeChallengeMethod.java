/*
 * Enum with two constants, each declared with a string label.
 */
package unnamed;

public enum CodeChallengeMethod {
    S256("S256"),
    PLAIN("plain");

    CodeChallengeMethod(String value, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? "S256" : value);
    }

    CodeChallengeMethod(String value) {}
}
