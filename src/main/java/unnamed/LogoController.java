/*
 * Controls a map logo view. f reads logo settings from the map view's XML attributes and builds a
 * view with the style function, a binds a view passed in afterwards, and initialize pushes the
 * stored margins, gravity and enabled flag onto the bound view. initialize therefore needs an
 * earlier a call with a LogoViewImpl; otherwise it calls EqualityUtil.D0 and throws. b and g do
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.mapbox.maps.MapView;
import com.mapbox.maps.plugin.logo.LogoViewImpl;
import com.mapbox.maps.plugin.logo.generated.LogoSettings;
import kotlin.jvm.functions.Function1;

public final class LogoController implements ViewFactory {
    /**
     * Function that builds the logo view from a Context.
     */
    public final Function1 style = ViewCreators.z;
    /**
     * Defaults used until f reads attributes: enabled, gravity 8388691, and 4.0 for each of the
     * four margins.
     */
    public LogoSettings logoSettings = new LogoSettings(true, 8388691, 4.0f, 4.0f, 4.0f, 4.0f);
    public LogoViewImpl logoView;

    @Override
    public final void a(View view) {
        LogoViewImpl logoViewImpl;
        view.getClass();
        // A view of any other type is not stored: the message goes to Logger3.l, and logoView
        // keeps its previous value, which may be null.
        if (view instanceof LogoViewImpl) {
            logoViewImpl = (LogoViewImpl) view;
        } else {
            logoViewImpl = null;
        }
        if (logoViewImpl != null) {
            this.logoView = logoViewImpl;
        } else {
            Logger3.l("The provided view needs to implement LogoContract.LogoView");
        }
    }

    @Override
    public final void b() {
    }

    @Override
    public final View f(MapView mapView, AttributeSet attributeSet, float f) {
        Context context = mapView.getContext();
        context.getClass();
        // recycle in the finally releases the TypedArray even if reading throws. The stored
        // settings are replaced only when reading succeeds.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, LogoAttrs.a, 0, 0);
        obtainStyledAttributes.getClass();
        LogoSettings settings;
        try {
            settings = AnimationLauncher.c(new AttributeReader(obtainStyledAttributes, f, 2));
        } finally {
            obtainStyledAttributes.recycle();
        }
        this.logoSettings = settings;
        Context context2 = mapView.getContext();
        context2.getClass();
        // The style function's result is cast, so a view of another type throws
        // ClassCastException.
        return (LogoViewImpl) this.style.invoke(context2);
    }

    @Override
    public final void g(DelegateProvider provider) {
    }

    @Override
    public final void initialize() {
        LogoViewImpl logoViewImpl = this.logoView;
        LogoViewImpl logoViewImpl2 = null;
        // Margins are truncated to int, so 4.5 becomes 4. logoView is re-read before each step,
        // and a null at any check calls EqualityUtil.D0 with the field name and then throws
        // NullPointerException.
        if (logoViewImpl != null) {
            logoViewImpl.c((int) this.logoSettings.c, (int) this.logoSettings.d, (int) this.logoSettings.e, (int) this.logoSettings.f);
            LogoViewImpl logoViewImpl3 = this.logoView;
            if (logoViewImpl3 != null) {
                logoViewImpl3.setLogoGravity(this.logoSettings.b);
                LogoViewImpl logoViewImpl4 = this.logoView;
                if (logoViewImpl4 != null) {
                    logoViewImpl4.setLogoEnabled(this.logoSettings.a);
                    LogoViewImpl logoViewImpl5 = this.logoView;
                    if (logoViewImpl5 != null) {
                        logoViewImpl2 = logoViewImpl5;
                    } else {
                        EqualityUtil.D0("logoView");
                        throw null;
                    }
                } else {
                    EqualityUtil.D0("logoView");
                    throw null;
                }
            } else {
                EqualityUtil.D0("logoView");
                throw null;
            }
        } else {
            EqualityUtil.D0("logoView");
            throw null;
        }
        logoViewImpl2.requestLayout();
    }
}
