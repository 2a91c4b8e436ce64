package unnamed;

public interface HttpRequestInfo extends RequestDetails, CoroutineScope2 {
    @Override
    default CoroutineContext2 getCoroutineContext() {
        return getBuilder().getComponent();
    }

    AttributeMap getAttributes();

    RequestMethod getMethod();

    RequestUrl getUrl();

    CallBuilder getBuilder();
}
