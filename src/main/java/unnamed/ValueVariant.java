/*
 * Abstract base whose subclasses supply a set of accessors; its one concrete method, toVariant,
 * narrows this object to TrackRouteSnapshot.
 */
package unnamed;

public abstract class ValueVariant {

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract boolean isEnabled();

    public abstract Double getAlpha();

    public abstract Location2 getUnit();

    public abstract int getCount();

    public abstract double getScale();

    public abstract double getOffset();

    public abstract Coordinate2 getStyle();

    public abstract SpeedProfile getSource();

    /**
     * Returns this as a [TrackRouteSnapshot], or null if wrong type.
     */
    public final TrackRouteSnapshot toVariant() {
        // A type pattern both tests and casts, so any subclass of TrackRouteSnapshot also matches.
        return this instanceof TrackRouteSnapshot snapshot ? snapshot : null;
    }
}
