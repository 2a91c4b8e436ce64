/*
 * StateFlowFactory2 subclass holding an int, with a shared instance built with 21.
 */
package unnamed;

public final class SdkVersionCheck extends StateFlowFactory2 {
    public static final SdkVersionCheck API_21 = new SdkVersionCheck(21);

    public SdkVersionCheck(int i) {
        super(i);
    }
}
