/*
 * Declares the read-only view of a protobuf-lite client event that both the built message and its
 * builder expose, so callers can read either one through a single type. Each client field gets a
 * presence check and a typed getter, and each text field also gets a UTF-8 bytes getter. After
 * these comes one case accessor per field, reporting which member of the oneof that holds the
 * field is populated. An unset field reads back as the protobuf default (empty string, zero or
 * false), never null, so callers must test hasX before treating getX as real data.
 */
package com.obleno.mercury.events.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Extending MessageLiteOrBuilder adds getDefaultInstanceForType and isInitialized, so generic
 * protobuf code can handle implementors like any other lite message. The interface has no setters,
 * so all changes go through the builder.
 */
public interface ClientFieldsEventOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * True only when action was actually set. This is what tells an explicitly sent empty string
     * apart from a field that was never sent, because getAction returns "" in both cases.
     */
    boolean hasAction();
    String getAction();
    /**
     * Returns getAction's text as a UTF-8 ByteString. For an unset field this is an empty
     * ByteString, so an empty result says nothing about presence.
     */
    ByteString
    getActionBytes();

    boolean hasActiveCutCorrelationId();
    String getActiveCutCorrelationId();
    ByteString
    getActiveCutCorrelationIdBytes();

    boolean hasActiveFilter();
    String getActiveFilter();
    ByteString
    getActiveFilterBytes();

    boolean hasActiveSort();
    String getActiveSort();
    ByteString
    getActiveSortBytes();

    boolean hasActiveSourceCorrelationId();
    String getActiveSourceCorrelationId();
    ByteString
    getActiveSourceCorrelationIdBytes();

    /**
     * Boolean fields read false when unset, so hasBackground is the only way to tell an explicit
     * false from an absent value. The same holds for IsContextual and Offline.
     */
    boolean hasBackground();
    boolean getBackground();

    boolean hasClientAppVersion();
    String getClientAppVersion();
    ByteString
    getClientAppVersionBytes();

    boolean hasClientAppVersionCode();
    String getClientAppVersionCode();
    ByteString
    getClientAppVersionCodeBytes();

    /**
     * Numeric fields read 0 when unset, so 0 here may mean either "sent as zero" or "never sent".
     * The long fields ClientHitId, ClientTimestamp, Duration, ItemRank, ListenerId, MediaTimestamp
     * and TimeToUi all pair a getter with a has check for this reason.
     */
    boolean hasClientHitId();
    long getClientHitId();

    boolean hasClientId();
    String getClientId();
    ByteString
    getClientIdBytes();

    boolean hasClientSessionId();
    String getClientSessionId();
    ByteString
    getClientSessionIdBytes();

    boolean hasClientTimestamp();
    long getClientTimestamp();

    boolean hasClientTimezone();
    String getClientTimezone();
    ByteString
    getClientTimezoneBytes();

    boolean hasContainerTextRecommendation();
    String getContainerTextRecommendation();
    ByteString
    getContainerTextRecommendationBytes();

    boolean hasContainerTextSubtitle();
    String getContainerTextSubtitle();
    ByteString
    getContainerTextSubtitleBytes();

    boolean hasContainerTextTitle();
    String getContainerTextTitle();
    ByteString
    getContainerTextTitleBytes();

    boolean hasContextualContentId();
    String getContextualContentId();
    ByteString
    getContextualContentIdBytes();

    boolean hasControlSource();
    String getControlSource();
    ByteString
    getControlSourceBytes();

    boolean hasControlType();
    String getControlType();
    ByteString
    getControlTypeBytes();

    boolean hasDeviceOs();
    String getDeviceOs();
    ByteString
    getDeviceOsBytes();

    boolean hasDeviceUuid();
    String getDeviceUuid();
    ByteString
    getDeviceUuidBytes();

    boolean hasDuration();
    long getDuration();

    boolean hasFeatureToken();
    String getFeatureToken();
    ByteString
    getFeatureTokenBytes();

    boolean hasIsContextual();
    boolean getIsContextual();

    boolean hasItemRank();
    long getItemRank();

    boolean hasItemTextSubtitle();
    String getItemTextSubtitle();
    ByteString
    getItemTextSubtitleBytes();

    boolean hasItemTextTitle();
    String getItemTextTitle();
    ByteString
    getItemTextTitleBytes();

    boolean hasListenerId();
    long getListenerId();

    boolean hasMediaState();
    String getMediaState();
    ByteString
    getMediaStateBytes();

    boolean hasMediaTimestamp();
    long getMediaTimestamp();

    boolean hasMethod();
    String getMethod();
    ByteString
    getMethodBytes();

    boolean hasMobileAdId();
    String getMobileAdId();
    ByteString
    getMobileAdIdBytes();

    /**
     * Typed as a String with a bytes getter, not as a number, so any numeric use needs the caller
     * to parse the text and handle values that do not parse.
     */
    boolean hasNumDevice();
    String getNumDevice();
    ByteString
    getNumDeviceBytes();

    boolean hasOffline();
    boolean getOffline();

    boolean hasPlaybackDevice();
    String getPlaybackDevice();
    ByteString
    getPlaybackDeviceBytes();

    boolean hasPlaybackPlatform();
    String getPlaybackPlatform();
    ByteString
    getPlaybackPlatformBytes();

    /**
     * Float field that reads 0.0 when unset. Check hasPlaybackSpeed before treating a zero as a
     * real speed; Volume follows the same rule.
     */
    boolean hasPlaybackSpeed();
    float getPlaybackSpeed();

    boolean hasPlayerConfiguration();
    String getPlayerConfiguration();
    ByteString
    getPlayerConfigurationBytes();

    boolean hasPortrait();
    String getPortrait();
    ByteString
    getPortraitBytes();

    boolean hasQuery();
    String getQuery();
    ByteString
    getQueryBytes();

    boolean hasSduiVersion();
    String getSduiVersion();
    ByteString
    getSduiVersionBytes();

    boolean hasSourceDevice();
    String getSourceDevice();
    ByteString
    getSourceDeviceBytes();

    boolean hasSourcePlatform();
    String getSourcePlatform();
    ByteString
    getSourcePlatformBytes();

    boolean hasSpinsCorrelationId();
    String getSpinsCorrelationId();
    ByteString
    getSpinsCorrelationIdBytes();

    boolean hasTabToken();
    String getTabToken();
    ByteString
    getTabTokenBytes();

    boolean hasTemplatedClientFieldRefs();
    String getTemplatedClientFieldRefs();
    ByteString
    getTemplatedClientFieldRefsBytes();

    boolean hasTemplatedContentId();
    String getTemplatedContentId();
    ByteString
    getTemplatedContentIdBytes();

    boolean hasTemplatedModeId();
    String getTemplatedModeId();
    ByteString
    getTemplatedModeIdBytes();

    boolean hasTemplatedSourceId();
    String getTemplatedSourceId();
    ByteString
    getTemplatedSourceIdBytes();

    boolean hasTimeToUi();
    long getTimeToUi();

    boolean hasTransport();
    String getTransport();
    ByteString
    getTransportBytes();

    boolean hasTuningToken();
    String getTuningToken();
    ByteString
    getTuningTokenBytes();

    /**
     * Text-typed, unlike the boolean Background, IsContextual and Offline fields, so callers
     * compare its contents as strings rather than reading a flag.
     */
    boolean hasUserInitiated();
    String getUserInitiated();
    ByteString
    getUserInitiatedBytes();

    boolean hasVolume();
    float getVolume();

    boolean hasWebBrowser();
    String getWebBrowser();
    ByteString
    getWebBrowserBytes();

    /**
     * Returns the enum constant for whichever member of the oneof holding action is set, or that
     * enum's not-set constant when none is. Switching on this value is how code branches on the
     * oneof's contents without probing each has method.
     */
    ClientFieldsEvent.ActionInternalMercuryMarkerCase getActionInternalMercuryMarkerCase();

    ClientFieldsEvent.ActiveCutCorrelationIdInternalMercuryMarkerCase getActiveCutCorrelationIdInternalMercuryMarkerCase();

    ClientFieldsEvent.ActiveFilterInternalMercuryMarkerCase getActiveFilterInternalMercuryMarkerCase();

    ClientFieldsEvent.ActiveSortInternalMercuryMarkerCase getActiveSortInternalMercuryMarkerCase();

    ClientFieldsEvent.ActiveSourceCorrelationIdInternalMercuryMarkerCase getActiveSourceCorrelationIdInternalMercuryMarkerCase();

    ClientFieldsEvent.BackgroundInternalMercuryMarkerCase getBackgroundInternalMercuryMarkerCase();

    ClientFieldsEvent.ClientAppVersionInternalMercuryMarkerCase getClientAppVersionInternalMercuryMarkerCase();

    ClientFieldsEvent.ClientAppVersionCodeInternalMercuryMarkerCase getClientAppVersionCodeInternalMercuryMarkerCase();

    ClientFieldsEvent.ClientHitIdInternalMercuryMarkerCase getClientHitIdInternalMercuryMarkerCase();

    ClientFieldsEvent.ClientIdInternalMercuryMarkerCase getClientIdInternalMercuryMarkerCase();

    ClientFieldsEvent.ClientSessionIdInternalMercuryMarkerCase getClientSessionIdInternalMercuryMarkerCase();

    ClientFieldsEvent.ClientTimestampInternalMercuryMarkerCase getClientTimestampInternalMercuryMarkerCase();

    ClientFieldsEvent.ClientTimezoneInternalMercuryMarkerCase getClientTimezoneInternalMercuryMarkerCase();

    ClientFieldsEvent.ContainerTextRecommendationInternalMercuryMarkerCase getContainerTextRecommendationInternalMercuryMarkerCase();

    ClientFieldsEvent.ContainerTextSubtitleInternalMercuryMarkerCase getContainerTextSubtitleInternalMercuryMarkerCase();

    ClientFieldsEvent.ContainerTextTitleInternalMercuryMarkerCase getContainerTextTitleInternalMercuryMarkerCase();

    ClientFieldsEvent.ContextualContentIdInternalMercuryMarkerCase getContextualContentIdInternalMercuryMarkerCase();

    ClientFieldsEvent.ControlSourceInternalMercuryMarkerCase getControlSourceInternalMercuryMarkerCase();

    ClientFieldsEvent.ControlTypeInternalMercuryMarkerCase getControlTypeInternalMercuryMarkerCase();

    ClientFieldsEvent.DeviceOsInternalMercuryMarkerCase getDeviceOsInternalMercuryMarkerCase();

    ClientFieldsEvent.DeviceUuidInternalMercuryMarkerCase getDeviceUuidInternalMercuryMarkerCase();

    ClientFieldsEvent.DurationInternalMercuryMarkerCase getDurationInternalMercuryMarkerCase();

    ClientFieldsEvent.FeatureTokenInternalMercuryMarkerCase getFeatureTokenInternalMercuryMarkerCase();

    ClientFieldsEvent.IsContextualInternalMercuryMarkerCase getIsContextualInternalMercuryMarkerCase();

    ClientFieldsEvent.ItemRankInternalMercuryMarkerCase getItemRankInternalMercuryMarkerCase();

    ClientFieldsEvent.ItemTextSubtitleInternalMercuryMarkerCase getItemTextSubtitleInternalMercuryMarkerCase();

    ClientFieldsEvent.ItemTextTitleInternalMercuryMarkerCase getItemTextTitleInternalMercuryMarkerCase();

    ClientFieldsEvent.ListenerIdInternalMercuryMarkerCase getListenerIdInternalMercuryMarkerCase();

    ClientFieldsEvent.MediaStateInternalMercuryMarkerCase getMediaStateInternalMercuryMarkerCase();

    ClientFieldsEvent.MediaTimestampInternalMercuryMarkerCase getMediaTimestampInternalMercuryMarkerCase();

    ClientFieldsEvent.MethodInternalMercuryMarkerCase getMethodInternalMercuryMarkerCase();

    ClientFieldsEvent.MobileAdIdInternalMercuryMarkerCase getMobileAdIdInternalMercuryMarkerCase();

    ClientFieldsEvent.NumDeviceInternalMercuryMarkerCase getNumDeviceInternalMercuryMarkerCase();

    ClientFieldsEvent.OfflineInternalMercuryMarkerCase getOfflineInternalMercuryMarkerCase();

    ClientFieldsEvent.PlaybackDeviceInternalMercuryMarkerCase getPlaybackDeviceInternalMercuryMarkerCase();

    ClientFieldsEvent.PlaybackPlatformInternalMercuryMarkerCase getPlaybackPlatformInternalMercuryMarkerCase();

    ClientFieldsEvent.PlaybackSpeedInternalMercuryMarkerCase getPlaybackSpeedInternalMercuryMarkerCase();

    ClientFieldsEvent.PlayerConfigurationInternalMercuryMarkerCase getPlayerConfigurationInternalMercuryMarkerCase();

    ClientFieldsEvent.PortraitInternalMercuryMarkerCase getPortraitInternalMercuryMarkerCase();

    ClientFieldsEvent.QueryInternalMercuryMarkerCase getQueryInternalMercuryMarkerCase();

    ClientFieldsEvent.SduiVersionInternalMercuryMarkerCase getSduiVersionInternalMercuryMarkerCase();

    ClientFieldsEvent.SourceDeviceInternalMercuryMarkerCase getSourceDeviceInternalMercuryMarkerCase();

    ClientFieldsEvent.SourcePlatformInternalMercuryMarkerCase getSourcePlatformInternalMercuryMarkerCase();

    ClientFieldsEvent.SpinsCorrelationIdInternalMercuryMarkerCase getSpinsCorrelationIdInternalMercuryMarkerCase();

    ClientFieldsEvent.TabTokenInternalMercuryMarkerCase getTabTokenInternalMercuryMarkerCase();

    ClientFieldsEvent.TemplatedClientFieldRefsInternalMercuryMarkerCase getTemplatedClientFieldRefsInternalMercuryMarkerCase();

    ClientFieldsEvent.TemplatedContentIdInternalMercuryMarkerCase getTemplatedContentIdInternalMercuryMarkerCase();

    ClientFieldsEvent.TemplatedModeIdInternalMercuryMarkerCase getTemplatedModeIdInternalMercuryMarkerCase();

    ClientFieldsEvent.TemplatedSourceIdInternalMercuryMarkerCase getTemplatedSourceIdInternalMercuryMarkerCase();

    ClientFieldsEvent.TimeToUiInternalMercuryMarkerCase getTimeToUiInternalMercuryMarkerCase();

    ClientFieldsEvent.TransportInternalMercuryMarkerCase getTransportInternalMercuryMarkerCase();

    ClientFieldsEvent.TuningTokenInternalMercuryMarkerCase getTuningTokenInternalMercuryMarkerCase();

    ClientFieldsEvent.UserInitiatedInternalMercuryMarkerCase getUserInitiatedInternalMercuryMarkerCase();

    ClientFieldsEvent.VolumeInternalMercuryMarkerCase getVolumeInternalMercuryMarkerCase();

    /**
     * Like every case accessor above, this reflects the state at the moment of the call. Because
     * the interface only reads, the reported case changes only when the builder sets or clears a
     * member of that oneof.
     */
    ClientFieldsEvent.WebBrowserInternalMercuryMarkerCase getWebBrowserInternalMercuryMarkerCase();
}
