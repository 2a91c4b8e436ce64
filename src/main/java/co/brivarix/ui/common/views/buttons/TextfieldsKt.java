/*
 * Wraps q35.H as a themed outlined text field with 23 parameters, 21 of them optional. Their
 * change state lives in three words of 3-bit slots: dirty covers value through trailingIcon,
 * dirty1 covers prefix through minLines, and dirty2 covers interactionSource through colors. After
 * building the words, the function either calls X and skips, or resolves every defaulted argument
 * (filling theme-derived style, shape and colours) and calls q35.H with masked flags. Either way
 * it stores the arguments, original change words and defaults in scope.d when v() returns a scope.
 * The body method re-enters this function, and the Content method forwards to the body.
 */
package co.brivarix.ui.common.views.buttons;

import co.brivarix.ui.theme.BeelineTheme;

import unnamed.BeelineOutlinedTextFieldUpdate;
import unnamed.b28;
import unnamed.b68;
import unnamed.cl6;
import unnamed.d54;
import unnamed.d6b;
import unnamed.e0b;
import unnamed.iaa;
import unnamed.j02;
import unnamed.j64;
import unnamed.j8a;
import unnamed.lna;
import unnamed.nb5;
import unnamed.o79;
import unnamed.p44;
import unnamed.pb5;
import unnamed.pq1;
import unnamed.q35;
import unnamed.q6a;
import unnamed.qq1;
import unnamed.sp6;
import unnamed.t16;
import unnamed.zk6;

public final class TextfieldsKt {
    /**
     * Bit n of defaults marks parameter n as defaulted, counting value as 0: modifier is bit 2
     * (4), enabled is bit 3 (8), up to colors at bit 22 (0x400000). value and onValueChange have
     * no default bit in use.
     */
    public static final void BeelineOutlinedTextField(j8a value, p44 onValueChange, cl6 modifier, boolean enabled, boolean readOnly, iaa textStyle, d54 label, d54 placeholder, d54 leadingIcon, d54 trailingIcon, d54 prefix, d54 suffix, d54 supportingText, boolean isError, e0b visualTransformation, pb5 keyboardOptions, nb5 keyboardActions, boolean singleLine, int maxLines, int minLines, sp6 interactionSource, o79 shape, q6a colors, qq1 composer, int changed, int changed1, int changed2, int defaults) {
        j64 composerImpl = (j64) composer;
        composerImpl.g0(1629501967);
        int dirty;
        // A slot is probed only when the caller's slot is zero; a positive probe ORs in the slot's
        // 4-multiple and a negative one its 2-multiple, e.g. 4/2 for value and 32/16 for
        // onValueChange.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.i(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        cl6 actualModifier;
        // A defaulted modifier, enabled, readOnly, label, placeholder, icon or other parameter
        // with a constant fallback gets its whole slot set, here 0x180, without probing.
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(enabled) ? 2048 : 1024;
        }
        int readOnlyDefault = defaults & 0x10;
        if (readOnlyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.h(readOnly) ? 16384 : 8192;
        }
        iaa actualTextStyle;
        // textStyle works differently: when bit 5 of defaults is set, its slot gets 65536 without
        // probing. The slot is cleared with ~0x70000 once the theme-derived style is chosen.
        // maxLines, shape and colors follow the same pattern.
        if ((changed & 0x30000) == 0) {
            actualTextStyle = textStyle;
            dirty |= (defaults & 0x20) == 0 && composerImpl.g(textStyle) ? 131072 : 65536;
        } else {
            actualTextStyle = textStyle;
        }
        int labelDefault = defaults & 0x40;
        d54 actualLabel;
        if (labelDefault != 0) {
            dirty |= 0x180000;
            actualLabel = label;
        } else {
            actualLabel = label;
            if ((changed & 0x180000) == 0) {
                dirty |= composerImpl.i(label) ? 1048576 : 524288;
            }
        }
        int placeholderDefault = defaults & 0x80;
        d54 actualPlaceholder;
        if (placeholderDefault != 0) {
            dirty |= 0xc00000;
            actualPlaceholder = placeholder;
        } else {
            actualPlaceholder = placeholder;
            if ((changed & 0xc00000) == 0) {
                dirty |= composerImpl.i(placeholder) ? 8388608 : 4194304;
            }
        }
        int leadingIconDefault = defaults & 0x100;
        if (leadingIconDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.i(leadingIcon) ? 67108864 : 33554432;
        }
        int trailingIconDefault = defaults & 0x200;
        if (trailingIconDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.i(trailingIcon) ? 536870912 : 268435456;
        }
        int prefixDefault = defaults & 0x400;
        int dirty1;
        if (prefixDefault != 0) {
            // dirty1 starts the slot layout again at bit 1, built from changed1.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.i(prefix) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int suffixDefault = defaults & 0x800;
        if (suffixDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.i(suffix) ? 32 : 16;
        }
        int supportingTextDefault = defaults & 0x1000;
        if (supportingTextDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.i(supportingText) ? 256 : 128;
        }
        int isErrorDefault = defaults & 0x2000;
        if (isErrorDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.h(isError) ? 2048 : 1024;
        }
        int visualTransformationDefault = defaults & 0x4000;
        if (visualTransformationDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.g(visualTransformation) ? 16384 : 8192;
        }
        int keyboardOptionsDefault = defaults & 0x8000;
        if (keyboardOptionsDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.g(keyboardOptions) ? 131072 : 65536;
        }
        int keyboardActionsDefault = defaults & 0x10000;
        if (keyboardActionsDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.g(keyboardActions) ? 1048576 : 524288;
        }
        int singleLineDefault = defaults & 0x20000;
        if (singleLineDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.h(singleLine) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            // A defaulted maxLines never calls e(maxLines); it gets 33554432, and the slot is
            // cleared with 0xf1ffffff (bits 25-27) after resolution.
            dirty1 |= (defaults & 0x40000) == 0 && composerImpl.e(maxLines) ? 67108864 : 33554432;
        }
        int minLinesDefault = defaults & 0x80000;
        if (minLinesDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composerImpl.e(minLines) ? 536870912 : 268435456;
        }
        int interactionSourceDefault = defaults & 0x100000;
        int dirty2;
        if (interactionSourceDefault != 0) {
            // dirty2 holds only three slots, in bits 1-9.
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composerImpl.g(interactionSource) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= (defaults & 0x200000) == 0 && composerImpl.g(shape) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= (defaults & 0x400000) == 0 && composerImpl.g(colors) ? 256 : 128;
        }
        // These locals start at the fallbacks, isError false and minLines 1, and take the passed
        // values when the defaults bits are clear.
        boolean defaultIsError = false;
        int defaultMinLines = 1;
        d54 actualLeadingIcon;
        sp6 actualInteractionSource;
        e0b actualVisualTransformation;
        d54 actualSuffix;
        d54 actualTrailingIcon;
        d54 actualPrefix;
        d54 actualSupportingText;
        pb5 actualKeyboardOptions;
        nb5 actualKeyboardActions;
        o79 actualShape;
        q6a actualColors;
        // False only when bit 0 of each of dirty and dirty1 is clear and every slot's low flag
        // (bits 1, 4, 7 … 28) is set, with dirty2 & 0x93 equal to 146. For example, if all 23
        // slots report their 2-multiple and bit 0 is clear, the words are 0x12492492, 0x12492492
        // and 0x92, so X runs and nothing is drawn.
        if (composerImpl.U(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            composerImpl.Z();
            // When bit 0 of changed is set and B() returns false, X runs and caller values are
            // kept as passed. Only the slots of the four computed defaults are cleared, as in the
            // resolving branch.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.X();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x40000) != 0) {
                    dirty1 &= 0xf1ffffff;
                }
                if ((defaults & 0x200000) != 0) {
                    dirty2 &= ~0x70;
                }
                if ((defaults & 0x400000) != 0) {
                    dirty2 &= ~0x380;
                }
                actualLeadingIcon = leadingIcon;
                actualTrailingIcon = trailingIcon;
                actualSupportingText = supportingText;
                actualKeyboardOptions = keyboardOptions;
                actualKeyboardActions = keyboardActions;
                actualInteractionSource = interactionSource;
                actualShape = shape;
                actualColors = colors;
                actualPrefix = prefix;
                actualVisualTransformation = visualTransformation;
                actualSuffix = suffix;
            } else {
                // Otherwise each defaulted parameter is replaced: modifier by zk6.a, enabled by
                // true, readOnly by false, and label, placeholder, icons, prefix and suffix by
                // null.
                if (modifierDefault != 0) {
                    actualModifier = zk6.a;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                if ((defaults & 0x20) != 0) {
                    BeelineTheme theme = BeelineTheme.INSTANCE;
                    // The default style passes the theme's getBodyLeft typography and getDarkNavy
                    // colour to iaa.a.
                    actualTextStyle = iaa.a(theme.getTypography(composerImpl, 6).getBodyLeft(), theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(),
                            0L, null, null, 0L, 0L, null, null, 16777214);
                    dirty &= ~0x70000;
                }
                // supportingText starts as null and is restored only when its defaults bit is
                // clear.
                actualSupportingText = null;
                if (labelDefault != 0) {
                    actualLabel = null;
                }
                if (placeholderDefault != 0) {
                    actualPlaceholder = null;
                }
                actualLeadingIcon = leadingIconDefault != 0 ? null : leadingIcon;
                actualTrailingIcon = trailingIconDefault != 0 ? null : trailingIcon;
                actualPrefix = prefixDefault != 0 ? null : prefix;
                actualSuffix = suffixDefault != 0 ? null : suffix;
                if (supportingTextDefault == 0) {
                    actualSupportingText = supportingText;
                }
                if (isErrorDefault == 0) {
                    defaultIsError = isError;
                }
                // t16.y, pb5.d and nb5.b are the fallbacks for the transformation, keyboard
                // options and keyboard actions.
                actualVisualTransformation = visualTransformationDefault != 0 ? t16.y : visualTransformation;
                actualKeyboardOptions = keyboardOptionsDefault != 0 ? pb5.d : keyboardOptions;
                if (keyboardActionsDefault != 0) {
                    actualKeyboardActions = nb5.b;
                } else {
                    actualKeyboardActions = keyboardActions;
                }
                if (singleLineDefault != 0) {
                    singleLine = true;
                }
                // Runs after singleLine is resolved, so the default follows it: singleLine true
                // (passed or defaulted) gives 1, and false gives Integer.MAX_VALUE.
                if ((defaults & 0x40000) != 0) {
                    maxLines = singleLine ? 1 : Integer.MAX_VALUE;
                    dirty1 &= 0xf1ffffff;
                }
                if (minLinesDefault == 0) {
                    defaultMinLines = minLines;
                }
                if (interactionSourceDefault != 0) {
                    // Uses the value from P() unless it is pq1.a, in which case
                    // j02.e(composerImpl) supplies the interaction source.
                    Object cached = composerImpl.P();
                    actualInteractionSource = (sp6) (cached == pq1.a ? j02.e(composerImpl) : cached);
                } else {
                    actualInteractionSource = interactionSource;
                }
                if ((defaults & 0x200000) != 0) {
                    // The default shape is the theme's getSmall shape.
                    actualShape = BeelineTheme.INSTANCE.getShapes(composerImpl, 6).getSmall();
                    dirty2 &= ~0x70;
                } else {
                    actualShape = shape;
                }
                if ((defaults & 0x400000) != 0) {
                    BeelineTheme theme = BeelineTheme.INSTANCE;
                    long darkGrey = theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU();
                    long steelLight = theme.getColors(composerImpl, 6).getBeelineSteelLight_0d7_KjU();
                    long steelLightSecond = theme.getColors(composerImpl, 6).getBeelineSteelLight_0d7_KjU();
                    long errorRed = theme.getColors(composerImpl, 6).getErrorRed_0d7_KjU();
                    // Default colours come from b68.t with error red, steel light twice, error red
                    // again and dark grey.
                    actualColors = b68.t(theme.getColors(composerImpl, 6).getErrorRed_0d7_KjU(), steelLight,
                            steelLightSecond, errorRed, darkGrey, composerImpl, 2139072503);
                    dirty2 &= ~0x380;
                } else {
                    actualColors = colors;
                }
                // Writes the resolved locals back so that both q35.H and the scope update receive
                // them; this happens only in the resolving branch.
                isError = defaultIsError;
                minLines = defaultMinLines;
            }
            composerImpl.t();
            // dirty and dirty1 go out with bits 0 and 31 cleared, and dirty2 keeps only bits 1-9,
            // so each word carries just its parameter slots.
            q35.H(value, onValueChange, actualModifier, enabled, readOnly, actualTextStyle, actualLabel, actualPlaceholder,
                    actualLeadingIcon, actualTrailingIcon, actualPrefix, actualSuffix, actualSupportingText, isError,
                    actualVisualTransformation, actualKeyboardOptions, actualKeyboardActions, singleLine, maxLines, minLines,
                    actualInteractionSource, actualShape, actualColors, composerImpl, dirty & 0x7ffffffe, dirty1 & 0x7ffffffe,
                    dirty2 & 0x3fe, 0);
        } else {
            // X runs and every parameter keeps the value passed in.
            composerImpl.X();
            actualLeadingIcon = leadingIcon;
            actualSupportingText = supportingText;
            actualVisualTransformation = visualTransformation;
            actualKeyboardOptions = keyboardOptions;
            actualKeyboardActions = keyboardActions;
            actualInteractionSource = interactionSource;
            actualShape = shape;
            actualColors = colors;
            actualTrailingIcon = trailingIcon;
            actualPrefix = prefix;
            actualSuffix = suffix;
        }
        b28 scope = composerImpl.v();
        if (scope != null) {
            // The update gets the values as they stand after either branch, but the original
            // changed, changed1, changed2 and defaults, plus selector 1.
            scope.d = new BeelineOutlinedTextFieldUpdate(value, onValueChange, actualModifier, enabled, readOnly, actualTextStyle,
                    actualLabel, actualPlaceholder, actualLeadingIcon, actualTrailingIcon, actualPrefix, actualSuffix,
                    actualSupportingText, isError, actualVisualTransformation, actualKeyboardOptions, actualKeyboardActions,
                    singleLine, maxLines, minLines, actualInteractionSource, actualShape, actualColors, changed, changed1,
                    changed2, defaults, 1);
        }
    }

    private static final lna beelineOutlinedTextFieldBody(j8a value, p44 onValueChange, cl6 modifier, boolean enabled, boolean readOnly, iaa textStyle, d54 label, d54 placeholder, d54 leadingIcon, d54 trailingIcon, d54 prefix, d54 suffix, d54 supportingText,
                                                           boolean isError, e0b visualTransformation, pb5 keyboardOptions, nb5 keyboardActions, boolean singleLine, int maxLines, int minLines, sp6 interactionSource, o79 shape, q6a colors, int changed, int changed1, int changed2, int defaults, qq1 composer, int composerChanged) {
        // Re-enters with bit 0 set only in the first change word; all three words pass through
        // d6b.e0, and defaults goes through unchanged.
        BeelineOutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, d6b.e0(changed | 1), d6b.e0(changed1), d6b.e0(changed2), defaults);
        return lna.a;
    }

    public static lna beelineOutlinedTextFieldContent(j8a value, p44 onValueChange, cl6 modifier, boolean enabled, boolean readOnly, iaa textStyle, d54 label, d54 placeholder, d54 leadingIcon, d54 trailingIcon, d54 prefix, d54 suffix, d54 supportingText, boolean isError, e0b visualTransformation, pb5 keyboardOptions, nb5 keyboardActions, boolean singleLine, int maxLines, int minLines, sp6 interactionSource, o79 shape, q6a colors, int changed, int changed1, int changed2, int defaults, qq1 composer, int composerChanged) {
        // Forwards every argument to the private body in the same order.
        return beelineOutlinedTextFieldBody(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, changed, changed1, changed2, defaults, composer, composerChanged);
    }
}
