/*
 * Backs a RecyclerView photo picker. The fixed defaults always come first. After them comes either
 * one "access gallery" button cell, when showAccessGallery is set, or one cell per image Uri given
 * to setImages. Clicks are not handled here: tapping a photo pushes its GalleryItem into
 * gallerySelections, and tapping the access button pushes null into accessSelections, so callers
 * subscribe to those two subjects.
 */
package co.brivarix.ui.common.gallery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivarix.R;
import co.brivarix.ui.common.recyclerview.SimpleViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import rx.subjects.PublishSubject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GalleryAdapter extends RecyclerView.Adapter<SimpleViewHolder> {
    public static final Companion Companion = new Companion(null);
    /**
     * View type 0 selects the access-button layout and 1 the photo layout; onCreateViewHolder and
     * onBindViewHolder compare against these same values.
     */
    private static final int GALLERY_ACCESS_TYPE = 0;
    private static final int GALLERY_ITEM_TYPE = 1;
    private final PublishSubject<Void> accessSelections;
    private final Context context;
    private final List<GalleryItem> defaults;
    private final PublishSubject<GalleryItem> gallerySelections;
    /**
     * Starts as an empty list, so before setImages runs only the defaults (or the access cell) are
     * counted.
     */
    private List<? extends GalleryItem> images;
    /**
     * When true, the images are hidden even if some were set, because getItemCount and
     * getItemViewType then reserve exactly one slot after the defaults.
     */
    private boolean showAccessGallery;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public GalleryAdapter(Context context, List<? extends GalleryItem> defaults) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(defaults, "defaults");
        this.context = context;
        // The caller's list is stored as given, so later changes to that list change what the
        // adapter counts and shows.
        this.defaults = (List<GalleryItem>) defaults;
        PublishSubject create = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create()");
        this.gallerySelections = create;
        create = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(create, "PublishSubject.create()");
        this.accessSelections = create;
        this.images = CollectionsKt.emptyList();
    }

    public final Context getContext() {
        return this.context;
    }

    public final PublishSubject<GalleryItem> getGallerySelections() {
        return this.gallerySelections;
    }

    public final PublishSubject<Void> getAccessSelections() {
        return this.accessSelections;
    }

    public final boolean getShowAccessGallery() {
        return this.showAccessGallery;
    }

    /**
     * Only the flag is stored and no notify method is called, so the shown rows change only when
     * the RecyclerView next reads counts and types.
     */
    public final void setShowAccessGallery(boolean showAccessGallery) {
        this.showAccessGallery = showAccessGallery;
    }

    /**
     * Each Uri is wrapped as GalleryItem.Uri, in the same order, and the result replaces the
     * previous images; the list is sized to the input when it is a collection and to 10 otherwise.
     */
    public final void setImages(List<? extends Uri> images) {
        Intrinsics.checkParameterIsNotNull(images, "images");
        ArrayList<GalleryItem> galleryItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
        for (Uri uri : images) {
            galleryItems.add(new GalleryItem.Uri(uri));
        }
        this.images = galleryItems;
    }

    // The defaults come first, followed by either the single gallery access item or the images
    @Override
    public int getItemCount() {
        return this.defaults.size() + (this.showAccessGallery ? 1 : this.images.size());
    }

    @Override
    public int getItemViewType(int position) {
        return (this.showAccessGallery && position == this.defaults.size()) ? GALLERY_ACCESS_TYPE : GALLERY_ITEM_TYPE;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        int layout = viewType == 0 ? R.layout.item_access_gallery : R.layout.item_gallery;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        int change = position;
        int type = getItemViewType(change);
        // A type other than 0 is treated as a photo cell; the access branch, at the end, only
        // wires the button.
        if (type != 0) {
            if (type == GALLERY_ITEM_TYPE) {
                List galleryItems;
                // Positions below defaults.size() index the defaults, and later ones are shifted
                // into images. Example: with 2 defaults and 5 images, position 4 becomes images
                // index 2.
                if (change < this.defaults.size()) {
                    galleryItems = this.defaults;
                } else {
                    galleryItems = this.images;
                    change -= this.defaults.size();
                }
                final GalleryItem item = (GalleryItem) galleryItems.get(change);
                // A recycled holder may still have an image request running, or a drawable from
                // its old item. Clearing the request and the drawable first keeps the old photo
                // from showing in this cell.
                Glide.with(this.context).clear((ImageView) holder.itemView.findViewById(R.id.photo));
                ((ImageView) holder.itemView.findViewById(R.id.photo)).setImageDrawable(null);
                RequestManager with = Glide.with(this.context);
                Intrinsics.checkExpressionValueIsNotNull(with, "Glide.with(context)");
                RequestBuilder<Drawable> requestBuilder = GalleryItemKt.loadGalleryItem(with, item).apply(new RequestOptions().centerCrop());
                requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
                requestBuilder.into((ImageView) holder.itemView.findViewById(R.id.photo));
                // The listener captures this item, so a click reports the item that was bound to
                // the cell, even after the position shifts.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GalleryAdapter.this.getGallerySelections().onNext(item);
                    }
                });
                return;
            }
            return;
        }
        ((Button) holder.itemView.findViewById(R.id.choose_photo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subject carries Void, so null is the only value it can emit; it just signals
                // that the button was tapped.
                GalleryAdapter.this.getAccessSelections().onNext((Void) null);
            }
        });
    }
}
