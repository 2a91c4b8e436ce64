// Stand-in for Mapbox Common's SdkInformation (not served): names the SDK that reports events.
package com.mapbox.common;

public final class SdkInformation {
    private final String name;
    private final String version;
    private final String packageName;

    public SdkInformation(String name, String version, String packageName) {
        this.name = name;
        this.version = version;
        this.packageName = packageName;
    }

    public String getName() { return name; }

    public String getVersion() { return version; }

    public String getPackageName() { return packageName; }
}
