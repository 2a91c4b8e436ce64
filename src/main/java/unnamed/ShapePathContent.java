/*
 * Supplies a drawable shape's path from an animated path value and caches it until it is
 * invalidated. The constructor registers the path animation with the layer and adds this object as
 * its listener. setContents also listens to the simultaneous trim paths and path modifiers that
 * come before this content. release marks the cache invalid and asks the drawable to redraw, so
 * the next getPath rebuilds the path from the animation's current value.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ShapePathContent implements PathSource, Releasable2, StateObserver {
    public final Path path;
    public final TrimPathList trimPathContents;
    public final String name;
    public final boolean hidden;
    public final SessionHolder drawable;
    public final ShapePathAnimation pathAnimation;
    public boolean pathValid;

    public ShapePathContent(SessionHolder drawable, AnimatedLayer layer, ShapePathModel data) {
        this.path = new Path();
        this.trimPathContents = new TrimPathList(0);
        this.name = data.name;
        this.hidden = data.hidden;
        this.drawable = drawable;
        ValueHolderBase pathData = data.pathData;
        ShapePathAnimation animation = new ShapePathAnimation((List) pathData.value);
        this.pathAnimation = animation;
        layer.addAnimation(animation);
        animation.addListener(this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        KeyframeAnimation keyframeAnimation;
        // a cached path is reused while no value callback overrides it
        if (this.pathValid && ((KeyframeAnimation) (keyframeAnimation = this.pathAnimation)).valueCallback == null) {
            return this.path;
        }
        Path path = this.path;
        path.reset();
        // A hidden shape returns the reset, empty path and marks it valid, so later calls reuse
        // the empty path until release.
        if (this.hidden) {
            this.pathValid = true;
            return path;
        }
        ShapePathAnimation animation = this.pathAnimation;
        Path pathValue = (Path) animation.getValue();
        // If the animation has no value yet, the empty path is returned without setting pathValid,
        // so the next call tries again.
        if (pathValue == null) {
            return path;
        }
        path.set(pathValue);
        // Even-odd fill and the collected trims are applied again on every rebuild.
        path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPathContents.apply(path);
        this.pathValid = true;
        return path;
    }

    @Override
    public final void release() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        // The modifier list is created lazily, so pathModifiers stays null when no modifier comes
        // first. A later call replaces the modifiers but appends to trimPathContents.
        ArrayList list = null;
        for (int i = 0; i < ((ArrayList) contentsBefore).size(); i++) {
            NamedListUpdater content = (NamedListUpdater) ((ArrayList) contentsBefore).get(i);
            // Only trim paths of type SIMULTANEOUSLY are collected; other trim types are skipped.
            if ((content instanceof TrimPath) && ((TrimPath) content).type == TrimPathType.SIMULTANEOUSLY) {
                TrimPath trimPath = (TrimPath) content;
                this.trimPathContents.items.add(trimPath);
                trimPath.addListener(this);
            } else if (content instanceof PathModifier) {
                if (list == null) {
                    list = new ArrayList();
                }
                PathModifier pathModifier = (PathModifier) content;
                pathModifier.animation.addListener(this);
                list.add(pathModifier);
            }
        }
        this.pathAnimation.pathModifiers = list;
    }

    @Override
    public final void addValueCallback(IndexableDataProvidersRegistry callback, Object target) {
        // Only the SHAPE_PATH target installs the callback, and once it is set, getPath bypasses
        // the cache. Any other target is ignored.
        if (target == ShapeProperty.SHAPE_PATH) {
            this.pathAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final void resolveKeyPath(ContentKeyPath keyPath, int i, ArrayList list, ContentKeyPath keyPath2) {
        // Key path matching is handed to KeyPathResolver, with this object as the content.
        KeyPathResolver.resolve(keyPath, i, list, keyPath2, this);
    }
}
