/*
 * Adapts many callback interfaces onto one held object. Each method casts delegate to the type it
 * needs, so only the methods that match how the instance was built can succeed. The int
 * constructor creates the object itself (SharedPreferences, Region, barcode writer, velocity
 * tracker, or an SDK-dependent implementation). The other constructors wrap an existing object: a
 * dispatch function, a request owner, a service map or an insets controller.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Region;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.internal.zzah;
import com.google.firebase.auth.internal.zzao;

import java.util.EnumMap;

/**
 * Holder of a single wrapped object; {@link #kind} tells which object is held and
 * which of the implemented callbacks applies to it.
 */
public final class Delegate
        implements ConnectionFailureListener, EventLogger, ActivityHost, DataLoaderFactory, RequestFactory,
        MenuCallback, ViewCommand, FetcherFactory, ResultCallback, BarcodeWriter, Continuation,
        MessageProvider, InstallReferrerSupport {
    /**
     * Only createDelegate reads kind after construction; every other method relies on its cast
     * alone.
     */
    public final int kind;
    public final Object delegate;

    /**
     * General constructor: the caller supplies both the object and the kind, and nothing checks
     * that they match.
     */
    public Delegate(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Handles the billing proxy activity's result. It takes a response code from the returned
     * intent and sends it, with the intent's extras or null when there is no intent, to the
     * activity's ResultReceiver if one is set. It then logs any result other than success and
     * closes the activity.
     */
    @Override
    public void onValue(Object o) {
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) delegate;
        ActivityResult result = (ActivityResult) o;
        Intent data = result.getData();
        int responseCode = zzc.zzi(data, "ProxyBillingActivityV2").a;
        ResultReceiver receiver = activity.f;
        if (receiver != null) {
            receiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = result.getResultCode();
        // For example, resultCode -1 (Activity.RESULT_OK) with responseCode 0 is silent;
        // resultCode 0 or any non-zero responseCode is logged.
        if (resultCode != -1 || responseCode != 0) {
            zzc.zzo("ProxyBillingActivityV2",
                    "Alternative billing only dialog finished with resultCode " + resultCode
                    + " and billing's responseCode: " + responseCode);
        }
        // The activity finishes on every path, whatever the outcome.
        activity.finish();
    }

    // constructors

    public Delegate(String invoker, DispatchFunction dispatchfunction)
    {
        kind = 10;
        // Kind 10 holds a new DispatchFunction built around the given one with the tag 1.
        delegate = new DispatchFunction(dispatchfunction, 1);
    }

    public Delegate(RequestOwner requestOwner)
    {
        kind = 14;
        // getClass() throws NullPointerException on null, so kind 14 always holds a non-null
        // owner.
        requestOwner.getClass();
        delegate = requestOwner;
    }

    public Delegate(AnalyticsService analyticsservice)
    {
        kind = 24;
        // Kind 24 keeps the service's services field, not the service itself.
        delegate = analyticsservice.services;
    }

    @Override
    public String getOverwriteMessage() {
        // The held object's string form is placed between quotes, e.g. a delegate printing as abc
        // yields "...existing value 'abc'".
        return "attempted to overwrite the existing value '" + delegate + "'";
    }

    @Override
    public Activity getActivity() {
        return (Activity) delegate;
    }

    public Delegate(WindowInsetsController windowinsetscontroller)
    {
        kind = 13;
        // This kind-13 variant wraps the given controller in an InsetsControllerImpl that has no
        // view.
        InsetsControllerImpl controllerImpl = new InsetsControllerImpl(null, 12);
        controllerImpl.controller = windowinsetscontroller;
        delegate = controllerImpl;
    }

    public Delegate(int i)
    {
        kind = i;
        // Every kind other than 7, 11, 17 and 19 takes the default branch, which picks Api28Impl
        // on API 28 and above and TypeSwitcher(19) below it.
        switch (i) {
            case 7:
                Context context = SdkContextProvider.getContext();
                SharedPreferences sharedPreferences =
                        context.getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                sharedPreferences.getClass();
                delegate = sharedPreferences;
                break;
            case 11:
                delegate = new Region();
                break;
            case 17:
                delegate = new Ean13Writer(0);
                break;
            case 19:
                delegate = new PointerVelocityTracker();
                break;
            default:
                if (Build.VERSION.SDK_INT >= 28) {
                    delegate = new Api28Impl();
                } else {
                    delegate = new TypeSwitcher(19);
                }
                break;
        }
    }

    public Delegate(View view)
    {
        kind = 13;
        // Also kind 13: on API 30 and above the view goes into an InsetsControllerImpl, and below
        // that into a GenericHolder, so the concrete type under kind 13 depends on the constructor
        // and the SDK level.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl controllerImpl = new InsetsControllerImpl(view, 12);
            controllerImpl.view = view;
            delegate = controllerImpl;
        } else {
            delegate = new GenericHolder(view, 12);
        }
    }

    /**
     * Task continuation: on success it wraps the token and the held user into an already completed
     * task; on failure it checks the exception for null and passes it on as a failed task.
     */
    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            String string = ((GetTokenResult) task.getResult()).getToken();
            zzah currentUser = (zzah) delegate;
            return Tasks.forResult(zzao.zza(string, zzah.zza(currentUser)));
        } else {
            Exception e = task.getException();
            CommonUtils.checkNotNull(e);
            return Tasks.forException(e);
        }
    }

    @Override
    public DataLoader createDelegate(SearchDataRegistry searchDataRegistry) {
        // Kind 9 casts delegate to Resources; every other kind returns a UriFetcherLoader that
        // receives this Delegate itself.
        switch (kind) {
            case 9:
                return new ResourceLoader((Resources) delegate, LoaderDefaults.defaultLoader);
            default:
                return new UriFetcherLoader(this);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        ((Activity) delegate).startActivityForResult(intent, requestCode);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ((ConnectionFailedHandler) delegate).onConnectionFailed(connectionResult);
    }

    @Override
    public void logErrorEvent(String origin, String name, Bundle bundle) {
        // TextUtils.isEmpty is true for both null and "", so only an empty origin logs the bundle
        // as event _err with origin auto; any other origin reports an illegal state and logs
        // nothing.
        if (TextUtils.isEmpty(origin)) {
            EventSink eventSink = ((EventSink) delegate);
            eventSink.logEvent("auto", "_err", bundle);
        } else {
            Logger3.reportIllegalState("Unexpected call on client side");
        }
    }

    /**
     * Copies the four edges of the rect into the held Region (kind 11).
     */
    public void setRegion(IntRect rect) {
        ((Region) delegate).set(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Returns false if the package lookup throws, after the logger is initialized and the error
     * logged; otherwise the Play Store versionCode must be at least 80837300.
     */
    public boolean isPlayStoreVersionSupported() {
        ServiceContainer serviceContainer = (ServiceContainer) delegate;
        int versionCode;
        try {
            versionCode = SharedInstanceProvider.getInstance(serviceContainer.context)
                    .getPackageInfo(128, "com.android.vending").versionCode;
        } catch (Exception e) {
            DiagnosticLogger logger = serviceContainer.logger;
            ServiceContainer.ensureInitialized(logger);
            logger.errorLog.log(e, "Failed to retrieve Play Store version for Install Referrer");
            return false;
        }
        return versionCode >= 80837300;
    }

    public long clampVelocity(long maximumVelocity) {
        PointerVelocityTracker tracker = (PointerVelocityTracker) delegate;
        // maximumVelocity packs the x and y components into one long; !(v > 0) rejects zero,
        // negative values and NaN on either axis.
        if (!(Velocity.getX(maximumVelocity) > 0.0F) || !(Velocity.getY(maximumVelocity) > 0.0F)) {
            Checks.throwIllegalArgument(
                    "maximumVelocity should be a positive value. You specified=".concat(Velocity.format(maximumVelocity)));
        }
        // Each axis tracker computes its velocity with its own component as the limit, and the two
        // results are packed back into one long.
        return CommonUtils.packFloats(
                ((AxisVelocityTracker) tracker.xTracker).calculateVelocity(Velocity.getX(maximumVelocity)),
                ((AxisVelocityTracker) tracker.yTracker).calculateVelocity(Velocity.getY(maximumVelocity)));
    }

    @Override
    public Frame newRequest(String s)
    {
        // s is only null-checked; the request comes from the held RequestOwner.
        s.getClass();
        return new RequestFrame(((RequestOwner) delegate).buildRequest());
    }

    public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) delegate;
        // When a child exists at i, it goes through recyclerView.r and has its animation cleared
        // before removal; removeViewAt runs either way.
        View v = recyclerView.getChildAt(i);
        if (v != null) {
            recyclerView.r(v);
            v.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    @Override
    public BarcodeMatrix createRequest(String contents, BarcodeFormat format, EnumMap enummap) {
        // UPC-A is encoded as EAN-13 with a leading 0, e.g. contents 12345678901 become
        // 012345678901. Any other format reports an illegal argument and returns null.
        if (format == BarcodeFormat.UPC_A) {
            Ean13Writer ean13Writer = (Ean13Writer) delegate;
            return ean13Writer.createRequest(
                    "0".concat(String.valueOf(contents)),
                    BarcodeFormat.EAN_13, enummap);
        }
        Logger3.reportIllegalArgument("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        return null;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        ToolbarMenuHost host = (ToolbarMenuHost) delegate;
        // While the overflow menu is showing, panel 108 is reported closed; otherwise panel 108 is
        // opened only if onPreparePanel accepts panel 0.
        if (host.toolbarWrapper.toolbar.isOverflowMenuShowing()) {
            host.windowCallback.onPanelClosed(108, menu);
        } else if (host.windowCallback.onPreparePanel(0, null, menu)) {
            host.windowCallback.onMenuOpened(108, menu);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuModel menu, MenuItem menuItem) {
        // Menu item clicks are never consumed here.
        return false;
    }

    @Override
    public boolean test(View view)
    {
        ViewPager2 page = (ViewPager2) view;
        PagerAccessibilityProvider provider = (PagerAccessibilityProvider) delegate;
        // The target is one item back; at item 0 this asks for -1. The pager moves, with smooth
        // scrolling, only when its E flag is set, and the method returns true in every case.
        int i = page.getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) provider.viewPager;
        if (pager.E) {
            pager.d(i, true);
        }
        return true;
    }

    @Override
    public DataFetcher openContentStream(Uri uri)
    {
        // Reads content through the held ContentResolver, using a LocalUriFetcher built with tag
        // 1.
        return new LocalUriFetcher(1, uri, (ContentResolver) delegate);
    }
}
