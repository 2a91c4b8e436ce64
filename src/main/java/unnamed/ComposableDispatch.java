/*
 * A two-argument function of a Composer and an int that draws one section of a SectionRenderer.
 * The section is picked by the kind fixed at construction. Each call passes the stored scope and
 * flags, with the lowest flag bit set, and always returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposableDispatch extends Lambda implements Function2 {
    public final int kind;
    public final SectionRenderer renderer;
    public final ScopeHolder scope;
    public final int flags;

    /**
     * The arguments are stored in a different order from the fields: i becomes flags and i2
     * becomes kind.
     */
    public ComposableDispatch(SectionRenderer sectionRenderer, ScopeHolder scopeHolder, int i, int i2) {
        super(2);
        this.kind = i2;
        this.renderer = sectionRenderer;
        this.scope = scopeHolder;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unitObject = Unit.INSTANCE;
        ScopeHolder scopeHolder = this.scope;
        int flags = this.flags;
        SectionRenderer renderer = this.renderer;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // kind picks the section: 0 to 15 map in order to firstSection through sixteenthSection.
        switch (kind) {
            case 0:
                // Every branch ORs 1 into the stored flags, so flags 6 is passed as 7 and flags 7
                // stays 7.
                renderer.firstSection(scopeHolder, composer, flags | 1);
                return unitObject;
            case 1:
                renderer.secondSection(scopeHolder, composer, flags | 1);
                return unitObject;
            case 2:
                renderer.thirdSection(scopeHolder, composer, flags | 1);
                return unitObject;
            case 3:
                renderer.fourthSection(scopeHolder, composer, flags | 1);
                return unitObject;
            case 4:
                renderer.fifthSection(scopeHolder, composer, flags | 1);
                return unitObject;
            case 5:
                renderer.sixthSection(scopeHolder, composer, flags | 1);
                return unitObject;
            case 6:
                renderer.seventhSection(scopeHolder, composer, flags | 1);
                return unitObject;
            case 7:
                renderer.eighthSection(scopeHolder, composer, flags | 1);
                return unitObject;
            case 8:
                renderer.ninthSection(scopeHolder, composer, flags | 1);
                return unitObject;
            case 9:
                renderer.tenthSection(scopeHolder, composer, flags | 1);
                return unitObject;
            case 10:
                renderer.eleventhSection(scopeHolder, composer, flags | 1);
                return unitObject;
            case 11:
                renderer.twelfthSection(scopeHolder, composer, flags | 1);
                return unitObject;
            case 12:
                renderer.thirteenthSection(scopeHolder, composer, flags | 1);
                return unitObject;
            case 13:
                renderer.fourteenthSection(scopeHolder, composer, flags | 1);
                return unitObject;
            case 14:
                renderer.fifteenthSection(scopeHolder, composer, flags | 1);
                return unitObject;
            case 15:
                renderer.sixteenthSection(scopeHolder, composer, flags | 1);
                return unitObject;
            // Any other kind, negative or 16 and above, falls through to seventeenthSection.
            default:
                renderer.seventeenthSection(scopeHolder, composer, flags | 1);
                return unitObject;
        }
    }
}
