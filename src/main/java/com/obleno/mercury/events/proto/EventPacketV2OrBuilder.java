package com.obleno.mercury.events.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by EventPacketV2 and its Builder. Each Bytes getter re-encodes its string as
 * UTF-8 on every call. clientFields stays raw bytes with no string form.
 */
public interface EventPacketV2OrBuilder extends MessageLiteOrBuilder {

    /**
     * @return The eventUuid.
     */
    String
    getEventUuid();
    /**
     * @return The bytes for eventUuid.
     */
    com.google.protobuf.ByteString
    getEventUuidBytes();

    /**
     * @return The clientFields.
     */
    com.google.protobuf.ByteString getClientFields();

    /**
     * @return The payloadMessageType.
     */
    String getPayloadMessageType();
    /**
     * @return The bytes for payloadMessageType.
     */
    com.google.protobuf.ByteString
    getPayloadMessageTypeBytes();

    /**
     * @return The payload.
     */
    String getPayload();
    /**
     * @return The bytes for payload.
     */
    com.google.protobuf.ByteString
    getPayloadBytes();
}
