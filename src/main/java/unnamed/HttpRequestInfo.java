package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface HttpRequestInfo extends RequestDetails, CoroutineScope2 {
    @Override
    default CoroutineContext getCoroutineContext() {
        return getBuilder().getComponent();
    }

    AttributeMap getAttributes();

    RequestMethod getMethod();

    RequestUrl getUrl();

    CallBuilder getBuilder();
}
