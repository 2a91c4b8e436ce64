package unnamed;

public interface CoroutineRunner {
    /**
     * Runs the block under the given tag as a suspending call.
     */
    Object run(String tag, Function12 block, ContinuationBase continuation);
}
