/*
 * A composable content lambda. It captures a modifier, state holders, a duration, a limit and a
 * content block. On each invocation it either renders them through EqualityUtil.renderContent or
 * skips the group, depending on the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ContentInvoker implements Function2 {

    public final Modifier chain;
    public final ContentBlock composition;
    public final RouteDetailsState routeDetails;
    public final float limit;
    public final StateRef state;
    public final ResultCollector collector;
    public final ValueSettable settable;
    public final long duration;

    public ContentInvoker(Modifier chain, StateRef state, ValueSettable settable, ResultCollector collector, RouteDetailsState routeDetails, long duration, float limit, ContentBlock composition) {
        this.chain = chain;
        this.state = state;
        this.settable = settable;
        this.collector = collector;
        this.routeDetails = routeDetails;
        this.duration = duration;
        this.limit = limit;
        this.composition = composition;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int i = ((Number) changed).intValue();
        // These are the low two bits of changed. active is false only when they equal 2: changed 6
        // (binary 110) gives a = 2 and an inactive call, while 7 gives a = 3.
        int a = i & 3;
        boolean active = a != 2;
        int b = i & 1;
        Composer impl = (Composer) c;
        // shouldExecute decides from bit 0 and active. Otherwise skipToGroupEnd moves the composer
        // past this group so composition stays aligned.
        if (impl.shouldExecute(b, active)) {
            ContentBlock c2 = composition;
            EqualityUtil.renderContent(chain, state, settable, collector, routeDetails, duration, limit, c2, impl, 384);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
