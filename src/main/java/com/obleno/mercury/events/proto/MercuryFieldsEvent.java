package com.obleno.mercury.events.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class MercuryFieldsEvent extends
        GeneratedMessageLite<MercuryFieldsEvent, MercuryFieldsEvent.Builder> implements
        MercuryFieldsEventOrBuilder {
    private Object clientIpInternalMercuryMarker_;
    private Object dayInternalMercuryMarker_;
    private Object recordedTimestampInternalMercuryMarker_;
    private Object userAgentInternalMercuryMarker_;
    private int clientIpInternalMercuryMarkerCase_ = 0;
    private int dayInternalMercuryMarkerCase_ = 0;
    private int recordedTimestampInternalMercuryMarkerCase_ = 0;
    private int userAgentInternalMercuryMarkerCase_ = 0;

    private MercuryFieldsEvent() {
    }

    public enum ClientIpInternalMercuryMarkerCase {
        CLIENT_IP(1),
        CLIENTIPINTERNALMERCURYMARKER_NOT_SET(0);
        private final int value;

        private ClientIpInternalMercuryMarkerCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ClientIpInternalMercuryMarkerCase valueOf(int value) {
            return forNumber(value);
        }

        public static ClientIpInternalMercuryMarkerCase forNumber(int value) {
            switch (value) {
                case 1:
                    return CLIENT_IP;
                case 0:
                    return CLIENTIPINTERNALMERCURYMARKER_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    @Override
    public ClientIpInternalMercuryMarkerCase getClientIpInternalMercuryMarkerCase() {
        return ClientIpInternalMercuryMarkerCase.forNumber(
                clientIpInternalMercuryMarkerCase_);
    }

    private void clearClientIpInternalMercuryMarker() {
        clientIpInternalMercuryMarkerCase_ = 0;
        clientIpInternalMercuryMarker_ = null;
    }

    public enum DayInternalMercuryMarkerCase {
        DAY(2),
        DAYINTERNALMERCURYMARKER_NOT_SET(0);
        private final int value;

        private DayInternalMercuryMarkerCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static DayInternalMercuryMarkerCase valueOf(int value) {
            return forNumber(value);
        }

        public static DayInternalMercuryMarkerCase forNumber(int value) {
            switch (value) {
                case 2:
                    return DAY;
                case 0:
                    return DAYINTERNALMERCURYMARKER_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    @Override
    public DayInternalMercuryMarkerCase getDayInternalMercuryMarkerCase() {
        return DayInternalMercuryMarkerCase.forNumber(
                dayInternalMercuryMarkerCase_);
    }

    private void clearDayInternalMercuryMarker() {
        dayInternalMercuryMarkerCase_ = 0;
        dayInternalMercuryMarker_ = null;
    }

    public enum RecordedTimestampInternalMercuryMarkerCase {
        RECORDED_TIMESTAMP(3),
        RECORDEDTIMESTAMPINTERNALMERCURYMARKER_NOT_SET(0);
        private final int value;

        private RecordedTimestampInternalMercuryMarkerCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static RecordedTimestampInternalMercuryMarkerCase valueOf(int value) {
            return forNumber(value);
        }

        public static RecordedTimestampInternalMercuryMarkerCase forNumber(int value) {
            switch (value) {
                case 3:
                    return RECORDED_TIMESTAMP;
                case 0:
                    return RECORDEDTIMESTAMPINTERNALMERCURYMARKER_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    @Override
    public RecordedTimestampInternalMercuryMarkerCase getRecordedTimestampInternalMercuryMarkerCase() {
        return RecordedTimestampInternalMercuryMarkerCase.forNumber(
                recordedTimestampInternalMercuryMarkerCase_);
    }

    private void clearRecordedTimestampInternalMercuryMarker() {
        recordedTimestampInternalMercuryMarkerCase_ = 0;
        recordedTimestampInternalMercuryMarker_ = null;
    }

    public enum UserAgentInternalMercuryMarkerCase {
        USER_AGENT(4),
        USERAGENTINTERNALMERCURYMARKER_NOT_SET(0);
        private final int value;

        private UserAgentInternalMercuryMarkerCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static UserAgentInternalMercuryMarkerCase valueOf(int value) {
            return forNumber(value);
        }

        public static UserAgentInternalMercuryMarkerCase forNumber(int value) {
            switch (value) {
                case 4:
                    return USER_AGENT;
                case 0:
                    return USERAGENTINTERNALMERCURYMARKER_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    @Override
    public UserAgentInternalMercuryMarkerCase getUserAgentInternalMercuryMarkerCase() {
        return UserAgentInternalMercuryMarkerCase.forNumber(
                userAgentInternalMercuryMarkerCase_);
    }

    private void clearUserAgentInternalMercuryMarker() {
        userAgentInternalMercuryMarkerCase_ = 0;
        userAgentInternalMercuryMarker_ = null;
    }

    public static final int CLIENT_IP_FIELD_NUMBER = 1;

    /**
     * <code>string client_ip = 1;</code>
     *
     * @return Whether the clientIp field is set.
     */
    @Override
    public boolean hasClientIp() {
        return clientIpInternalMercuryMarkerCase_ == 1;
    }

    /**
     * <code>string client_ip = 1;</code>
     *
     * @return The clientIp.
     */
    @Override
    public java.lang.String getClientIp() {
        java.lang.String ref = "";
        if (clientIpInternalMercuryMarkerCase_ == 1) {
            ref = (java.lang.String) clientIpInternalMercuryMarker_;
        }
        return ref;
    }

    /**
     * <code>string client_ip = 1;</code>
     *
     * @return The bytes for clientIp.
     */
    @Override
    public com.google.protobuf.ByteString
    getClientIpBytes() {
        java.lang.String ref = "";
        if (clientIpInternalMercuryMarkerCase_ == 1) {
            ref = (java.lang.String) clientIpInternalMercuryMarker_;
        }
        return com.google.protobuf.ByteString.copyFromUtf8(ref);
    }

    /**
     * <code>string client_ip = 1;</code>
     *
     * @param value The clientIp to set.
     */
    private void setClientIp(
            java.lang.String value) {
        value.getClass();
        clientIpInternalMercuryMarkerCase_ = 1;
        clientIpInternalMercuryMarker_ = value;
    }

    /**
     * <code>string client_ip = 1;</code>
     */
    private void clearClientIp() {
        if (clientIpInternalMercuryMarkerCase_ == 1) {
            clientIpInternalMercuryMarkerCase_ = 0;
            clientIpInternalMercuryMarker_ = null;
        }
    }

    /**
     * <code>string client_ip = 1;</code>
     *
     * @param value The bytes for clientIp to set.
     */
    private void setClientIpBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
        clientIpInternalMercuryMarker_ = value.toStringUtf8();
        clientIpInternalMercuryMarkerCase_ = 1;
    }

    public static final int DAY_FIELD_NUMBER = 2;

    /**
     * <code>string day = 2;</code>
     *
     * @return Whether the day field is set.
     */
    @Override
    public boolean hasDay() {
        return dayInternalMercuryMarkerCase_ == 2;
    }

    /**
     * <code>string day = 2;</code>
     *
     * @return The day.
     */
    @Override
    public java.lang.String getDay() {
        java.lang.String ref = "";
        if (dayInternalMercuryMarkerCase_ == 2) {
            ref = (java.lang.String) dayInternalMercuryMarker_;
        }
        return ref;
    }

    /**
     * <code>string day = 2;</code>
     *
     * @return The bytes for day.
     */
    @Override
    public com.google.protobuf.ByteString
    getDayBytes() {
        java.lang.String ref = "";
        if (dayInternalMercuryMarkerCase_ == 2) {
            ref = (java.lang.String) dayInternalMercuryMarker_;
        }
        return com.google.protobuf.ByteString.copyFromUtf8(ref);
    }

    /**
     * <code>string day = 2;</code>
     *
     * @param value The day to set.
     */
    private void setDay(
            java.lang.String value) {
        value.getClass();
        dayInternalMercuryMarkerCase_ = 2;
        dayInternalMercuryMarker_ = value;
    }

    /**
     * <code>string day = 2;</code>
     */
    private void clearDay() {
        if (dayInternalMercuryMarkerCase_ == 2) {
            dayInternalMercuryMarkerCase_ = 0;
            dayInternalMercuryMarker_ = null;
        }
    }

    /**
     * <code>string day = 2;</code>
     *
     * @param value The bytes for day to set.
     */
    private void setDayBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
        dayInternalMercuryMarker_ = value.toStringUtf8();
        dayInternalMercuryMarkerCase_ = 2;
    }

    public static final int RECORDED_TIMESTAMP_FIELD_NUMBER = 3;

    /**
     * <code>string recorded_timestamp = 3;</code>
     *
     * @return Whether the recordedTimestamp field is set.
     */
    @Override
    public boolean hasRecordedTimestamp() {
        return recordedTimestampInternalMercuryMarkerCase_ == 3;
    }

    /**
     * <code>string recorded_timestamp = 3;</code>
     *
     * @return The recordedTimestamp.
     */
    @Override
    public java.lang.String getRecordedTimestamp() {
        java.lang.String ref = "";
        if (recordedTimestampInternalMercuryMarkerCase_ == 3) {
            ref = (java.lang.String) recordedTimestampInternalMercuryMarker_;
        }
        return ref;
    }

    /**
     * <code>string recorded_timestamp = 3;</code>
     *
     * @return The bytes for recordedTimestamp.
     */
    @Override
    public com.google.protobuf.ByteString
    getRecordedTimestampBytes() {
        java.lang.String ref = "";
        if (recordedTimestampInternalMercuryMarkerCase_ == 3) {
            ref = (java.lang.String) recordedTimestampInternalMercuryMarker_;
        }
        return com.google.protobuf.ByteString.copyFromUtf8(ref);
    }

    /**
     * <code>string recorded_timestamp = 3;</code>
     *
     * @param value The recordedTimestamp to set.
     */
    private void setRecordedTimestamp(
            java.lang.String value) {
        value.getClass();
        recordedTimestampInternalMercuryMarkerCase_ = 3;
        recordedTimestampInternalMercuryMarker_ = value;
    }

    /**
     * <code>string recorded_timestamp = 3;</code>
     */
    private void clearRecordedTimestamp() {
        if (recordedTimestampInternalMercuryMarkerCase_ == 3) {
            recordedTimestampInternalMercuryMarkerCase_ = 0;
            recordedTimestampInternalMercuryMarker_ = null;
        }
    }

    /**
     * <code>string recorded_timestamp = 3;</code>
     *
     * @param value The bytes for recordedTimestamp to set.
     */
    private void setRecordedTimestampBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
        recordedTimestampInternalMercuryMarker_ = value.toStringUtf8();
        recordedTimestampInternalMercuryMarkerCase_ = 3;
    }

    public static final int USER_AGENT_FIELD_NUMBER = 4;

    /**
     * <code>string user_agent = 4;</code>
     *
     * @return Whether the userAgent field is set.
     */
    @Override
    public boolean hasUserAgent() {
        return userAgentInternalMercuryMarkerCase_ == 4;
    }

    /**
     * <code>string user_agent = 4;</code>
     *
     * @return The userAgent.
     */
    @Override
    public java.lang.String getUserAgent() {
        java.lang.String ref = "";
        if (userAgentInternalMercuryMarkerCase_ == 4) {
            ref = (java.lang.String) userAgentInternalMercuryMarker_;
        }
        return ref;
    }

    /**
     * <code>string user_agent = 4;</code>
     *
     * @return The bytes for userAgent.
     */
    @Override
    public com.google.protobuf.ByteString
    getUserAgentBytes() {
        java.lang.String ref = "";
        if (userAgentInternalMercuryMarkerCase_ == 4) {
            ref = (java.lang.String) userAgentInternalMercuryMarker_;
        }
        return com.google.protobuf.ByteString.copyFromUtf8(ref);
    }

    /**
     * <code>string user_agent = 4;</code>
     *
     * @param value The userAgent to set.
     */
    private void setUserAgent(
            java.lang.String value) {
        value.getClass();
        userAgentInternalMercuryMarkerCase_ = 4;
        userAgentInternalMercuryMarker_ = value;
    }

    /**
     * <code>string user_agent = 4;</code>
     */
    private void clearUserAgent() {
        if (userAgentInternalMercuryMarkerCase_ == 4) {
            userAgentInternalMercuryMarkerCase_ = 0;
            userAgentInternalMercuryMarker_ = null;
        }
    }

    /**
     * <code>string user_agent = 4;</code>
     *
     * @param value The bytes for userAgent to set.
     */
    private void setUserAgentBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
        userAgentInternalMercuryMarker_ = value.toStringUtf8();
        userAgentInternalMercuryMarkerCase_ = 4;
    }

    public static MercuryFieldsEvent parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MercuryFieldsEvent parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MercuryFieldsEvent parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MercuryFieldsEvent parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MercuryFieldsEvent parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static MercuryFieldsEvent parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MercuryFieldsEvent parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MercuryFieldsEvent parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MercuryFieldsEvent parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static MercuryFieldsEvent parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MercuryFieldsEvent parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static MercuryFieldsEvent parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(MercuryFieldsEvent prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MercuryFieldsEvent, Builder> implements
            MercuryFieldsEventOrBuilder {
        // Construct using com.obleno.mercury.events.proto.MercuryFieldsEvent.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public ClientIpInternalMercuryMarkerCase getClientIpInternalMercuryMarkerCase() {
            return instance.getClientIpInternalMercuryMarkerCase();
        }

        public Builder clearClientIpInternalMercuryMarker() {
            copyOnWrite();
            instance.clearClientIpInternalMercuryMarker();
            return this;
        }

        @Override
        public DayInternalMercuryMarkerCase getDayInternalMercuryMarkerCase() {
            return instance.getDayInternalMercuryMarkerCase();
        }

        public Builder clearDayInternalMercuryMarker() {
            copyOnWrite();
            instance.clearDayInternalMercuryMarker();
            return this;
        }

        @Override
        public RecordedTimestampInternalMercuryMarkerCase getRecordedTimestampInternalMercuryMarkerCase() {
            return instance.getRecordedTimestampInternalMercuryMarkerCase();
        }

        public Builder clearRecordedTimestampInternalMercuryMarker() {
            copyOnWrite();
            instance.clearRecordedTimestampInternalMercuryMarker();
            return this;
        }

        @Override
        public UserAgentInternalMercuryMarkerCase getUserAgentInternalMercuryMarkerCase() {
            return instance.getUserAgentInternalMercuryMarkerCase();
        }

        public Builder clearUserAgentInternalMercuryMarker() {
            copyOnWrite();
            instance.clearUserAgentInternalMercuryMarker();
            return this;
        }


        /**
         * <code>string client_ip = 1;</code>
         *
         * @return Whether the clientIp field is set.
         */
        @Override
        public boolean hasClientIp() {
            return instance.hasClientIp();
        }

        /**
         * <code>string client_ip = 1;</code>
         *
         * @return The clientIp.
         */
        @Override
        public java.lang.String getClientIp() {
            return instance.getClientIp();
        }

        /**
         * <code>string client_ip = 1;</code>
         *
         * @return The bytes for clientIp.
         */
        @Override
        public com.google.protobuf.ByteString
        getClientIpBytes() {
            return instance.getClientIpBytes();
        }

        /**
         * <code>string client_ip = 1;</code>
         *
         * @param value The clientIp to set.
         * @return This builder for chaining.
         */
        public Builder setClientIp(
                java.lang.String value) {
            copyOnWrite();
            instance.setClientIp(value);
            return this;
        }

        /**
         * <code>string client_ip = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearClientIp() {
            copyOnWrite();
            instance.clearClientIp();
            return this;
        }

        /**
         * <code>string client_ip = 1;</code>
         *
         * @param value The bytes for clientIp to set.
         * @return This builder for chaining.
         */
        public Builder setClientIpBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setClientIpBytes(value);
            return this;
        }

        /**
         * <code>string day = 2;</code>
         *
         * @return Whether the day field is set.
         */
        @Override
        public boolean hasDay() {
            return instance.hasDay();
        }

        /**
         * <code>string day = 2;</code>
         *
         * @return The day.
         */
        @Override
        public java.lang.String getDay() {
            return instance.getDay();
        }

        /**
         * <code>string day = 2;</code>
         *
         * @return The bytes for day.
         */
        @Override
        public com.google.protobuf.ByteString
        getDayBytes() {
            return instance.getDayBytes();
        }

        /**
         * <code>string day = 2;</code>
         *
         * @param value The day to set.
         * @return This builder for chaining.
         */
        public Builder setDay(
                java.lang.String value) {
            copyOnWrite();
            instance.setDay(value);
            return this;
        }

        /**
         * <code>string day = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDay() {
            copyOnWrite();
            instance.clearDay();
            return this;
        }

        /**
         * <code>string day = 2;</code>
         *
         * @param value The bytes for day to set.
         * @return This builder for chaining.
         */
        public Builder setDayBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDayBytes(value);
            return this;
        }

        /**
         * <code>string recorded_timestamp = 3;</code>
         *
         * @return Whether the recordedTimestamp field is set.
         */
        @Override
        public boolean hasRecordedTimestamp() {
            return instance.hasRecordedTimestamp();
        }

        /**
         * <code>string recorded_timestamp = 3;</code>
         *
         * @return The recordedTimestamp.
         */
        @Override
        public java.lang.String getRecordedTimestamp() {
            return instance.getRecordedTimestamp();
        }

        /**
         * <code>string recorded_timestamp = 3;</code>
         *
         * @return The bytes for recordedTimestamp.
         */
        @Override
        public com.google.protobuf.ByteString
        getRecordedTimestampBytes() {
            return instance.getRecordedTimestampBytes();
        }

        /**
         * <code>string recorded_timestamp = 3;</code>
         *
         * @param value The recordedTimestamp to set.
         * @return This builder for chaining.
         */
        public Builder setRecordedTimestamp(
                java.lang.String value) {
            copyOnWrite();
            instance.setRecordedTimestamp(value);
            return this;
        }

        /**
         * <code>string recorded_timestamp = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearRecordedTimestamp() {
            copyOnWrite();
            instance.clearRecordedTimestamp();
            return this;
        }

        /**
         * <code>string recorded_timestamp = 3;</code>
         *
         * @param value The bytes for recordedTimestamp to set.
         * @return This builder for chaining.
         */
        public Builder setRecordedTimestampBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setRecordedTimestampBytes(value);
            return this;
        }

        /**
         * <code>string user_agent = 4;</code>
         *
         * @return Whether the userAgent field is set.
         */
        @Override
        public boolean hasUserAgent() {
            return instance.hasUserAgent();
        }

        /**
         * <code>string user_agent = 4;</code>
         *
         * @return The userAgent.
         */
        @Override
        public java.lang.String getUserAgent() {
            return instance.getUserAgent();
        }

        /**
         * <code>string user_agent = 4;</code>
         *
         * @return The bytes for userAgent.
         */
        @Override
        public com.google.protobuf.ByteString
        getUserAgentBytes() {
            return instance.getUserAgentBytes();
        }

        /**
         * <code>string user_agent = 4;</code>
         *
         * @param value The userAgent to set.
         * @return This builder for chaining.
         */
        public Builder setUserAgent(
                java.lang.String value) {
            copyOnWrite();
            instance.setUserAgent(value);
            return this;
        }

        /**
         * <code>string user_agent = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearUserAgent() {
            copyOnWrite();
            instance.clearUserAgent();
            return this;
        }

        /**
         * <code>string user_agent = 4;</code>
         *
         * @param value The bytes for userAgent to set.
         * @return This builder for chaining.
         */
        public Builder setUserAgentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserAgentBytes(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MercuryFieldsEvent();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "clientIpInternalMercuryMarker_",
                        "clientIpInternalMercuryMarkerCase_",
                        "dayInternalMercuryMarker_",
                        "dayInternalMercuryMarkerCase_",
                        "recordedTimestampInternalMercuryMarker_",
                        "recordedTimestampInternalMercuryMarkerCase_",
                        "userAgentInternalMercuryMarker_",
                        "userAgentInternalMercuryMarkerCase_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0004\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u023b\u0000" +
                                "\u0002\u023b\u0001\u0003\u023b\u0002\u0004\u023b\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MercuryFieldsEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (MercuryFieldsEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MercuryFieldsEvent>(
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


    private static final MercuryFieldsEvent DEFAULT_INSTANCE;

    static {
        MercuryFieldsEvent defaultInstance = new MercuryFieldsEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                MercuryFieldsEvent.class, defaultInstance);
    }

    public static MercuryFieldsEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MercuryFieldsEvent> PARSER;

    public static com.google.protobuf.Parser<MercuryFieldsEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
