package unnamed;

public final class ConsistencyConfig extends GeneratedMessage implements ConsistencyConfigOrBuilder {
    private static final ConsistencyConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int READ_TIME_FIELD_NUMBER = 2;
    private Object consistencySelector_;
    private int consistencySelectorCase_ = 0;

    static {
        ConsistencyConfig consistencyConfig = new ConsistencyConfig();
        DEFAULT_INSTANCE = consistencyConfig;
        GeneratedMessage.registerDefaultInstance(ConsistencyConfig.class, consistencyConfig);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ConsistencyConfig();
            case NEW_BUILDER:
                return new ConsistencyConfigBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"consistencySelector_", "consistencySelectorCase_", ReadTime.class};
                return GeneratedMessage.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0002\u0002\u0001\u0000\u0000\u0000\u0002<\u0000", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ConsistencyConfig.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                SwitchingCallback.throwUnsupported();
                return null;
        }
    }
}
