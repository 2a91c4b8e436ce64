/*
 * Picks a readable vertical axis for an elevation profile. elevationAxis pads the range and
 * derives a minimum step that splits at least 200 into five intervals. It then lazily walks
 * candidate steps from niceSteps and snaps each one to step multiples through
 * elevationAxis$lambda$1. It returns the first axis with five intervals or fewer. The public
 * one-line wrappers forward to the private axis, step, candidate and filter bodies.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.SwitchingCallback;
import unnamed.SingleArgFunction;
import unnamed.EqualityUtil;
import unnamed.MultiIterable;
import unnamed.StepFunction;
import unnamed.CollectionUtils2;
import unnamed.SequenceIterable;
import unnamed.SequenceUtils;
import unnamed.ScaleTransform;
import unnamed.IdentityFunction;

public final class ElevationAxisKt {
    private static final double ElevationPadding = 10.0;
    /**
     * Upper bound on the intervals an accepted axis may have; it also divides the range to give
     * the minimum step.
     */
    private static final int MaxIntervals = 5;
    private static final double MinimumElevationRange = 200.0;
    private static final double NiceStepBase = 10.0;
    private static final List<Double> NiceStepMantissas = EqualityUtil.listOf(new Double[]{1.0, 2.0, 5.0});

    public static ElevationAxis axisForStep(double min, double max, double step) {
        return elevationAxis$lambda$1(min, max, step);
    }

    public static Double scaleStep(double step) {
        return niceSteps$lambda$0(step);
    }

    public static Iterable stepCandidates(double base) {
        return niceSteps$lambda$1(base);
    }

    public static boolean isBelowMinimum(double minStep, double step) {
        return niceSteps$lambda$2(minStep, step);
    }

    public static final ElevationAxis elevationAxis(double minElevation, double maxElevation) {
        double paddedMin = minElevation - ElevationPadding;
        // Only non-negative minimums are clamped at zero: 5 pads to 0, while -20 keeps -30.
        if (minElevation >= 0.0) {
            paddedMin = Math.max(0.0, paddedMin);
        }
        double paddedMax = maxElevation + ElevationPadding;
        double axisMin = paddedMin;
        // For 520 to 690 the range of 170 is raised to 200, which gives a minimum step of 40.
        MultiIterable axes = SequenceUtils.map(niceSteps(Math.max(MinimumElevationRange, paddedMax - paddedMin) / MaxIntervals),
                step -> axisForStep(axisMin, paddedMax, (Double) step));
        // First candidate axis that needs no more than the maximum number of intervals.
        Iterator iterator = ((SequenceIterable) axes.source).iterator();
        while (iterator.hasNext()) {
            ElevationAxis axis = (ElevationAxis) ((SingleArgFunction) axes.transform).invoke(iterator.next());
            // (max - min) / step counts the intervals. For 500 to 700 at step 50 that is 4, so the
            // axis passes.
            if ((axis.getMax() - axis.getMin()) / axis.getStep() <= MaxIntervals) {
                return axis;
            }
        }
        // Reached only if the candidates run out with no axis passing the interval check.
        SwitchingCallback.throwNoSuchElement("Sequence contains no element matching the predicate.");
        return null;
    }

    // Snaps the range to multiples of the step while keeping at least the minimum range.
    private static final ElevationAxis elevationAxis$lambda$1(double min, double max, double step) {
        // For min 520, max 690 and step 50, axisMin is 500 and axisMax is max(700, 200 + 500) =
        // 700. The second term keeps the range at least 200, rounded up to a multiple of the step.
        double axisMin = Math.floor(min / step) * step;
        double axisMax = Math.max(Math.ceil(max / step) * step, Math.ceil(MinimumElevationRange / step) * step + axisMin);
        return new ElevationAxis(axisMin, axisMax, step);
    }

    // Candidate steps of 1, 2 and 5 times successive powers of ten, skipping those below the minimum step.
    private static final SequenceIterable niceSteps(double minStep) {
        // Largest power of ten not above minStep: 40 gives 10 and 100 gives 100.
        Double base = Math.pow(NiceStepBase, Math.floor(Math.log10(minStep)));
        SequenceIterable powers = SequenceUtils.generate(new StepFunction(17), base);
        StepFunction mantissas = new StepFunction(18);
        IdentityFunction identity = IdentityFunction.INSTANCE;
        MultiIterable candidates = new MultiIterable(powers, mantissas);
        ScaleTransform belowMinimum = new ScaleTransform(minStep, 0);
        return new MultiIterable(0, candidates, belowMinimum);
    }

    private static final Double niceSteps$lambda$0(double step) {
        // Moves to the next power of ten, so 10 becomes 100.
        return step * NiceStepBase;
    }

    private static final Iterable niceSteps$lambda$1(double base) {
        Iterable mantissas = NiceStepMantissas;
        Collection steps = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(mantissas, 10));
        for (Number mantissa : (Iterable<Number>) mantissas) {
            // With base 10 this yields 10, 20 and 50, in the order of NiceStepMantissas.
            steps.add(mantissa.doubleValue() * base);
        }
        return steps;
    }

    private static final boolean niceSteps$lambda$2(double minStep, double step) {
        // True for steps below minStep; with a minStep of 40 that holds for 10 and 20.
        return step < minStep;
    }
}
