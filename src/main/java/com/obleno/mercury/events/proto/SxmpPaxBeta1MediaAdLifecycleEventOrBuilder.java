/*
 * Gives read access to a media ad lifecycle event message, and is shared by the built message and
 * its builder. The message has string, int, long and boolean scalars, three nested field groups
 * (client, mercury and server) and a string-to-string meta map. Each scalar has a presence check,
 * and each string also has a ByteString form. Each scalar also has a case getter that returns an
 * enum nested in SxmpPaxBeta1MediaAdLifecycleEvent. Because these are protobuf getters, reading an
 * unset field returns a default instead of raising an error, so callers must pair each get with
 * its has check.
 */
package com.obleno.mercury.events.proto;

public interface SxmpPaxBeta1MediaAdLifecycleEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Presence is tracked separately from the value, so a field that was never set and a field set
     * to its default look the same through the getter alone.
     */
    boolean hasEvent();

    java.lang.String getEvent();

    /**
     * Returns the UTF-8 encoding of the same text, which lets the caller copy or compare it
     * without building a Java string.
     */
    com.google.protobuf.ByteString
    getEventBytes();

    boolean hasTriggerAction();

    java.lang.String getTriggerAction();

    com.google.protobuf.ByteString
    getTriggerActionBytes();

    boolean hasAdType();

    java.lang.String getAdType();

    com.google.protobuf.ByteString
    getAdTypeBytes();

    /**
     * The count is an int that reads 0 when unset, so a response count of 0 is only meaningful
     * when hasPodAdResponseCount is true.
     */
    boolean hasPodAdResponseCount();

    int getPodAdResponseCount();

    boolean hasPublisherAppBundle();

    java.lang.String getPublisherAppBundle();

    com.google.protobuf.ByteString
    getPublisherAppBundleBytes();

    boolean hasAssetHeight();

    /**
     * For example, an ad with no height recorded and an ad recorded as 0 pixels tall both return 0
     * here, and only hasAssetHeight separates the two cases.
     */
    int getAssetHeight();

    boolean hasAssetWidth();

    int getAssetWidth();

    boolean hasSkipOffset();

    int getSkipOffset();

    boolean hasAdServer();

    java.lang.String getAdServer();

    com.google.protobuf.ByteString
    getAdServerBytes();

    boolean hasAdPlayerName();

    java.lang.String getAdPlayerName();

    com.google.protobuf.ByteString
    getAdPlayerNameBytes();

    boolean hasCorrelationId();

    java.lang.String getCorrelationId();

    com.google.protobuf.ByteString
    getCorrelationIdBytes();

    boolean hasBreakMaxAds();

    int getBreakMaxAds();

    boolean hasPodSequence();

    int getPodSequence();

    boolean hasBackground();

    /**
     * Reads false when unset, so an event that never reported a background state looks like a
     * foreground one unless hasBackground is checked.
     */
    boolean getBackground();

    boolean hasNetworkType();

    java.lang.String getNetworkType();

    com.google.protobuf.ByteString
    getNetworkTypeBytes();

    boolean hasPodMaxDuration();

    /**
     * A long, like the timestamp in the server fields message, and it also reads 0 when absent.
     */
    long getPodMaxDuration();

    boolean hasCreativeId();

    java.lang.String getCreativeId();

    com.google.protobuf.ByteString
    getCreativeIdBytes();

    boolean hasLineId();

    java.lang.String getLineId();

    com.google.protobuf.ByteString
    getLineIdBytes();

    boolean hasSecondaryEvent();

    java.lang.String getSecondaryEvent();

    com.google.protobuf.ByteString
    getSecondaryEventBytes();

    boolean hasTransactionId();

    java.lang.String getTransactionId();

    com.google.protobuf.ByteString
    getTransactionIdBytes();

    boolean hasRewardTokenId();

    java.lang.String getRewardTokenId();

    com.google.protobuf.ByteString
    getRewardTokenIdBytes();

    /**
     * In protobuf lite, getting an unset message field returns that type's default instance rather
     * than null, so check hasClientFields before reading values from it.
     */
    boolean hasClientFields();

    com.obleno.mercury.events.proto.ClientFieldsEvent getClientFields();

    boolean hasMercuryFields();

    com.obleno.mercury.events.proto.MercuryFieldsEvent getMercuryFields();

    boolean hasServerFields();

    com.obleno.mercury.events.proto.ServerFieldsEvent getServerFields();

    /**
     * Reports how many keys the meta map holds. Map keys are unique, so putting the same key twice
     * leaves one entry.
     */
    int getMetaCount();

    boolean containsMeta(
            java.lang.String key);
    /**
     * Use {@link #getMetaMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, java.lang.String>
    getMeta();

    /**
     * Protobuf returns this map as a read-only view, so changes have to go through the builder's
     * map methods.
     */
    java.util.Map<java.lang.String, java.lang.String>
    getMetaMap();

    /* nullable */
    java.lang.String getMetaOrDefault(
            java.lang.String key,
            /* nullable */
            java.lang.String defaultValue);

    /**
     * A missing key throws here, while getMetaOrDefault returns the supplied default, which may be
     * null, so choose between them by whether an absent key is a caller error.
     */
    java.lang.String getMetaOrThrow(
            java.lang.String key);

    /**
     * Each case getter follows the protobuf oneof pattern and reports whether its single field is
     * set, which is another way to test presence besides the matching has method.
     */
    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.EventInternalMercuryMarkerCase getEventInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.TriggerActionInternalMercuryMarkerCase getTriggerActionInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.AdTypeInternalMercuryMarkerCase getAdTypeInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.PodAdResponseCountInternalMercuryMarkerCase getPodAdResponseCountInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.PublisherAppBundleInternalMercuryMarkerCase getPublisherAppBundleInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.AssetHeightInternalMercuryMarkerCase getAssetHeightInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.AssetWidthInternalMercuryMarkerCase getAssetWidthInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.SkipOffsetInternalMercuryMarkerCase getSkipOffsetInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.AdServerInternalMercuryMarkerCase getAdServerInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.AdPlayerNameInternalMercuryMarkerCase getAdPlayerNameInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.CorrelationIdInternalMercuryMarkerCase getCorrelationIdInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.BreakMaxAdsInternalMercuryMarkerCase getBreakMaxAdsInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.PodSequenceInternalMercuryMarkerCase getPodSequenceInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.BackgroundInternalMercuryMarkerCase getBackgroundInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.NetworkTypeInternalMercuryMarkerCase getNetworkTypeInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.PodMaxDurationInternalMercuryMarkerCase getPodMaxDurationInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.CreativeIdInternalMercuryMarkerCase getCreativeIdInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.LineIdInternalMercuryMarkerCase getLineIdInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.SecondaryEventInternalMercuryMarkerCase getSecondaryEventInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.TransactionIdInternalMercuryMarkerCase getTransactionIdInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.RewardTokenIdInternalMercuryMarkerCase getRewardTokenIdInternalMercuryMarkerCase();

}
