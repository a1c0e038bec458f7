/*
 * Before each test, this class sets device state through Robolectric shadows: battery, Wi-Fi,
 * network, an accelerometer, location permission and consent values. It then waits until
 * DataCollectorManager reports that it is initialized. Each test lets one collector run and reads
 * its upload from the SdkEndpointServer stub with await, checking the protobuf message or JSON
 * model against that state and the shared header fields. The zero-config served from the class
 * setup fixes each endpoint's format and timing, and the looper time each test advances follows
 * those intervals.
 */
package com.obleno.datacollector

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Looper
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import com.ad.core.module.ModuleLifecycleManager
import com.ad.core.router.PSP
import com.obleno.core.OblenoCoreManager
import com.obleno.core.privacy.GDPRConsent
import com.obleno.datacollector.internal.model.PollingEndpointModel
import com.obleno.datacollector.internal.model.SelfDeclaredEndpointModel
import com.obleno.datacollector.internal.proto.messages.Common
import com.obleno.datacollector.internal.proto.messages.Dynamic
import com.obleno.datacollector.internal.proto.messages.Profile
import com.obleno.datacollector.internal.proto.messages.Tracking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowGeocoder
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowWifiInfo
import stubs.SdkEndpointServer
import stubs.ZeroConfigServer
import java.time.Duration
import java.util.Locale

/**
 * The app's start (StreamApplication initialises the SDK; the module life cycle gets a zero-config that enables every
 * endpoint) starts the data collectors; each posts the device's state, as this run set it, to its endpoint.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class DataCollectorManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * One accelerometer is registered in setUp and reused as the sample's sensor and in the
     * profile check.
     */
    private val accelerometer: Sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)

    @Before
    fun setUp() {
        // The endpoint stub is installed anew before each test and kept in the companion for the
        // tests to await on.
        endpoints = SdkEndpointServer.install("sonar.obleno.com")
        // The collectors read the battery from this sticky broadcast: level 42 of scale 100
        // becomes 0.42, charging over USB.
        context.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
            .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB))
        val wifi = context.getSystemService(WifiManager::class.java)!!
        wifi.isWifiEnabled = true
        // The SSID plus the Wi-Fi transport below make up the connected station-wifi that the
        // uploads report.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("station-wifi") })
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        shadowOf(context.getSystemService(SensorManager::class.java)).addSensor(accelerometer)
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        // Consent is set before waiting, so the headers carry it. GRANTED shows up as "1".
        OblenoCoreManager.gdprConsent = GDPRConsent.GRANTED
        OblenoCoreManager.gppConsent = "DBABMA~CPXxRfAPXxRfAAfKABENB"
        OblenoCoreManager.gpcConsent = true

        // The app's start (StreamApplication.onCreate) began the SDK's init; the modules start once the zero-config
        // download is in and the main looper runs.
        val end = System.currentTimeMillis() + 10000
        // Polls for up to ten seconds, idling the main looper so the zero-config callback and the
        // module start can run.
        while (!DataCollectorManager.isInitialized.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("the data collector started", DataCollectorManager.isInitialized.get())
    }

    @After
    fun stopTheSdk() {
        // the next test's app starts the collectors again; these ones post no more
        ModuleLifecycleManager.uninitialize()
    }

    /**
     * Checks the header shared by the protobuf uploads. The installation id matches the
     * zero-config key, and schemaVersion is 2.
     */
    private fun header(fields: Common.HeaderFields) {
        assertEquals("OBLENO_INSTALLATION_ID", fields.installationID)
        assertEquals("Sample Station_android", fields.playerID)
        assertEquals(2, fields.schemaVersion)
        assertEquals("1", fields.privacyRegulations.gdprConsentValue)
        assertEquals("DBABMA~CPXxRfAPXxRfAAfKABENB", fields.privacyRegulations.gppConsentValue)
        assertTrue(fields.privacyRegulations.gpcConsentValue)
    }

    @Test
    fun profileIsPostedOnceAtStartAsProtobuf() {
        // The profile is posted at start, so it is awaited without advancing looper time.
        val profile = endpoints.await("profile", 10000)!!.message as Profile.ProfileEndpoint
        header(profile.headerFields)
        assertEquals(0.42, profile.battery.level, 0.0)
        assertTrue(profile.battery.charging)
        assertEquals("station-wifi", profile.wifi.ssid)
        assertTrue(profile.wifi.connected)
        // The fr-rFR qualifier sets the locale, and EUR is France's currency.
        assertEquals(listOf("fr_FR", "fr", "FR", "EUR"),
            listOf(profile.locale.locale, profile.locale.lang, profile.locale.country, profile.locale.currency))
        assertEquals(context.packageName, profile.bundleId)
        // The accelerometer added in setUp must be listed as the default sensor of its type.
        assertTrue(profile.sensorsList.any { it.type == Sensor.TYPE_ACCELEROMETER && it.isDefault })
    }

    @Test
    fun pollingPostsEveryUploadIntervalAsJson() {
        // Five seconds of looper time matches the polling uploadInterval of 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val polling = endpoints.await("polling", 10000)!!.model as PollingEndpointModel
        assertEquals("OBLENO_INSTALLATION_ID", polling.headerFields.installationID)
        assertEquals("1", polling.headerFields.privacyRegulations.gdprConsentValue)
        assertEquals(0.42, polling.battery!!.level, 0.0)
        assertEquals("station-wifi", polling.wifi!!.ssid)
    }

    @Test
    fun pollingWithAPairedBluetoothDeviceIsPostedAsJson() {
        // Granting BLUETOOTH_CONNECT lets the collector read the bonded device set below.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        // a paired device, whose connection state the collector leaves unknown
        shadowOf(context.getSystemService(BluetoothManager::class.java)!!.adapter)
            .setBondedDevices(setOf(ShadowBluetoothDevice.newInstance("00:11:22:33:44:55")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val upload = endpoints.await("polling", 10000)
        assertNotNull("the polling upload was posted", upload)
        val device = (upload!!.model as PollingEndpointModel).bluetooth!!.devices!!.single()
        assertEquals("00:11:22:33:44:55", device.address)
        // connected is null because the upload keeps the unknown state instead of reporting false.
        assertEquals(null, device.connected)
    }

    @Test
    fun dynamicPostsTheSensorSamplesAfterTheCollectDuration() {
        // The first idle runs pending start work, so any listener the dynamic collector registers
        // is in place before the event is sent.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(context.getSystemService(SensorManager::class.java)).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0.5f, -9.75f, 1.25f))
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build())
        // Ten seconds is the dynamic collectDuration, and the upload follows when it ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val dynamic = endpoints.await("dynamic", 10000)!!.message as Dynamic.DynamicEndpoint
        header(dynamic.headerFields)
        // Exactly one sample is expected, with its floats compared as doubles.
        assertEquals(listOf(0.5, -9.75, 1.25), dynamic.accList.map { listOf(it.x, it.y, it.z) }.single())
    }

    @Test
    fun trackingPostsTheFixRoundedWithItsPlacemark() {
        ShadowGeocoder.setIsPresent(true)
        // The tracking collector's own geocoder is primed with one Lyon address, which becomes the
        // first placemark.
        shadowOf(DataCollectorManager.trackingCollector!!.geocoder).setFromLocation(listOf(Address(Locale.FRANCE).apply {
            locality = "Lyon"; countryCode = "FR"
        }))
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 45.764043; longitude = 4.835659; time = System.currentTimeMillis(); accuracy = 12f
        }
        shadowOf(context.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idle()
        val tracking = endpoints.await("tracking", 10000)!!.message as Tracking.TrackingEndpoint
        header(tracking.headerFields)
        // maxPrecisionDecimals 3 rounds 45.764043 to 45.764 and 4.835659 to 4.836.
        assertEquals(45.764, tracking.gps.lat, 0.0)
        assertEquals(4.836, tracking.gps.long, 0.0)
        assertEquals("Lyon", tracking.gps.getPlacemarksGeocode(0).locality)
    }

    @Test
    fun selfDeclaredDataRoutedToTheCollectorIsPosted() {
        // PSP.send routes the map to the collector registered as obleno-data-collector, and the
        // test requires it to return true.
        assertTrue(PSP.send("obleno-data-collector", mapOf("type" to "selfDeclared", "selfDeclared" to "{\"age\":\"25-34\"}")))
        val upload = endpoints.await("selfDeclared", 10000)
        assertNotNull(upload)
        val selfDeclared = upload!!.model as SelfDeclaredEndpointModel
        assertEquals("{\"age\":\"25-34\"}", selfDeclared.selfDeclared)
        // The self-declared upload is JSON, yet its header still carries the GPP consent set in
        // setUp.
        assertEquals("DBABMA~CPXxRfAPXxRfAAfKABENB", selfDeclared.headerFields.privacyRegulations.gppConsentValue)
    }

    companion object {
        /**
         * Reassigned in each setUp, so every test awaits on its own stub.
         */
        private lateinit var endpoints: SdkEndpointServer

        @JvmStatic
        @BeforeClass
        fun serveTheServers() {
            // Installed before Robolectric creates the application, whose onCreate starts the SDK.
            ZeroConfigServer.install().put("OBLENO_INSTALLATION_ID", ZERO_CONFIG)
        }

        /**
         * These settings fix what the tests decode and how much looper time they advance: polling
         * every 5 s, 10 s of dynamic collection, and coordinates rounded to 3 decimals.
         */
        private val ZERO_CONFIG = """
            {"general": {"location": {"enabled": true, "maxPrecisionDecimals": 3}},
             "modules": {"dataCollector": {"enabled": true, "baseURL": "https://sonar.obleno.com/v2", "endpoints": {
               "profile": {"enabled": true, "dataFormat": "protobuf"},
               "dynamic": {"enabled": true, "dataFormat": "protobuf", "collectDuration": 10, "accelerometer": {"frequency": 50}},
               "tracking": {"enabled": true, "dataFormat": "protobuf", "minUploadInterval": 10},
               "polling": {"enabled": true, "dataFormat": "json", "uploadInterval": 5},
               "selfDeclared": {"enabled": true, "dataFormat": "json"}}}}}
        """.trimIndent()
    }
}
