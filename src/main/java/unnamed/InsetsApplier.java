/*
 * Insets builder that converts the type mask and insets to their platform forms before passing
 * them to the shared implementation.
 */
package unnamed;

public class InsetsApplier extends InsetsBuilderBase
{

    public InsetsApplier() {
    }

    public InsetsApplier(WindowInsetsCompat2 source) {
        super(source);
    }

    @Override
    public void setInsets(int types, Insets2 insets) {
        mImpl.setInsets(InsetsTypes.toPlatformType(types), insets.toPlatformInsets());
    }
}
