/*
 * A four-argument composable body for one list item, taking an item scope, an index, a composer
 * and changed flags. It either skips the group or renders items[index]. Rendering builds styled
 * text holding the label upper-cased at 13 sp, with a color resource chosen by whether the item's
 * tag is empty. That text is drawn padded, sized from the scope's size state, with a ClickAction
 * carrying onItemClick and the item.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class UppercaseLabelContent extends Lambda implements Function4 {
    public final List $items;
    public final Function1 $onItemClick;

    public UppercaseLabelContent(List $items, ItemListConfig listConfig, int index, Function1 $onItemClick) {
        super(4);
        this.$items = $items;
        this.$onItemClick = $onItemClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        ItemScope items = (ItemScope) o;
        int i = ((Number) o1).intValue();
        Composer $composer = (Composer) o2;
        int $changed = ((Number) o3).intValue();
        int $dirty;
        // When bits under mask 14 are zero, the scope's change state is unknown and is asked of
        // the composer: 4 means changed, 2 means unchanged.
        if (($changed & 14) == 0) {
            $dirty = (((Composer) $composer).changed(items) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        Composer skippingComposer;
        // The index is resolved the same way under mask 112, with 32 for changed and 16 for
        // unchanged. Skipping happens only when the masked flags equal 146 and the composer is
        // skipping; for example, $changed = 128 with both arguments unchanged gives 128 + 2 + 16 =
        // 146.
        if (((($changed & 112) == 0 ? $dirty | (((Composer) $composer).changed(i) ? 32 : 16) : $dirty) & 731) == 146
                && (skippingComposer = (Composer) $composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            LabelItem item = (LabelItem) this.$items.get(i);
            Composer composer = (Composer) $composer;
            // The styled text is built inside a replaceable group under this key, which endGroup
            // closes after toStyledText.
            composer.startReplaceableGroup(-506865988);
            StyledTextBuilder textBuilder = new StyledTextBuilder();
            long fontSize = TextHelpers.sp(13);
            // An empty tag selects the first resource id; any other tag selects the second.
            int colorRes = item.tag.length() == 0 ? 2131100452 : 2131100451;
            Context localContext = (Context) composer.consume(AndroidLocals.context);
            Resources localResources = (Resources) composer.consume(AndroidLocals.resources);
            Resources.Theme theme = localContext.getTheme();
            ThreadLocal threadLocal = ResourceCache.threadLocal;
            long color = ColorUtils.fromArgb(localResources.getColor(colorRes, theme));
            long letterSpacing = TextUnitDefaults.defaultValue;
            long background = Colors.defaultBackground;
            // 16L marks an unspecified color
            ForegroundStyle foreground = color != 16L ? new SolidColorStyle(color) : NoForegroundStyle.INSTANCE;
            TextSpanStyle style = new TextSpanStyle(foreground, fontSize, null, null, null, null, null, letterSpacing, null, null, null, background, null, null, null, null);
            StringBuilder text = textBuilder.text;
            int start = text.length();
            // The range starts at the current text end, so styling covers only the text appended
            // before the pop below.
            StyleRange range = new StyleRange(style, start, 0, 12);
            ArrayList styleStack = textBuilder.styleStack;
            styleStack.add(range);
            textBuilder.styles.add(range);
            int styleIndex = styleStack.size() - 1;
            // The pop with the saved stack index sits in finally, so the style stack is unwound
            // even if upper-casing or appending throws.
            try {
                // Locale.ROOT keeps the result independent of the device language; for example,
                // 'i' always becomes 'I'.
                String upperCase = item.label.toUpperCase(Locale.ROOT);
                text.append(upperCase);
            } finally {
                textBuilder.pop(styleIndex);
            }
            StyledText label = textBuilder.toStyledText();
            composer.endGroup(false);
            Modifier padded = PaddingModifiers.padding(EmptyModifier.INSTANCE, 24.0F, 4.0F);
            ItemSizeState sizeState = ((ItemScopeImpl) items).sizeState;
            // Padding is applied first, then the element sized from the scope's size state, and
            // wrap is applied to the combined modifier.
            Modifier modifier = ModifierExtras.wrap(padded.then(new FillSizeElement(sizeState)));
            Function1 onItemClick = this.$onItemClick;
            TextHelpers.text(label, modifier, null, false, 0, 0, null, new ClickAction(7, onItemClick, item), $composer, 0, 124);
        }
        return VoidResult.INSTANCE;
    }
}
