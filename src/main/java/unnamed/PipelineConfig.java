package unnamed;

public final class PipelineConfig extends ProtoLiteMessage
    implements ProtoLiteMessageOrBuilder {
  public static final int STRUCTURED_PIPELINE_FIELD_NUMBER = 1;
  private static final PipelineConfig DEFAULT_INSTANCE;
  private static volatile ProtoParser PARSER;
  private int pipelineTypeCase_ = 0;
  private Object pipelineType_;

  static {
    final PipelineConfig defaultInstance;
    DEFAULT_INSTANCE = (defaultInstance = new PipelineConfig());
    ProtoLiteMessage.registerDefaultInstance(PipelineConfig.class, defaultInstance);
  }

  public static PipelineConfig getDefaultInstance() {
    return PipelineConfig.DEFAULT_INSTANCE;
  }

  public static PipelineConfigBuilder newBuilder() {
    return (PipelineConfigBuilder) PipelineConfig.DEFAULT_INSTANCE.createBuilder();
  }

  public static PipelineConfigBuilder newBuilder(final PipelineConfig pipelineConfig) {
    return (PipelineConfigBuilder) PipelineConfig.DEFAULT_INSTANCE.createBuilder(pipelineConfig);
  }

    @Override
  public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke) {
            default:
                RuntimeErrors.unsupported();
                break;
            case NEW_MUTABLE_INSTANCE:
                return new PipelineConfig();
            case NEW_BUILDER:
                return new PipelineConfigBuilder(PipelineConfig.DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                final Object[] o3 = new Object[3];
                o3[0] = "pipelineType_";
                o3[1] = "pipelineTypeCase_";
                o3[2] = StructuredPipeline.class;
                return newMessageInfo(PipelineConfig.DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000", o3);
            case GET_DEFAULT_INSTANCE:
                return PipelineConfig.DEFAULT_INSTANCE;
            case GET_PARSER:
                ProtoParser defaultInstanceBasedParser;
                if ((defaultInstanceBasedParser = PipelineConfig.PARSER) == null) {
                    synchronized (PipelineConfig.class) {
                        if ((defaultInstanceBasedParser = PipelineConfig.PARSER) == null) {
                            defaultInstanceBasedParser = new DefaultProtoParser(PipelineConfig.DEFAULT_INSTANCE);
                            PipelineConfig.PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
        }
        return null;
    }

  public final PipelineTypeCase getPipelineTypeCase() {
    return PipelineTypeCase.forNumber(this.pipelineTypeCase_);
  }

  public final StructuredPipeline getStructuredPipeline() {
    if (this.pipelineTypeCase_ == 1) {
      return (StructuredPipeline) this.pipelineType_;
    }
    return StructuredPipeline.getDefaultInstance();
  }

  public final void setStructuredPipeline(final StructuredPipeline structuredPipeline) {
    structuredPipeline.getClass();
    this.pipelineType_ = structuredPipeline;
    this.pipelineTypeCase_ = 1;
  }
}
