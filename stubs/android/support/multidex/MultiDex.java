// Stand-in for the support library's MultiDex: install does nothing (one class path here).
package android.support.multidex;

import android.content.Context;

public final class MultiDex {

    private MultiDex() {
    }

    public static void install(Context context) {
    }
}
