/*
 * Holds a title, body and button text as a value object with field-by-field equality, a hash
 * consistent with it and a readable toString.
 */
package unnamed;

public final class MessageBodyData {
    public final String title;
    public final String body;
    public final String button;

    public MessageBodyData(String title, String body, String button) {
        this.title = title;
        this.body = body;
        this.button = button;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageBodyData)) {
            return false;
        }
        MessageBodyData other = (MessageBodyData) o;
        // Fields are compared in declaration order and the first mismatch returns false.
        if (!AnalyticsFromUtils.areEqual(title, other.title)) {
            return false;
        }
        if (!AnalyticsFromUtils.areEqual(body, other.body)) {
            return false;
        }
        if (!AnalyticsFromUtils.areEqual(button, other.button)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String title = this.title;
        // Null fields hash as 0 and each step multiplies by 31; e.g. title a with body and button
        // null gives 97 times 31 times 31, which is 93217.
        int hash = (title == null ? 0 : title.hashCode()) * 31;
        String body = this.body;
        int hash1 = (hash + (body == null ? 0 : body.hashCode())) * 31;
        String button = this.button;
        return hash1 + (button != null ? button.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return TextJoiner.appendAndClose(
                TextBuilders.openFields("MessageBodyData(title=", title, ", body=", body, ", button="), button, ")");
    }
}
