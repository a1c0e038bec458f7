/*
 * Converts ConfigEndpoints to and from a JSON object with five section keys. Each section goes
 * through its own Moshi adapter, which AdapterFactory builds once per adapter instance. fromJson
 * skips unknown keys, rejects JSON nulls and records the keys it saw in a bit mask. When any
 * section is missing, it builds the object through the Kotlin defaults constructor, so absent
 * sections receive the default instances declared in ConfigEndpoints. That reflected constructor
 * is cached in constructorRef and reused by later calls.
 */
package com.obleno.datacollector.config

import com.obleno.datacollector.util.AdapterFactory
import com.obleno.datacollector.util.ToStringHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigEndpointsJsonAdapter(
    moshi: Moshi
) : com.squareup.moshi.JsonAdapter<ConfigEndpoints>() {
    private val nullableConfigProfileAdapter: JsonAdapter<ConfigProfile> = AdapterFactory.adapter(
        moshi,
        ConfigProfile::class.java,
        "profile",
        "moshi.adapter(ConfigProf\u2026a, emptySet(), \"profile\")"
    )

    private val nullableConfigDynamicAdapter: JsonAdapter<ConfigDynamic> = AdapterFactory.adapter(
        moshi,
        ConfigDynamic::class.java,
        "dynamic",
        "moshi.adapter(ConfigDyna\u2026a, emptySet(), \"dynamic\")"
    )

    private val nullableConfigTrackingAdapter: JsonAdapter<ConfigTracking> = AdapterFactory.adapter(
        moshi,
        ConfigTracking::class.java,
        "tracking",
        "moshi.adapter(ConfigTrac\u2026, emptySet(), \"tracking\")"
    )

    private val nullableConfigPollingAdapter: JsonAdapter<ConfigPolling> = AdapterFactory.adapter(
        moshi,
        ConfigPolling::class.java,
        "polling",
        "moshi.adapter(ConfigPoll\u2026a, emptySet(), \"polling\")"
    )

    private val nullableConfigSelfDeclaredAdapter: JsonAdapter<ConfigSelfDeclared> = AdapterFactory.adapter(
        moshi,
        ConfigSelfDeclared::class.java,
        "selfDeclared",
        "moshi.adapter(ConfigSelf\u2026ptySet(), \"selfDeclared\")"
    )

    /**
     * This order sets the selectName indices, from profile at 0 to selfDeclared at 4. Index n
     * clears mask bit (1 shl n) in fromJson, so these keys, the when branches and the bit values
     * must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profile",
        "dynamic",
        "tracking",
        "polling",
        "selfDeclared");

    override fun toString(): String = ToStringHelper.describe("GeneratedJsonAdapter(ConfigEndpoints)", 37, "StringBuilder(capacity).\u2026builderAction).toString()")

    /**
     * Caches the defaults constructor; volatile so that a value stored on one thread is visible on
     * other threads. Threads that read it before it is set may each look it up and store it.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<ConfigEndpoints>? = null
    override fun fromJson(reader: JsonReader): ConfigEndpoints {
        reader.beginObject()
        // Starts with every bit set; reading section n clears bit n, so any set bit among bits 0
        // to 4 marks a section that was absent.
        var i = -1
        // An absent section stays null here, and its set mask bit makes the defaults constructor
        // replace that null with the declared default.
        var profile: ConfigProfile? = null
        var dynamic: ConfigDynamic? = null
        var tracking: ConfigTracking? = null
        var polling: ConfigPolling? = null
        var selfDeclared: ConfigSelfDeclared? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields
                    // are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws instead of falling back to the default; a repeated key
                    // keeps the last value.
                    profile = nullableConfigProfileAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "profile", "profile", reader
                        ) // profile cannot be null
                    i = i and 1.inv()
                }
                1 -> {
                    dynamic = nullableConfigDynamicAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "dynamic_", "dynamic", reader
                        ) // dynamic cannot be null
                    i = i and 2.inv()
                }
                2 -> {
                    tracking = nullableConfigTrackingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "tracking", "tracking", reader
                        ) // tracking cannot be null
                    i = i and 4.inv()
                }
                3 -> {
                    polling = nullableConfigPollingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "polling", "polling", reader
                        ) // polling cannot be null
                    i = i and 8.inv()
                }
                4 -> {
                    selfDeclared = nullableConfigSelfDeclaredAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "selfDeclared", "selfDeclared", reader
                        ) // selfDeclared cannot be null
                    i = i and 16.inv()
                }
            }
        }
        reader.endObject()

        // -32 is -1 with bits 0 through 4 cleared, meaning all five sections were read, so every
        // !! below is guaranteed to succeed.
        if (i == -32) {
            // All parameters with defaults are set, invoke the constructor directly
            return ConfigEndpoints(
                profile = profile!!,
                dynamic = dynamic!!,
                tracking = tracking!!,
                polling = polling!!,
                selfDeclared = selfDeclared!!

            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ConfigEndpoints> = this@ConfigEndpointsJsonAdapter.constructorRef ?: ConfigEndpoints::class.java.getDeclaredConstructor(
                ConfigProfile::class.java,
                ConfigDynamic::class.java,
                ConfigTracking::class.java,
                ConfigPolling::class.java,
                ConfigSelfDeclared::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this@ConfigEndpointsJsonAdapter.constructorRef = it }
            // Example: if only dynamic is present, i = -1 - 2 = -3, which leaves bits 0, 2, 3 and
            // 4 set. Profile, tracking, polling and selfDeclared then become ConfigProfile(),
            // ConfigTracking(), ConfigPolling() and ConfigSelfDeclared(), and the trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                profile,
                dynamic,
                tracking,
                polling,
                selfDeclared,
                i,
                null
            )
        }
    }

    /**
     * Always writes all five sections in the order of options, each through its own adapter. A
     * null top-level value throws instead of being written.
     */
    override fun toJson(writer: JsonWriter, value_: ConfigEndpoints?) {
        if (value_  == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("profile")
        nullableConfigProfileAdapter.toJson(writer, value_.profile)

        writer.name("dynamic")
        nullableConfigDynamicAdapter.toJson(writer, value_.dynamic)

        writer.name("tracking")
        nullableConfigTrackingAdapter.toJson(writer, value_.tracking)

        writer.name("polling")
        nullableConfigPollingAdapter.toJson(writer, value_.polling)

        writer.name("selfDeclared")
        nullableConfigSelfDeclaredAdapter.toJson(writer, value_.selfDeclared)
        writer.endObject()
    }


}
