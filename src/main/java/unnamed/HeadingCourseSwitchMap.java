/*
 * Maps each BearingSource ordinal to a switch case number, 1 for HEADING and 2 for COURSE. Any
 * other ordinal stays 0.
 */
package unnamed;

public abstract class HeadingCourseSwitchMap {
    public static final int[] $SwitchMap$unnamed$BearingSource;

    static {
        int[] is = new int[BearingSource.values().length];
        try {
            is[BearingSource.HEADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BearingSource.COURSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BearingSource = is;
    }
}
