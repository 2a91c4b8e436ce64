/*
 * Classifies an Intent by URI scheme: geo for a location, content or file for a GPX file; a null
 * scheme gives false.
 */
package co.brivarix.ui;

import android.content.Intent;

public final class IntentsKt {
    public static final boolean isGeoIntent(Intent intent) {
        intent.getClass();
        return "geo".equals(intent.getScheme());
    }

    public static final boolean isGpxFileIntent(Intent intent) {
        intent.getClass();
        return "content".equals(intent.getScheme()) || "file".equals(intent.getScheme());
    }
}
