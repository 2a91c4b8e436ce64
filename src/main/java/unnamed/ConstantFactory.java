/*
 * A converter that ignores each request and answers with a ConstantResponse built from the stored
 * int and kind 6; equality and hash code depend on that int alone.
 */
package unnamed;

public final class ConstantFactory implements Converter2 {
    public final int value;

    public ConstantFactory(int value) {
        this.value = value;
    }

    @Override
    public final Response2 convert(Request2 request) {
        return new ConstantResponse(value, 6);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ConstantFactory && ((ConstantFactory) obj).value == value;
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
