/*
 * Declares read accessors for a frame's id, as a String or as its bytes, and for its ordered list
 * of EventPacketV2 events.
 */
package com.obleno.mercury.events.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface EventFrameV2OrBuilder extends MessageLiteOrBuilder {

    /**
     * @return The frameUuid.
     */
    String getFrameUuid();
    /**
     * @return The bytes for frameUuid.
     */
    ByteString
        getFrameUuidBytes();

    List<EventPacketV2>
        getEventsList();
    /**
     * Valid indexes run from zero up to getEventsCount() minus one.
     */
    EventPacketV2 getEvents(int index);
    int getEventsCount();
}
