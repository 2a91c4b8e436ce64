/*
 * Renders a text field's body when the composer asks for it. It builds a modifier chain, picks a
 * background color and hands the value, callbacks and options to ComposeHelpers.ComposeRowContent.
 * Along with these it passes a nested composable lambda (MapStyleComposable) that draws the
 * decoration from the label, placeholder, leading and trailing content, prefix, suffix and
 * supporting content. The highlighted flag drives both an extra semantics node and the color
 * choice. When the composer reports no change, the whole group is skipped.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ContentComposable implements Function2 {
    public final Modifier modifier;
    public final Function2 label;
    public final boolean highlighted;
    public final FieldColors colors;
    public final ScreenEvent2 value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptionsSpec keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final Converter visualTransformation;
    public final ActionSource2 interactionSource;
    public final Function2 placeholder;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingContent;
    public final RouteDetailsState shape;

    public ContentComposable(Modifier modifier, Function2 label, boolean highlighted, FieldColors colors, ScreenEvent2 value, Function1 onValueChange, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptionsSpec keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, Converter visualTransformation, ActionSource2 interactionSource, Function2 placeholder, Function2 leadingContent, Function2 trailingContent, Function2 prefix, Function2 suffix, Function2 supportingContent, RouteDetailsState shape) {
        this.modifier = modifier;
        this.label = label;
        this.highlighted = highlighted;
        this.colors = colors;
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.placeholder = placeholder;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingContent = supportingContent;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // The low two bits of the changed flags decide whether the body must run. For example,
        // flags 6 give 6 & 3 = 2, so shouldRender is false and dirty is 0, while flags 1 give
        // shouldRender true and dirty 1.
        boolean shouldRender = (iIntValue & 3) != 2;
        int dirty = iIntValue & 1;
        Composer composerImpl = (Composer) composer;
        // Either the body runs or the composer skips to the group end, so the group structure
        // stays balanced.
        if (composerImpl.shouldExecute(dirty, shouldRender)) {
            Function2 function2 = this.label;
            // The chain starts from an identity modifier, so when there is no label the modifier
            // appended below adds nothing.
            Modifier chainableOpC = IdentityModifier.INSTANCE;
            // Each branch opens and closes its own replace group with a distinct key, so switching
            // between having and not having a label swaps groups cleanly.
            if (function2 != null) {
                composerImpl.startReplaceGroup(-1901539802);
                // The semantics lambda is created only on the first pass, when the slot holds
                // Composer.Companion.getEmpty. Later recompositions reuse the remembered object
                // instead of allocating again.
                Object objP = composerImpl.rememberedValue();
                if (objP == Composer.Companion.getEmpty()) {
                    objP = new SemanticsBlock(12);
                    composerImpl.updateRememberedValue(objP);
                }
                // Semantics with the cached lambda is applied first, then padding whose only
                // non-zero side is the top, taken from Coroutines.topPadding.
                chainableOpC = ValueFactory.padding(SemanticsModifiers.semantics(chainableOpC, true, (Function1) objP), 0.0f, Coroutines.topPadding(composerImpl), 0.0f, 0.0f, 13);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1901156115);
                composerImpl.endReplaceGroup(false);
            }
            // The caller's modifier comes first, so the label padding is appended after whatever
            // the caller set.
            Modifier chainableOpD = this.modifier.then(chainableOpC);
            // This string resource is used only in the highlighted branch below.
            String strC = ArrayUtils.getString(composerImpl, 2132017364);
            boolean z = this.highlighted;
            // A highlighted field gets an extra semantics node carrying that string. In both cases
            // the field is held to a minimum size of 280 by 56.
            Modifier chainableOpD2 = SizeModifiers.minSize(z ? SemanticsModifiers.semantics(chainableOpD, false, new WorkerQuery(strC, 28)) : chainableOpD, 280.0f, 56.0f);
            FieldColors fieldColors = this.colors;
            // alternateColor is used when highlighted and defaultColor otherwise. It is wrapped in
            // a SolidBrush for ComposeRowContent.
            long jJ = z ? fieldColors.alternateColor : fieldColors.defaultColor;
            SolidBrush solidBrush = new SolidBrush(jJ);
            // The decoration lambda has a fixed key so the composer can match it across
            // recompositions. It captures the field's state plus the colors and shape.
            ComposableLambda compositionG = UiMessenger.composableLambda(674541106, new MapStyleComposable(this.value, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.highlighted, this.label, this.placeholder, this.leadingContent, this.trailingContent, this.prefix, this.suffix, this.supportingContent, fieldColors, this.shape), composerImpl);
            // Passes the finished modifier and brush together with every stored option. The null
            // leaves the slot between the visual transformation and the interaction source empty.
            ComposeHelpers.ComposeRowContent(this.value, this.onValueChange, chainableOpD2, this.enabled, this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, null, this.interactionSource, solidBrush, compositionG, composerImpl, 0, 4096);
        } else {
            // Nothing changed, so the output already in place for this group is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
