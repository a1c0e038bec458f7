// Stand-in for the ad SDK's core library com.ad.core (not served by any registry): a parsed VAST document: its InLine ads, and
// its Error elements (or the parse failure when invalid payloads are accepted).
package com.ad.core.adFetcher.model

import org.w3c.dom.Element
import org.xml.sax.InputSource
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory

class VastContainer private constructor(
    val ads: List<Ad>?,
    val errorList: List<String>?,
    /** The VAST text it was built from. */
    val vastXMLContentString: String?
) {
    class Builder {
        private var xml: String? = null
        private var acceptInvalid = false

        fun vastXMLContentString(xml: String) = apply { this.xml = xml }

        fun acceptInvalidPayload(accept: Boolean) = apply { this.acceptInvalid = accept }

        /** Null when the text is no VAST document and invalid payloads are not accepted. */
        fun build(): VastContainer? =
            try {
                parse(xml ?: "")
            } catch (e: Exception) {
                if (acceptInvalid) VastContainer(null, listOf(e.toString()), xml) else null
            }
    }

    companion object {
        private fun parse(xml: String): VastContainer {
            val root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(InputSource(StringReader(xml))).documentElement
            require(root.tagName == "VAST") { "not a VAST document" }
            val ads = root.children("Ad").mapNotNull { ad ->
                ad.children("InLine").firstOrNull()?.let { inLine -> parseInLine(ad.getAttribute("id"), inLine) }
            }
            val errors = root.children("Error").map { it.textContent.trim() }
            return VastContainer(ads, errors.ifEmpty { null }, xml)
        }

        private fun parseInLine(id: String?, inLine: Element): Ad {
            val linear = inLine.descendants("Linear").firstOrNull()
            val mediaFiles = inLine.descendants("MediaFile")
            val model = InLine(
                adSystem = inLine.childText("AdSystem"),
                adTitle = inLine.childText("AdTitle"),
                advertiser = inLine.childText("Advertiser"),
                pricing = inLine.childText("Pricing"),
                adVerifications = inLine.descendants("Verification").map {
                    Verification(
                        it.getAttribute("vendor").ifEmpty { null },
                        it.childText("JavaScriptResource"),
                        it.childText("VerificationParameters")
                    )
                },
                adParameters = linear?.childText("AdParameters")?.let { AdParameters(it) },
                duration = linear?.childText("Duration")?.let { parseTime(it) },
                impressions = inLine.children("Impression").map { it.textContent.trim() },
                trackings = inLine.descendants("Tracking").map { Tracking(it.getAttribute("event"), it.textContent.trim()) },
                mediaFiles = mediaFiles.map { it.textContent.trim() },
                extensions = inLine.descendants("Extension").flatMap { it.children() }
                    .associate { it.tagName to it.textContent.trim() }
            )
            val video = mediaFiles.any { it.getAttribute("type").startsWith("video") }
            return Ad(id?.ifEmpty { null }, if (video) Ad.AdType.VIDEO else Ad.AdType.AUDIO, model)
        }

        /** "HH:MM:SS(.mmm)" to seconds. */
        private fun parseTime(text: String): Double? {
            val parts = text.trim().split(":")
            if (parts.size != 3) return null
            val hours = parts[0].toDoubleOrNull() ?: return null
            val minutes = parts[1].toDoubleOrNull() ?: return null
            val seconds = parts[2].toDoubleOrNull() ?: return null
            return hours * 3600 + minutes * 60 + seconds
        }

        private fun Element.children(name: String? = null): List<Element> {
            val list = ArrayList<Element>()
            val nodes = childNodes
            for (i in 0 until nodes.length) {
                val node = nodes.item(i)
                if (node is Element && (name == null || node.tagName == name)) list.add(node)
            }
            return list
        }

        private fun Element.descendants(name: String): List<Element> {
            val nodes = getElementsByTagName(name)
            return (0 until nodes.length).map { nodes.item(it) as Element }
        }

        private fun Element.childText(name: String): String? =
            children(name).firstOrNull()?.textContent?.trim()
    }
}
