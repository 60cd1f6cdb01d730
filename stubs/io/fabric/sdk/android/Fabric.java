// Stand-in for Fabric's entry point: with() only records that Fabric was initialized.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private static volatile boolean initialized;

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
