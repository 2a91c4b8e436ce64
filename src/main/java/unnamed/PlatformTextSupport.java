/*
 * Provides platform-backed text helpers. It reports itself as never active, wraps an Android
 * Magnifier for a view, and draws a Drawable icon inside Compose. It also builds Typefaces from a
 * family name, weight and style, and adds menu actions for a TextClassification. The two instances
 * hold no state, so they behave identically.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Magnifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class PlatformTextSupport implements ViewAnimationController, PlatformTextCapability {

  public static final PlatformTextSupport INSTANCE = new PlatformTextSupport();
  public static final PlatformTextSupport SECONDARY_INSTANCE = new PlatformTextSupport();

  @Override
  public boolean isActive() {
    // Always false, whatever the instance.
    return false;
  }

  @Override
  public MagnifierHandle animateView(
      View view,
      boolean enabled,
      long currentTime,
      float speedPxPerUs,
      float animationDurationUs,
      boolean primaryEffect,
      ToolbarParams fullRangeParams,
      float initialValue) {
    // Every argument except view is ignored; the Android Magnifier constructor used here needs API
    // 28 or later.
    return new MagnifierWrapper(new Magnifier(view));
  }

  public void drawIcon(Drawable drawable, Composer composer, int i) {
    Composer composerImpl = (Composer) composer;
    composerImpl.startGroup(257732500);
    int i2 =
        (composerImpl.changed(drawable) ? 4 : 2) | i;
    if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
      Modifier modifierCreateModifier =
          Empty.createModifier(IdentityModifier.INSTANCE, DefaultValues.DEFAULT);
      boolean changed = composerImpl.changed(drawable);
      Object obj = composerImpl.rememberedValue();
      // The draw function is rebuilt only when the drawable changed or the slot still holds
      // Composer.POOL; otherwise the remembered one is reused.
      if (changed || obj == Composer.POOL) {
        obj =
            new DrawableRenderFunction(
                drawable, 0);
        composerImpl.updateRememberedValue(obj);
      }
      IconComposable.compose(
          DrawModifiers.withOnDraw(modifierCreateModifier, (Function1) obj), composerImpl, 0);
    } else {
      composerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
    if (restartScope == null) {
      return;
    }
    // The restart scope keeps an IconUpdateFunction carrying this, the drawable and i; when
    // endRestartGroup returns null, nothing is stored.
    restartScope.rootValue =
        new IconUpdateFunction(this, drawable, i, 2);
  }

  @Override
  public Typeface createDefaultTypeface(int i, FontStyleArgs fontStyleArgs) {
    // A null family name lets createTypeface take its default shortcuts.
    return createTypeface(null, fontStyleArgs, i);
  }

  @Override
  public Typeface createSansSerifTypeface(
      SansSerifFontFamily sansSerifFontFamily, FontStyleArgs fontStyleArgs, int i) {
    // The family is only null-checked; every non-null family maps to the name sans-serif.
    if (sansSerifFontFamily == null) {
      throw new NullPointerException();
    }
    return createTypeface("sans-serif", fontStyleArgs, i);
  }

  public static void addClassificationActions(
      MenuItemHelper menuItemHelper,
      Context context,
      ClassificationInfo classificationInfo) {
    // Without a context, no action is added.
    if (context == null) {
      return;
    }
    int i = classificationInfo.index;
    TextClassification textClassification = classificationInfo.classification;
    Drawable drawable = classificationInfo.icon;
    ComposableLambda iconContent = null;
    // A negative index means no specific RemoteAction: the title comes from the classification
    // itself, and the click handler gets the context and the classification.
    if (i < 0) {
      MultiCaseFunction2 classificationTitle = new MultiCaseFunction2(textClassification, 15);
      if (drawable != null) {
        DrawableContentRenderer renderer = new DrawableContentRenderer(drawable, 0);
        iconContent = ComposableLambdaKt.composableLambdaInstance(-1123224187, true, renderer);
      }
      MenuItemHelper.addAction(
          menuItemHelper,
          classificationTitle,
          iconContent,
          new LambdaDispatcher(26, context, textClassification),
          6);
      return;
    }
    // The index selects one RemoteAction from the classification's action list, so an index past
    // its end throws IndexOutOfBoundsException.
    RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(i);
    MultiCaseFunction2 multiCaseFunction2 = new MultiCaseFunction2(remoteAction, 16);
    // The icon slot stays null when there is no drawable.
    if (drawable != null) {
      DrawableContentRenderer renderer = new DrawableContentRenderer(drawable, 1);
      iconContent = ComposableLambdaKt.composableLambdaInstance(1106162332, true, renderer);
    }
    MenuItemHelper.addAction(
        menuItemHelper,
        multiCaseFunction2,
        iconContent,
        new TaskRunner4(remoteAction, 10),
        6);
  }

  public static Typeface createTypeface(String str, FontStyleArgs fontStyleArgs, int i) {
    // Style 0 with no family name (null or empty) returns the shared DEFAULT for NORMAL weight and
    // DEFAULT_BOLD for BOLD.
    if (i == 0
        && EqualityUtil.areEqual(fontStyleArgs, FontStyleArgs.NORMAL)
        && (str == null || str.length() == 0)) {
      return Typeface.DEFAULT;
    }
    if (i == 0
        && EqualityUtil.areEqual(fontStyleArgs, FontStyleArgs.BOLD)
        && (str == null || str.length() == 0)) {
      return Typeface.DEFAULT_BOLD;
    }
    // All other cases derive from the named family or DEFAULT at the requested weight, italic only
    // when i is 1; for example, i = 1, NORMAL and no name yields DEFAULT at normal weight, italic.
    return Typeface.create(
        str == null ? Typeface.DEFAULT : Typeface.create(str, 0),
        fontStyleArgs.weight,
        i == 1);
  }
}
