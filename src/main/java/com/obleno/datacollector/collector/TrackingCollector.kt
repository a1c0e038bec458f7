package com.obleno.datacollector.collector

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Looper
import com.ad.core.AdSDK
import com.obleno.common.geocoding.GeocodeListenerAdapter
import com.obleno.common.geocoding.GeocodeResumer
import com.obleno.core.zc.model.ZCConfigLocation
import com.obleno.datacollector.config.ConfigTracking
import com.obleno.datacollector.internal.model.GpsModel
import com.obleno.datacollector.internal.model.PlacemarksGeocodeModel
import com.obleno.datacollector.internal.model.TrackingEndpointModel
import kotlinx.coroutines.runBlocking
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.suspendCoroutine

/**
 * Follows the device's location (when the app may) and posts each fix, rounded to the zero-config's precision and
 * with its geocoded placemarks, to the tracking endpoint, at most once per minUploadInterval seconds.
 */
internal class TrackingCollector(
    private val baseUrl: String,
    private val configTracking: ConfigTracking,
    private val configLocation: ZCConfigLocation
) : LocationListener {
    private val context: Context? = AdSDK.applicationContext
    private val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    private var lastUploadMs: Long? = null
    internal val geocoder: Geocoder? = context?.let { Geocoder(it) }

    fun startCollecting() {
        val context = context ?: return
        val manager = locationManager ?: return
        val fine = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val coarse = context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (!fine && !coarse) return
        val provider = if (fine) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        try {
            manager.requestLocationUpdates(provider, (configTracking.minUploadInterval * 1000).toLong(), 0f, this, Looper.getMainLooper())
        } catch (e: IllegalArgumentException) {
            // The device has no such provider.
        } catch (e: SecurityException) {
        }
    }

    fun cleanup() {
        locationManager?.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        val now = System.currentTimeMillis()
        val last = lastUploadMs
        if (last != null && now - last < configTracking.minUploadInterval * 1000) return
        lastUploadMs = now
        EndpointUploader.upload(NAME, baseUrl, ENDPOINT, configTracking.dataFormat, TrackingEndpointModel::class.java,
            { header -> TrackingEndpointModel(header, gps(location)) }, { it.getProtoStructure() })
    }

    private fun rounded(value: Double) =
        BigDecimal(value).setScale(configLocation.maxPrecisionDecimals, RoundingMode.HALF_UP).toDouble()

    private fun gps(location: Location) = GpsModel(
        rounded(location.latitude),
        rounded(location.longitude),
        location.altitude,
        location.speed.toDouble(),
        location.time,
        location.accuracy.toDouble(),
        if (location.hasVerticalAccuracy()) location.verticalAccuracyMeters.toDouble() else null,
        location.provider,
        placemarks(location).map { it.toPlacemark() }
    )

    /** The addresses at the fix; none when the device has no geocoder or it fails. */
    private fun placemarks(location: Location): List<Address> {
        val geocoder = geocoder ?: return emptyList()
        if (!Geocoder.isPresent()) return emptyList()
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                runBlocking {
                    suspendCoroutine { continuation ->
                        geocoder.getFromLocation(location.latitude, location.longitude, 1,
                            GeocodeListenerAdapter(GeocodeResumer(continuation)))
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                geocoder.getFromLocation(location.latitude, location.longitude, 1) ?: emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun Address.toPlacemark() = PlacemarksGeocodeModel(
        featureName, subLocality, locality, countryName, countryCode, postalCode, thoroughfare, subThoroughfare,
        adminArea, subAdminArea, (0..maxAddressLineIndex).map { getAddressLine(it) }, null, null, null
    )

    companion object {
        const val NAME = "tracking"
        const val ENDPOINT = "tracking"
    }
}
