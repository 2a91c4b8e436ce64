/*
 * RequestException subtype built from a message and request info, adding nothing else.
 */
package unnamed;

public final class NamedRequestException extends RequestException {

   public NamedRequestException(String message, RequestInfo info) {
      super(message, info);
   }
}
