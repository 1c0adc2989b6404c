/*
 * Shows a newly loaded native ad inside the container that the requesting listener names. The
 * listener's request state supplies the activity, placement and container. If the activity is
 * going away, the ad is destroyed. Otherwise a layout is inflated, its asset views are registered
 * and filled from the ad, and the result replaces the container's contents. Any RemoteException
 * from the ad's delegate is logged and treated as a missing value.
 */
package app.nativead

import android.os.RemoteException
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.ads.AdPlacement
import app.ads.AdRequestState
import app.callbacks.NativeAdCallbacks
import app.home.BaseActivity
import app.adlog.AdLog
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.NativeAdLoadedListener
import com.google.android.gms.internal.ads.LoadedNativeAd
import com.velrovo.blink.R

/**
 * The constructor argument must actually be an AdRequestState holding a BaseActivity, an
 * AdPlacement and a FrameLayout, or the casts below throw ClassCastException.
 */
class NativeAdPopulator(val params: NativeAdCallbacks.OnLoadedListener) : NativeAdLoadedListener() {
    override fun onNativeAdLoaded(ad: LoadedNativeAd?) {
        val nativeAdWrapper = NativeAdWrapper(ad)
        val state = params as AdRequestState
        val activity = state.activity as BaseActivity
        val placement = state.placement as AdPlacement
        val container = state.container as FrameLayout

        // The ad is discarded when the activity can no longer show it.
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            try {
                // No view will ever take this ad, so it is released here, and a failure is only
                // logged.
                nativeAdWrapper.delegate.destroy()
            } catch (e: RemoteException) {
                AdLog.log("", e)
            }

        } else {
            val inflater = activity.layoutInflater
            // The layout is inflated with a null parent, so the view gets its layout params only
            // when it is added to the container at the end.
            val adView = inflater.inflate(R.layout.native_ad_big, null) as NativeAdView


            // Only HOME gets the home outline, and every other placement falls back to the
            // settings outline.
            if (placement == AdPlacement.HOME)
                adView.findViewById<NativeAdView>(R.id.native_ad_parent).setBackgroundResource(R.drawable.ad_outline_home_bg)
            else
                adView.findViewById<NativeAdView>(R.id.native_ad_parent).setBackgroundResource(R.drawable.ad_outline_settings_bg)

            // Set the media view.
            adView.mediaView = adView.findViewById(R.id.ad_media)

            // Set other ad assets.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)

            (adView.headlineView as TextView).text = try {
                nativeAdWrapper.delegate.headline()
            } catch (e: RemoteException) {
                AdLog.log("", e)
                null
            }
            val mediaView = adView.mediaView as MediaView
            // If there is no media or the call fails, the media view gets no content set here.
            val mediaContent = try {
                if (nativeAdWrapper.delegate.media() != null) {
                    AdMediaContent(nativeAdWrapper.delegate.media())
                } else {
                    null
                }
            } catch (e: RemoteException) {
                AdLog.log("", e)
                null
            }
            mediaContent?.let { mediaView.setMediaContent(it) }

            // Hide the optional assets that the ad doesn't provide.
            val body = try {
                nativeAdWrapper.delegate.body()
            } catch (e: RemoteException) {
                AdLog.log("", e)
                null
            }
            // INVISIBLE, unlike GONE, keeps the view's space, so the card keeps its size when the
            // ad has no body text.
            if (body == null) {
                (adView.bodyView as TextView).visibility = View.INVISIBLE
            } else {
                (adView.bodyView as TextView).visibility = View.VISIBLE
                (adView.bodyView as TextView).text = try {
                    nativeAdWrapper.delegate.body()
                } catch (e: RemoteException) {
                    AdLog.log("", e)
                    null
                }
            }

            val callToAction = try {
                nativeAdWrapper.delegate.callToAction()
            } catch (e: RemoteException) {
                AdLog.log("", e)
                null
            }
            // The call-to-action button follows the same rule as the body: a null or failed text
            // hides it but keeps its space.
            if (callToAction == null) {
                (adView.callToActionView as Button).visibility = View.INVISIBLE
            } else {
                (adView.callToActionView as Button).visibility = View.VISIBLE
                (adView.callToActionView as Button).text = try {
                    nativeAdWrapper.delegate.callToAction()
                } catch (e: RemoteException) {
                    AdLog.log("", e)
                    null
                }
            }

            // A missing icon hides the image view; otherwise the icon's drawable is put into it
            // before it is shown.
            if (nativeAdWrapper.icon == null) {
                (adView.iconView as ImageView).visibility = View.INVISIBLE
            } else {
                (adView.iconView as ImageView).setImageDrawable(nativeAdWrapper.icon!!.drawable)
                (adView.iconView as ImageView).visibility = View.VISIBLE
            }

            // This call comes after every asset view is registered and filled, as the Google
            // Mobile Ads SDK expects, so the ad view can attach the ad to those views.
            adView.setNativeAd(nativeAdWrapper)

            // Clearing the container first means it holds only this ad, so an earlier ad view is
            // replaced rather than stacked.
            container.removeAllViews()
            container.addView(adView)

        }

    }
}
