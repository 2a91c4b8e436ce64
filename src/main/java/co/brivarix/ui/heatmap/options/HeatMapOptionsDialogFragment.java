/*
 * Defines the heat map options dialog: three entries, a toggle for Preference.RoadRatingsOnHeatMap
 * followed by two tutorial entries, plus what happens when a tutorial entry is picked. getOptions,
 * getTitle and showTutorial override methods inherited from BasicComposeOptionsDialogFragment. The
 * road rating tutorial passes a new RoadRatingFragment to show with the parent fragment manager
 * and a null tag. The learn-more entry passes Intents.INSTANCE.openRoadRatingBlog() to
 * ActivityLauncher.start with the required context.
 */
package co.brivarix.ui.heatmap.options;

import android.content.Context;

import co.brivarix.settings.Preference;
import co.brivarix.ui.Intents;
import co.brivarix.ui.common.dialogs.options.OptionsItem;
import co.brivarix.ui.common.dialogs.options.TutorialOption;
import co.brivarix.ui.roadrating.RoadRatingFragment;

import unnamed.ActivityLauncher;
import unnamed.ArrayHelpers;
import unnamed.ImmutableItemList;
import unnamed.ImmutableLists;

public final class HeatMapOptionsDialogFragment extends Hilt_HeatMapOptionsDialogFragment {
    public static final int $stable = 8;

    @Override
    public ImmutableItemList getOptions() {
        return options;
    }

    @Override
    public int getTitle() {
        return this.title;
    }

    @Override
    public void showTutorial(TutorialOption option) {
        // Any other TutorialOption falls to default and does nothing, so an entry added to options
        // also needs a case here.
        switch (option) {
            case RoadRating:
                new RoadRatingFragment().show(getParentFragmentManager(), (String) null);
                return;
            case LearnMoreAboutRoadRating: {
                Context requireContext = requireContext();
                ActivityLauncher.start(requireContext, Intents.INSTANCE.openRoadRatingBlog());
                return;
            }
            default:
                return;
        }
    }

    private final int title = 2132083414;
    private final ImmutableItemList options = ImmutableLists.toImmutableList(ArrayHelpers.listOf(new OptionsItem[]{new OptionsItem.PreferenceOptionItem(Preference.RoadRatingsOnHeatMap, null, 2, null), new OptionsItem.TutorialOptionItem(TutorialOption.RoadRating, null, 2, null), new OptionsItem.TutorialOptionItem(TutorialOption.LearnMoreAboutRoadRating, null, 2, null)}));
}
