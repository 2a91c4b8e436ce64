/*
 * Builds a lookup table from each EditAction constant's ordinal to a fixed case number from 1 to
 * 49. Code that switches on EditAction can then branch on these numbers, which stay the same even
 * if the enum's constants are reordered, because the index is read from ordinal() at run time.
 * Each store sits in its own try block that catches NoSuchFieldError. A constant absent from the
 * EditAction loaded at run time therefore leaves its slot at 0, and the remaining slots are still
 * filled. The table is built once, in the static initializer.
 */
package unnamed;

public abstract class EditActionSwitchMap {
    /**
     * Indexed by EditAction.ordinal(); a value of 0 means the constant has no case number here,
     * since Java zero-fills new int arrays.
     */
    public static final int[] $SwitchMap$unnamed$EditAction;

    static {
        // Sized from the live values() array, so every ordinal of the loaded enum is a valid
        // index, even if the enum has more constants than are mapped below.
        int[] mapping = new int[EditAction.values().length];
        try {
            // Example: if COPY has ordinal 0, mapping[0] becomes 1, and a switch takes case 1 for
            // COPY wherever COPY sits in the enum.
            mapping[EditAction.COPY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // The empty catch skips only this one store; the stores after it still run.
        try {
            mapping[EditAction.PASTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.CUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Cases 4 to 7 are character and word cursor moves, in left-right pairs.
        try {
            mapping[EditAction.LEFT_CHAR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.RIGHT_CHAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.LEFT_WORD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.RIGHT_WORD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        // Cases 8 to 19 are paragraph, up/down, page, line, home and end cursor moves.
        try {
            mapping[EditAction.PREV_PARAGRAPH.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.NEXT_PARAGRAPH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.UP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.DOWN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.PAGE_UP.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.PAGE_DOWN.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.LINE_START.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.LINE_END.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.LINE_LEFT.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.LINE_RIGHT.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.HOME.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.END.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        // Cases 20 to 25 are deletions: by character, by word, and up to either end of the line.
        try {
            mapping[EditAction.DELETE_PREV_CHAR.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.DELETE_NEXT_CHAR.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.DELETE_PREV_WORD.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.DELETE_NEXT_WORD.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.DELETE_FROM_LINE_START.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.DELETE_TO_LINE_END.ordinal()] = 25;
        } catch (NoSuchFieldError e) {
        }
        // Cases 26 and 27 insert a new line and a tab.
        try {
            mapping[EditAction.NEW_LINE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.TAB.ordinal()] = 27;
        } catch (NoSuchFieldError e) {
        }
        // Cases 28 to 44 are SELECT_ALL followed by the selecting forms of the moves. Their order
        // differs from cases 4 to 19: SELECT_UP is 39, after the line moves, while UP is 10,
        // before them. Each number must be read from its own line.
        try {
            mapping[EditAction.SELECT_ALL.ordinal()] = 28;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.SELECT_LEFT_CHAR.ordinal()] = 29;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.SELECT_RIGHT_CHAR.ordinal()] = 30;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.SELECT_LEFT_WORD.ordinal()] = 31;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.SELECT_RIGHT_WORD.ordinal()] = 32;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.SELECT_PREV_PARAGRAPH.ordinal()] = 33;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.SELECT_NEXT_PARAGRAPH.ordinal()] = 34;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.SELECT_LINE_START.ordinal()] = 35;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.SELECT_LINE_END.ordinal()] = 36;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.SELECT_LINE_LEFT.ordinal()] = 37;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.SELECT_LINE_RIGHT.ordinal()] = 38;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.SELECT_UP.ordinal()] = 39;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.SELECT_DOWN.ordinal()] = 40;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.SELECT_PAGE_UP.ordinal()] = 41;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.SELECT_PAGE_DOWN.ordinal()] = 42;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.SELECT_HOME.ordinal()] = 43;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.SELECT_END.ordinal()] = 44;
        } catch (NoSuchFieldError e) {
        }
        // DESELECT, UNDO, REDO, CHARACTER_PALETTE and CENTER take the last numbers, 45 to 49.
        try {
            mapping[EditAction.DESELECT.ordinal()] = 45;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.UNDO.ordinal()] = 46;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.REDO.ordinal()] = 47;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.CHARACTER_PALETTE.ordinal()] = 48;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[EditAction.CENTER.ordinal()] = 49;
        } catch (NoSuchFieldError e) {
        }
        // The static field is set only once every store above has run.
        $SwitchMap$unnamed$EditAction = mapping;
    }
}
