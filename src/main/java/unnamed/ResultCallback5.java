/*
 * A callback that receives either a failure exception or a success result object.
 */
package unnamed;

public interface ResultCallback5 {
    void onFailure(Exception exc);

    void onSuccess(Object result);
}
