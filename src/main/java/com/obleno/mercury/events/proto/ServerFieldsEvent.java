package com.obleno.mercury.events.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class ServerFieldsEvent extends
        com.google.protobuf.GeneratedMessageLite<
                ServerFieldsEvent, ServerFieldsEvent.Builder> implements
        ServerFieldsEventOrBuilder {
    private ServerFieldsEvent() {
    }

    private int authSessionIdInternalMercuryMarkerCase_ = 0;
    private Object authSessionIdInternalMercuryMarker_;

    public enum AuthSessionIdInternalMercuryMarkerCase {
        AUTH_SESSION_ID(1),
        AUTHSESSIONIDINTERNALMERCURYMARKER_NOT_SET(0);
        private final int value;
        private AuthSessionIdInternalMercuryMarkerCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static AuthSessionIdInternalMercuryMarkerCase valueOf(int value) {
            return forNumber(value);
        }

        public static AuthSessionIdInternalMercuryMarkerCase forNumber(int value) {
            switch (value) {
                case 1: return AUTH_SESSION_ID;
                case 0: return AUTHSESSIONIDINTERNALMERCURYMARKER_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    @Override
    public AuthSessionIdInternalMercuryMarkerCase
    getAuthSessionIdInternalMercuryMarkerCase() {
        return AuthSessionIdInternalMercuryMarkerCase.forNumber(
                authSessionIdInternalMercuryMarkerCase_);
    }

    private int pageViewedInternalMercuryMarkerCase_ = 0;
    private Object pageViewedInternalMercuryMarker_;

    public enum PageViewedInternalMercuryMarkerCase {
        PAGE_VIEWED(2),
        PAGEVIEWEDINTERNALMERCURYMARKER_NOT_SET(0);
        private final int value;
        private PageViewedInternalMercuryMarkerCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PageViewedInternalMercuryMarkerCase valueOf(int value) {
            return forNumber(value);
        }

        public static PageViewedInternalMercuryMarkerCase forNumber(int value) {
            switch (value) {
                case 2: return PAGE_VIEWED;
                case 0: return PAGEVIEWEDINTERNALMERCURYMARKER_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    @Override
    public PageViewedInternalMercuryMarkerCase
    getPageViewedInternalMercuryMarkerCase() {
        return PageViewedInternalMercuryMarkerCase.forNumber(
                pageViewedInternalMercuryMarkerCase_);
    }

    private int userSnapshotInternalMercuryMarkerCase_ = 0;
    private Object userSnapshotInternalMercuryMarker_;

    public enum UserSnapshotInternalMercuryMarkerCase {
        USER_SNAPSHOT(3),
        USERSNAPSHOTINTERNALMERCURYMARKER_NOT_SET(0);
        private final int value;
        private UserSnapshotInternalMercuryMarkerCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static UserSnapshotInternalMercuryMarkerCase valueOf(int value) {
            return forNumber(value);
        }

        public static UserSnapshotInternalMercuryMarkerCase forNumber(int value) {
            switch (value) {
                case 3: return USER_SNAPSHOT;
                case 0: return USERSNAPSHOTINTERNALMERCURYMARKER_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    @Override
    public UserSnapshotInternalMercuryMarkerCase
    getUserSnapshotInternalMercuryMarkerCase() {
        return UserSnapshotInternalMercuryMarkerCase.forNumber(
                userSnapshotInternalMercuryMarkerCase_);
    }

    private int pegasusTimestampInternalMercuryMarkerCase_ = 0;
    private Object pegasusTimestampInternalMercuryMarker_;

    public enum PegasusTimestampInternalMercuryMarkerCase {
        PEGASUS_TIMESTAMP(4),
        PEGASUSTIMESTAMPINTERNALMERCURYMARKER_NOT_SET(0);
        private final int value;
        private PegasusTimestampInternalMercuryMarkerCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PegasusTimestampInternalMercuryMarkerCase valueOf(int value) {
            return forNumber(value);
        }

        public static PegasusTimestampInternalMercuryMarkerCase forNumber(int value) {
            switch (value) {
                case 4: return PEGASUS_TIMESTAMP;
                case 0: return PEGASUSTIMESTAMPINTERNALMERCURYMARKER_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    @Override
    public PegasusTimestampInternalMercuryMarkerCase
    getPegasusTimestampInternalMercuryMarkerCase() {
        return PegasusTimestampInternalMercuryMarkerCase.forNumber(
                pegasusTimestampInternalMercuryMarkerCase_);
    }

    private int pageNameInternalMercuryMarkerCase_ = 0;
    private Object pageNameInternalMercuryMarker_;

    public enum PageNameInternalMercuryMarkerCase {
        PAGE_NAME(5),
        PAGENAMEINTERNALMERCURYMARKER_NOT_SET(0);
        private final int value;
        private PageNameInternalMercuryMarkerCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static PageNameInternalMercuryMarkerCase valueOf(int value) {
            return forNumber(value);
        }

        public static PageNameInternalMercuryMarkerCase forNumber(int value) {
            switch (value) {
                case 5: return PAGE_NAME;
                case 0: return PAGENAMEINTERNALMERCURYMARKER_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    @Override
    public PageNameInternalMercuryMarkerCase
    getPageNameInternalMercuryMarkerCase() {
        return PageNameInternalMercuryMarkerCase.forNumber(
                pageNameInternalMercuryMarkerCase_);
    }

    private int tetheredPlatformInternalMercuryMarkerCase_ = 0;
    private Object tetheredPlatformInternalMercuryMarker_;

    public enum TetheredPlatformInternalMercuryMarkerCase {
        TETHERED_PLATFORM(6),
        TETHEREDPLATFORMINTERNALMERCURYMARKER_NOT_SET(0);
        private final int value;
        private TetheredPlatformInternalMercuryMarkerCase(int value) {
            this.value = value;
        }
        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static TetheredPlatformInternalMercuryMarkerCase valueOf(int value) {
            return forNumber(value);
        }

        public static TetheredPlatformInternalMercuryMarkerCase forNumber(int value) {
            switch (value) {
                case 6: return TETHERED_PLATFORM;
                case 0: return TETHEREDPLATFORMINTERNALMERCURYMARKER_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    @Override
    public TetheredPlatformInternalMercuryMarkerCase
    getTetheredPlatformInternalMercuryMarkerCase() {
        return TetheredPlatformInternalMercuryMarkerCase.forNumber(
                tetheredPlatformInternalMercuryMarkerCase_);
    }

    private void clearAuthSessionIdInternalMercuryMarker() {
        authSessionIdInternalMercuryMarkerCase_ = 0;
        authSessionIdInternalMercuryMarker_ = null;
    }

    private void clearPageViewedInternalMercuryMarker() {
        pageViewedInternalMercuryMarkerCase_ = 0;
        pageViewedInternalMercuryMarker_ = null;
    }

    private void clearUserSnapshotInternalMercuryMarker() {
        userSnapshotInternalMercuryMarkerCase_ = 0;
        userSnapshotInternalMercuryMarker_ = null;
    }

    private void clearPegasusTimestampInternalMercuryMarker() {
        pegasusTimestampInternalMercuryMarkerCase_ = 0;
        pegasusTimestampInternalMercuryMarker_ = null;
    }

    private void clearPageNameInternalMercuryMarker() {
        pageNameInternalMercuryMarkerCase_ = 0;
        pageNameInternalMercuryMarker_ = null;
    }

    private void clearTetheredPlatformInternalMercuryMarker() {
        tetheredPlatformInternalMercuryMarkerCase_ = 0;
        tetheredPlatformInternalMercuryMarker_ = null;
    }

    public static final int AUTH_SESSION_ID_FIELD_NUMBER = 1;
    /**
     * <code>string authSessionId = 1;</code>
     * @return Whether the authSessionId field is set.
     */
    @Override
    public boolean hasAuthSessionId() {
        return authSessionIdInternalMercuryMarkerCase_ == 1;
    }
    /**
     * <code>string authSessionId = 1;</code>
     * @return The authSessionId.
     */
    @Override
    public String getAuthSessionId() {
        String ref = "";
        if (authSessionIdInternalMercuryMarkerCase_ == 1) {
            ref = (String) authSessionIdInternalMercuryMarker_;
        }
        return ref;
    }
    /**
     * <code>string authSessionId = 1;</code>
     * @return The bytes for authSessionId.
     */
    @Override
    public com.google.protobuf.ByteString
    getAuthSessionIdBytes() {
        String ref = "";
        if (authSessionIdInternalMercuryMarkerCase_ == 1) {
            ref = (String) authSessionIdInternalMercuryMarker_;
        }
        return com.google.protobuf.ByteString.copyFromUtf8(ref);
    }
    /**
     * <code>string authSessionId = 1;</code>
     * @param value The authSessionId to set.
     */
    private void setAuthSessionId(
            String value) {
        value.getClass();
        authSessionIdInternalMercuryMarkerCase_ = 1;
        authSessionIdInternalMercuryMarker_ = value;
    }
    /**
     * <code>string authSessionId = 1;</code>
     */
    private void clearAuthSessionId() {
        if (authSessionIdInternalMercuryMarkerCase_ == 1) {
            authSessionIdInternalMercuryMarkerCase_ = 0;
            authSessionIdInternalMercuryMarker_ = null;
        }
    }
    /**
     * <code>string authSessionId = 1;</code>
     * @param value The bytes for authSessionId to set.
     */
    private void setAuthSessionIdBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
        authSessionIdInternalMercuryMarker_ = value.toStringUtf8();
        authSessionIdInternalMercuryMarkerCase_ = 1;
    }

    public static final int PAGE_VIEWED_FIELD_NUMBER = 2;
    /**
     * <code>string pageViewed = 2;</code>
     * @return Whether the pageViewed field is set.
     */
    @Override
    public boolean hasPageViewed() {
        return pageViewedInternalMercuryMarkerCase_ == 2;
    }
    /**
     * <code>string pageViewed = 2;</code>
     * @return The pageViewed.
     */
    @Override
    public String getPageViewed() {
        String ref = "";
        if (pageViewedInternalMercuryMarkerCase_ == 2) {
            ref = (String) pageViewedInternalMercuryMarker_;
        }
        return ref;
    }
    /**
     * <code>string pageViewed = 2;</code>
     * @return The bytes for pageViewed.
     */
    @Override
    public com.google.protobuf.ByteString
    getPageViewedBytes() {
        String ref = "";
        if (pageViewedInternalMercuryMarkerCase_ == 2) {
            ref = (String) pageViewedInternalMercuryMarker_;
        }
        return com.google.protobuf.ByteString.copyFromUtf8(ref);
    }
    /**
     * <code>string pageViewed = 2;</code>
     * @param value The pageViewed to set.
     */
    private void setPageViewed(
            String value) {
        value.getClass();
        pageViewedInternalMercuryMarkerCase_ = 2;
        pageViewedInternalMercuryMarker_ = value;
    }
    /**
     * <code>string pageViewed = 2;</code>
     */
    private void clearPageViewed() {
        if (pageViewedInternalMercuryMarkerCase_ == 2) {
            pageViewedInternalMercuryMarkerCase_ = 0;
            pageViewedInternalMercuryMarker_ = null;
        }
    }
    /**
     * <code>string pageViewed = 2;</code>
     * @param value The bytes for pageViewed to set.
     */
    private void setPageViewedBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
        pageViewedInternalMercuryMarker_ = value.toStringUtf8();
        pageViewedInternalMercuryMarkerCase_ = 2;
    }

    public static final int USER_SNAPSHOT_FIELD_NUMBER = 3;
    /**
     * <code>string userSnapshot = 3;</code>
     * @return Whether the userSnapshot field is set.
     */
    @Override
    public boolean hasUserSnapshot() {
        return userSnapshotInternalMercuryMarkerCase_ == 3;
    }
    /**
     * <code>string userSnapshot = 3;</code>
     * @return The userSnapshot.
     */
    @Override
    public String getUserSnapshot() {
        String ref = "";
        if (userSnapshotInternalMercuryMarkerCase_ == 3) {
            ref = (String) userSnapshotInternalMercuryMarker_;
        }
        return ref;
    }
    /**
     * <code>string userSnapshot = 3;</code>
     * @return The bytes for userSnapshot.
     */
    @Override
    public com.google.protobuf.ByteString
    getUserSnapshotBytes() {
        String ref = "";
        if (userSnapshotInternalMercuryMarkerCase_ == 3) {
            ref = (String) userSnapshotInternalMercuryMarker_;
        }
        return com.google.protobuf.ByteString.copyFromUtf8(ref);
    }
    /**
     * <code>string userSnapshot = 3;</code>
     * @param value The userSnapshot to set.
     */
    private void setUserSnapshot(
            String value) {
        value.getClass();
        userSnapshotInternalMercuryMarkerCase_ = 3;
        userSnapshotInternalMercuryMarker_ = value;
    }
    /**
     * <code>string userSnapshot = 3;</code>
     */
    private void clearUserSnapshot() {
        if (userSnapshotInternalMercuryMarkerCase_ == 3) {
            userSnapshotInternalMercuryMarkerCase_ = 0;
            userSnapshotInternalMercuryMarker_ = null;
        }
    }
    /**
     * <code>string userSnapshot = 3;</code>
     * @param value The bytes for userSnapshot to set.
     */
    private void setUserSnapshotBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
        userSnapshotInternalMercuryMarker_ = value.toStringUtf8();
        userSnapshotInternalMercuryMarkerCase_ = 3;
    }

    public static final int PEGASUS_TIMESTAMP_FIELD_NUMBER = 4;
    /**
     * <code>int64 pegasusTimestamp = 4;</code>
     * @return Whether the pegasusTimestamp field is set.
     */
    @Override
    public boolean hasPegasusTimestamp() {
        return pegasusTimestampInternalMercuryMarkerCase_ == 4;
    }
    /**
     * <code>int64 pegasusTimestamp = 4;</code>
     * @return The pegasusTimestamp.
     */
    @Override
    public long getPegasusTimestamp() {
        if (pegasusTimestampInternalMercuryMarkerCase_ == 4) {
            return (Long) pegasusTimestampInternalMercuryMarker_;
        }
        return 0L;
    }
    /**
     * <code>int64 pegasusTimestamp = 4;</code>
     * @param value The pegasusTimestamp to set.
     */
    private void setPegasusTimestamp(long value) {
        pegasusTimestampInternalMercuryMarkerCase_ = 4;
        pegasusTimestampInternalMercuryMarker_ = value;
    }
    /**
     * <code>int64 pegasusTimestamp = 4;</code>
     */
    private void clearPegasusTimestamp() {
        if (pegasusTimestampInternalMercuryMarkerCase_ == 4) {
            pegasusTimestampInternalMercuryMarkerCase_ = 0;
            pegasusTimestampInternalMercuryMarker_ = null;
        }
    }

    public static final int PAGE_NAME_FIELD_NUMBER = 5;
    /**
     * <code>string pageName = 5;</code>
     * @return Whether the pageName field is set.
     */
    @Override
    public boolean hasPageName() {
        return pageNameInternalMercuryMarkerCase_ == 5;
    }
    /**
     * <code>string pageName = 5;</code>
     * @return The pageName.
     */
    @Override
    public String getPageName() {
        String ref = "";
        if (pageNameInternalMercuryMarkerCase_ == 5) {
            ref = (String) pageNameInternalMercuryMarker_;
        }
        return ref;
    }
    /**
     * <code>string pageName = 5;</code>
     * @return The bytes for pageName.
     */
    @Override
    public com.google.protobuf.ByteString
    getPageNameBytes() {
        String ref = "";
        if (pageNameInternalMercuryMarkerCase_ == 5) {
            ref = (String) pageNameInternalMercuryMarker_;
        }
        return com.google.protobuf.ByteString.copyFromUtf8(ref);
    }
    /**
     * <code>string pageName = 5;</code>
     * @param value The pageName to set.
     */
    private void setPageName(
            String value) {
        value.getClass();
        pageNameInternalMercuryMarkerCase_ = 5;
        pageNameInternalMercuryMarker_ = value;
    }
    /**
     * <code>string pageName = 5;</code>
     */
    private void clearPageName() {
        if (pageNameInternalMercuryMarkerCase_ == 5) {
            pageNameInternalMercuryMarkerCase_ = 0;
            pageNameInternalMercuryMarker_ = null;
        }
    }
    /**
     * <code>string pageName = 5;</code>
     * @param value The bytes for pageName to set.
     */
    private void setPageNameBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
        pageNameInternalMercuryMarker_ = value.toStringUtf8();
        pageNameInternalMercuryMarkerCase_ = 5;
    }

    public static final int TETHERED_PLATFORM_FIELD_NUMBER = 6;
    /**
     * <code>string tetheredPlatform = 6;</code>
     * @return Whether the tetheredPlatform field is set.
     */
    @Override
    public boolean hasTetheredPlatform() {
        return tetheredPlatformInternalMercuryMarkerCase_ == 6;
    }
    /**
     * <code>string tetheredPlatform = 6;</code>
     * @return The tetheredPlatform.
     */
    @Override
    public String getTetheredPlatform() {
        String ref = "";
        if (tetheredPlatformInternalMercuryMarkerCase_ == 6) {
            ref = (String) tetheredPlatformInternalMercuryMarker_;
        }
        return ref;
    }
    /**
     * <code>string tetheredPlatform = 6;</code>
     * @return The bytes for tetheredPlatform.
     */
    @Override
    public com.google.protobuf.ByteString
    getTetheredPlatformBytes() {
        String ref = "";
        if (tetheredPlatformInternalMercuryMarkerCase_ == 6) {
            ref = (String) tetheredPlatformInternalMercuryMarker_;
        }
        return com.google.protobuf.ByteString.copyFromUtf8(ref);
    }
    /**
     * <code>string tetheredPlatform = 6;</code>
     * @param value The tetheredPlatform to set.
     */
    private void setTetheredPlatform(
            String value) {
        value.getClass();
        tetheredPlatformInternalMercuryMarkerCase_ = 6;
        tetheredPlatformInternalMercuryMarker_ = value;
    }
    /**
     * <code>string tetheredPlatform = 6;</code>
     */
    private void clearTetheredPlatform() {
        if (tetheredPlatformInternalMercuryMarkerCase_ == 6) {
            tetheredPlatformInternalMercuryMarkerCase_ = 0;
            tetheredPlatformInternalMercuryMarker_ = null;
        }
    }
    /**
     * <code>string tetheredPlatform = 6;</code>
     * @param value The bytes for tetheredPlatform to set.
     */
    private void setTetheredPlatformBytes(
            com.google.protobuf.ByteString value) {
        com.google.protobuf.GeneratedMessageLite.checkByteStringIsUtf8(value);
        tetheredPlatformInternalMercuryMarker_ = value.toStringUtf8();
        tetheredPlatformInternalMercuryMarkerCase_ = 6;
    }

    public static ServerFieldsEvent parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ServerFieldsEvent parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServerFieldsEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static com.google.protobuf.Parser<ServerFieldsEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ServerFieldsEvent.Builder newBuilder() {
        return (ServerFieldsEvent.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ServerFieldsEvent.Builder newBuilder(ServerFieldsEvent prototype) {
        return (ServerFieldsEvent.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ServerFieldsEvent, ServerFieldsEvent.Builder> implements
            ServerFieldsEventOrBuilder {
        // Construct using com.obleno.mercury.events.proto.ServerFieldsEvent.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string authSessionId = 1;</code>
         * @return Whether the authSessionId field is set.
         */
        @Override
        public boolean hasAuthSessionId() {
            return instance.hasAuthSessionId();
        }
        /**
         * <code>string authSessionId = 1;</code>
         * @return The authSessionId.
         */
        @Override
        public String getAuthSessionId() {
            return instance.getAuthSessionId();
        }
        /**
         * <code>string authSessionId = 1;</code>
         * @return The bytes for authSessionId.
         */
        @Override
        public com.google.protobuf.ByteString
        getAuthSessionIdBytes() {
            return instance.getAuthSessionIdBytes();
        }
        /**
         * <code>string authSessionId = 1;</code>
         * @param value The authSessionId to set.
         * @return This builder for chaining.
         */
        public Builder setAuthSessionId(
                String value) {
            copyOnWrite();
            instance.setAuthSessionId(value);
            return this;
        }
        /**
         * <code>string authSessionId = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearAuthSessionId() {
            copyOnWrite();
            instance.clearAuthSessionId();
            return this;
        }
        /**
         * <code>string authSessionId = 1;</code>
         * @param value The bytes for authSessionId to set.
         * @return This builder for chaining.
         */
        public Builder setAuthSessionIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAuthSessionIdBytes(value);
            return this;
        }

        @Override
        public AuthSessionIdInternalMercuryMarkerCase
        getAuthSessionIdInternalMercuryMarkerCase() {
            return instance.getAuthSessionIdInternalMercuryMarkerCase();
        }

        public Builder clearAuthSessionIdInternalMercuryMarker() {
            copyOnWrite();
            instance.clearAuthSessionIdInternalMercuryMarker();
            return this;
        }


        /**
         * <code>string pageViewed = 2;</code>
         * @return Whether the pageViewed field is set.
         */
        @Override
        public boolean hasPageViewed() {
            return instance.hasPageViewed();
        }
        /**
         * <code>string pageViewed = 2;</code>
         * @return The pageViewed.
         */
        @Override
        public String getPageViewed() {
            return instance.getPageViewed();
        }
        /**
         * <code>string pageViewed = 2;</code>
         * @return The bytes for pageViewed.
         */
        @Override
        public com.google.protobuf.ByteString
        getPageViewedBytes() {
            return instance.getPageViewedBytes();
        }
        /**
         * <code>string pageViewed = 2;</code>
         * @param value The pageViewed to set.
         * @return This builder for chaining.
         */
        public Builder setPageViewed(
                String value) {
            copyOnWrite();
            instance.setPageViewed(value);
            return this;
        }
        /**
         * <code>string pageViewed = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearPageViewed() {
            copyOnWrite();
            instance.clearPageViewed();
            return this;
        }
        /**
         * <code>string pageViewed = 2;</code>
         * @param value The bytes for pageViewed to set.
         * @return This builder for chaining.
         */
        public Builder setPageViewedBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPageViewedBytes(value);
            return this;
        }

        @Override
        public PageViewedInternalMercuryMarkerCase
        getPageViewedInternalMercuryMarkerCase() {
            return instance.getPageViewedInternalMercuryMarkerCase();
        }

        public Builder clearPageViewedInternalMercuryMarker() {
            copyOnWrite();
            instance.clearPageViewedInternalMercuryMarker();
            return this;
        }


        /**
         * <code>string userSnapshot = 3;</code>
         * @return Whether the userSnapshot field is set.
         */
        @Override
        public boolean hasUserSnapshot() {
            return instance.hasUserSnapshot();
        }
        /**
         * <code>string userSnapshot = 3;</code>
         * @return The userSnapshot.
         */
        @Override
        public String getUserSnapshot() {
            return instance.getUserSnapshot();
        }
        /**
         * <code>string userSnapshot = 3;</code>
         * @return The bytes for userSnapshot.
         */
        @Override
        public com.google.protobuf.ByteString
        getUserSnapshotBytes() {
            return instance.getUserSnapshotBytes();
        }
        /**
         * <code>string userSnapshot = 3;</code>
         * @param value The userSnapshot to set.
         * @return This builder for chaining.
         */
        public Builder setUserSnapshot(
                String value) {
            copyOnWrite();
            instance.setUserSnapshot(value);
            return this;
        }
        /**
         * <code>string userSnapshot = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearUserSnapshot() {
            copyOnWrite();
            instance.clearUserSnapshot();
            return this;
        }
        /**
         * <code>string userSnapshot = 3;</code>
         * @param value The bytes for userSnapshot to set.
         * @return This builder for chaining.
         */
        public Builder setUserSnapshotBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserSnapshotBytes(value);
            return this;
        }

        @Override
        public UserSnapshotInternalMercuryMarkerCase
        getUserSnapshotInternalMercuryMarkerCase() {
            return instance.getUserSnapshotInternalMercuryMarkerCase();
        }

        public Builder clearUserSnapshotInternalMercuryMarker() {
            copyOnWrite();
            instance.clearUserSnapshotInternalMercuryMarker();
            return this;
        }


        /**
         * <code>int64 pegasusTimestamp = 4;</code>
         * @return Whether the pegasusTimestamp field is set.
         */
        @Override
        public boolean hasPegasusTimestamp() {
            return instance.hasPegasusTimestamp();
        }
        /**
         * <code>int64 pegasusTimestamp = 4;</code>
         * @return The pegasusTimestamp.
         */
        @Override
        public long getPegasusTimestamp() {
            return instance.getPegasusTimestamp();
        }
        /**
         * <code>int64 pegasusTimestamp = 4;</code>
         * @param value The pegasusTimestamp to set.
         * @return This builder for chaining.
         */
        public Builder setPegasusTimestamp(long value) {
            copyOnWrite();
            instance.setPegasusTimestamp(value);
            return this;
        }
        /**
         * <code>int64 pegasusTimestamp = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearPegasusTimestamp() {
            copyOnWrite();
            instance.clearPegasusTimestamp();
            return this;
        }

        @Override
        public PegasusTimestampInternalMercuryMarkerCase
        getPegasusTimestampInternalMercuryMarkerCase() {
            return instance.getPegasusTimestampInternalMercuryMarkerCase();
        }

        public Builder clearPegasusTimestampInternalMercuryMarker() {
            copyOnWrite();
            instance.clearPegasusTimestampInternalMercuryMarker();
            return this;
        }


        /**
         * <code>string pageName = 5;</code>
         * @return Whether the pageName field is set.
         */
        @Override
        public boolean hasPageName() {
            return instance.hasPageName();
        }
        /**
         * <code>string pageName = 5;</code>
         * @return The pageName.
         */
        @Override
        public String getPageName() {
            return instance.getPageName();
        }
        /**
         * <code>string pageName = 5;</code>
         * @return The bytes for pageName.
         */
        @Override
        public com.google.protobuf.ByteString
        getPageNameBytes() {
            return instance.getPageNameBytes();
        }
        /**
         * <code>string pageName = 5;</code>
         * @param value The pageName to set.
         * @return This builder for chaining.
         */
        public Builder setPageName(
                String value) {
            copyOnWrite();
            instance.setPageName(value);
            return this;
        }
        /**
         * <code>string pageName = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearPageName() {
            copyOnWrite();
            instance.clearPageName();
            return this;
        }
        /**
         * <code>string pageName = 5;</code>
         * @param value The bytes for pageName to set.
         * @return This builder for chaining.
         */
        public Builder setPageNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPageNameBytes(value);
            return this;
        }

        @Override
        public PageNameInternalMercuryMarkerCase
        getPageNameInternalMercuryMarkerCase() {
            return instance.getPageNameInternalMercuryMarkerCase();
        }

        public Builder clearPageNameInternalMercuryMarker() {
            copyOnWrite();
            instance.clearPageNameInternalMercuryMarker();
            return this;
        }


        /**
         * <code>string tetheredPlatform = 6;</code>
         * @return Whether the tetheredPlatform field is set.
         */
        @Override
        public boolean hasTetheredPlatform() {
            return instance.hasTetheredPlatform();
        }
        /**
         * <code>string tetheredPlatform = 6;</code>
         * @return The tetheredPlatform.
         */
        @Override
        public String getTetheredPlatform() {
            return instance.getTetheredPlatform();
        }
        /**
         * <code>string tetheredPlatform = 6;</code>
         * @return The bytes for tetheredPlatform.
         */
        @Override
        public com.google.protobuf.ByteString
        getTetheredPlatformBytes() {
            return instance.getTetheredPlatformBytes();
        }
        /**
         * <code>string tetheredPlatform = 6;</code>
         * @param value The tetheredPlatform to set.
         * @return This builder for chaining.
         */
        public Builder setTetheredPlatform(
                String value) {
            copyOnWrite();
            instance.setTetheredPlatform(value);
            return this;
        }
        /**
         * <code>string tetheredPlatform = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearTetheredPlatform() {
            copyOnWrite();
            instance.clearTetheredPlatform();
            return this;
        }
        /**
         * <code>string tetheredPlatform = 6;</code>
         * @param value The bytes for tetheredPlatform to set.
         * @return This builder for chaining.
         */
        public Builder setTetheredPlatformBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTetheredPlatformBytes(value);
            return this;
        }

        @Override
        public TetheredPlatformInternalMercuryMarkerCase
        getTetheredPlatformInternalMercuryMarkerCase() {
            return instance.getTetheredPlatformInternalMercuryMarkerCase();
        }

        public Builder clearTetheredPlatformInternalMercuryMarker() {
            copyOnWrite();
            instance.clearTetheredPlatformInternalMercuryMarker();
            return this;
        }
    }
@SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ServerFieldsEvent();
      }
      case NEW_BUILDER: {
        return new ServerFieldsEvent.Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "authSessionIdInternalMercuryMarker_",
            "authSessionIdInternalMercuryMarkerCase_",
            "pageViewedInternalMercuryMarker_",
            "pageViewedInternalMercuryMarkerCase_",
            "userSnapshotInternalMercuryMarker_",
            "userSnapshotInternalMercuryMarkerCase_",
            "pegasusTimestampInternalMercuryMarker_",
            "pegasusTimestampInternalMercuryMarkerCase_",
            "pageNameInternalMercuryMarker_",
            "pageNameInternalMercuryMarkerCase_",
            "tetheredPlatformInternalMercuryMarker_",
            "tetheredPlatformInternalMercuryMarkerCase_",
          };
          String info =
              "\0\u0006\u0006\0\u0001\u0006\u0006\0\0\0\u0001\u023b\0\u0002\u023b\u0001\u0003\u023b\u0002\u00045\u0003\u0005\u023b\u0004\u0006\u023b\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ServerFieldsEvent> parser = PARSER;
        if (parser == null) {
          synchronized (ServerFieldsEvent.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER = parser = new DefaultInstanceBasedParser<>(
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


  private static volatile com.google.protobuf.Parser<ServerFieldsEvent> PARSER;

  private static final ServerFieldsEvent DEFAULT_INSTANCE;
  static {
    ServerFieldsEvent defaultInstance = new ServerFieldsEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ServerFieldsEvent.class, defaultInstance);
  }

  public static ServerFieldsEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServerFieldsEvent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerFieldsEvent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ServerFieldsEvent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerFieldsEvent parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ServerFieldsEvent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ServerFieldsEvent parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ServerFieldsEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ServerFieldsEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ServerFieldsEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

}
