/*
 * Function reference that builds a new ChannelSegment from a numeric id and the previous segment,
 * giving the new segment the previous segment's channel.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends ReflectiveFunctionReference implements Function2 {

    /**
     * Single shared instance. Arity 2 matches invoke, which takes a boxed id and the previous
     * segment.
     */
    public static final CreateSegmentFunction CREATE_SEGMENT = new CreateSegmentFunction(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The id arrives boxed, so it is read through Number rather than cast straight to Long.
        long id = ((Number)p1).longValue();
        ChannelSegment prev = (ChannelSegment)p2;
        ChannelSegment emptySegment = ChannelSegments.EMPTY_SEGMENT;
        // Throws NullPointerException when prev has no channel.
        return new ChannelSegment(id, prev, Objects.requireNonNull(prev.channel), 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
