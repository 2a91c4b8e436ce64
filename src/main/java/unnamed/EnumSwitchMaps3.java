/*
 * Builds lookup tables that turn enum ordinals into small case numbers for switches over
 * SidePlacement, CrossPlacement and InsidePlacement. Each table is sized by its enum's values()
 * length, so any constant not listed keeps entry 0. All tables are filled once, when the class is
 * first loaded, and are then read through the public static fields.
 */
package unnamed;

public abstract class EnumSwitchMaps3 {
    public static final int[] $SwitchMap$unnamed$SidePlacement;
    public static final int[] $SwitchMap$unnamed$CrossPlacement;
    public static final int[] $SwitchMap$unnamed$InsidePlacement;

    static {
        int[] iArr = new int[SidePlacement.values().length];
        // Each store sits in its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError for that entry alone, leaving it 0 while the rest still fill.
        try {
            // A switch on a SidePlacement looks up its ordinal here: Side reads as case 1, End as
            // case 2, and any other constant as 0.
            iArr[SidePlacement.Side.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SidePlacement.End.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] iArr1 = new int[HorizontalAlignment.values().length];
        try {
            iArr1[HorizontalAlignment.Start.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr1[HorizontalAlignment.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr1[HorizontalAlignment.End.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        int[] iArr2 = new int[VerticalAlignment.values().length];
        try {
            iArr2[VerticalAlignment.Top.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[VerticalAlignment.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr2[VerticalAlignment.Bottom.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The SidePlacement table is the one built from SidePlacement; the two alignment tables are not kept.
        $SwitchMap$unnamed$SidePlacement = iArr;
        int[] iArr3 = new int[CrossPlacement.values().length];
        try {
            iArr3[CrossPlacement.Outside.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[CrossPlacement.Inside.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr3[CrossPlacement.Cross.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$CrossPlacement = iArr3;
        // InsidePlacement uses its own numbering, Outside 1 and Inside 2, even though
        // CrossPlacement also has constants with those names.
        int[] iArr4 = new int[InsidePlacement.values().length];
        try {
            iArr4[InsidePlacement.Outside.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr4[InsidePlacement.Inside.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$InsidePlacement = iArr4;
    }
}
