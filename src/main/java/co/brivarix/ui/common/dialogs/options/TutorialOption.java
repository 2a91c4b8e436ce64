/*
 * Lists the tutorials offered, each pairing a title string resource with a drawable resource that
 * the getters return.
 */
package co.brivarix.ui.common.dialogs.options;

import co.brivarix.R;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TutorialOption {
    Navigation(R.string.tutorial_navigation_title, R.drawable.ic_tutorial_navigation),
    RoadRating(R.string.tutorial_road_rating_title, R.drawable.ic_tutorial_road_rating),
    LearnMoreAboutRoadRating(R.string.tutorial_learn_more_road_rating_title, R.drawable.ic_tutorial_learn_more);

    /**
     * The entries list is built from values() once, when the enum class initializes, and
     * getEntries returns that same list.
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
