/*
 * Value class holding thirty text styles: fifteen regular ones, display down to label in large,
 * medium and small sizes, and an emphasized twin for each. The no-argument constructor fills the
 * regular styles from DefaultTypography and points each emphasized one at its regular twin.
 * equals, hashCode and toString all walk the same thirty fields in the same order, regular first
 * and emphasized second. A field added to the class therefore has to be added to the constructor
 * and to all three of those methods.
 */
package unnamed;

public final class Typography {
    /**
     * Fields are declared alphabetically, but every method below handles them in display,
     * headline, title, body, label order, large before medium before small. Keep new entries in
     * that method order rather than declaration order, so equals, hashCode and toString stay
     * aligned.
     */
    public final SurfaceState bodyLarge;
    public final SurfaceState bodyLargeEmphasized;
    public final SurfaceState bodyMedium;
    public final SurfaceState bodyMediumEmphasized;
    public final SurfaceState bodySmall;
    public final SurfaceState bodySmallEmphasized;
    public final SurfaceState displayLarge;
    public final SurfaceState displayLargeEmphasized;
    public final SurfaceState displayMedium;
    public final SurfaceState displayMediumEmphasized;
    public final SurfaceState displaySmall;
    public final SurfaceState displaySmallEmphasized;
    public final SurfaceState headlineLarge;
    public final SurfaceState headlineLargeEmphasized;
    public final SurfaceState headlineMedium;
    public final SurfaceState headlineMediumEmphasized;
    public final SurfaceState headlineSmall;
    public final SurfaceState headlineSmallEmphasized;
    /**
     * All fields are final and set only in the constructor, so a reference, once set, is never
     * replaced.
     */
    public final SurfaceState labelLarge;
    public final SurfaceState labelLargeEmphasized;
    public final SurfaceState labelMedium;
    public final SurfaceState labelMediumEmphasized;
    public final SurfaceState labelSmall;
    public final SurfaceState labelSmallEmphasized;
    public final SurfaceState titleLarge;
    public final SurfaceState titleLargeEmphasized;
    public final SurfaceState titleMedium;
    public final SurfaceState titleMediumEmphasized;
    public final SurfaceState titleSmall;
    public final SurfaceState titleSmallEmphasized;

    /**
     * Reads the DefaultTypography fields once, here, so each instance keeps the references those
     * fields held at construction.
     */
    public Typography() {
        super();
        // The fifteen regular styles must be assigned first. The emphasized assignments below read
        // them through this, and Java rejects reading a blank final field before it is definitely
        // assigned.
        this.displayLarge = DefaultTypography.displayLarge;
        this.displayMedium = DefaultTypography.displayMedium;
        this.displaySmall = DefaultTypography.displaySmall;
        this.headlineLarge = DefaultTypography.headlineLarge;
        this.headlineMedium = DefaultTypography.headlineMedium;
        this.headlineSmall = DefaultTypography.headlineSmall;
        this.titleLarge = DefaultTypography.titleLarge;
        this.titleMedium = DefaultTypography.titleMedium;
        this.titleSmall = DefaultTypography.titleSmall;
        this.bodyLarge = DefaultTypography.bodyLarge;
        this.bodyMedium = DefaultTypography.bodyMedium;
        this.bodySmall = DefaultTypography.bodySmall;
        this.labelLarge = DefaultTypography.labelLarge;
        this.labelMedium = DefaultTypography.labelMedium;
        this.labelSmall = DefaultTypography.labelSmall;

        // The emphasized styles default to the regular ones.
        this.displayLargeEmphasized = this.displayLarge;
        // Each emphasized field shares its regular field's reference rather than a copy, so in a
        // fresh instance the two are the same object.
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        this.titleSmallEmphasized = this.titleSmall;
        this.bodyLargeEmphasized = this.bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        // After this line all thirty final fields are assigned, which Java requires before the
        // constructor completes.
        this.labelSmallEmphasized = this.labelSmall;
    }

    /**
     * Compares all thirty styles with EqualityUtil.equal and stops at the first pair that differs.
     * How a null style is treated is up to EqualityUtil.equal.
     */
    @Override
    public boolean equals(Object object) {
        // The same reference short-circuits, skipping all thirty comparisons.
        if (this == object) {
            return true;
        }

        // instanceof also rejects null, so equals(null) returns false here without touching any
        // field.
        if (!(object instanceof Typography)) {
            return false;
        }

        Typography typography = (Typography) object;

        // Regular styles come first, in the order the constructor assigns them. For example, two
        // instances that differ only in bodySmall pass eleven checks and return false at the
        // twelfth.
        if (!EqualityUtil.equal(this.displayLarge, typography.displayLarge)) {
            return false;
        }

        if (!EqualityUtil.equal(this.displayMedium, typography.displayMedium)) {
            return false;
        }

        if (!EqualityUtil.equal(this.displaySmall, typography.displaySmall)) {
            return false;
        }

        if (!EqualityUtil.equal(this.headlineLarge, typography.headlineLarge)) {
            return false;
        }

        if (!EqualityUtil.equal(this.headlineMedium, typography.headlineMedium)) {
            return false;
        }

        if (!EqualityUtil.equal(this.headlineSmall, typography.headlineSmall)) {
            return false;
        }

        if (!EqualityUtil.equal(this.titleLarge, typography.titleLarge)) {
            return false;
        }

        if (!EqualityUtil.equal(this.titleMedium, typography.titleMedium)) {
            return false;
        }

        if (!EqualityUtil.equal(this.titleSmall, typography.titleSmall)) {
            return false;
        }

        if (!EqualityUtil.equal(this.bodyLarge, typography.bodyLarge)) {
            return false;
        }

        if (!EqualityUtil.equal(this.bodyMedium, typography.bodyMedium)) {
            return false;
        }

        if (!EqualityUtil.equal(this.bodySmall, typography.bodySmall)) {
            return false;
        }

        if (!EqualityUtil.equal(this.labelLarge, typography.labelLarge)) {
            return false;
        }

        if (!EqualityUtil.equal(this.labelMedium, typography.labelMedium)) {
            return false;
        }

        if (!EqualityUtil.equal(this.labelSmall, typography.labelSmall)) {
            return false;
        }

        // The emphasized twins are checked separately from the regular styles, so an instance
        // whose emphasized style differs from its regular one is still told apart from another
        // whose twins match.
        if (!EqualityUtil.equal(this.displayLargeEmphasized, typography.displayLargeEmphasized)) {
            return false;
        }

        if (!EqualityUtil.equal(this.displayMediumEmphasized, typography.displayMediumEmphasized)) {
            return false;

        }

        if (!EqualityUtil.equal(this.displaySmallEmphasized, typography.displaySmallEmphasized)) {
            return false;
        }

        if (!EqualityUtil.equal(this.headlineLargeEmphasized, typography.headlineLargeEmphasized)) {
            return false;
        }

        if (!EqualityUtil.equal(this.headlineMediumEmphasized, typography.headlineMediumEmphasized)) {
            return false;
        }

        if (!EqualityUtil.equal(this.headlineSmallEmphasized, typography.headlineSmallEmphasized)) {
            return false;
        }

        if (!EqualityUtil.equal(this.titleLargeEmphasized, typography.titleLargeEmphasized)) {
            return false;
        }

        if (!EqualityUtil.equal(this.titleMediumEmphasized, typography.titleMediumEmphasized)) {
            return false;
        }

        if (!EqualityUtil.equal(this.titleSmallEmphasized, typography.titleSmallEmphasized)) {
            return false;
        }

        if (!EqualityUtil.equal(this.bodyLargeEmphasized, typography.bodyLargeEmphasized)) {
            return false;
        }

        if (!EqualityUtil.equal(this.bodyMediumEmphasized, typography.bodyMediumEmphasized)) {
            return false;
        }

        if (!EqualityUtil.equal(this.bodySmallEmphasized, typography.bodySmallEmphasized)) {
            return false;
        }

        if (!EqualityUtil.equal(this.labelLargeEmphasized, typography.labelLargeEmphasized)) {
            return false;
        }

        if (!EqualityUtil.equal(this.labelMediumEmphasized, typography.labelMediumEmphasized)) {
            return false;
        }

        if (!EqualityUtil.equal(this.labelSmallEmphasized, typography.labelSmallEmphasized)) {
            return false;
        }

        // Reached only when all thirty pairs matched.
        return true;
    }

    /**
     * Recomputed on every call rather than cached. It folds the thirty styles in the order equals
     * compares them, and each step passes the running hash and the multiplier 31 (0x1F) to
     * HashCombiner.combine.
     */
    @Override
    public int hashCode() {
        // Seeds the running value with displayLarge's hash times 31, so a hash of 2 gives 62. This
        // call throws NullPointerException if displayLarge is null.
        int hash = this.displayLarge.hashCode() * 0x1F;
        // Each of the twenty-eight middle fields, displayMedium through labelMediumEmphasized,
        // goes through HashCombiner.combine with the running hash and 31.
        hash = HashCombiner.combine(this.displayMedium, hash, 0x1F);
        hash = HashCombiner.combine(this.displaySmall, hash, 0x1F);
        hash = HashCombiner.combine(this.headlineLarge, hash, 0x1F);
        hash = HashCombiner.combine(this.headlineMedium, hash, 0x1F);
        hash = HashCombiner.combine(this.headlineSmall, hash, 0x1F);
        hash = HashCombiner.combine(this.titleLarge, hash, 0x1F);
        hash = HashCombiner.combine(this.titleMedium, hash, 0x1F);
        hash = HashCombiner.combine(this.titleSmall, hash, 0x1F);
        hash = HashCombiner.combine(this.bodyLarge, hash, 0x1F);
        hash = HashCombiner.combine(this.bodyMedium, hash, 0x1F);
        hash = HashCombiner.combine(this.bodySmall, hash, 0x1F);
        hash = HashCombiner.combine(this.labelLarge, hash, 0x1F);
        hash = HashCombiner.combine(this.labelMedium, hash, 0x1F);
        hash = HashCombiner.combine(this.labelSmall, hash, 0x1F);
        // The emphasized half starts here, continuing from the value left by labelSmall.
        hash = HashCombiner.combine(this.displayLargeEmphasized, hash, 0x1F);
        hash = HashCombiner.combine(this.displayMediumEmphasized, hash, 0x1F);
        hash = HashCombiner.combine(this.displaySmallEmphasized, hash, 0x1F);
        hash = HashCombiner.combine(this.headlineLargeEmphasized, hash, 0x1F);
        hash = HashCombiner.combine(this.headlineMediumEmphasized, hash, 0x1F);
        hash = HashCombiner.combine(this.headlineSmallEmphasized, hash, 0x1F);
        hash = HashCombiner.combine(this.titleLargeEmphasized, hash, 0x1F);
        hash = HashCombiner.combine(this.titleMediumEmphasized, hash, 0x1F);
        hash = HashCombiner.combine(this.titleSmallEmphasized, hash, 0x1F);
        hash = HashCombiner.combine(this.bodyLargeEmphasized, hash, 0x1F);
        hash = HashCombiner.combine(this.bodyMediumEmphasized, hash, 0x1F);
        hash = HashCombiner.combine(this.bodySmallEmphasized, hash, 0x1F);
        hash = HashCombiner.combine(this.labelLargeEmphasized, hash, 0x1F);
        hash = HashCombiner.combine(this.labelMediumEmphasized, hash, 0x1F);
        // The last field is added without a further multiply by 31, which ends the chain. Like the
        // seed, it is called directly, so a null labelSmallEmphasized throws NullPointerException.
        return this.labelSmallEmphasized.hashCode() + hash;
    }

    /**
     * Lists all thirty fields as name=value pairs inside Typography(...), in the same order as
     * equals. Each value is rendered by string concatenation, so a null style prints as null.
     */
    @Override
    public String toString() {
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
