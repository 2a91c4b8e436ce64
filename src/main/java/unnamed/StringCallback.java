/*
 * Callback that receives a single String.
 */
package unnamed;

public interface StringCallback {
   void accept(String s);
}
