// Stand-in for Google Mobile Ads' load error; the stand-in ads never fail, so none is made.
package com.google.android.gms.ads;

public class LoadAdError {
}
