/*
 * Gives read access to a server-side fields message, covering five text fields and one long
 * timestamp, and is shared by the built message and its builder through the MessageLiteOrBuilder
 * parent. Each field has a presence check, and each text field also has a raw-bytes form. Each
 * field also has a case getter that returns an enum nested in ServerFieldsEvent.
 */
package com.obleno.mercury.events.proto;

public interface ServerFieldsEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Call has first: protobuf getters on an unset field return the type's default and do not
     * fail.
     */
    boolean hasTetheredPlatform();

    java.lang.String getTetheredPlatform();

    com.google.protobuf.ByteString
    getTetheredPlatformBytes();

    boolean hasAuthSessionId();

    java.lang.String getAuthSessionId();

    com.google.protobuf.ByteString
    getAuthSessionIdBytes();

    boolean hasUserSnapshot();

    java.lang.String getUserSnapshot();

    com.google.protobuf.ByteString
    getUserSnapshotBytes();

    boolean hasPegasusTimestamp();

    /**
     * An unset timestamp reads as 0, so only hasPegasusTimestamp tells it apart from a real zero.
     */
    long getPegasusTimestamp();

    boolean hasPageViewed();

    java.lang.String getPageViewed();

    com.google.protobuf.ByteString
    getPageViewedBytes();

    boolean hasPageName();

    java.lang.String getPageName();

    com.google.protobuf.ByteString
    getPageNameBytes();

    public com.obleno.mercury.events.proto.ServerFieldsEvent.TetheredPlatformInternalMercuryMarkerCase getTetheredPlatformInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.ServerFieldsEvent.AuthSessionIdInternalMercuryMarkerCase getAuthSessionIdInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.ServerFieldsEvent.UserSnapshotInternalMercuryMarkerCase getUserSnapshotInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.ServerFieldsEvent.PegasusTimestampInternalMercuryMarkerCase getPegasusTimestampInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.ServerFieldsEvent.PageViewedInternalMercuryMarkerCase getPageViewedInternalMercuryMarkerCase();

    public com.obleno.mercury.events.proto.ServerFieldsEvent.PageNameInternalMercuryMarkerCase getPageNameInternalMercuryMarkerCase();

}
