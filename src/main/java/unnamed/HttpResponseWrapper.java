/*
 * Response wrapper over HTTP response data that adds nothing to its parent's construction.
 */
package unnamed;

public final class HttpResponseWrapper extends ResponseWrapper {
   public HttpResponseWrapper(HttpResponseData data) {
      super(data);
   }
}
