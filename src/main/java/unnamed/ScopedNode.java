/*
 * HttpCall subclass that adds nothing beyond construction with a client.
 */
package unnamed;

public final class ScopedNode extends HttpCall {
  public ScopedNode(HttpClient httpClient) {
    super(httpClient);
  }
}
