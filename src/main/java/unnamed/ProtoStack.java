/*
 * Growable stack of AbstractRenderer entries. Each entry reserves intSize int slots and objectSize
 * object slots in arrays shared by all entries. push appends an entry and grows the three arrays
 * when needed. execute runs the entries in push order, advancing a cursor's int and object offsets
 * by each entry's sizes so that every renderer reaches its own slots, and then clears the stack.
 * If a renderer throws, a failure handler is registered when a listener is present, the throwable
 * is rethrown and the stack is left uncleared.
 */
package unnamed;

import java.util.Arrays;

public final class ProtoStack extends ChangeListBase {
    /**
     * Number of entries pushed; intCount and objectCount hold the total slots those entries use.
     */
    public int size;

    public AbstractRenderer[] entries;
    public int intCount;
    public int[] intValues;
    public int objectCount;
    public Object[] objectValues;

    public ProtoStack() {
        AbstractRenderer[] entries = new AbstractRenderer[16];
        this.entries = entries;

        int[] intValues = new int[16];
        this.intValues = intValues;

        Object[] objectValues = new Object[16];
        this.objectValues = objectValues;
    }

    public final void clear() {
        this.size = 0;
        this.intCount = 0;
        // Nulls the used object slots so their references are released; int slots are only reset
        // by count.
        Arrays.fill(this.objectValues, 0, this.objectCount, null);
        this.objectCount = 0;
    }

    public final void execute(InputSource source, OutputSink outputSink, RenderContext context, RenderListener listener) {
        if (this.size != 0) {
            // Cursor carrying the owner, the current index and the int and object offsets that are
            // advanced below.
            BondHolder scope = new BondHolder(this);
            while (true) {
                AbstractRenderer results =  ((ProtoStack)scope.owner).entries[scope.index];
                // prepare runs before render so that its state can reach the failure handler if
                // render throws.
                RenderState renderState = results.prepare(scope);

                try {
                    results.render(scope, source, outputSink, context, listener);
                } catch (Throwable th) {
                    if (listener != null) {
                        CoroutineUtils.invokeOnFailure(th, new ActionHandler(renderState, outputSink, listener, 28));
                    }
                    throw th;
                }
                int index = scope.index;
                int size = ((ProtoStack) scope.owner).size;
                if (index < size) {
                    AbstractRenderer result =  ((ProtoStack)scope.owner).entries[scope.index];
                    // Moves the offsets past this entry's slots; with intSize 2 then 3, the second
                    // renderer sees intOffset 2.
                    scope.intOffset += result.intSize;
                    scope.objectOffset += result.objectSize;
                    int index2 = index + 1;
                    scope.index = index2;
                    if (index2 < size) {
                    } else {
                        break;  // Exit loop if all items processed
                    }
                } else {
                    break;  // Exit loop if all items processed
                }
            }
        }
        // Reached only when every renderer has finished, so the stack is reset for reuse.
        clear();
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void push(AbstractRenderer results) {
        int i = this.size;
        AbstractRenderer[] myResultsArray = this.entries;
        // Growth adds the current length, capped at 1024 extra slots: 16 becomes 32, and 2048
        // becomes 3072.
        if (i == myResultsArray.length) {
            // grow by the current length, but by at most 1024 slots at a time
            AbstractRenderer[] myResultsArray2 = new AbstractRenderer[i + (i > 1024 ? 1024 : i)];
            System.arraycopy(myResultsArray, 0, myResultsArray2, 0, i);
            this.entries = myResultsArray2;
        }
        int i2 = this.intCount;
        int i3 = results.intSize;
        int i4 = results.objectSize;

        int i5 = i2 + i3;
        int[] myIntValuesArray = this.intValues;
        int length = myIntValuesArray.length;
        if (i5 > length) {
            // Grows like the entries but at least to the needed size: with length 16, 10 slots
            // used and an entry needing 30, it grows to 40 instead of 32.
            int i6 = (length > 1024 ? 1024 : length) + length;
            if (i6 < i5) {
                i6 = i5;
            }

            int[] myIntValuesArray2 = new int[i6];
            ArrayUtils2.copyInts(0, 0, length, myIntValuesArray, myIntValuesArray2);
            this.intValues = myIntValuesArray2;
        }

        int i7 = this.objectCount + i4;
        Object[] myObjectsArray = this.objectValues;
        int length2 = myObjectsArray.length;
        if (i7 > length2) {
            // Object slots follow the same growth rule as the int slots.
            int i8 = (length2 > 1024 ? 1024 : length2) + length2;
            if (i8 < i7) {
                i8 = i7;
            }

            Object[] myObjectsArray2 = new Object[i8];
            System.arraycopy(myObjectsArray, 0, myObjectsArray2, 0, length2);
            this.objectValues = myObjectsArray2;
        }

        AbstractRenderer[] myResultsArray3 = this.entries;
        int i9 = this.size;
        this.size = i9 + 1;
        myResultsArray3[i9] = results;
        // The counts are raised only after the arrays are sized, so capacity always covers
        // intCount and objectCount.
        this.intCount += results.intSize;
        this.objectCount += results.objectSize;
    }
}
