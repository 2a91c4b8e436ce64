/*
 * Supplies the column measure policy for a Compose layout. The default arrangement and alignment
 * pair always shares one static instance, while any other pair is remembered in the composition
 * and rebuilt only when either input changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ColumnPolicyDefaults {
    public static final ColumnMeasure DefaultInsets = new ColumnMeasure(ArrangementSpecs.DEFAULT, AlignmentSpecs.DEFAULT);

    public static final ColumnMeasure rememberCachedInsets(ArrangementSpec arrangement, AlignmentSpec alignment, Composer $composer, int $changed) {
        ColumnMeasure policy;
        // The two branches open groups with different keys, so the composer keeps the default path
        // apart from the remembered slot.
        if (arrangement.equals(ArrangementSpecs.DEFAULT) && EqualityUtil.areEqual(alignment, AlignmentSpecs.DEFAULT)) {
            Composer composerImpl = (Composer) $composer;
            composerImpl.startReplaceGroup(-1446604504);
            policy = DefaultInsets;
            composerImpl.endGroup(false);
        } else {
            Composer composerImpl = (Composer) $composer;
            composerImpl.startReplaceGroup(-1446550657);
            // both checks always run, as the composer tracks every changed() call
            boolean changed = (((($changed & 14) ^ 6) > 4 && composerImpl.changed(arrangement)) || ($changed & 6) == 4)
                    | (((($changed & 112) ^ 48) > 32 && composerImpl.changed(alignment)) || ($changed & 48) == 32);
            Object k = composerImpl.rememberedValue();
            // EMPTY marks a slot never written, so the first composition with a non-default pair
            // always builds a new measure.
            if (changed || k == ComposerSlots.EMPTY) {
                k = new ColumnMeasure(arrangement, alignment);
                composerImpl.updateRememberedValue(k);
            }
            policy = (ColumnMeasure) k;
            composerImpl.endGroup(false);
        }
        return policy;
    }
}
