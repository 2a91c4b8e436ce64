/*
 * Compose restartable functions that wrap a content lambda in six composition locals: background,
 * content colors, indication, corner resolver, selection colors and typography.
 * OverlayContentWithDefaults reads shape and typography from the current locals unless it is
 * skipping defaults. It also reads the ContentColors value, then forwards everything to
 * OverlayContent. OverlayContent computes a change state for each parameter, remembers selection
 * colors keyed on the background color, and provides the locals to a composable lambda over
 * typography and content. Each function registers a restart block that holds its own arguments and
 * change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ContentOverlay {
	/**
	 * Composition local whose default comes from the lambda built with 17; OverlayContent provides
	 * the springs argument under it.
	 */
	public static final ConfigHolder ContentColors;
	
	static {
		ThemeDefaultLambda defaultLambda = new ThemeDefaultLambda(16);
		new LambdaHolder(defaultLambda);
		ThemeDefaultLambda contentDefault = new ThemeDefaultLambda(17);
		ContentColors = new ConfigHolder(1, contentDefault);
	}
	
	/**
	 * Each parameter takes a 3-bit slot in changed, starting at bit 1: background uses mask 6,
	 * springs 48, shape 384, typography 3072 and content 24576.
	 */
	public static final void OverlayContent(CompositionSource background,
			SpringSpecs springs, SearchResultStore shape,
			Typography typography, ResponseHandler content, Composer composer, int changed) {
		int i;
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(904511636);
		// An empty slot means the caller gave no change information, so the parameter is compared
		// here: 4 if it changed, 2 if it is the same.
		if ((changed & 6) == 0) {
			i = (composerImpl.changed(background) ? 4 : 2) | changed;
		} else {
			i = changed;
		}
		if ((changed & 48) == 0) {
			i |= composerImpl.changed(springs) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			i |= composerImpl.changed(shape) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			i |= composerImpl.changed(typography) ? 2048 : 1024;
		}
		if ((changed & 24576) == 0) {
			i |= composerImpl.changedInstance(content) ? 16384 : 8192;
		}
		// The comparison is true unless every slot says "same" and bit 0 is clear. For example,
		// all five same gives 2|16|128|1024|8192 = 9362.
		if (composerImpl.U(i & 1, (i & 9363) != 9362)) {
			composerImpl.startDefaults();
			// When bit 0 of changed is set and defaults are still valid, the defaults group is
			// skipped.
			if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
				composerImpl.skipToGroupEnd();
			}
			composerImpl.endDefaults();
			IndicationSpec indication = IndicationDefaults.create(7, 0.0f, false);
			long color = background.color;
			boolean colorChanged = composerImpl.changed(color);
			Object remembered = composerImpl.rememberedValue();
			// Selection colors are rebuilt only on the first composition (EMPTY sentinel) or when
			// the background color changes; they pair the color with a version at alpha 0.4.
			if (colorChanged || remembered == EmptyComposer.EMPTY) {
				remembered = new SelectionColors(color, ColorMath.withAlpha(0.4f, color));
				composerImpl.updateRememberedValue(remembered);
			}
			// The order of provided values must match the six locals listed; the content lambda
			// sees all of them.
			ProvidedValue$Composer[] providedValues = new ProvidedValue$Composer[6];
			SelectionColors selectionColors = (SelectionColors) remembered;
			providedValues[0] = BackgroundLocal.LocalBackground.provides(background);
			providedValues[1] = ContentOverlay.ContentColors.provides(springs);
			providedValues[2] = IndicationLocal.LocalIndication.provides(indication);
			providedValues[3] = ShapeCornerResolver.LocalCornerResolver.provides(shape);
			providedValues[4] = SelectionColorsLocal.LocalSelectionColors.provides(selectionColors);
			providedValues[5] = TypographyLocal.LocalTypography.provides(typography);
			Await.provideValues(providedValues, UiMessenger.composableLambda(-1750539308, new OverlayContentLambda(2, typography, content), composerImpl), composerImpl, 56);
		} else {
			composerImpl.skipToGroupEnd();
		}
		ScopeUpdate scope = composerImpl.endRestartGroup();
		// The scope is null when nothing read in this group can trigger recomposition, so no
		// restart block is needed.
		if (scope != null) {
			scope.updateBlock = new OverlayContentRestart(background, springs, shape, typography, content, changed, 2);
		}
	}
	
	/**
	 * Shape and typography passed in are replaced by the current locals unless defaults are being
	 * skipped.
	 */
	public static final void OverlayContentWithDefaults(CompositionSource background,
			SearchResultStore shape, Typography typography,
			ResponseHandler content, Composer composer, int changed) {
		SearchResultStore resolvedShape;
		Typography resolvedTypography;
		Composer composerImpl = (Composer) composer;
		composerImpl.startRestartGroup(-449719819);
		// 144 marks the shape and typography slots as "same", since their values are taken from
		// locals rather than compared.
		int i = (composerImpl.changed(background) ? 4 : 2) | changed | 144;
		if (composerImpl.U(i & 1, (i & 1171) != 1170)) {
			composerImpl.startDefaults();
			if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
				composerImpl.skipToGroupEnd();
			} else {
				shape = (SearchResultStore) composerImpl.consume(ShapeCornerResolver.LocalCornerResolver);
				typography = (Typography) composerImpl.consume(TypographyLocal.LocalTypography);
			}
			// Clearing bits 4 to 9 drops the shape and typography slots, because those values may
			// have been replaced from locals.
			int i2 = i & ~1008;
			resolvedShape = shape;
			resolvedTypography = typography;
			composerImpl.endDefaults();
			// Only the background bits (mask 14) are forwarded. 24576 fills the content slot, so
			// OverlayContent skips its own instance check for content but compares springs, shape
			// and typography itself.
			OverlayContent(background, (SpringSpecs) composerImpl.consume(ContentOverlay.ContentColors), resolvedShape, resolvedTypography,
					content, composerImpl, i2 & 14 | 24576);
		} else {
			composerImpl.skipToGroupEnd();
			resolvedTypography = typography;
			resolvedShape = shape;
		}
		ScopeUpdate scope = composerImpl.endRestartGroup();
		if (scope != null) {
			scope.updateBlock =
					new OverlayDefaultsRestart(background, resolvedShape, resolvedTypography, content, changed);
		}
	}
}
