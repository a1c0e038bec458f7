package com.obleno.interactivead

import android.net.Uri
import com.ad.core.adBaseManager.AdBaseManager
import com.ad.core.adBaseManager.AdData

/**
 * Listener for interactivity events raised by an ad.
 */
interface InteractivityListener {
    /**
     * Called when an interactivity event is received for an ad.
     * @param adBaseManager : a reference of AdBaseManager
     * @param adData : adData of the ad
     * @param event : interactivity event as defined by the InteractivityEvent enum.
     */
    fun onReceiveInteractivityEvent(adBaseManager: AdBaseManager, adData: AdData, event: InteractivityEvent)

    /**
     * Controls if AdBaseManager presents a coupon
     * @param adBaseManager : a reference to the AdBaseManager instance
     * @param couponUri : the uri representing the coupon
     * @return true for override the coupon presenting, false if you don't override and let AdBaseManager handle it
     */
    fun shouldOverrideCouponPresenting(adBaseManager: AdBaseManager, couponUri: Uri): Boolean
}
