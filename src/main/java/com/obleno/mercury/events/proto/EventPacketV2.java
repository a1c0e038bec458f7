package com.obleno.mercury.events.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class EventPacketV2 extends
        GeneratedMessageLite<
            EventPacketV2, EventPacketV2.Builder> implements
        EventPacketV2OrBuilder {
    private EventPacketV2() {
        eventUuid_ = "";
        clientFields_ = com.google.protobuf.ByteString.EMPTY;
        payloadMessageType_ = "";
        payload_ = "";
    }
    public static final int EVENT_UUID_FIELD_NUMBER = 1;
    private String eventUuid_;
    /**
     * @return The eventUuid.
     */
    public String getEventUuid() {
        return eventUuid_;
    }
    /**
     * @return The bytes for eventUuid.
     */
    public com.google.protobuf.ByteString
    getEventUuidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(eventUuid_);
    }
    /**
     * @param value The eventUuid to set.
     */
    private void setEventUuid(
            String value) {
        value.getClass();
        eventUuid_ = value;
    }
    private void clearEventUuid() {

        eventUuid_ = getDefaultInstance().getEventUuid();
    }
    /**
     * @param value The bytes for eventUuid to set.
     */
    private void setEventUuidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        eventUuid_ = value.toStringUtf8();
    }

    public static final int CLIENT_FIELDS_FIELD_NUMBER = 2;
    private com.google.protobuf.ByteString clientFields_;
    /**
     * @return The clientFields.
     */
    public com.google.protobuf.ByteString getClientFields() {
        return clientFields_;
    }
    /**
     * @param value The clientFields to set.
     */
    private void setClientFields(com.google.protobuf.ByteString value) {
        value.getClass();
        clientFields_ = value;
    }
    private void clearClientFields() {

        clientFields_ = getDefaultInstance().getClientFields();
    }

    public static final int PAYLOAD_MESSAGE_TYPE_FIELD_NUMBER = 3;
    private String payloadMessageType_;
    /**
     * @return The payloadMessageType.
     */
    public String getPayloadMessageType() {
        return payloadMessageType_;
    }
    /**
     * @return The bytes for payloadMessageType.
     */
    public com.google.protobuf.ByteString
    getPayloadMessageTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(payloadMessageType_);
    }
    /**
     * @param value The payloadMessageType to set.
     */
    private void setPayloadMessageType(
            String value) {
        value.getClass();
        payloadMessageType_ = value;
    }
    private void clearPayloadMessageType() {

        payloadMessageType_ = getDefaultInstance().getPayloadMessageType();
    }
    /**
     * @param value The bytes for payloadMessageType to set.
     */
    private void setPayloadMessageTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        payloadMessageType_ = value.toStringUtf8();
    }

    public static final int PAYLOAD_FIELD_NUMBER = 4;
    private String payload_;
    /**
     * @return The payload.
     */
    public String getPayload() {
        return payload_;
    }
    /**
     * @return The bytes for payload.
     */
    public com.google.protobuf.ByteString
    getPayloadBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(payload_);
    }
    /**
     * @param value The payload to set.
     */
    private void setPayload(
            String value) {
        value.getClass();
        payload_ = value;
    }
    private void clearPayload() {

        payload_ = getDefaultInstance().getPayload();
    }
    /**
     * @param value The bytes for payload to set.
     */
    private void setPayloadBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        payload_ = value.toStringUtf8();
    }

    public static EventPacketV2 parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (EventPacketV2) parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EventPacketV2 parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (EventPacketV2) parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventPacketV2 parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (EventPacketV2) parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EventPacketV2 parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (EventPacketV2) parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventPacketV2 parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (EventPacketV2) parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static EventPacketV2 parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (EventPacketV2) parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static EventPacketV2 parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (EventPacketV2) parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EventPacketV2 parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (EventPacketV2) parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventPacketV2 parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (EventPacketV2) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static EventPacketV2 parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (EventPacketV2) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static EventPacketV2 parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (EventPacketV2) parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static EventPacketV2 parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (EventPacketV2) parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(EventPacketV2 prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    EventPacketV2, Builder> implements
            EventPacketV2OrBuilder {
        // Construct using com.obleno.mercury.events.proto.EventPacketV2.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The eventUuid.
         */
        @Override
        public String getEventUuid() {
            return instance.getEventUuid();
        }
        /**
         * @return The bytes for eventUuid.
         */
        @Override
        public com.google.protobuf.ByteString
        getEventUuidBytes() {
            return instance.getEventUuidBytes();
        }
        /**
         * @param value The eventUuid to set.
         * @return This builder for chaining.
         */
        public Builder setEventUuid(
                String value) {
            copyOnWrite();
            instance.setEventUuid(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearEventUuid() {
            copyOnWrite();
            instance.clearEventUuid();
            return this;
        }
        /**
         * @param value The bytes for eventUuid to set.
         * @return This builder for chaining.
         */
        public Builder setEventUuidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setEventUuidBytes(value);
            return this;
        }

        /**
         * @return The clientFields.
         */
        @Override
        public com.google.protobuf.ByteString getClientFields() {
            return instance.getClientFields();
        }
        /**
         * @param value The clientFields to set.
         * @return This builder for chaining.
         */
        public Builder setClientFields(com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setClientFields(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearClientFields() {
            copyOnWrite();
            instance.clearClientFields();
            return this;
        }

        /**
         * @return The payloadMessageType.
         */
        @Override
        public String getPayloadMessageType() {
            return instance.getPayloadMessageType();
        }
        /**
         * @return The bytes for payloadMessageType.
         */
        @Override
        public com.google.protobuf.ByteString
        getPayloadMessageTypeBytes() {
            return instance.getPayloadMessageTypeBytes();
        }
        /**
         * @param value The payloadMessageType to set.
         * @return This builder for chaining.
         */
        public Builder setPayloadMessageType(
                String value) {
            copyOnWrite();
            instance.setPayloadMessageType(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearPayloadMessageType() {
            copyOnWrite();
            instance.clearPayloadMessageType();
            return this;
        }
        /**
         * @param value The bytes for payloadMessageType to set.
         * @return This builder for chaining.
         */
        public Builder setPayloadMessageTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPayloadMessageTypeBytes(value);
            return this;
        }

        /**
         * @return The payload.
         */
        @Override
        public String getPayload() {
            return instance.getPayload();
        }
        /**
         * @return The bytes for payload.
         */
        @Override
        public com.google.protobuf.ByteString
        getPayloadBytes() {
            return instance.getPayloadBytes();
        }
        /**
         * @param value The payload to set.
         * @return This builder for chaining.
         */
        public Builder setPayload(
                String value) {
            copyOnWrite();
            instance.setPayload(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearPayload() {
            copyOnWrite();
            instance.clearPayload();
            return this;
        }
        /**
         * @param value The bytes for payload to set.
         * @return This builder for chaining.
         */
        public Builder setPayloadBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPayloadBytes(value);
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
                return new EventPacketV2();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "eventUuid_",
                        "clientFields_",
                        "payloadMessageType_",
                        "payload_",
                };
                String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002\n" +
                                "\u0003Ȉ\u0004Ȉ";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<EventPacketV2> parser = PARSER;
                if (parser == null) {
                    synchronized (EventPacketV2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<EventPacketV2>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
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


    private static final EventPacketV2 DEFAULT_INSTANCE;
    static {
        EventPacketV2 defaultInstance = new EventPacketV2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                EventPacketV2.class, defaultInstance);
    }

    public static EventPacketV2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<EventPacketV2> PARSER;

    public static com.google.protobuf.Parser<EventPacketV2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
