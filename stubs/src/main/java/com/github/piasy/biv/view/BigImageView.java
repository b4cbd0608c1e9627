// Stand-in for BigImageViewer's zoomable image view (an image renderer, not rebuilt here): it
// keeps and shows the address of the image it was asked to show.
package com.github.piasy.biv.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.TextView;

import com.github.piasy.biv.BigImageViewer;

public class BigImageView extends TextView {
    public BigImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BigImageViewer.imageLoader();
    }

    public void showImage(Uri uri) {
        setText(uri.toString());
    }
}
