// Stand-in for BigImageViewer's Fresco loader (an image renderer, not rebuilt here): it fetches
// nothing, so a view keeps the address it was given.
package com.github.piasy.biv.loader.fresco;

import android.content.Context;

public class FrescoImageLoader {
    public static FrescoImageLoader with(Context context) {
        // Sets up nothing, unlike the library, which initialises Fresco here.
        return new FrescoImageLoader();
    }
}
