/*
 * Holds fixed integer id arrays. None of them is empty, and each lists its values in ascending
 * order.
 */
package unnamed;

public abstract class StyleableIds {
   /**
    * All six values also appear in attrsJ and attrsK, in the same order.
    */
   public static final int[] attrsA = new int[]{16843247, 16843248, 16843249, 2130968997, 2130969928, 2130969929};
   public static final int[] attrsB = new int[]{16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130968990, 2130968991, 2130968992, 2130968996, 2130969657, 2130969759};
   /**
    * attrsC holds only the last value of attrsD.
    */
   public static final int[] attrsC = new int[]{2130970131};
   public static final int[] attrsD = new int[]{16842930, 16843256, 2130969057, 2130969058, 2130970131};
   /**
    * attrsE is attrsD without its last value.
    */
   public static final int[] attrsE = new int[]{16842930, 16843256, 2130969057, 2130969058};
   /**
    * attrsF is the largest array, with thirty-six values.
    */
   public static final int[] attrsF = new int[]{16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968624, 2130968626, 2130968984, 2130968987, 2130969043, 2130969045, 2130969156, 2130969184, 2130969189, 2130969219, 2130969250, 2130969265, 2130969671, 2130969699, 2130969820, 2130969838, 2130969859, 2130969927, 2130970066, 2130970150};
   public static final int[] attrsG = new int[]{16843239, 2130969212, 2130969672};
   public static final int[] attrsH = new int[]{16843039, 16843040, 2130969581, 2130969586};
   public static final int[] attrsI = new int[]{16842994, 16843062, 2130968619, 2130969592, 2130969817, 2130969847, 2130970127};
   /**
    * attrsJ and attrsK hold the same ten values in the same order.
    */
   public static final int[] attrsJ = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130968997, 2130969928, 2130969929, 2130969936, 2130969937};
   public static final int[] attrsK = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130968997, 2130969928, 2130969929, 2130969936, 2130969937};
}
