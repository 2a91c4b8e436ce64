/*
 * Names the two console output streams: standard error and standard output.
 */
package unnamed;

public enum ConsoleStream {
    Stderr,
    Stdout
}
