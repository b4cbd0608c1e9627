// Stand-in for BigImageViewer (an image renderer, not rebuilt here): holds the loader that the
// views use.
package com.github.piasy.biv;

import com.github.piasy.biv.loader.fresco.FrescoImageLoader;

public class BigImageViewer {
    private static FrescoImageLoader loader;

    public static void initialize(FrescoImageLoader imageLoader) {
        loader = imageLoader;
    }

    public static FrescoImageLoader imageLoader() {
        if (loader == null) {
            throw new IllegalStateException("You must initialize BigImageViewer before use it!");
        }
        return loader;
    }
}
