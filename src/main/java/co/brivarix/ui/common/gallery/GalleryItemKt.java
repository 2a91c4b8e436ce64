/*
 * Turns a GalleryItem into a Glide request. A Uri item loads its Uri, and a Resource item loads
 * its id boxed as an Integer, which Glide resolves as a resource. GalleryAdapter then applies crop
 * and transition options to the returned builder.
 */
package co.brivarix.ui.common.gallery;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryItemKt {
    public static final RequestBuilder<Drawable> loadGalleryItem(RequestManager requestManager, GalleryItem item) {
        Intrinsics.checkParameterIsNotNull(requestManager, "$this$loadGalleryItem");
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (item instanceof GalleryItem.Uri) {
            RequestBuilder<Drawable> load = requestManager.load(((GalleryItem.Uri) item).getUri());
            Intrinsics.checkExpressionValueIsNotNull(load, "load(item.uri)");
            return load;
        } else if (item instanceof GalleryItem.Resource) {
            RequestBuilder<Drawable> load2 = requestManager.load(Integer.valueOf(((GalleryItem.Resource) item).getId()));
            Intrinsics.checkExpressionValueIsNotNull(load2, "load(item.id)");
            return load2;
        } else {
            // This is reached only by a GalleryItem subclass other than Uri or Resource; it fails
            // loudly instead of returning a null builder.
            throw new NoWhenBranchMatchedException();
        }
    }
}
