/*
 * Builds and caches one result object per request from an executor, a callback, a file list and a
 * key chosen by Android SDK level, and can also open assets as streams and post work to the
 * executor. updateRequest keeps the cached result until the request changes or the result reports
 * a() as true, then builds a fresh ig0 from the stored fields. openAssetStream reports
 * compressed-asset failures to the callback and returns null. The two constructors fill different
 * fields: the first picks the key from the SDK level and leaves options null, the second takes key
 * and options as given.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executor;

public final class AssetFileLoader {

    public Object cachedResult;
    public Serializable request;

    public final Object executor;
    public final Object callback;

    public final Object files;
    public final Object cacheKey;
    public boolean compressed = false;
    public Object options;
    
    /**
     * Chooses one of the cb1 byte arrays by SDK level: every level from 31 up shares one, 28 to 30
     * share another, 26 and 27 each get their own, and levels below 26 get null.
     */
    private static byte[] getFontCacheKey() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 31) {
            return cb1.e_2;
        }
        switch (sdkInt) {
            case 26:
                return cb1.h;
            case 27:
                return cb1.g;
            case 28:
            case 29:
            case 30:
                return cb1.f;
            default:
                return null;
        }
    }

    public AssetFileLoader(AssetManager assets, Executor executor, ov7 callback, String assetsPath, File downloadables) {
        this.executor = executor;
        this.callback = callback;
        this.cachedResult = assetsPath;
        this.files = downloadables;
        this.cacheKey = getFontCacheKey();
    }

    public void updateRequest(hg5 direction) {
        ig0 result = (ig0) this.cachedResult;
        // A new result is built when there is none, when direction is a different reference from
        // the last request, or when result.a() is true; otherwise the same object is kept, so two
        // calls with the same direction build once unless a() turns true.
        if (result == null || direction != (hg5) this.request || result.a()) {
            this.request = direction;
            result =
                    new ig0(
                            (uq) executor,
                            (dm2) cacheKey,
                            (nz3) options,
                            dw.I((iaa) callback, direction),
                            (List) files,
                            compressed);
        }
        this.cachedResult = result;
    }

    public FileInputStream openAssetStream(AssetManager assets, String path) throws IOException {
        try {
            return assets.openFd(path).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // AssetManager.openFd throws FileNotFoundException for an asset stored compressed in
            // the package, so a message mentioning compressed triggers the callback's f(). Every
            // FileNotFoundException ends in a null return, while other IOExceptions propagate to
            // the caller.
            if (message != null && message.contains("compressed")) {
                ((ov7) this.callback).f();
            }
            return null;
        }
    }

    public void postResult(int what, Serializable data) {
        ((Executor) executor).execute(new x2(this, what, data, 3));
    }

    public AssetFileLoader(uq frontRight, dm2 surfaceParams, nz3 parentHolder, iaa target, List surfaceFeatureFactories, boolean allowBlurEffectForAndroid12) {
        this.executor = frontRight;
        this.callback = target;
        this.compressed = allowBlurEffectForAndroid12;
        this.cacheKey = surfaceParams;
        this.options = parentHolder;
        this.files = surfaceFeatureFactories;
    }
}
