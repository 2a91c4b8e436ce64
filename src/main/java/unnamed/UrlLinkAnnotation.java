/*
 * Link annotation that holds a URL and an optional LinkStyle, with value equality over both
 * fields.
 */
package unnamed;

public final class UrlLinkAnnotation extends LinkAnnotationBase {
    public final String url;
    public final LinkStyle linkStyle;

    public UrlLinkAnnotation(String url, LinkStyle linkStyle) {
        this.url = url;
        this.linkStyle = linkStyle;
    }

    @Override
    public LinkStyle getStyle() {
        return this.linkStyle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlLinkAnnotation)) {
            return false;
        }
        UrlLinkAnnotation annotation = (UrlLinkAnnotation) other;
        return EqualityUtil.equal(this.url, annotation.url) && EqualityUtil.equal(this.linkStyle, annotation.linkStyle);
    }

    public int hashCode() {
        // url is dereferenced directly, so it must be non-null, while a null style hashes as 0.
        // Example: url hash h with a null style gives (h*31 + 0)*31 = 961h.
        int hashCode = this.url.hashCode() * 31;
        LinkStyle linkStyle = this.linkStyle;
        return (hashCode + (linkStyle != null ? linkStyle.hashCode() : 0)) * 31;
    }

    public String toString() {
        // The style is left out of this text, so two unequal annotations with the same url print
        // the same.
        return "LinkAnnotation.Url(url=" + this.url + ")";
    }
}
