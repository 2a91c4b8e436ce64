/*
 * Request view that is also a CoroutineScope; its coroutine context defaults to the component of
 * the builder from getBuilder.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public interface HttpRequestInfo extends RequestDetails, CoroutineScope {
    @Override
    default CoroutineContext getCoroutineContext() {
        return getBuilder().getComponent();
    }

    AttributeMap getAttributes();

    RequestMethod getMethod();

    RequestUrl getUrl();

    CallBuilder getBuilder();
}
