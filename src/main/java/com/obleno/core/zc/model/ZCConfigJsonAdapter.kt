/*
 * Converts ZCConfig to and from JSON with Moshi, sending each section through its own delegate
 * adapter. fromJson reads keys in any order, skips unknown ones, and records the keys it has seen
 * in a bit mask. When all four sections are present, it builds the object directly. Otherwise it
 * uses a cached reflective default-arguments constructor that fills the missing sections with
 * their defaults. toJson always writes the sections in the order general, modules, analytics,
 * podcast.
 */
package com.obleno.core.zc.model

import com.obleno.core.json.AdapterHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZCConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ZCConfig>() {
    @Volatile
    private var constructorRef: Constructor<ZCConfig>? = null
    /**
     * The positions of these names are the indexes that the when branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("general", "modules", "analytics", "podcast")
    private val zCConfigGeneralAdapter: JsonAdapter<ZCConfigGeneral> = AdapterHelper.adapter(moshi, ZCConfigGeneral::class.java, "general", "moshi.adapter(ZCConfigGe\u2026a, emptySet(), \"general\")")
    /**
     * Map<String, Any> is generic, so its adapter is requested with a parameterized type built by
     * Types rather than with a plain class.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "modules")
    private val zCAnalyticsAdapter: JsonAdapter<ZCAnalytics> = AdapterHelper.adapter(moshi, ZCAnalytics::class.java, "analytics", "moshi.adapter(ZCAnalytic\u2026 emptySet(), \"analytics\")")
    private val zCConfigPodcastAdapter: JsonAdapter<ZCConfigPodcast> = AdapterHelper.adapter(moshi, ZCConfigPodcast::class.java, "podcast", "moshi.adapter(ZCConfigPo\u2026a, emptySet(), \"podcast\")")
    override fun toString(): String = "GeneratedJsonAdapter(ZCConfig)"
    override fun fromJson(reader: JsonReader): ZCConfig {
        reader.beginObject()
        var general: ZCConfigGeneral? = null
        var modules: Map<String, Any>? = null
        var analytics: ZCAnalytics? = null
        var podcast: ZCConfigPodcast? = null
        // Each bit marks a property that was not read and takes its default value
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    general = zCConfigGeneralAdapter.fromJson(reader) ?: throw Util.unexpectedNull("general", "general", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit null for modules, or for any other section, throws instead of
                    // using the default empty value.
                    modules = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modules", "modules", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    analytics = zCAnalyticsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("analytics", "analytics", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    podcast = zCConfigPodcastAdapter.fromJson(reader) ?: throw Util.unexpectedNull("podcast", "podcast", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown keys leave the mask untouched, so an object that holds only unknown
                    // keys gets all defaults.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If only general appears, mask0 is -1 and ~1, which is -2. That differs from -16, so the
        // defaults path runs.
        if (mask0 == -16) {
            // These casts cannot fail here, because each branch above either stored a non-null
            // value or threw.
            return ZCConfig(general as ZCConfigGeneral, modules as Map<String, Any>, analytics as ZCAnalytics, podcast as ZCConfigPodcast)
        }
        // The parameter list is the four property types, then the Int mask, then the marker type,
        // which is the shape of Kotlin's default-arguments constructor.
        val localConstructor: Constructor<ZCConfig> = this.constructorRef
            ?: ZCConfig::class.java.getDeclaredConstructor(ZCConfigGeneral::class.java, Map::class.java, ZCAnalytics::class.java, ZCConfigPodcast::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Sections that were never read are passed as null, and the set bits in mask0 make the
        // constructor substitute their defaults.
        return localConstructor.newInstance(general, modules, analytics, podcast, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ZCConfig?) {
        if (value == null) {
            // Writing a null ZCConfig is refused here; nullable values need the adapter wrapped
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("general")
        zCConfigGeneralAdapter.toJson(writer, value.general)
        writer.name("modules")
        mapOfStringAnyAdapter.toJson(writer, value.modules)
        writer.name("analytics")
        zCAnalyticsAdapter.toJson(writer, value.analytics)
        writer.name("podcast")
        zCConfigPodcastAdapter.toJson(writer, value.podcast)
        writer.endObject()
    }
}
