// Part of the Google Mobile Ads stand-in (no registry here serves a usable play-services-ads):
// the native ad view's delegate.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public class NativeAdViewDelegate {
    public Object mediaViewImageScaleType;

    public void setMediaViewImageScaleType(IObjectWrapper scaleType) throws RemoteException {
        mediaViewImageScaleType = ObjectWrapper.unwrap(scaleType);
    }
}
