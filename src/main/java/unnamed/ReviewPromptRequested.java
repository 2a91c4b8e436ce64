/*
 * NamedEvent subclass for the "review_prompt_requested" event, with one shared instance.
 */
package unnamed;

import java.util.Map;

public final class ReviewPromptRequested extends NamedEvent {
    /**
     * Screen and properties are null, and the mask goes to NamedEvent unchanged.
     */
    public static final ReviewPromptRequested reviewPromptRequested = new ReviewPromptRequested(6, "review_prompt_requested", null, null);

    public ReviewPromptRequested(int mask, String name, String screen, Map properties) {
       super(mask, name, screen, properties);
    }
}
