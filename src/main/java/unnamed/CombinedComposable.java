/*
 * Captures every argument of one EqualityUtil.sectionContent call so that the call can be replayed
 * as a Function2 of a Composer and an Integer. The constructor stores fourteen content and option
 * values plus two int flag words, baseSize and sizeRange. Each invoke repeats the call with the
 * composer it is given and returns Unit, so the same captured values are reused on every run.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;

public final class CombinedComposable implements Function2 {
    public final Function2 header;
    public final Function3 content;
    public final Function2 footer;
    public final Function2 leading;
    public final Function2 collapsableContent;
    public final Function2 contentDescriptionId;
    public final Function2 badgeContent;
    public final boolean flingBehavior;
    public final AttachedAlignment contentPadding;
    public final ScrollSettings allowScrollingWhenContentFits;
    public final Function1 clip;
    public final ComposableLambda scrollable;
    public final Function2 clipContent;
    public final FocusHandle focusRequester;
    /**
     * baseSize and sizeRange are used only in invoke, where updateChangedFlags turns them into the
     * two trailing int arguments of sectionContent.
     */
    public final int baseSize;
    public final int sizeRange;

    public CombinedComposable(Function2 header, Function3 content, Function2 footer, Function2 leading, Function2 collapsableContent, Function2 contentDescriptionId, Function2 badgeContent, boolean flingBehavior, AttachedAlignment contentPadding, ScrollSettings allowScrollingWhenContentFits, Function1 clip, ComposableLambda scrollable, Function2 clipContent, FocusHandle focusRequester, int baseSize, int sizeRange) {
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.leading = leading;
        this.collapsableContent = collapsableContent;
        this.contentDescriptionId = contentDescriptionId;
        this.badgeContent = badgeContent;
        this.flingBehavior = flingBehavior;
        this.contentPadding = contentPadding;
        this.allowScrollingWhenContentFits = allowScrollingWhenContentFits;
        this.clip = clip;
        this.scrollable = scrollable;
        this.clipContent = clipContent;
        this.focusRequester = focusRequester;
        this.baseSize = baseSize;
        this.sizeRange = sizeRange;
    }

    public final Object invoke(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        int baseSize = this.baseSize;
        // The first flag word gets its lowest bit set before updateChangedFlags; the second word
        // goes through without that bit.
        baseSize = RecomposeScopeImplKt.updateChangedFlags(baseSize | 1);
        int sizeRange = this.sizeRange;
        sizeRange = RecomposeScopeImplKt.updateChangedFlags(sizeRange);
        // Arguments go in constructor order, with the composer placed between the captured values
        // and the two flag words.
        EqualityUtil.sectionContent(this.header, this.content, this.footer, this.leading, this.collapsableContent, this.contentDescriptionId, this.badgeContent, this.flingBehavior, this.contentPadding, this.allowScrollingWhenContentFits, this.clip, this.scrollable, this.clipContent, this.focusRequester, currentComposer, baseSize, sizeRange);
        return Unit.INSTANCE;
    }
}
