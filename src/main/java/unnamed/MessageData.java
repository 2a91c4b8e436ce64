/*
 * Holds one message: its id, translated texts for seven languages, and platform, link, severity
 * and visibleInPolyline strings. Equality, hashing and toString each cover all twelve fields in
 * the same order, so two instances are equal only when every field matches. id is the only field
 * dereferenced directly, so it must be non-null. hashCode treats a null in any other field as 0.
 */
package unnamed;

public final class MessageData {
    public final String id;
    public final LocalizedText german;
    public final LocalizedText english;
    public final LocalizedText spanish;
    public final LocalizedText french;
    public final LocalizedText italian;
    public final LocalizedText japanese;
    public final LocalizedText dutch;
    public final String platform;
    public final String link;
    public final String severityId;
    public final String visibleInPolyline;

    public MessageData(String id, LocalizedText german, LocalizedText english, LocalizedText spanish, LocalizedText french, LocalizedText italian, LocalizedText japanese, LocalizedText dutch, String platform, String link, String severityId, String visibleInPolyline) {
        this.id = id;
        this.german = german;
        this.english = english;
        this.spanish = spanish;
        this.french = french;
        this.italian = italian;
        this.japanese = japanese;
        this.dutch = dutch;
        this.platform = platform;
        this.link = link;
        this.severityId = severityId;
        this.visibleInPolyline = visibleInPolyline;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof MessageData) {
                var that = (MessageData) object;
                // id is compared with equals first, and the remaining eleven fields go through
                // EqualityUtil.areEqual in declaration order.
                if (this.id.equals(that.id) && EqualityUtil.areEqual(this.german, that.german)
                        && EqualityUtil.areEqual(this.english, that.english)
                        && EqualityUtil.areEqual(this.spanish, that.spanish)
                        && EqualityUtil.areEqual(this.french, that.french)
                        && EqualityUtil.areEqual(this.italian, that.italian)
                        && EqualityUtil.areEqual(this.japanese, that.japanese)
                        && EqualityUtil.areEqual(this.dutch, that.dutch)
                        && EqualityUtil.areEqual(this.platform, that.platform)
                        && EqualityUtil.areEqual(this.link, that.link)
                        && EqualityUtil.areEqual(this.severityId, that.severityId)
                        && EqualityUtil.areEqual(this.visibleInPolyline, that.visibleInPolyline)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based polynomial in which a null field adds 0. With every field except id
        // null, the result is id.hashCode() multiplied by 31 to the eleventh power, wrapping on
        // overflow.
        int idHash = this.id.hashCode() * 31;
        LocalizedText translation = this.german;
        int hash = (idHash + (translation == null ? 0 : translation.hashCode())) * 31;
        translation = this.english;
        hash = (hash + (translation == null ? 0 : translation.hashCode())) * 31;
        translation = this.spanish;
        hash = (hash + (translation == null ? 0 : translation.hashCode())) * 31;
        translation = this.french;
        hash = (hash + (translation == null ? 0 : translation.hashCode())) * 31;
        translation = this.italian;
        hash = (hash + (translation == null ? 0 : translation.hashCode())) * 31;
        translation = this.japanese;
        hash = (hash + (translation == null ? 0 : translation.hashCode())) * 31;
        translation = this.dutch;
        hash = (hash + (translation == null ? 0 : translation.hashCode())) * 31;
        String text = this.platform;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        text = this.link;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        text = this.severityId;
        hash = (hash + (text == null ? 0 : text.hashCode())) * 31;
        text = this.visibleInPolyline;
        return hash + (text != null ? text.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MessageData(id=");
        // Translations are labelled with the tags de, en, es, fr, it, ja and nl rather than with
        // their field names.
        builder.append(this.id).append(", de=").append(this.german).append(", en=").append(this.english).append(", es=").append(this.spanish).append(", fr=").append(this.french).append(", it=").append(this.italian).append(", ja=").append(this.japanese).append(", nl=").append(this.dutch).append(", platform=");
        // The last four fields are appended through BuilderHelper, which is passed each label with
        // its value and the closing parenthesis last.
        BuilderHelper.appendFields(builder, this.platform, ", link=", this.link, ", severityId=");
        return BuilderHelper.finishFields(builder, this.severityId, ", visibleInPolyline=", this.visibleInPolyline, ")");
    }
}
