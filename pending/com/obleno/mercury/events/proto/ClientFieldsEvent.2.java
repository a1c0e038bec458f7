package com.obleno.mercury.events.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Lite protobuf message holding client-side event fields. Each field sits in its own value/case
 * pair, so presence comes from the case field, not the value. A set empty string still counts as
 * present.
 */
public final class ClientFieldsEvent extends
        GeneratedMessageLite<ClientFieldsEvent, ClientFieldsEvent.Builder>
        implements ClientFieldsEventOrBuilder
{
    /**
     * Shared instance that every factory and parser below starts from. It is handed out to all
     * callers, so it must never be mutated.
     */
    private static final ClientFieldsEvent DEFAULT_INSTANCE = new ClientFieldsEvent();

    // Values of the oneof fields; each is paired with a case field holding its field number (0 = unset).
    private Object actionInternalMercuryMarker_;
    private Object activeCutCorrelationIdInternalMercuryMarker_;
    private Object activeFilterInternalMercuryMarker_;
    private Object activeSortInternalMercuryMarker_;
    private Object activeSourceCorrelationIdInternalMercuryMarker_;
    private Object isContextualInternalMercuryMarker_;
    private Object itemRankInternalMercuryMarker_;
    private Object itemTextSubtitleInternalMercuryMarker_;
    private Object itemTextTitleInternalMercuryMarker_;
    private Object listenerIdInternalMercuryMarker_;
    private Object mediaStateInternalMercuryMarker_;
    private Object mediaTimestampInternalMercuryMarker_;
    private Object methodInternalMercuryMarker_;
    private Object mobileAdIdInternalMercuryMarker_;
    private Object numDeviceInternalMercuryMarker_;
    private Object offlineInternalMercuryMarker_;
    private Object playbackDeviceInternalMercuryMarker_;
    private Object playbackPlatformInternalMercuryMarker_;
    private Object playbackSpeedInternalMercuryMarker_;
    private Object playerConfigurationInternalMercuryMarker_;
    private Object portraitInternalMercuryMarker_;
    private Object queryInternalMercuryMarker_;
    private Object sduiVersionInternalMercuryMarker_;
    private Object sourceDeviceInternalMercuryMarker_;
    private Object sourcePlatformInternalMercuryMarker_;
    private Object spinsCorrelationIdInternalMercuryMarker_;
    private Object tabTokenInternalMercuryMarker_;
    private Object templatedClientFieldRefsInternalMercuryMarker_;
    private Object templatedContentIdInternalMercuryMarker_;
    private Object templatedModeIdInternalMercuryMarker_;
    private Object templatedSourceIdInternalMercuryMarker_;
    private Object timeToUiInternalMercuryMarker_;
    private Object transportInternalMercuryMarker_;
    private Object tuningTokenInternalMercuryMarker_;
    private Object userInitiatedInternalMercuryMarker_;
    private Object volumeInternalMercuryMarker_;
    private Object webBrowserInternalMercuryMarker_;
    /**
     * Each case holds the field number of the member that is set. For example, listenerId is field
     * 1 and numDevice is field 54. A value of 0 matches no field number, so a new instance reports
     * every field as unset.
     */
    private int listenerIdInternalMercuryMarkerCase_ = 0;
    private int sourcePlatformInternalMercuryMarkerCase_ = 0;
    private int sourceDeviceInternalMercuryMarkerCase_ = 0;
    private int playbackPlatformInternalMercuryMarkerCase_ = 0;
    private int playbackDeviceInternalMercuryMarkerCase_ = 0;
    private int webBrowserInternalMercuryMarkerCase_ = 0;
    private int mobileAdIdInternalMercuryMarkerCase_ = 0;
    private int sduiVersionInternalMercuryMarkerCase_ = 0;
    private int offlineInternalMercuryMarkerCase_ = 0;
    private int actionInternalMercuryMarkerCase_ = 0;
    private int methodInternalMercuryMarkerCase_ = 0;
    private int queryInternalMercuryMarkerCase_ = 0;
    private int playerConfigurationInternalMercuryMarkerCase_ = 0;
    private int playbackSpeedInternalMercuryMarkerCase_ = 0;
    private int volumeInternalMercuryMarkerCase_ = 0;
    private int userInitiatedInternalMercuryMarkerCase_ = 0;
    private int mediaTimestampInternalMercuryMarkerCase_ = 0;
    private int timeToUiInternalMercuryMarkerCase_ = 0;
    private int portraitInternalMercuryMarkerCase_ = 0;
    private int mediaStateInternalMercuryMarkerCase_ = 0;
    private int templatedContentIdInternalMercuryMarkerCase_ = 0;
    private int templatedSourceIdInternalMercuryMarkerCase_ = 0;
    private int templatedModeIdInternalMercuryMarkerCase_ = 0;
    private int templatedClientFieldRefsInternalMercuryMarkerCase_ = 0;
    private int itemTextTitleInternalMercuryMarkerCase_ = 0;
    private int itemTextSubtitleInternalMercuryMarkerCase_ = 0;
    private int spinsCorrelationIdInternalMercuryMarkerCase_ = 0;
    private int itemRankInternalMercuryMarkerCase_ = 0;
    private int activeSortInternalMercuryMarkerCase_ = 0;
    private int activeFilterInternalMercuryMarkerCase_ = 0;
    private int tuningTokenInternalMercuryMarkerCase_ = 0;
    private int tabTokenInternalMercuryMarkerCase_ = 0;
    private int transportInternalMercuryMarkerCase_ = 0;
    private int isContextualInternalMercuryMarkerCase_ = 0;
    private int activeSourceCorrelationIdInternalMercuryMarkerCase_ = 0;
    private int activeCutCorrelationIdInternalMercuryMarkerCase_ = 0;
    private int numDeviceInternalMercuryMarkerCase_ = 0;

    /**
     * Resets the whole isContextual oneof no matter which member, if any, is currently set.
     */
    private void clearIsContextualInternalMercuryMarker()
    {
        isContextualInternalMercuryMarkerCase_ = 0;
        isContextualInternalMercuryMarker_ = null;
    }

    /**
     * Clears only while field 41 is the active case. Calling it when another member of the same
     * oneof is set, or when none is, leaves the pair untouched.
     */
    private void clearItemRank()
    {
        if (itemRankInternalMercuryMarkerCase_ == 41)
        {
            itemRankInternalMercuryMarkerCase_ = 0;
            itemRankInternalMercuryMarker_ = null;
        }
    }

    /**
     * Unlike clearItemRank, this resets the pair whatever the current case is.
     */
    private void clearItemRankInternalMercuryMarker()
    {
        itemRankInternalMercuryMarkerCase_ = 0;
        itemRankInternalMercuryMarker_ = null;
    }

    private void clearItemTextSubtitle()
    {
        if (itemTextSubtitleInternalMercuryMarkerCase_ == 39)
        {
            itemTextSubtitleInternalMercuryMarkerCase_ = 0;
            itemTextSubtitleInternalMercuryMarker_ = null;
        }
    }

    private void clearItemTextSubtitleInternalMercuryMarker()
    {
        itemTextSubtitleInternalMercuryMarkerCase_ = 0;
        itemTextSubtitleInternalMercuryMarker_ = null;
    }

    private void clearItemTextTitle()
    {
        if (itemTextTitleInternalMercuryMarkerCase_ == 38)
        {
            itemTextTitleInternalMercuryMarkerCase_ = 0;
            itemTextTitleInternalMercuryMarker_ = null;
        }
    }

    private void clearItemTextTitleInternalMercuryMarker()
    {
        itemTextTitleInternalMercuryMarkerCase_ = 0;
        itemTextTitleInternalMercuryMarker_ = null;
    }

    /**
     * Same guarded pattern for field 1. The value reference is nulled along with the case, so the
     * old String is not kept reachable.
     */
    private void clearListenerId()
    {
        if (listenerIdInternalMercuryMarkerCase_ == 1)
        {
            listenerIdInternalMercuryMarkerCase_ = 0;
            listenerIdInternalMercuryMarker_ = null;
        }
    }

    private void clearListenerIdInternalMercuryMarker()
    {
        listenerIdInternalMercuryMarkerCase_ = 0;
        listenerIdInternalMercuryMarker_ = null;
    }

    private void clearMediaState()
    {
        if (mediaStateInternalMercuryMarkerCase_ == 30)
        {
            mediaStateInternalMercuryMarkerCase_ = 0;
            mediaStateInternalMercuryMarker_ = null;
        }
    }

    private void clearMediaStateInternalMercuryMarker()
    {
        mediaStateInternalMercuryMarkerCase_ = 0;
        mediaStateInternalMercuryMarker_ = null;
    }

    private void clearMediaTimestamp()
    {
        if (mediaTimestampInternalMercuryMarkerCase_ == 27)
        {
            mediaTimestampInternalMercuryMarkerCase_ = 0;
            mediaTimestampInternalMercuryMarker_ = null;
        }
    }

    private void clearMediaTimestampInternalMercuryMarker()
    {
        mediaTimestampInternalMercuryMarkerCase_ = 0;
        mediaTimestampInternalMercuryMarker_ = null;
    }

    private void clearMethod()
    {
        if (methodInternalMercuryMarkerCase_ == 19)
        {
            methodInternalMercuryMarkerCase_ = 0;
            methodInternalMercuryMarker_ = null;
        }
    }

    private void clearMethodInternalMercuryMarker()
    {
        methodInternalMercuryMarkerCase_ = 0;
        methodInternalMercuryMarker_ = null;
    }

    private void clearMobileAdId()
    {
        if (mobileAdIdInternalMercuryMarkerCase_ == 11)
        {
            mobileAdIdInternalMercuryMarkerCase_ = 0;
            mobileAdIdInternalMercuryMarker_ = null;
        }
    }

    private void clearMobileAdIdInternalMercuryMarker()
    {
        mobileAdIdInternalMercuryMarkerCase_ = 0;
        mobileAdIdInternalMercuryMarker_ = null;
    }

    /**
     * Field 54 is the highest number checked by any of these guarded clears.
     */
    private void clearNumDevice()
    {
        if (numDeviceInternalMercuryMarkerCase_ == 54)
        {
            numDeviceInternalMercuryMarkerCase_ = 0;
            numDeviceInternalMercuryMarker_ = null;
        }
    }

    private void clearNumDeviceInternalMercuryMarker()
    {
        numDeviceInternalMercuryMarkerCase_ = 0;
        numDeviceInternalMercuryMarker_ = null;
    }

    private void clearOffline()
    {
        if (offlineInternalMercuryMarkerCase_ == 15)
        {
            offlineInternalMercuryMarkerCase_ = 0;
            offlineInternalMercuryMarker_ = null;
        }
    }

    private void clearOfflineInternalMercuryMarker()
    {
        offlineInternalMercuryMarkerCase_ = 0;
        offlineInternalMercuryMarker_ = null;
    }

    private void clearPlaybackDevice()
    {
        if (playbackDeviceInternalMercuryMarkerCase_ == 7)
        {
            playbackDeviceInternalMercuryMarkerCase_ = 0;
            playbackDeviceInternalMercuryMarker_ = null;
        }
    }

    private void clearPlaybackDeviceInternalMercuryMarker()
    {
        playbackDeviceInternalMercuryMarkerCase_ = 0;
        playbackDeviceInternalMercuryMarker_ = null;
    }

    private void clearPlaybackPlatform()
    {
        if (playbackPlatformInternalMercuryMarkerCase_ == 6)
        {
            playbackPlatformInternalMercuryMarkerCase_ = 0;
            playbackPlatformInternalMercuryMarker_ = null;
        }
    }

    private void clearPlaybackPlatformInternalMercuryMarker()
    {
        playbackPlatformInternalMercuryMarkerCase_ = 0;
        playbackPlatformInternalMercuryMarker_ = null;
    }

    private void clearPlaybackSpeed()
    {
        if (playbackSpeedInternalMercuryMarkerCase_ == 23)
        {
            playbackSpeedInternalMercuryMarkerCase_ = 0;
            playbackSpeedInternalMercuryMarker_ = null;
        }
    }

    private void clearPlaybackSpeedInternalMercuryMarker()
    {
        playbackSpeedInternalMercuryMarkerCase_ = 0;
        playbackSpeedInternalMercuryMarker_ = null;
    }

    private void clearPlayerConfiguration()
    {
        if (playerConfigurationInternalMercuryMarkerCase_ == 22)
        {
            playerConfigurationInternalMercuryMarkerCase_ = 0;
            playerConfigurationInternalMercuryMarker_ = null;
        }
    }

    private void clearPlayerConfigurationInternalMercuryMarker()
    {
        playerConfigurationInternalMercuryMarkerCase_ = 0;
        playerConfigurationInternalMercuryMarker_ = null;
    }

    private void clearPortrait()
    {
        if (portraitInternalMercuryMarkerCase_ == 29)
        {
            portraitInternalMercuryMarkerCase_ = 0;
            portraitInternalMercuryMarker_ = null;
        }
    }

    private void clearPortraitInternalMercuryMarker()
    {
        portraitInternalMercuryMarkerCase_ = 0;
        portraitInternalMercuryMarker_ = null;
    }

    private void clearQuery()
    {
        if (queryInternalMercuryMarkerCase_ == 20)
        {
            queryInternalMercuryMarkerCase_ = 0;
            queryInternalMercuryMarker_ = null;
        }
    }

    private void clearQueryInternalMercuryMarker()
    {
        queryInternalMercuryMarkerCase_ = 0;
        queryInternalMercuryMarker_ = null;
    }

    private void clearSduiVersion()
    {
        if (sduiVersionInternalMercuryMarkerCase_ == 14)
        {
            sduiVersionInternalMercuryMarkerCase_ = 0;
            sduiVersionInternalMercuryMarker_ = null;
        }
    }

    private void clearSduiVersionInternalMercuryMarker()
    {
        sduiVersionInternalMercuryMarkerCase_ = 0;
        sduiVersionInternalMercuryMarker_ = null;
    }

    private void clearSourceDevice()
    {
        if (sourceDeviceInternalMercuryMarkerCase_ == 5)
        {
            sourceDeviceInternalMercuryMarkerCase_ = 0;
            sourceDeviceInternalMercuryMarker_ = null;
        }
    }

    private void clearSourceDeviceInternalMercuryMarker()
    {
        sourceDeviceInternalMercuryMarkerCase_ = 0;
        sourceDeviceInternalMercuryMarker_ = null;
    }

    private void clearSourcePlatform()
    {
        if (sourcePlatformInternalMercuryMarkerCase_ == 4)
        {
            sourcePlatformInternalMercuryMarkerCase_ = 0;
            sourcePlatformInternalMercuryMarker_ = null;
        }
    }

    private void clearSourcePlatformInternalMercuryMarker()
    {
        sourcePlatformInternalMercuryMarkerCase_ = 0;
        sourcePlatformInternalMercuryMarker_ = null;
    }

    private void clearSpinsCorrelationId()
    {
        if (spinsCorrelationIdInternalMercuryMarkerCase_ == 40)
        {
            spinsCorrelationIdInternalMercuryMarkerCase_ = 0;
            spinsCorrelationIdInternalMercuryMarker_ = null;
        }
    }

    private void clearSpinsCorrelationIdInternalMercuryMarker()
    {
        spinsCorrelationIdInternalMercuryMarkerCase_ = 0;
        spinsCorrelationIdInternalMercuryMarker_ = null;
    }

    private void clearTabToken()
    {
        if (tabTokenInternalMercuryMarkerCase_ == 45)
        {
            tabTokenInternalMercuryMarkerCase_ = 0;
            tabTokenInternalMercuryMarker_ = null;
        }
    }

    private void clearTabTokenInternalMercuryMarker()
    {
        tabTokenInternalMercuryMarkerCase_ = 0;
        tabTokenInternalMercuryMarker_ = null;
    }

    private void clearTemplatedClientFieldRefs()
    {
        if (templatedClientFieldRefsInternalMercuryMarkerCase_ == 34)
        {
            templatedClientFieldRefsInternalMercuryMarkerCase_ = 0;
            templatedClientFieldRefsInternalMercuryMarker_ = null;
        }
    }

    private void clearTemplatedClientFieldRefsInternalMercuryMarker()
    {
        templatedClientFieldRefsInternalMercuryMarkerCase_ = 0;
        templatedClientFieldRefsInternalMercuryMarker_ = null;
    }

    private void clearTemplatedContentId()
    {
        if (templatedContentIdInternalMercuryMarkerCase_ == 31)
        {
            templatedContentIdInternalMercuryMarkerCase_ = 0;
            templatedContentIdInternalMercuryMarker_ = null;
        }
    }

    private void clearTemplatedContentIdInternalMercuryMarker()
    {
        templatedContentIdInternalMercuryMarkerCase_ = 0;
        templatedContentIdInternalMercuryMarker_ = null;
    }

    private void clearTemplatedModeId()
    {
        if (templatedModeIdInternalMercuryMarkerCase_ == 33)
        {
            templatedModeIdInternalMercuryMarkerCase_ = 0;
            templatedModeIdInternalMercuryMarker_ = null;
        }
    }

    private void clearTemplatedModeIdInternalMercuryMarker()
    {
        templatedModeIdInternalMercuryMarkerCase_ = 0;
        templatedModeIdInternalMercuryMarker_ = null;
    }

    private void clearTemplatedSourceId()
    {
        if (templatedSourceIdInternalMercuryMarkerCase_ == 32)
        {
            templatedSourceIdInternalMercuryMarkerCase_ = 0;
            templatedSourceIdInternalMercuryMarker_ = null;
        }
    }

    private void clearTemplatedSourceIdInternalMercuryMarker()
    {
        templatedSourceIdInternalMercuryMarkerCase_ = 0;
        templatedSourceIdInternalMercuryMarker_ = null;
    }

    private void clearTimeToUi()
    {
        if (timeToUiInternalMercuryMarkerCase_ == 28)
        {
            timeToUiInternalMercuryMarkerCase_ = 0;
            timeToUiInternalMercuryMarker_ = null;
        }
    }

    private void clearTimeToUiInternalMercuryMarker()
    {
        timeToUiInternalMercuryMarkerCase_ = 0;
        timeToUiInternalMercuryMarker_ = null;
    }

    private void clearTransport()
    {
        if (transportInternalMercuryMarkerCase_ == 48)
        {
            transportInternalMercuryMarkerCase_ = 0;
            transportInternalMercuryMarker_ = null;
        }
    }

    private void clearTransportInternalMercuryMarker()
    {
        transportInternalMercuryMarkerCase_ = 0;
        transportInternalMercuryMarker_ = null;
    }

    private void clearTuningToken()
    {
        if (tuningTokenInternalMercuryMarkerCase_ == 44)
        {
            tuningTokenInternalMercuryMarkerCase_ = 0;
            tuningTokenInternalMercuryMarker_ = null;
        }
    }

    private void clearTuningTokenInternalMercuryMarker()
    {
        tuningTokenInternalMercuryMarkerCase_ = 0;
        tuningTokenInternalMercuryMarker_ = null;
    }

    private void clearUserInitiated()
    {
        if (userInitiatedInternalMercuryMarkerCase_ == 26)
        {
            userInitiatedInternalMercuryMarkerCase_ = 0;
            userInitiatedInternalMercuryMarker_ = null;
        }
    }

    private void clearUserInitiatedInternalMercuryMarker()
    {
        userInitiatedInternalMercuryMarkerCase_ = 0;
        userInitiatedInternalMercuryMarker_ = null;
    }

    private void clearVolume()
    {
        if (volumeInternalMercuryMarkerCase_ == 24)
        {
            volumeInternalMercuryMarkerCase_ = 0;
            volumeInternalMercuryMarker_ = null;
        }
    }

    private void clearVolumeInternalMercuryMarker()
    {
        volumeInternalMercuryMarkerCase_ = 0;
        volumeInternalMercuryMarker_ = null;
    }

    private void clearWebBrowser()
    {
        if (webBrowserInternalMercuryMarkerCase_ == 10)
        {
            webBrowserInternalMercuryMarkerCase_ = 0;
            webBrowserInternalMercuryMarker_ = null;
        }
    }

    private void clearWebBrowserInternalMercuryMarker()
    {
        webBrowserInternalMercuryMarkerCase_ = 0;
        webBrowserInternalMercuryMarker_ = null;
    }

    /**
     * Always returns the same object, with every case at 0.
     */
    public static ClientFieldsEvent getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Builders start from the default instance, so a fresh builder has every field unset.
     */
    public static ClientFieldsEvent.Builder newBuilder()
    {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Reads a varint length prefix, then exactly that many message bytes, so several events can
     * share one stream. Returns null if the stream is already at end of input before the prefix.
     * Malformed or truncated data throws InvalidProtocolBufferException.
     */
    public static ClientFieldsEvent parseDelimitedFrom(
            InputStream input)
            throws InvalidProtocolBufferException
    {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    /**
     * Treats the buffer contents as exactly one message with no length prefix, unlike
     * parseDelimitedFrom.
     */
    public static ClientFieldsEvent parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException
    {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Parser bound to the default instance, for call sites that need a generic
     * Parser<ClientFieldsEvent>.
     */
    public static Parser<ClientFieldsEvent> parser()
    {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Stores the String reference as given and selects field 18 in the action pair. A second call
     * replaces the earlier value.
     */
    private void setAction(String value)
    {
        // Null check. A null value throws NullPointerException before the case is written, so a
        // failed call leaves the pair as it was.
        value.getClass();
        actionInternalMercuryMarkerCase_ = 18;
        actionInternalMercuryMarker_ = value;
    }

    /**
     * Bytes variant of setAction. The bytes are decoded and stored as a String, so later reads
     * return text, not the ByteString passed in.
     */
    private void setActionBytes(
            ByteString value)
    {
        // Invalid UTF-8 throws here before any field is written. A null value also throws here, so
        // state is unchanged in both cases.
        checkByteStringIsUtf8(value);
        actionInternalMercuryMarker_ = value.toStringUtf8();
        // The case is written last, after the decoded value. If the check throws, neither field of
        // the pair changes.
        actionInternalMercuryMarkerCase_ = 18;
    }

    /**
     * Same pattern as setAction, for field 52.
     */
    private void setActiveCutCorrelationId(String value)
    {
        value.getClass();
        activeCutCorrelationIdInternalMercuryMarkerCase_ = 52;
        activeCutCorrelationIdInternalMercuryMarker_ = value;
    }

    /**
     * Differs from setActiveCutCorrelationId only in the UTF-8 check and decoding step.
     */
    private void setActiveCutCorrelationIdBytes(
            ByteString value)
    {
        checkByteStringIsUtf8(value);
        activeCutCorrelationIdInternalMercuryMarker_ = value.toStringUtf8();
        activeCutCorrelationIdInternalMercuryMarkerCase_ = 52;
    }

    /**
     * Same pattern, field 43.
     */
    private void setActiveFilter(String value)
    {
        value.getClass();
        activeFilterInternalMercuryMarkerCase_ = 43;
        activeFilterInternalMercuryMarker_ = value;
    }

    private void setActiveFilterBytes(
            ByteString value)
    {
        checkByteStringIsUtf8(value);
        activeFilterInternalMercuryMarker_ = value.toStringUtf8();
        activeFilterInternalMercuryMarkerCase_ = 43;
    }

    /**
     * Same pattern, field 42.
     */
    private void setActiveSort(String value)
    {
        value.getClass();
        activeSortInternalMercuryMarkerCase_ = 42;
        activeSortInternalMercuryMarker_ = value;
    }

    private void setActiveSortBytes(
            ByteString value)
    {
        checkByteStringIsUtf8(value);
        activeSortInternalMercuryMarker_ = value.toStringUtf8();
        activeSortInternalMercuryMarkerCase_ = 42;
    }

    /**
     * Same pattern, field 51. Only this pair's case changes; every other field keeps its value.
     */
    private void setActiveSourceCorrelationId(
            String value)
    {
        value.getClass();
        activeSourceCorrelationIdInternalMercuryMarkerCase_ = 51;
        activeSourceCorrelationIdInternalMercuryMarker_ = value;
    }

}
