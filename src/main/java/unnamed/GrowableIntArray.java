package unnamed;

import java.util.Arrays;

/**
 * Int buffer with the same growth rules as the byte version; m_length counts the slots in use
 * within a possibly larger m_data.
 */
public final class GrowableIntArray extends GrowableArrayBase {
    public int[] m_data;
    public int m_length;

    @Override
    public final Object toArray() {
        // Returns a new array holding exactly the first m_length ints.
        return Arrays.copyOf(this.m_data, this.m_length);
    }

    @Override
    public final void ensureCapacity(int newLength) {
        int[] currentData = this.m_data;
        if (currentData.length < newLength) {
            // Doubling keeps repeated appends cheap; a request beyond double the size, such as 30
            // for a length-10 array, is used as is.
            int newArrayLength = 2 * currentData.length;
            if (newLength < newArrayLength) {
                newLength = newArrayLength;
            }

            this.m_data = Arrays.copyOf(currentData, newLength);
        }
    }

    @Override
    public final int size() {
        return this.m_length;
    }
}
