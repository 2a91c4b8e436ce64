/*
 * Header value made of a disposition type string and a parameter list; equality and hashing use
 * both parts.
 */
package unnamed;

import java.util.List;

public final class ContentDisposition extends ParameterizedHeaderValue {
    public static final int DEFAULT_INDEX = 0;

    static {
        new ContentDisposition("file", EmptyValueList.INSTANCE);
        new ContentDisposition("mixed", EmptyValueList.INSTANCE);
        new ContentDisposition("attachment", EmptyValueList.INSTANCE);
        new ContentDisposition("inline", EmptyValueList.INSTANCE);
    }

    public ContentDisposition(String disposition, List parameters) {
        super(disposition, parameters);
        // These getClass() calls act as null checks, but they run after super has already received
        // the two values.
        disposition.getClass();
        parameters.getClass();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ContentDisposition) {
            String kind = (String) this.content;
            ParameterizedHeaderValue otherDisposition = (ContentDisposition) other;
            if (ObjectsUtil.areEqual(kind, (String) otherDisposition.content) && ObjectsUtil.areEqual((List) this.parameters, (List) otherDisposition.parameters)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // content.hashCode() * 31 plus the parameter list's hash, built from the same two parts as
        // equals, so equal values hash alike.
        int hash = ((String) this.content).hashCode() * 31;
        return ((List) this.parameters).hashCode() + hash;
    }
}
