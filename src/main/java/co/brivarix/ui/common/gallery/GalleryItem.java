/*
 * Describes a gallery entry that is either an Android resource id or a content Uri. The
 * constructors are private, or take the marker argument only from these nested classes, so
 * Resource and Uri are the only kinds; loadGalleryItem depends on that.
 */
package co.brivarix.ui.common.gallery;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class GalleryItem {

    public static final class Resource extends GalleryItem {
        private final int id;

        public Resource(int id) {
            super(null);
            this.id = id;
        }

        public final int getId() {
            return this.id;
        }
    }

    /**
     * The nested name hides android.net.Uri, so the field and accessor use the fully qualified
     * platform type.
     */
    public static final class Uri extends GalleryItem {
        private final android.net.Uri uri;

        public Uri(android.net.Uri uri) {
            super(null);
            this.uri = uri;
        }

        public final android.net.Uri getUri() {
            return this.uri;
        }
    }

    private GalleryItem() {
    }

    public GalleryItem(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
