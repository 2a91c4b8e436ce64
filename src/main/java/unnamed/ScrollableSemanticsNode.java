/*
 * Publishes scroll semantics for a scrollable node: a scroll action, an axis range keyed by
 * orientation, an optional page action, a labelled custom action and content info. The constructor
 * stores the providers and calls initializeSemantics, which builds the axis range and page action
 * from the current fields. applySemantics then writes them into the builder. The page action
 * exists only when reverse is true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollableSemanticsNode extends NodeBase implements SemanticsModifier {
    public ContentState contentProvider;
    public Orientation axis;
    public boolean reverse;
    public Function0 valueProvider;
    public ScrollAxisRange scrollAxisRange;
    public final ScrollNodeAction scrollAction;
    public ScrollNodeAction pageAction;

    public ScrollableSemanticsNode(Function0 valueProvider, ContentState contentProvider, Orientation axis, boolean reverse) {
        this.valueProvider = valueProvider;
        this.contentProvider = contentProvider;
        this.axis = axis;
        this.reverse = reverse;
        this.scrollAction = new ScrollNodeAction(this, 0);
        // Has to run after reverse is assigned, because it decides pageAction from it.
        initializeSemantics();
    }

    public final void initializeSemantics() {
        scrollAxisRange = new ScrollAxisRange(
                new ScrollNodeValue(this, 0),
                new ScrollNodeValue(this, 1)
        );
        // Null when not reversed, which makes applySemantics skip the page action.
        pageAction = reverse ? new ScrollNodeAction(this, 1) : null;
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }

    @Override
    public final void applySemantics(SemanticsBuilder builder) {
        SemanticsSetup.prepare(builder);
        builder.set(SemanticsProperties.scrollAction, this.scrollAction);
        if (this.axis == Orientation.Vertical) {
            SemanticsPropertyKey verticalKey = SemanticsProperties.verticalScrollAxisRange;
            ScrollAxisRange range = this.scrollAxisRange;
            // The range is set by initializeSemantics, and a null here throws instead of
            // publishing.
            if (range != null) {
                builder.set(verticalKey, range);
            } else {
                ObjectsUtil.throwUninitialized("scrollAxisRange");
                throw null;
            }
        } else {
            SemanticsPropertyKey horizontalKey = SemanticsProperties.horizontalScrollAxisRange;
            ScrollAxisRange range = this.scrollAxisRange;
            if (range != null) {
                builder.set(horizontalKey, range);
            } else {
                ObjectsUtil.throwUninitialized("scrollAxisRange");
                throw null;
            }
        }
        if (this.pageAction != null) {
            builder.set(SemanticsActions.pageAction, new LabeledAction(null, this.pageAction));
        }
        // Added on every call, unlike the page action.
        builder.set(SemanticsActions.customAction, new LabeledAction(null, new FunctionAdapter(new ScrollNodeValue(this, 2), 18)));
        SemanticsPropertyKey infoKey = SemanticsProperties.contentInfo;
        // Content info is read fresh from the provider each time semantics are applied.
        ContentInfo info = this.contentProvider.info();
        builder.set(infoKey, info);
    }
}
