/*
 * Holds one shared array of thirteen attribute ids; their order fixes each index.
 */
package unnamed;

public abstract class StyleAttributes {
    public static final int[] attributeIds = new int[] {16843071, 16843072, 2130968747, 2130968748, 2130968749, 2130968751, 2130968752, 2130968753, 2130968931, 2130968932, 2130968934, 2130968935, 2130968937};
}
