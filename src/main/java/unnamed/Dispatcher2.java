/*
 * Contract for accepting messages, creating request handles and releasing the dispatcher.
 */
package unnamed;

public interface Dispatcher2 {
	public void accept(Object message);
	public RequestHandle createRequest(RecomposeScope root, Object event);
	public void release();
}
