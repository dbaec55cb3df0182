/*
 * Stands in for LitePal's application class (LitePal is not served by the package registry).
 * The manifest names it, so Android (here Robolectric) creates it; it keeps the context that
 * DataSupport opens the database with.
 */
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static Context getContext() {
        // This is null before onCreate here, whereas LitePal throws instead.
        return context;
    }
}
