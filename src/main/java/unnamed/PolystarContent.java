/*
 * Builds an Android Path for a star or a regular polygon from keyframe animations for point count,
 * position, rotation, radii and roundedness, and caches it behind pathValid. The constructor
 * creates the animations from the shape spec, registers them with the layer and subscribes this
 * instance to each one. release clears the cache and asks the drawable to redraw, and the next
 * getPath rebuilds the shape around the origin, moves it to the animated position and lets the
 * collected trim paths act on it. addValueCallback routes overriding callbacks to the animation
 * matching a property key.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Gera o caminho de um polígono ou de uma estrela (STAR) a partir de valores animados.
 */
public final class PolystarContent implements Content, Releasable2, StateObserver {

    public final String name;
    public final SessionHolder lottieDrawable;
    public final ShapeType starType;
    public final boolean hidden;
    public final boolean reversed;
    public final BaseKeyframeAnimation pointsAnimation;
    public final KeyframeAnimation positionAnimation;
    public final BaseKeyframeAnimation rotationAnimation;
    public final BaseKeyframeAnimation innerRadiusAnimation;
    public final BaseKeyframeAnimation outerRadiusAnimation;
    public final BaseKeyframeAnimation innerRoundednessAnimation;
    public final BaseKeyframeAnimation outerRoundednessAnimation;
    /**
     * getPath resets and returns this same object each time, so a returned path changes in place
     * on the next rebuild.
     */
    public final Path path = new Path();
    /**
     * Scratch objects, used only by getPath, for measuring the closing edge of a rounded polygon.
     */
    public final Path tempPath = new Path();
    public final PathMeasure pathMeasure = new PathMeasure();
    public final float[] posTan = new float[2];
    /**
     * Holds the SIMULTANEOUSLY trim paths gathered by setContents and applied to every rebuilt
     * path.
     */
    public final PathModifierList pathModifiers = new PathModifierList(0);
    /**
     * Cache flag. getPath sets it after a rebuild and returns the stored path while it stays set;
     * release clears it.
     */
    public boolean pathValid;

    public PolystarContent(SessionHolder lottieDrawable, AnimationHost layer, ShapeSpec polystarShape) {
        this.lottieDrawable = lottieDrawable;
        this.name = polystarShape.name;
        this.starType = polystarShape.type;
        this.hidden = polystarShape.hidden;
        this.reversed = polystarShape.reversed;
        this.pointsAnimation = polystarShape.points.createAnimation();
        this.positionAnimation = polystarShape.position.createAnimation();
        this.rotationAnimation = polystarShape.rotation.createAnimation();
        this.innerRadiusAnimation = polystarShape.innerRadius.createAnimation();
        this.innerRoundednessAnimation = polystarShape.innerRoundedness.createAnimation();
        BaseKeyframeAnimation outerRadius;
        BaseKeyframeAnimation outerRoundedness;
        // Outer radius and outer roundedness animations exist only for STAR. For any other type
        // both fields stay null, so later code has to null-check them.
        if (this.starType == ShapeType.STAR) {
            outerRadius = polystarShape.outerRadius.createAnimation();
            this.outerRadiusAnimation = outerRadius;
            outerRoundedness = polystarShape.outerRoundedness.createAnimation();
            this.outerRoundednessAnimation = outerRoundedness;
        } else {
            outerRadius = null;
            this.outerRadiusAnimation = null;
            this.outerRoundednessAnimation = null;
            outerRoundedness = null;
        }
        // Each animation is first registered with the layer and then subscribed to, in the same
        // order; the outer pair is included only for STAR.
        layer.addAnimation(this.pointsAnimation);
        layer.addAnimation(this.positionAnimation);
        layer.addAnimation(this.rotationAnimation);
        layer.addAnimation(this.innerRadiusAnimation);
        layer.addAnimation(this.innerRoundednessAnimation);
        if (this.starType == ShapeType.STAR) {
            layer.addAnimation(outerRadius);
            layer.addAnimation(outerRoundedness);
        }
        this.pointsAnimation.addListener(this);
        this.positionAnimation.addListener(this);
        this.rotationAnimation.addListener(this);
        this.innerRadiusAnimation.addListener(this);
        this.innerRoundednessAnimation.addListener(this);
        if (this.starType == ShapeType.STAR) {
            outerRadius.addListener(this);
            outerRoundedness.addListener(this);
        }
    }

    @Override
    public final void release() {
        // Marks the stored path stale so the next getPath rebuilds it, then asks the drawable to
        // redraw.
        this.pathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            NamedListUpdater content = (NamedListUpdater) contentsBefore.get(i);
            // Only SIMULTANEOUSLY trim paths from contentsBefore are kept, and this instance also
            // listens to each of them.
            if (content instanceof TrimPathContent && ((TrimPathContent) content).type == TrimPathType.SIMULTANEOUSLY) {
                this.pathModifiers.trimPaths.add((TrimPathContent) content);
                ((TrimPathContent) content).addListener(this);
            }
        }
    }

    @Override
    public final void addValueCallback(IndexableDataProvidersRegistry simpleLottieValueCallback, Object obj) {
        // Keys are compared by identity. An outer-radius or outer-roundedness key on a non-star
        // shape finds a null animation, and the callback is not stored.
        if (obj == PropertyKeys.POINTS) {
            this.pointsAnimation.setValueCallback(simpleLottieValueCallback);
            return;
        }
        if (obj == PropertyKeys.ROTATION) {
            this.rotationAnimation.setValueCallback(simpleLottieValueCallback);
            return;
        }
        if (obj == PropertyKeys.POSITION) {
            this.positionAnimation.setValueCallback(simpleLottieValueCallback);
            return;
        }
        if (obj == PropertyKeys.OUTER_RADIUS) {
            KeyframeAnimation outerRadiusAnimation = this.outerRadiusAnimation;
            if (outerRadiusAnimation != null) {
                outerRadiusAnimation.setValueCallback(simpleLottieValueCallback);
                return;
            }
        }
        if (obj == PropertyKeys.INNER_RADIUS) {
            this.innerRadiusAnimation.setValueCallback(simpleLottieValueCallback);
            return;
        }
        if (obj == PropertyKeys.OUTER_ROUNDEDNESS) {
            KeyframeAnimation outerRoundednessAnimation = this.outerRoundednessAnimation;
            if (outerRoundednessAnimation != null) {
                outerRoundednessAnimation.setValueCallback(simpleLottieValueCallback);
                return;
            }
        }
        if (obj == PropertyKeys.INNER_ROUNDEDNESS) {
            this.innerRoundednessAnimation.setValueCallback(simpleLottieValueCallback);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        KeyPathResolver.resolve(keyPath, i, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        // While pathValid is set, the cached path is returned untouched.
        boolean z = this.pathValid;
        Path path = this.path;
        if (z) {
            return path;
        }
        path.reset();
        // A hidden shape yields an empty path, which is still cached as valid.
        if (this.hidden) {
            this.pathValid = true;
            return path;
        }
        int ordinal = this.starType.ordinal();
        KeyframeAnimation keyframeAnimation = this.positionAnimation;
        KeyframeAnimation keyframeAnimation2 = this.innerRadiusAnimation;
        KeyframeAnimation keyframeAnimation3 = this.innerRoundednessAnimation;
        KeyframeAnimation keyframeAnimation4 = this.rotationAnimation;
        KeyframeAnimation keyframeAnimation5 = this.pointsAnimation;
        // This branch alternates outer and inner radius vertices. It reads outerRadiusAnimation,
        // which the constructor creates only for STAR.
        if (ordinal == 0) {
            float floatValue = ((Float) keyframeAnimation5.getValue()).floatValue();
            // Rotation is in degrees. Subtracting 90 puts the first vertex straight up, because y
            // grows downward on an Android canvas.
            double radians = Math.toRadians((keyframeAnimation4 == null ? 0.0d : ((Float) keyframeAnimation4.getValue()).floatValue()) - 90.0d);
            double d = floatValue;
            // f is the angle per point, 72 degrees in radians for 5 points, and reversed negates
            // it to draw the other way. f2, half of f, separates an outer vertex from the next
            // inner one.
            float f = (float) (6.283185307179586d / d);
            if (this.reversed) {
                f *= -1.0f;
            }
            float f2 = f / 2.0f;
            // f3 is the fractional part of the point count, 0.5 for 5.5 points. A non-zero
            // fraction shifts the start angle by (1 - f3) * f2.
            float f3 = floatValue - ((int) floatValue);
            if (f3 != 0.0f) {
                radians += ((1.0f - f3) * f2);
            }
            float floatValue2 = ((Float) keyframeAnimation2.getValue()).floatValue();
            float floatValue3 = ((Float) this.outerRadiusAnimation.getValue()).floatValue();
            KeyframeAnimation keyframeAnimation6 = this.outerRoundednessAnimation;
            // Roundedness values arrive as percentages and are turned into fractions, with 0 when
            // an animation is absent.
            float floatValue4 = keyframeAnimation6 != null ? ((Float) keyframeAnimation6.getValue()).floatValue() / 100.0f : 0.0f;
            float floatValue5 = keyframeAnimation3 != null ? ((Float) keyframeAnimation3.getValue()).floatValue() / 100.0f : 0.0f;
            // Raio do ponto parcial quando o número de pontas não é inteiro; 0 quando é inteiro.
            float partialPointRadius;
            float cos;
            float sin;
            // With a fractional count, the path starts at partialPointRadius, derived by
            // BuilderHelper.interpolate from both radii and f3, and first advances by f * f3 / 2.
            // Otherwise it starts on the inner radius and advances by f2.
            if (f3 != 0.0f) {
                partialPointRadius = BuilderHelper.interpolate(floatValue2, floatValue3, f3, floatValue3);
                double d2 = partialPointRadius;
                cos = (float) (Math.cos(radians) * d2);
                sin = (float) (Math.sin(radians) * d2);
                path.moveTo(cos, sin);
                double d3 = ((f * f3) / 2.0f) + radians;
                radians = d3;
            } else {
                double d4 = floatValue2;
                cos = (float) (Math.cos(radians) * d4);
                sin = (float) (Math.sin(radians) * d4);
                path.moveTo(cos, sin);
                radians += f2;
                partialPointRadius = 0.0f;
            }
            // Two vertices are drawn per started point: 10 for 5 points, 12 for 5.5. Example with
            // 5 points at rotation 0: the path starts on the inner radius at -90 degrees, goes to
            // the outer radius at -54 and the inner radius at -18, and so on, and the tenth vertex
            // lands back at -90 on the inner radius.
            double ceil = Math.ceil(d) * 2.0d;
            boolean z2 = false;
            int i = 0;
            while (true) {
                double d5 = i;
                if (d5 < ceil) {
                    float f4 = z2 ? floatValue2 : floatValue3;
                    float angleStep = f2;
                    // With a fractional count, the last vertex sits only f * f3 / 2 past the one
                    // before it and uses partialPointRadius, which meets the partial start point.
                    if (partialPointRadius != 0.0f && d5 == ceil - 2.0d) {
                        angleStep = (f * f3) / 2.0f;
                    }
                    if (partialPointRadius != 0.0f && d5 == ceil - 1.0d) {
                        f4 = partialPointRadius;
                    }
                    double d6 = f4;
                    float cos3 = (float) (Math.cos(radians) * d6);
                    float sin3 = (float) (Math.sin(radians) * d6);
                    // With no roundedness on either radius, each edge is a straight line.
                    if (floatValue4 == 0.0f && floatValue5 == 0.0f) {
                        path.lineTo(cos3, sin3);
                    } else {
                        // Control handles lie along each end's tangent, perpendicular to its
                        // radius (atan2 minus 90 degrees). Each handle's length is its own
                        // vertex's radius times that vertex's roundedness times 0.47829.
                        double atan2 = (float) (Math.atan2(sin, cos) - 1.5707963267948966d);
                        float cos4 = (float) Math.cos(atan2);
                        float sin4 = (float) Math.sin(atan2);
                        double atan22 = (float) (Math.atan2(sin3, cos3) - 1.5707963267948966d);
                        float cos5 = (float) Math.cos(atan22);
                        float sin5 = (float) Math.sin(atan22);
                        float f5 = (z2 ? floatValue3 : floatValue2) * (z2 ? floatValue4 : floatValue5) * 0.47829f;
                        float f6 = cos4 * f5;
                        float f7 = f5 * sin4;
                        float f8 = (z2 ? floatValue2 : floatValue3) * (z2 ? floatValue5 : floatValue4) * 0.47829f;
                        float f9 = cos5 * f8;
                        float f10 = sin5 * f8;
                        // With a fractional count, the very first handle and the very last handle
                        // are scaled down by f3.
                        if (f3 != 0.0f) {
                            if (i == 0) {
                                f6 *= f3;
                                f7 *= f3;
                            } else if (d5 == ceil - 1.0d) {
                                f9 *= f3;
                                f10 *= f3;
                            }
                        }
                        path.cubicTo(cos - f6, sin - f7, cos3 + f9, sin3 + f10, cos3, sin3);
                    }
                    radians += angleStep;
                    z2 = !z2;
                    i++;
                    sin = sin3;
                    cos = cos3;
                } else {
                    break;
                }
            }
            // The shape is built around the origin and then moved to the animated position.
            PointF pointF = (PointF) keyframeAnimation.getValue();
            path.offset(pointF.x, pointF.y);
            path.close();
        } else if (ordinal == 1) {
            int floor = (int) Math.floor(((Float) keyframeAnimation5.getValue()).floatValue());
            double radians2 = Math.toRadians((keyframeAnimation4 == null ? 0.0d : ((Float) keyframeAnimation4.getValue()).floatValue()) - 90.0d);
            double d7 = floor;
            float floatValue6 = ((Float) keyframeAnimation3.getValue()).floatValue() / 100.0f;
            float floatValue7 = ((Float) keyframeAnimation2.getValue()).floatValue();
            double d8 = floatValue7;
            float cos6 = (float) (Math.cos(radians2) * d8);
            float sin6 = (float) (Math.sin(radians2) * d8);
            // The start vertex sits straight up at the rotated angle. Each iteration targets the
            // vertex one step d9 = 2π / count further on, which is 90 degrees for a square.
            path.moveTo(cos6, sin6);
            double d9 = (float) (6.283185307179586d / d7);
            double ceil2 = Math.ceil(d7);
            double d10 = radians2 + d9;
            int i2 = 0;
            while (true) {
                double d11 = i2;
                // A count below 1 floors to 0 or less, so ceil2 is not positive and no edges are
                // drawn.
                if (d11 < ceil2) {
                    float cos7 = (float) (Math.cos(d10) * d8);
                    float sin7 = (float) (Math.sin(d10) * d8);
                    if (floatValue6 != 0.0f) {
                        double atan23 = (float) (Math.atan2(sin6, cos6) - 1.5707963267948966d);
                        float cos8 = (float) Math.cos(atan23);
                        float sin8 = (float) Math.sin(atan23);
                        double atan24 = (float) (Math.atan2(sin7, cos7) - 1.5707963267948966d);
                        float cos9 = (float) Math.cos(atan24);
                        float sin9 = (float) Math.sin(atan24);
                        // Rounded handles are a quarter of radius times roundedness, each
                        // perpendicular to its own vertex's radius.
                        float f11 = floatValue7 * floatValue6 * 0.25f;
                        float f12 = cos8 * f11;
                        float f13 = f11 * sin8;
                        float f14 = cos9 * f11;
                        float f15 = f11 * sin9;
                        // The last rounded edge heads back to the start vertex. It is drawn into
                        // tempPath and measured, and the real curve ends at the point 99.99% along
                        // it, just short of the start, so close() bridges the rest.
                        if (d11 == ceil2 - 1.0d) {
                            Path path2 = this.tempPath;
                            path2.reset();
                            path2.moveTo(cos6, sin6);
                            float f16 = cos6 - f12;
                            float f17 = sin6 - f13;
                            float f18 = cos7 + f14;
                            float f19 = sin7 + f15;
                            path2.cubicTo(f16, f17, f18, f19, cos7, sin7);
                            PathMeasure pathMeasure = this.pathMeasure;
                            pathMeasure.setPath(path2, false);
                            float length = pathMeasure.getLength() * 0.9999f;
                            float[] fArr = this.posTan;
                            pathMeasure.getPosTan(length, fArr, null);
                            path.cubicTo(f16, f17, f18, f19, fArr[0], fArr[1]);
                        } else {
                            path.cubicTo(cos6 - f12, sin6 - f13, cos7 + f14, sin7 + f15, cos7, sin7);
                        }
                        cos6 = cos7;
                        sin6 = sin7;
                        d10 += d9;
                    } else {
                        // Without roundedness the last iteration draws nothing, and close()
                        // supplies the edge back to the start. A square therefore gets three
                        // lineTo calls plus the closing edge.
                        if (d11 != ceil2 - 1.0d) {
                            path.lineTo(cos7, sin7);
                            d10 += d9;
                            cos6 = cos7;
                            sin6 = sin7;
                        } else {
                            cos6 = cos7;
                            sin6 = sin7;
                        }
                    }
                    i2++;
                } else {
                    break;
                }
            }
            PointF pointF2 = (PointF) keyframeAnimation.getValue();
            path.offset(pointF2.x, pointF2.y);
            path.close();
        }
        // Runs for every type, including one matching neither ordinal, whose path stays empty.
        path.close();
        // Trim paths act on the finished, positioned path before it is cached.
        pathModifiers.apply(path);
        this.pathValid = true;
        return path;
    }
}
