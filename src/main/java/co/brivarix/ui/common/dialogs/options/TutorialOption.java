package co.brivarix.ui.common.dialogs.options;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Each tutorial has a title string and a drawable. The constructor takes the title first, then the
 * drawable, so swapping the arguments would show the wrong resource.
 */
public enum TutorialOption {
    Navigation(2132018311, 2131231271),
    RoadRating(2132018134, 2131230937),
    LearnMoreAboutRoadRating(2132018133, 2131230961);

    /**
     * Built once from values(), so the entries list keeps declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int drawableResId;
    private final int titleResId;

    TutorialOption(int titleResId, int drawableResId) {
        this.titleResId = titleResId;
        this.drawableResId = drawableResId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getDrawableResId() {
        return this.drawableResId;
    }

    public final int getTitleResId() {
        return this.titleResId;
    }
}
