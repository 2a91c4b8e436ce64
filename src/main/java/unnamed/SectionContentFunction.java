/*
 * Function1 that receives a SectionScope and builds either the device settings sections (kind 0)
 * or, for any other kind, the internal settings sections. Both builders get the same content
 * function and the two states. The constructor takes ValueSettable values and stores them as
 * State.
 */
package unnamed;

import co.brivarix.ui.settings.SettingsSectionScreenKt;
import kotlin.jvm.functions.Function1;

public final class SectionContentFunction implements Function1 {

    public final int kind;
    public final Function1 content;
    public final State leftState;
    public final State rightState;

    public SectionContentFunction(Function1 function12, ValueSettable valueSettable, ValueSettable valueSettable2, int kind) {
        this.kind = kind;
        this.content = function12;
        this.leftState = valueSettable;
        this.rightState = valueSettable2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SettingsSectionScreenKt.devicesSettingsSections(this.content, this.leftState, this.rightState, (SectionScope) obj);
            default:
                // Every non-zero kind, negatives included, builds the internal sections.
                return SettingsSectionScreenKt.internalSettingsSections(this.content, this.leftState, this.rightState, (SectionScope) obj);
        }
    }
}
