/*
 * Binds the ride share screen, which shows a ride's route, title and distance over a chosen
 * background image and lets the user save that composed view as a photo and share it. The
 * constructor injects dependencies, sets up the polyline view and a horizontal gallery with two
 * built-in patterns, and creates a RideShareViewModel seeded with the first pattern. onStart
 * subscribes each stream from the view model, the gallery adapter and the share button to its
 * view, each bound to the activity lifecycle. The progress subject is shared with SharePhotoFunc
 * and its success and error actions, and together they drive the saving dialog.
 */
package co.brivarix.ui.ride.share;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivarix.BeelineApplication;
import co.brivarix.R;
import co.brivarix.i.DistanceFormatter;
import co.brivarix.i.RideFormatter;
import co.brivarix.m.RxPermissions;
import co.brivarix.n.RideRepository;
import co.brivarix.r.m.MediaStoreKt;
import co.brivarix.r.q.RxKt;
import co.brivarix.ui.Intents;
import co.brivarix.ui.common.gallery.GalleryAdapter;
import co.brivarix.ui.common.gallery.GalleryItem;
import co.brivarix.ui.common.gallery.GalleryItemKt;
import co.brivarix.ui.common.polyline.PolylineView;
import co.brivarix.ui.common.polyline.PolylineViewModel;
import co.brivarix.ui.common.recyclerview.ItemMargin;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Not a RecyclerView holder: it owns one screen view, and nothing on it updates until onStart has
 * been called after construction.
 */
public final class RideShareViewHolder {

    public static final Companion Companion = new Companion();
    /**
     * Title that SharePhotoFunc passes to ViewCapture.captureToUri for each saved image.
     */
    static String IMAGE_TITLE = "Ride";

    /**
     * These four fields are filled when the constructor calls the app component's inject. The
     * getters below throw if a field is read before that.
     */
    public DistanceFormatter distanceFormatter;
    public RideFormatter rideFormatter;
    public RideRepository rideRepository;
    public RxPermissions rxPermissions;

    final RxAppCompatActivity activity;
    final View view;
    /**
     * Whether the saving dialog should show. It starts false, is set true when write permission is
     * granted, and goes back to false through ShareSuccessAction or ShareErrorAction. Being a
     * BehaviorSubject, it gives each new subscriber the latest value first.
     */
    final BehaviorSubject<Boolean> progress;

    public RideShareViewHolder(String rideId, RxAppCompatActivity activity, View view) {
        Intrinsics.checkParameterIsNotNull(rideId, "rideId");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.activity = activity;
        this.view = view;
        this.progress = BehaviorSubject.create(false);
        Context context = this.activity.getApplicationContext();
        // Injection must run before the getters at the end of the constructor, which would
        // otherwise throw an uninitialized-property exception.
        BeelineApplication.Companion.getAppComponent().inject(this);
        // The dialog is built once here and reused for every save. ProgressHandler only shows and
        // dismisses it.
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setMessage(context.getString(R.string.saving_to_gallery));
        ((PolylineView) this.view.findViewById(R.id.polyline)).setGravityX(PolylineView.GravityX.Start);
        ((PolylineView) this.view.findViewById(R.id.polyline)).setGravityY(PolylineView.GravityY.Bottom);
        // Two built-in background patterns. The first one, the grey pattern, becomes the view
        // model's initial gallery item.
        List<GalleryItem> items = CollectionsKt.listOf(new GalleryItem[] { new GalleryItem.Resource(R.drawable.pattern_grey),
                new GalleryItem.Resource(R.drawable.pattern_blue) });
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The adapter can also list device images later, once read access is known to be granted;
        // see PermissionResultHandler.
        this.adapter = new GalleryAdapter(context, items);
        RecyclerView gallery = (RecyclerView) this.view.findViewById(R.id.gallery);
        Intrinsics.checkExpressionValueIsNotNull(gallery, "view.gallery");
        gallery.setAdapter(this.adapter);
        RecyclerView galleryList = (RecyclerView) this.view.findViewById(R.id.gallery);
        Intrinsics.checkExpressionValueIsNotNull(galleryList, "view.gallery");
        // Horizontal, not reversed, with a margin decoration added on the next line.
        galleryList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ((RecyclerView) this.view.findViewById(R.id.gallery)).addItemDecoration(new ItemMargin(16, 16));
        RideRepository repository = this.getRideRepository();
        RideFormatter formatter = this.getRideFormatter();
        DistanceFormatter distance = this.getDistanceFormatter();
        GalleryItem firstItem = CollectionsKt.first(items);
        // The view model is created last because it needs the injected repository, both formatters
        // and the first gallery item.
        this.viewModel = new RideShareViewModel(context, repository, formatter, distance, rideId, firstItem);
    }

    /**
     * Returns the injected formatter, or throws an uninitialized-property exception if injection
     * has not run. The other getters follow the same rule.
     */
    public final RideFormatter getRideFormatter() {
        RideFormatter formatter = this.rideFormatter;
        if (formatter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rideFormatter");
        }

        return formatter;
    }

    public final RxPermissions getRxPermissions() {
        RxPermissions permissions = this.rxPermissions;
        if (permissions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
        }

        return permissions;
    }

    /**
     * Rejects null, so a field that has been set by a setter is never null afterwards.
     */
    public final void setRxPermissions(RxPermissions rxPermissions) {
        Intrinsics.checkParameterIsNotNull(rxPermissions, "<set-?>");
        this.rxPermissions = rxPermissions;
    }

    public final void setRideFormatter(RideFormatter rideFormatter) {
        Intrinsics.checkParameterIsNotNull(rideFormatter, "<set-?>");
        this.rideFormatter = rideFormatter;
    }

    public final DistanceFormatter getDistanceFormatter() {
        DistanceFormatter formatter = this.distanceFormatter;
        if (formatter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("distanceFormatter");
        }

        return formatter;
    }

    public final void setDistanceFormatter(DistanceFormatter distanceFormatter) {
        Intrinsics.checkParameterIsNotNull(distanceFormatter, "<set-?>");
        this.distanceFormatter = distanceFormatter;
    }

    public final RideRepository getRideRepository() {
        RideRepository repository = this.rideRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rideRepository");
        }

        return repository;
    }

    public final void setRideRepository(RideRepository rideRepository) {
        Intrinsics.checkParameterIsNotNull(rideRepository, "<set-?>");
        this.rideRepository = rideRepository;
    }

    /**
     * Source of the loading state, route, title, distance, gallery item and gradient flag that
     * onStart binds to views. It also receives the user's gallery selections.
     */
    private final RideShareViewModel viewModel;

    private final ProgressDialog progressDialog;
    private final GalleryAdapter adapter;

    /**
     * Each subscription below is composed with bindToLifecycle, so it ends at the matching
     * activity lifecycle event. Calling onStart again adds a new, separate set of subscriptions.
     */
    public final void onStart() {
        // Observes the read permission state without prompting. Each value decides whether the
        // gallery lists device images or shows its access item.
        Observable readPermission = this.getRxPermissions().observe("android.permission.READ_EXTERNAL_STORAGE").compose(this.activity.bindToLifecycle());
        Intrinsics.checkExpressionValueIsNotNull(readPermission, "rxPermissions.observe(Ma\u2026tivity.bindToLifecycle())");
        RxKt.subscribe(readPermission, (Function1) (new PermissionResultHandler()));

        // A tap on the adapter's access item requests read permission. throttleFirst drops further
        // taps within one second; for example, taps at 0 ms and 400 ms give one request, while a
        // tap at 1200 ms gives another.
        Observable accessRequests = this.adapter.getAccessSelections().throttleFirst(1L, TimeUnit.SECONDS).compose(this.activity.bindToLifecycle()).flatMap(new Func1<Void, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Void click) {
                return RideShareViewHolder.this.getRxPermissions().request(RideShareViewHolder.this.activity, "android.permission.READ_EXTERNAL_STORAGE");
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(accessRequests, "adapter.accessSelections\u2026.READ_EXTERNAL_STORAGE) }");
        // The result of the request is not handled in this subscription.
        RxKt.subscribe(accessRequests);

        // The loading state is subscribed on the io scheduler and delivered on the main thread,
        // where Android requires view visibility changes.
        Observable loading = this.viewModel.isLoading().compose(this.activity.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(loading, "viewModel.isLoading\n    \u2026dSchedulers.mainThread())");
        // RxView.visibility shows the spinner for true and hides it for false; the share button
        // below gets the opposite value.
        Action1 loadingVisibility = RxView.visibility((ProgressBar) this.view.findViewById(R.id.loading));
        Intrinsics.checkExpressionValueIsNotNull(loadingVisibility, "RxView.visibility(view.loading)");
        RxKt.subscribe(loading, loadingVisibility);

        // The share button is shown while nothing is loading
        Observable notLoading = RxKt.isEqual(this.viewModel.isLoading(), false).compose(this.activity.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(notLoading, "viewModel.isLoading\n    \u2026dSchedulers.mainThread())");
        Action1 shareVisibility = RxView.visibility((FloatingActionButton) this.view.findViewById(R.id.share_photo));
        Intrinsics.checkExpressionValueIsNotNull(shareVisibility, "RxView.visibility(view.share_photo)");
        RxKt.subscribe(notLoading, shareVisibility);

        // Each route model goes to PolylineBinder on the main thread.
        Observable route = this.viewModel.getRouteViewModel().compose(this.activity.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(route, "viewModel.routeViewModel\u2026dSchedulers.mainThread())");
        RxKt.subscribe(route, (Function1) (new PolylineBinder()));

        Observable title = this.viewModel.getTitle().compose(this.activity.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(title, "viewModel.title\n        \u2026dSchedulers.mainThread())");
        Action1 titleText = RxTextView.text((TextView) this.view.findViewById(R.id.share_ride_title));
        Intrinsics.checkExpressionValueIsNotNull(titleText, "RxTextView.text(view.share_ride_title)");
        RxKt.subscribe(title, titleText);

        Observable distance = this.viewModel.getDistance().compose(this.activity.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(distance, "viewModel.distance\n     \u2026dSchedulers.mainThread())");
        Action1 distanceText = RxTextView.text((TextView) this.view.findViewById(R.id.share_ride_distance));
        Intrinsics.checkExpressionValueIsNotNull(distanceText, "RxTextView.text(view.share_ride_distance)");
        RxKt.subscribe(distance, distanceText);

        // Unlike the text streams above, the gallery item and gradient streams are not moved to
        // io; they are only observed on the main thread.
        Observable galleryItem = this.viewModel.getGalleryItem().compose(this.activity.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(galleryItem, "viewModel.galleryItem\n  \u2026dSchedulers.mainThread())");
        RxKt.subscribe(galleryItem, (Function1) (new GalleryImageBinder()));

        Observable showGradient = this.viewModel.getShowGradient().compose(this.activity.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(showGradient, "viewModel.showGradient\n \u2026dSchedulers.mainThread())");
        Action1 overlayVisibility = RxView.visibility(this.view.findViewById(R.id.share_ride_overlay));
        Intrinsics.checkExpressionValueIsNotNull(overlayVisibility, "RxView.visibility(view.share_ride_overlay)");
        RxKt.subscribe(showGradient, overlayVisibility);

        // Selections are not switched to the main thread because GallerySelectionHandler only
        // forwards them to the view model.
        Observable gallerySelections = this.adapter.getGallerySelections().compose(this.activity.bindToLifecycle());
        Intrinsics.checkExpressionValueIsNotNull(gallerySelections, "adapter.gallerySelection\u2026tivity.bindToLifecycle())");
        RxKt.subscribe(gallerySelections, (Function1) (new GallerySelectionHandler()));

        // Taps on the share button, at most one per second, each request write permission. The
        // lifecycle binding is applied further down, after the flatMap, so it also ends any
        // capture in progress.
        Observable writePermission = RxView.clicks((FloatingActionButton) this.view.findViewById(R.id.share_photo)).throttleFirst(1L, TimeUnit.SECONDS).flatMap(new Func1<Void, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(Void click) {
                return RideShareViewHolder.this.getRxPermissions().request(RideShareViewHolder.this.activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(writePermission, "RxView.clicks(view.share\u2026WRITE_EXTERNAL_STORAGE) }");
        // Only a granted permission leads to a capture of the ride view
        Observable shares = RxKt.filterEqual(writePermission, true).doOnNext(new Action1<Boolean>() {
            @Override
            public final void call(Boolean granted) {
                // Shows the saving dialog before the capture starts. SharePhotoFunc's success or
                // error action sets it back to false.
                RideShareViewHolder.this.progress.onNext(true);
            }
        }).flatMap(new SharePhotoFunc(this)).compose(this.activity.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(shares, "RxView.clicks(view.share\u2026dSchedulers.mainThread())");
        // Each saved image's Uri starts the share activity built by Intents.sharePhoto.
        RxKt.subscribe(shares, (Function1) (new ShareUriHandler()));

        // The dialog follows the progress subject. Because the subject replays its current value,
        // the first value delivered is false, so dismiss is called before any show.
        Observable progressChanges = this.progress.compose(this.activity.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkExpressionValueIsNotNull(progressChanges, "progress\n               \u2026dSchedulers.mainThread())");
        RxKt.subscribe(progressChanges, (Function1) (new ProgressHandler()));
    }

    /**
     * Handles each read permission state. When granted, it hides the access item and loads device
     * images from the MediaStore; otherwise it shows the access item. A null value throws.
     */
    private final class PermissionResultHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
        PermissionResultHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean granted) {
            if (granted == null) {
                Intrinsics.throwNpe();
            }
            if (granted) {
                RideShareViewHolder.this.adapter.setShowAccessGallery(false);
                GalleryAdapter galleryAdapter = RideShareViewHolder.this.adapter;
                ContentResolver contentResolver = RideShareViewHolder.this.activity.getContentResolver();
                Intrinsics.checkExpressionValueIsNotNull(contentResolver, "activity.contentResolver");
                // This chain applies no scheduler, so the query runs on whatever thread the
                // permission stream emits on.
                galleryAdapter.setImages(MediaStoreKt.queryImages(contentResolver));
            } else {
                RideShareViewHolder.this.adapter.setShowAccessGallery(true);
            }

            // Refreshes the whole gallery in both branches, since the access item and the image
            // list may both have changed.
            RideShareViewHolder.this.adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
    }

    /**
     * Starts the share activity for a saved image Uri. The same activity serves as the context for
     * the intent and as the one that starts it.
     */
    private final class ShareUriHandler extends Lambda<Unit> implements Function1<Uri, Unit> {
        ShareUriHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Uri uri) {
            Activity shareActivity = RideShareViewHolder.this.activity;
            Intents intents = Intents.INSTANCE;
            RxAppCompatActivity context = RideShareViewHolder.this.activity;
            Intrinsics.checkExpressionValueIsNotNull(uri, "uri");
            shareActivity.startActivity(intents.sharePhoto(context, uri));
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the saving dialog for true and dismisses it for false. A null value throws at the
     * check.
     */
    private final class ProgressHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
        ProgressHandler() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean show) {
            Intrinsics.checkExpressionValueIsNotNull(show, "show");
            if (show) {
                RideShareViewHolder.this.progressDialog.show();
            } else {
                RideShareViewHolder.this.progressDialog.dismiss();
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Stores each tapped gallery item in the view model through setGalleryItem.
     */
    private final class GallerySelectionHandler extends Lambda<Unit> implements Function1<GalleryItem, Unit> {
        GallerySelectionHandler() {
            super(1);
        }

        @Override
        public Unit invoke(GalleryItem it) {
            RideShareViewModel model = RideShareViewHolder.this.viewModel;
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            model.setGalleryItem(it);
            return Unit.INSTANCE;
        }
    }

    /**
     * Loads the selected gallery item into the photo view with Glide, cross-fading from the image
     * currently shown.
     */
    private final class GalleryImageBinder extends Lambda<Unit> implements Function1<GalleryItem, Unit> {
        GalleryImageBinder() {
            super(1);
        }

        @Override
        public Unit invoke(GalleryItem galleryItem) {
            RequestManager requestManager = Glide.with(RideShareViewHolder.this.activity);
            Intrinsics.checkExpressionValueIsNotNull(requestManager, "Glide.with(activity)");
            Intrinsics.checkExpressionValueIsNotNull(galleryItem, "galleryItem");
            RequestBuilder<Drawable> request = GalleryItemKt.loadGalleryItem(requestManager, galleryItem);
            // A fresh RequestOptions copy is used so the placeholder set below belongs only to
            // this request.
            BaseRequestOptions options = (RequestOptions) (new RequestOptions()).clone();
            ImageView photo = (ImageView) RideShareViewHolder.this.view.findViewById(R.id.photo);
            Intrinsics.checkExpressionValueIsNotNull(photo, "view.photo");
            // The current image stays visible until the new one has loaded
            RequestBuilder<Drawable> builder = request.apply(options.placeholder(photo.getDrawable()));
            // The cross-fade runs from the placeholder, which is the previous photo, to the newly
            // loaded one.
            builder.transition(DrawableTransitionOptions.withCrossFade());
            builder.into((ImageView) RideShareViewHolder.this.view.findViewById(R.id.photo));
            return Unit.INSTANCE;
        }
    }

    /**
     * Hands the route model to the polyline view and requests layout so it is measured and drawn
     * again for the new route.
     */
    private final class PolylineBinder extends Lambda<Unit> implements Function1<PolylineViewModel, Unit> {
        PolylineBinder() {
            super(1);
        }

        @Override
        public Unit invoke(PolylineViewModel viewModel) {
            ((PolylineView) RideShareViewHolder.this.view.findViewById(R.id.polyline)).setViewModel(viewModel);
            ((PolylineView) RideShareViewHolder.this.view.findViewById(R.id.polyline)).requestLayout();
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds no members; IMAGE_TITLE is a plain static field of the outer class.
     */
    public static final class Companion {
        private Companion() {
        }

    }
}
