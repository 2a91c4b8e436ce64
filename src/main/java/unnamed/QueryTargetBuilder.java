/*
 * Builder for a QueryTarget message in which each setter calls copyOnWrite before it changes the
 * held instance. The three query setters take nested builders or specs, and two of them store the
 * message that build() returns.
 */
package unnamed;

public final class QueryTargetBuilder extends LiteMessageBuilder implements MessageOrBuilder {
    public QueryTargetBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }

    public final void setDocuments(DocumentsTarget value) {
        // copyOnWrite must run before the write below, as in every setter here.
        copyOnWrite();
        ((QueryTarget) this.instance).setDocuments(value);
    }

    /**
     * Takes a builder rather than a message and stores the result of its build(), cast to
     * StructuredQueryMessage.
     */
    public final void setStructuredQuery(StructuredQueryMessageBuilder value) {
        copyOnWrite();
        ((QueryTarget) this.instance).setStructuredQuery((StructuredQueryMessage) value.build());
    }

    public final void setPipelineQuery(PipelineQueryBuilder value) {
        copyOnWrite();
        ((QueryTarget) this.instance).setPipelineQuery((PipelineQuery) value.build());
    }

    public final void setQuery(QuerySpec value) {
        copyOnWrite();
        ((QueryTarget) this.instance).setQuery(value);
    }

    public final void setReadTime(TimestampMessage value) {
        copyOnWrite();
        ((QueryTarget) this.instance).setReadTime(value);
    }

    public final void setResumeToken(ByteString value) {
        copyOnWrite();
        ((QueryTarget) this.instance).setResumeToken(value);
    }

    public final void setTargetId(int value) {
        copyOnWrite();
        ((QueryTarget) this.instance).setTargetId(value);
    }
}
