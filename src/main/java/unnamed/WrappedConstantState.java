/*
 * Drawable constant state with three behaviors chosen by kind. Kind 0 delegates to another
 * ConstantState and wraps each new drawable in a WrappedDrawable, installing the wrapper's
 * callback on the inner drawable. Kind 1, set by the SharedDrawable constructor, hands out that
 * same drawable and reports no changing configurations. Kind 2 builds a ConstantStateDrawable
 * around this state. The Resources overloads fall back to the platform defaults, which forward to
 * the simpler overloads, so every kind reaches its own case.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class WrappedConstantState extends Drawable.ConstantState {
    public final int kind;
    /**
     * A Drawable.ConstantState for kind 0 or a SharedDrawable for kind 1; it is cast on use, and a
     * wrong type throws ClassCastException.
     */
    public final Object delegate;

    @Override // android.graphics.drawable.Drawable.ConstantState
    public boolean canApplyTheme() {
        switch (this.kind) {
            case 0:
                return ((Drawable.ConstantState) this.delegate).canApplyTheme();
            default:
                // Kinds 1 and 2 use the platform default.
                return super.canApplyTheme();
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        switch (this.kind) {
            case 0:
                return ((Drawable.ConstantState) this.delegate).getChangingConfigurations();
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable(Resources resources) {
        switch (this.kind) {
            case 0:
                WrappedDrawable wrappedDrawable = new WrappedDrawable(null);
                Drawable newDrawable = ((Drawable.ConstantState) this.delegate).newDrawable(resources);
                wrappedDrawable.drawable = newDrawable;
                // The inner drawable reports to the wrapper's callback object.
                newDrawable.setCallback(wrappedDrawable.callback);
                return wrappedDrawable;
            case 2:
                return new ConstantStateDrawable(this);
            default:
                // For kind 1, the platform default forwards to newDrawable(), which returns the
                // shared drawable.
                return super.newDrawable(resources);
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable(Resources resources, Resources.Theme theme) {
        switch (this.kind) {
            case 0:
                WrappedDrawable wrappedDrawable = new WrappedDrawable(null);
                Drawable newDrawable = ((Drawable.ConstantState) this.delegate).newDrawable(resources, theme);
                wrappedDrawable.drawable = newDrawable;
                newDrawable.setCallback(wrappedDrawable.callback);
                return wrappedDrawable;
            default:
                // The platform default forwards to newDrawable(resources), so kind 2 still yields
                // a ConstantStateDrawable and kind 1 the shared drawable.
                return super.newDrawable(resources, theme);
        }
    }

    public WrappedConstantState(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        switch (this.kind) {
            case 0:
                WrappedDrawable wrappedDrawable = new WrappedDrawable(null);
                Drawable newDrawable = ((Drawable.ConstantState) this.delegate).newDrawable();
                wrappedDrawable.drawable = newDrawable;
                newDrawable.setCallback(wrappedDrawable.callback);
                return wrappedDrawable;
            case 1:
                // Every call returns the same instance, not a copy.
                return (SharedDrawable) this.delegate;
            default:
                // Any kind other than 0 or 1 builds a new ConstantStateDrawable.
                return new ConstantStateDrawable(this);
        }
    }

    public WrappedConstantState(SharedDrawable sharedDrawable) {
        this.kind = 1;
        this.delegate = sharedDrawable;
    }
}
