/*
 * Byte buffer that grows in place: m_length counts the bytes in use while m_data may hold spare
 * capacity.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteArray extends GrowableArrayBase {
    public byte[] m_data;
    public int m_length;

    @Override
    public final Object toArray() {
        // The copy is trimmed to m_length, so spare capacity never reaches callers.
        return Arrays.copyOf(this.m_data, this.m_length);
    }

    @Override
    public final void ensureCapacity(int newLength) {
        byte[] currentData = this.m_data;
        if (currentData.length < newLength) {
            // The new size is the larger of the request and double the current array: length 8
            // needing 10 grows to 16, needing 20 grows to 20.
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
