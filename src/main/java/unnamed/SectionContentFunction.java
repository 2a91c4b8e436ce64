package unnamed;

import co.brivarix.ui.settings.SettingsSectionScreenKt;

/**
 * Builds one settings section list for a SectionScope. Kind 0 builds the devices sections and any
 * other value builds the internal sections, both from the same content and two states.
 */
public final class SectionContentFunction implements Function12 {

    public final int kind;
    public final Function12 content;
    public final State leftState;
    public final State rightState;

    public SectionContentFunction(Function12 function12, ValueSettable valueSettable, ValueSettable valueSettable2, int kind) {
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
                return SettingsSectionScreenKt.internalSettingsSections(this.content, this.leftState, this.rightState, (SectionScope) obj);
        }
    }
}
