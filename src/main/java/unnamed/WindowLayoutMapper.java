/*
 * Translates window-extension layout info into a WindowLayoutState that holds only the fold and
 * hinge features the app can use. data picks a window bounds provider for the device's API level
 * and context, mapDisplayFeatures walks the reported features, and mapFoldingFeature filters each
 * one by type, state and size against the current window bounds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.Objects;

public abstract class WindowLayoutMapper {

    /**
     * Map a {@link FoldingFeature} to a supported {@link FoldingFeatureInfo}, or null when it is not supported.
     */
    public static FoldingFeatureInfo mapFoldingFeature(WindowBounds windowBounds, FoldingFeature oemFeature) {
        PhaseToken state;
        WindowBoundsRect bounds;
        BundleHolder type;

        // Fails fast with NullPointerException if either argument is null.
        windowBounds.getClass();
        ((Object) oemFeature).getClass();

        // Only type 1 (fold) and type 2 (hinge) are kept; any other type drops the feature.
        int rawValue = oemFeature.getType();
        switch (rawValue) {
            case 1:
                type = BundleHolder.FEATURE_FOLD;
                break;
            case 2:
                type = BundleHolder.FEATURE_HINGE;
                break;
            default:
                return null;
        }

        // Only state 1 (flat) and state 2 (half opened) are kept; any other state drops the
        // feature.
        rawValue = oemFeature.getState();
        switch (rawValue) {
            case 1:
                state = PhaseToken.FLAT;
                break;
            case 2:
                state = PhaseToken.HALF_OPENED;
                break;
            default:
                return null;
        }

        bounds = new WindowBoundsRect(Objects.requireNonNull(oemFeature.getBounds()));

        Rect currentBounds = windowBounds.metrics.currentBounds();
        // A feature is kept only when it spans exactly the full window width or the full height,
        // but not both, and is not 0 by 0. For a 1000x2000 window, a 1000x0 fold is kept, a
        // 20x2000 hinge is kept, and 500x500 or 1000x2000 are dropped.
        if (bounds.height() == 0 && bounds.width() == 0 || (bounds.width() != currentBounds.width() && bounds.height() != currentBounds.height()) || bounds
                .width() < currentBounds.width() && bounds.height() < currentBounds.height() || bounds.width() == currentBounds.width() && bounds
                .height() == currentBounds.height()) {
            return null;
        }

        // The result carries a fresh rectangle built again from the feature's bounds, not the one
        // used for the size check.
        return new FoldingFeatureInfo(new WindowBoundsRect(Objects.requireNonNull(oemFeature.getBounds())), type, state);
    }

    /**
     * Map the {@link WindowLayoutInfo} to {@link WindowLayoutState}. Ignores
     * unsupported values in {@link WindowLayoutInfo}.
     */
    public static WindowLayoutState mapDisplayFeatures(WindowBounds bounds, WindowLayoutInfo oemWindowInfo) {
        bounds.getClass();
        Iterable displayFeatures = oemWindowInfo.getDisplayFeatures();
        displayFeatures.getClass();

        ArrayList list = new ArrayList<>();

        // Features that are not FoldingFeature, and folds rejected by mapFoldingFeature, are
        // skipped; kept ones stay in the order they were reported.
        for (DisplayFeature feature : (Iterable<DisplayFeature>) displayFeatures) {
            FoldingFeatureInfo info;
            if ((Object) feature instanceof FoldingFeature) {
                info = mapFoldingFeature(bounds, (FoldingFeature) (Object) feature);
            } else {
                info = null;
            }

            if (info != null) {
                list.add(info);
            }
        }

        return new WindowLayoutState(list);
    }

    public static WindowLayoutState data(Context ctx, WindowLayoutInfo state) {

        // The base provider is only the starting value: on API 29 neither upgrade branch below
        // applies, so it is the one used there.
        BoundsProvider windowBounds = BaseProviders.BOUNDS;
        ApiLevels apiLevels;
        if (Build.VERSION.SDK_INT >= 34) {
            apiLevels = Api34Providers.API_LEVELS;
        } else {
            apiLevels = DefaultApiLevels.INSTANCE;
        }
        EqualityUtil.retainArray(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});

        // From API 30 (R) any context works, since bounds come from forContext; API 34 and above
        // get the API 34 provider and levels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Build.VERSION.SDK_INT >= 34) {
                windowBounds = Api34Providers.BOUNDS;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowBounds = Api30Providers.BOUNDS;
            }

            return mapDisplayFeatures(windowBounds.forContext(ctx, apiLevels), state);
        }

        // On API 29 only an Activity context can supply bounds, through forActivity.
        if (Build.VERSION.SDK_INT >= 29 && ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            if (Build.VERSION.SDK_INT >= 34) {
                windowBounds = Api34Providers.BOUNDS;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowBounds = Api30Providers.BOUNDS;
            }

            return mapDisplayFeatures(windowBounds.forActivity(activity, apiLevels), state);
        }

        // Below API 29, or on API 29 with a context that is not an Activity, the helper is called
        // with this message, and null is returned if it comes back.
        SwitchingCallback.throwUnsupportedWithMessage("Display Features are only supported after Q. Display features for non-Activity contexts are not expected to be reported on devices running Q.");
        return null;
    }
}
