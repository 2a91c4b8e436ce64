/*
 * Accumulates ride statistics from location samples: distance, maximum GPS speed, moving time, a
 * latitude/longitude bounding box, and smoothed ascent and descent through ElevationTracker. The
 * constructor seeds these from an optional first location. addPoint then takes each later sample,
 * ignoring unusable ones, those not after startTime and any that arrive once finished is true.
 * averageSpeed divides totalDistance by moving time in whole seconds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import co.brivarix.location.GeoDistance;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import java.util.concurrent.TimeUnit;

public final class SpeedTracker {
    /**
     * Once true, addPoint ignores every further sample.
     */
    public volatile boolean finished;
    public final ElevationTracker elevationTracker;
    public LocationSample firstPoint;
    /**
     * Sum of GeoDistance.distanceBetween values between consecutive samples whose speed is above
     * 0.
     */
    public volatile double totalDistance;
    public LocationSample lastPoint;
    /**
     * Never negative, because each update is clamped with 0.
     */
    public volatile double maxSpeed;
    public final long startTime;
    /**
     * Milliseconds of gaps counted as moving. addPoint decides which gaps count.
     */
    public volatile long movingTimeMs;
    /**
     * Timestamp of the last accepted sample, starting at startTime; it is the base for the next
     * moving-time gap.
     */
    public volatile long lastTime;
    /**
     * Every accepted sample in order, including the initial one.
     */
    public final ArrayList<LocationSample> points;
    public final LocationBounds stats;

    public SpeedTracker(long startTime, LocationSample firstLocation, int flags) {
        Double maxLongitude = null;
        // When bit value 2 is set in flags, firstLocation is dropped, so the tracker starts with
        // no points and null bounds.
        if ((flags & 2) != 0) {
            firstLocation = null;
        }
        // The bounds start as a zero-size box at the first location, or as all null. addPoint
        // fills a null bound from the first sample it accepts.
        Double minLatitude = firstLocation != null ? Double.valueOf(firstLocation.latitude) : null;
        Double maxLatitude = firstLocation != null ? Double.valueOf(firstLocation.latitude) : null;
        Double minLongitude = firstLocation != null ? Double.valueOf(firstLocation.longitude) : null;
        if (firstLocation != null) {
            maxLongitude = Double.valueOf(firstLocation.longitude);
        }
        LocationBounds bounds = new LocationBounds(minLatitude, maxLatitude, minLongitude, maxLongitude);
        // Holds at most one element: the first location, if there is one.
        List initialPoints = CollectionsKt.listOfNotNull(firstLocation);
        this.startTime = startTime;
        this.stats = bounds;
        this.lastTime = startTime;
        this.firstPoint = firstLocation;
        // A null lastPoint makes the next accepted sample only become firstPoint, with nothing
        // measured.
        this.lastPoint = (LocationSample) CollectionsKt.lastOrNull(initialPoints);
        List list = CollectionsKt.emptyList();
        if (!initialPoints.isEmpty()) {
            int size = initialPoints.size() - 1;
            double coveredDistance = 0.0d;
            // Walks back from the last point, adding segment distances until 100 is covered or
            // index 0 is reached. With at most one point, size starts at 0 and the loop never
            // runs.
            while (size > 0 && coveredDistance < 100.0d) {
                coveredDistance += GeoDistance.INSTANCE.distanceBetween(((LocationSample) initialPoints.get(size)).toCoordinate(), ((LocationSample) initialPoints.get(size - 1)).toCoordinate());
                size--;
            }
            // Covers the trailing points kept for the elevation tracker. With one point, size is 0
            // and the range yields only index 0.
            IntRange range = RangesKt.until(size, initialPoints.size());
            int capacity = CollectionsKt.collectionSizeOrDefault(range, 10);
            ArrayList arrayList = new ArrayList(capacity);
            Iterator iterator = range.iterator();
            while (true) {
                IntIterator rangeIterator = (IntIterator) iterator;
                if (!rangeIterator.hasNext()) {
                    break;
                }
                int index = rangeIterator.nextInt();
                // The first kept point gets distance 0, and each later one gets its distance from
                // the point before it.
                double distance = index == size ? 0.0d : GeoDistance.INSTANCE.distanceBetween(((LocationSample) initialPoints.get(index)).toCoordinate(), ((LocationSample) initialPoints.get(index - 1)).toCoordinate());
                Double altitude = ((LocationSample) initialPoints.get(index)).gpsAltitude;
                // A missing altitude is taken as 0.
                double elevation = altitude != null ? altitude.doubleValue() : 0.0d;
                arrayList.add(new ElevationSample(distance, elevation));
            }
            list = arrayList;
        }
        this.elevationTracker = new ElevationTracker(list);
        // Copied into a mutable list so that addPoint can append to it.
        this.points = new ArrayList(initialPoints);
    }

    public final double averageSpeed() {
        // Moving time is truncated to whole seconds. Under 1000 ms gives 0, and the method returns
        // 0 instead of dividing by zero. Example: 500 distance over 125,400 ms is 125 s, giving
        // 4.0.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(movingTimeMs);
        if (seconds == 0L) {
            return 0.0d;
        }
        return totalDistance / seconds;
    }

    public final void addPoint(LocationSample location, boolean ignoreIdle) {
        long time = location.timestamp;
        double speed = location.gpsSpeed;
        // Timestamps are checked only against startTime, not against lastTime.
        if (location.isUsable() && !finished && time > this.startTime) {
            LocationSample previous = this.lastPoint;
            if (previous != null) {
                // Updated for every sample that has a previous point, idle ones included.
                this.maxSpeed = Math.max(0.0d, Math.max(speed, this.maxSpeed));
                // A speed above 0 counts as moving: the distance from the previous sample is
                // added, and the gap since lastTime counts as moving time.
                if (speed > 0.0d) {
                    double distance = GeoDistance.INSTANCE.distanceBetween(location.toCoordinate(), previous.toCoordinate());
                    totalDistance += distance;
                    ElevationTracker tracker = this.elevationTracker;
                    Double altitude = location.gpsAltitude;
                    double elevation;
                    if (altitude != null) {
                        elevation = altitude;
                    } else {
                        elevation = 0.0d;
                    }
                    // Distance must be finite and not negative, and elevation finite, before it
                    // reaches the elevation tracker. NaN fails these comparisons and is dropped,
                    // but its distance has already been added to totalDistance.
                    if (Math.abs(distance) <= Double.MAX_VALUE && !(distance < 0.0d) && Math.abs(elevation) <= Double.MAX_VALUE) {
                        tracker.add(distance, elevation);
                        if (tracker.isReady()) {
                            // Once the tracker is ready, the smoothed elevation is its weighted
                            // sum divided by the total weight.
                            double average = tracker.weightedSum / tracker.weights.total();
                            Double maxElevation = tracker.maxElevation;
                            // A null maxElevation is seeded with the current average.
                            tracker.maxElevation = Math.max(maxElevation != null ? maxElevation.doubleValue() : average, average);
                            Double reference = tracker.referenceElevation;
                            if (reference == null) {
                                // The first ready average only sets the reference, so no ascent or
                                // descent is counted.
                                tracker.referenceElevation = average;
                            } else {
                                // only changes of at least 3 count as climb or descent
                                double change = average - reference;
                                // Example: with reference 100, an average of 102.5 counts nothing
                                // and the reference stays 100. A later average of 103.2 adds 3.2
                                // to ascent and moves the reference to 103.2.
                                if (change >= 3.0d) {
                                    tracker.ascent += change;
                                    tracker.referenceElevation = average;
                                } else if (change <= -3.0d) {
                                    tracker.descent += -change;
                                    tracker.referenceElevation = average;
                                }
                            }
                        }
                    }
                    long moving = this.movingTimeMs;
                    // The gap is measured from lastTime, which is the previous accepted sample or
                    // startTime.
                    this.movingTimeMs = time - this.lastTime + moving;
                } else if (!ignoreIdle) {
                    long moving = this.movingTimeMs;
                    this.movingTimeMs = time - this.lastTime + moving;
                }
            } else {
                // The first sample with no previous point only becomes firstPoint, and no distance
                // or time is counted.
                this.firstPoint = location;
            }
            // time is already above startTime here, so this stores time.
            this.lastTime = Math.max(this.startTime, time);
            this.lastPoint = location;
            points.add(location);
            LocationBounds bounds = this.stats;
            // Each bound is set from the sample on first use and widened whenever the sample lies
            // outside it.
            Double maxLatitude = bounds.maxLatitude;
            if (maxLatitude != null) {
                if (location.latitude > maxLatitude) {
                    bounds.maxLatitude = location.latitude;
                }
            } else {
                bounds.maxLatitude = location.latitude;
            }
            Double minLatitude = bounds.minLatitude;
            if (minLatitude != null) {
                if (location.latitude < minLatitude) {
                    bounds.minLatitude = location.latitude;
                }
            } else {
                bounds.minLatitude = location.latitude;
            }
            Double maxLongitude = bounds.maxLongitude;
            if (maxLongitude != null) {
                if (location.longitude > maxLongitude) {
                    bounds.maxLongitude = location.longitude;
                }
            } else {
                bounds.maxLongitude = location.longitude;
            }
            Double minLongitude = bounds.minLongitude;
            if (minLongitude != null) {
                // This return skips only the minimum-longitude update, the last step. A null
                // minimum or a smaller longitude falls through and sets it.
                if (!(location.longitude < minLongitude)) {
                    return;
                }
            }
            bounds.minLongitude = location.longitude;
        }
    }
}
