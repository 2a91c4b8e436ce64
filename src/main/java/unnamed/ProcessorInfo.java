/*
 * Reads the processor count once, when the class loads, and shares it.
 */
package unnamed;

public abstract class ProcessorInfo {

    public static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();
}
