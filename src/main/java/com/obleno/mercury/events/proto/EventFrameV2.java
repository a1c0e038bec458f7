package com.obleno.mercury.events.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class EventFrameV2 extends
        GeneratedMessageLite<EventFrameV2, EventFrameV2.Builder> implements
        EventFrameV2OrBuilder {
    private EventFrameV2() {
        frameUuid_ = "";
        events_ = emptyProtobufList();
    }
    public static final int FRAME_UUID_FIELD_NUMBER = 1;
    private String frameUuid_;
    @Override
    public String getFrameUuid() {
        return frameUuid_;
    }
    @Override
    public ByteString
    getFrameUuidBytes() {
        return ByteString.copyFromUtf8(frameUuid_);
    }
    private void setFrameUuid(
            String value) {
        value.getClass();

        frameUuid_ = value;
    }
    private void clearFrameUuid() {

        frameUuid_ = getDefaultInstance().getFrameUuid();
    }
    private void setFrameUuidBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        frameUuid_ = value.toStringUtf8();

    }

    public static final int EVENTS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<EventPacketV2> events_;
    /**
     * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
     */
    @Override
    public List<EventPacketV2> getEventsList() {
        return events_;
    }
    /**
     * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
     */
    public List<? extends EventPacketV2OrBuilder>
    getEventsOrBuilderList() {
        return events_;
    }
    /**
     * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
     */
    @Override
    public int getEventsCount() {
        return events_.size();
    }
    /**
     * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
     */
    @Override
    public EventPacketV2 getEvents(int index) {
        return events_.get(index);
    }
    /**
     * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
     */
    public EventPacketV2OrBuilder getEventsOrBuilder(
            int index) {
        return events_.get(index);
    }
    private void ensureEventsIsMutable() {
        Internal.ProtobufList<EventPacketV2> tmp = events_;
        if (!tmp.isModifiable()) {
            events_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
     */
    private void setEvents(
            int index, EventPacketV2 value) {
        value.getClass();
        ensureEventsIsMutable();
        events_.set(index, value);
    }
    /**
     * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
     */
    private void addEvents(EventPacketV2 value) {
        value.getClass();
        ensureEventsIsMutable();
        events_.add(value);
    }
    /**
     * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
     */
    private void addEvents(
            int index, EventPacketV2 value) {
        value.getClass();
        ensureEventsIsMutable();
        events_.add(index, value);
    }
    /**
     * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
     */
    private void addAllEvents(
            Iterable<? extends EventPacketV2> values) {
        ensureEventsIsMutable();
        AbstractMessageLite.addAll(
                values, events_);
    }
    /**
     * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
     */
    private void clearEvents() {
        events_ = emptyProtobufList();
    }
    /**
     * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
     */
    private void removeEvents(int index) {
        ensureEventsIsMutable();
        events_.remove(index);
    }

    public static EventFrameV2 parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EventFrameV2 parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventFrameV2 parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EventFrameV2 parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventFrameV2 parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static EventFrameV2 parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventFrameV2 parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EventFrameV2 parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventFrameV2 parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EventFrameV2 parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventFrameV2 parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static EventFrameV2 parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EventFrameV2 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code com.obleno.mercury.events.proto.EventFrameV2}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    EventFrameV2, Builder> implements
            EventFrameV2OrBuilder {
        // Construct using com.obleno.mercury.events.proto.EventFrameV2.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getFrameUuid() {
            return instance.getFrameUuid();
        }
        @Override
        public ByteString
        getFrameUuidBytes() {
            return instance.getFrameUuidBytes();
        }
        public Builder setFrameUuid(
                String value) {
            copyOnWrite();
            instance.setFrameUuid(value);
            return this;
        }
        public Builder clearFrameUuid() {
            copyOnWrite();
            instance.clearFrameUuid();
            return this;
        }
        public Builder setFrameUuidBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFrameUuidBytes(value);
            return this;
        }

        /**
         * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
         */
        @Override
        public List<EventPacketV2> getEventsList() {
            return Collections.unmodifiableList(
                    instance.getEventsList());
        }
        /**
         * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
         */
        @Override
        public int getEventsCount() {
            return instance.getEventsCount();
        }
        /**
         * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
         */
        @Override
        public EventPacketV2 getEvents(int index) {
            return instance.getEvents(index);
        }
        /**
         * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
         */
        public Builder setEvents(
                int index, EventPacketV2 value) {
            copyOnWrite();
            instance.setEvents(index, value);
            return this;
        }
        /**
         * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
         */
        public Builder setEvents(
                int index, EventPacketV2.Builder builderForValue) {
            copyOnWrite();
            instance.setEvents(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
         */
        public Builder addEvents(EventPacketV2 value) {
            copyOnWrite();
            instance.addEvents(value);
            return this;
        }
        /**
         * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
         */
        public Builder addEvents(
                int index, EventPacketV2 value) {
            copyOnWrite();
            instance.addEvents(index, value);
            return this;
        }
        /**
         * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
         */
        public Builder addEvents(
                EventPacketV2.Builder builderForValue) {
            copyOnWrite();
            instance.addEvents(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
         */
        public Builder addEvents(
                int index, EventPacketV2.Builder builderForValue) {
            copyOnWrite();
            instance.addEvents(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
         */
        public Builder addAllEvents(
                Iterable<? extends EventPacketV2> values) {
            copyOnWrite();
            instance.addAllEvents(values);
            return this;
        }
        /**
         * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
         */
        public Builder clearEvents() {
            copyOnWrite();
            instance.clearEvents();
            return this;
        }
        /**
         * <code>repeated .com.obleno.mercury.events.proto.EventPacketV2 events = 2;</code>
         */
        public Builder removeEvents(int index) {
            copyOnWrite();
            instance.removeEvents(index);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EventFrameV2();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "frameUuid_",
                        "events_",
                        EventPacketV2.class,
                };
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0208\u0002" +
                                "\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<EventFrameV2> parser = PARSER;
                if (parser == null) {
                    synchronized (EventFrameV2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new DefaultInstanceBasedParser<>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final EventFrameV2 DEFAULT_INSTANCE;
    static {
        EventFrameV2 defaultInstance = new EventFrameV2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                EventFrameV2.class, defaultInstance);
    }

    public static EventFrameV2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EventFrameV2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<EventFrameV2> PARSER;

}
