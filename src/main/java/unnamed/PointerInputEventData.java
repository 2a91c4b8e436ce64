/*
 * Holds one pointer input event with thirteen values: id, uptime, two positions, down state,
 * pressure, type, hover state, a historical list, scroll delta, scale factor, pan offset and
 * original position. equals compares all thirteen in constructor order, hashCode folds them in
 * that order with multiplier 31, and toString prints them all. Several long fields are compared
 * and printed through ComposeCallbackArg helpers, id through CommonUtils and type through
 * PointerTypes. When adding a field, update all three methods together so that equal objects keep
 * equal hashes.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final boolean activeHover;
    public final boolean down;
    /**
     * Must not be null: equals calls historical.equals, and hashCode and toString read it
     * directly.
     */
    public final ArrayList historical;
    public final long id;
    public final long originalEventPosition;
    public final long panGestureOffset;
    public final long position;
    public final long positionOnScreen;
    public final float pressure;
    public final float scaleGestureFactor;
    public final long scrollDelta;
    public final int type;
    public final long uptime;

    public PointerInputEventData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, float scaleGestureFactor, long panGestureOffset, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData pointerInputEventData = (PointerInputEventData)object;
        // Fields are checked one by one, and the first difference returns false.
        if (!CommonUtils.idEquals(this.id, pointerInputEventData.id)) {
            return false;
        }
        if (this.uptime != pointerInputEventData.uptime) {
            return false;
        }
        if (!ComposeCallbackArg.offsetEquals(this.positionOnScreen, pointerInputEventData.positionOnScreen)) {
            return false;
        }
        if (!ComposeCallbackArg.offsetEquals(this.position, pointerInputEventData.position)) {
            return false;
        }
        if (this.down != pointerInputEventData.down) {
            return false;
        }
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0.
        if (Float.compare(this.pressure, pointerInputEventData.pressure) != 0) {
            return false;
        }
        if (this.type != pointerInputEventData.type) {
            return false;
        }
        if (this.activeHover != pointerInputEventData.activeHover) {
            return false;
        }
        // ArrayList equality matches elements in order, so the same samples in another order are
        // not equal.
        if (!this.historical.equals(pointerInputEventData.historical)) {
            return false;
        }
        if (!ComposeCallbackArg.offsetEquals(this.scrollDelta, pointerInputEventData.scrollDelta)) {
            return false;
        }
        if (Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor) != 0) {
            return false;
        }
        if (!ComposeCallbackArg.offsetEquals(this.panGestureOffset, pointerInputEventData.panGestureOffset)) {
            return false;
        }
        return ComposeCallbackArg.offsetEquals(this.originalEventPosition, pointerInputEventData.originalEventPosition);
    }

    @Override
    public final int hashCode() {
        // Built from the inside out, starting with id. hashFloat takes (accumulator, value, 31),
        // but hashLong and hashBoolean take (accumulator, 31, value). Keep each helper's argument
        // order when editing.
        int pressureHash = BuilderHelper.hashFloat(HashCombiner.hashBoolean(HashCombiner.hashLong(HashCombiner.hashLong(HashCombiner.hashLong(Long.hashCode(this.id) * 31, 31, this.uptime), 31, this.positionOnScreen), 31, this.position), 31, this.down), this.pressure, 31);
        // hashInts takes the int value first and the accumulator second.
        int hoverHash = HashCombiner.hashBoolean(MiscUtils2.hashInts(this.type, pressureHash, 31), 31, this.activeHover);
        int panHash = HashCombiner.hashLong(BuilderHelper.hashFloat(HashCombiner.hashLong(MiscUtils2.hashList(this.historical, hoverHash, 31), 31, this.scrollDelta), this.scaleGestureFactor, 31), 31, this.panGestureOffset);
        // The last field is added without a final multiply.
        return Long.hashCode(this.originalEventPosition) + panHash;
    }

    @Override
    public final String toString() {
        // The helper-formatted text for id, the long position fields and type is computed first,
        // then the labels are joined in field order.
        String idText = CommonUtils.idToString(this.id);
        String positionOnScreenText = ComposeCallbackArg.offsetToString(this.positionOnScreen);
        String positionText = ComposeCallbackArg.offsetToString(this.position);
        String typeText = PointerTypes.name(this.type);
        String scrollDeltaText = ComposeCallbackArg.offsetToString(this.scrollDelta);
        String panGestureOffsetText = ComposeCallbackArg.offsetToString(this.panGestureOffset);
        String originalEventPositionText = ComposeCallbackArg.offsetToString(this.originalEventPosition);
        StringBuilder builder = new StringBuilder("PointerInputEventData(id=");
        builder.append(idText);
        builder.append(", uptime=");
        builder.append(this.uptime);
        BuilderHelper.appendPairs(builder, ", positionOnScreen=", positionOnScreenText, ", position=", positionText);
        return StringBuilderUtils.appendAndBuild(builder.append(", down=").append(this.down).append(", pressure=").append(this.pressure).append(", type=").append(typeText)
                .append(", activeHover=").append(this.activeHover).append(", historical=").append(this.historical).append(", scrollDelta=")
                .append(scrollDeltaText).append(", scaleGestureFactor=").append(this.scaleGestureFactor).append(", panGestureOffset=").append(panGestureOffsetText),
                ", originalEventPosition=", originalEventPositionText, ")");
    }
}
