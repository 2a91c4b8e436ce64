/*
 * Supplies a Style built from the composition local LocalStyle, rebuilt only when the provided
 * source changes, plus a Modifier helper that appends a StyleElement.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class StyleProvider {

    public static final StyleLocal LocalStyle = new StyleLocal(new AppLaunchHandler2(13));

    public static final Style rememberStyle(Composer aVar) {
       SlotComposer composer = (SlotComposer) aVar;
       composer.startGroup(282942128);
       StyleSource currentValue = (StyleSource) composer.consume(LocalStyle);
       // With no source provided, the group is closed before returning null, so startGroup and
       // endGroup stay paired on both paths.
       if (currentValue == null) {
          composer.endGroup(false);
          return null;
       }
       boolean changed = composer.changed(currentValue);
       Object result = composer.rememberedValue();
       // A new Style from the source's four parts is stored when the source changed or the slot is
       // still empty; otherwise the remembered one is reused.
       if (changed || result == SlotSentinel.EMPTY) {
          Style value = new Style(currentValue.first, currentValue.second, currentValue.third, currentValue.fourth);
          composer.updateRememberedValue(value);
          result = value;
       }
       Style style = (Style) result;
       composer.endGroup(false);
       return style;
    }

    public static final Modifier applyStyleModifier(Modifier chainableOp) {
        return chainableOp.then(new StyleElement());
    }
}
