/*
 * Marks a spec source type and exposes its companion singleton as Companion.
 */
package unnamed;

public interface CameraAnimationSpecProvider extends SpecSource {
    SpecProviderCompanion Companion = SpecProviderCompanion.INSTANCE;
}
