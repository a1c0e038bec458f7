package com.obleno.mercury.events.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;

/**
 * Lite protobuf message whose fields are each held as a one-member oneof: an Object slot plus an
 * int case that records which field number, if any, currently fills the slot. Reads go through the
 * case first, so a slot's contents matter only while its case matches.
 */
public final class ClientFieldsEvent extends GeneratedMessageLite<ClientFieldsEvent, ClientFieldsEvent.Builder> implements ClientFieldsEventOrBuilder {
    /**
     * Shared empty prototype. Every parseFrom overload hands it to GeneratedMessageLite so the
     * parser knows which message type to build. A fresh instance has all cases at 0, so every
     * string getter on it returns "".
     */
    private static final ClientFieldsEvent DEFAULT_INSTANCE = new ClientFieldsEvent();
    /**
     * Each slot is typed Object, so its meaning depends on the matching case int. Getters cast it
     * to String only after checking that the case equals the field's number.
     */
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
    private Object transportInternalMercuryMarker_;
    private Object tuningTokenInternalMercuryMarker_;
    private Object userInitiatedInternalMercuryMarker_;
    private Object webBrowserInternalMercuryMarker_;

    /**
     * A case of 0 means the field is unset. Any other value is the field number the slot holds,
     * for example 4 for source platform and 48 for transport. A case must never be left at a
     * number whose slot holds something other than a String, or the getter's cast fails.
     */
    private int sourcePlatformInternalMercuryMarkerCase_ = 0;
    private int sourceDeviceInternalMercuryMarkerCase_ = 0;
    private int webBrowserInternalMercuryMarkerCase_ = 0;
    private int sduiVersionInternalMercuryMarkerCase_ = 0;
    private int queryInternalMercuryMarkerCase_ = 0;
    private int playerConfigurationInternalMercuryMarkerCase_ = 0;
    private int userInitiatedInternalMercuryMarkerCase_ = 0;
    private int portraitInternalMercuryMarkerCase_ = 0;
    private int templatedContentIdInternalMercuryMarkerCase_ = 0;
    private int templatedSourceIdInternalMercuryMarkerCase_ = 0;
    private int templatedModeIdInternalMercuryMarkerCase_ = 0;
    private int templatedClientFieldRefsInternalMercuryMarkerCase_ = 0;
    private int spinsCorrelationIdInternalMercuryMarkerCase_ = 0;
    private int tuningTokenInternalMercuryMarkerCase_ = 0;
    private int tabTokenInternalMercuryMarkerCase_ = 0;
    private int transportInternalMercuryMarkerCase_ = 0;

    /**
     * Maps the listener id marker's case to and from its field number, 1, with 0 meaning not set.
     */
    public enum ListenerIdInternalMercuryMarkerCase {
        LISTENER_ID(1),
        LISTENERIDINTERNALMERCURYMARKER_NOT_SET(0);

        private final int value;

        private ListenerIdInternalMercuryMarkerCase(int i) {
            this.value = i;
        }

        /**
         * Gives the same result as forNumber, including null for an unknown number.
         */
        @Deprecated
        public static ListenerIdInternalMercuryMarkerCase valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Only 0 and this enum's own field number map to a constant. Any other number, negative
         * values included, gives null, so callers must handle null rather than expect a NOT_SET
         * fallback.
         */
        public static ListenerIdInternalMercuryMarkerCase forNumber(int i) {
            if (i == 0) {
                return LISTENERIDINTERNALMERCURYMARKER_NOT_SET;
            }
            // Values other than 0 and 1 land here. For example, 2 belongs to the client timestamp
            // marker, not this one, so it returns null.
            if (i != 1) {
                return null;
            }
            return LISTENER_ID;
        }

        /**
         * Returns the wire field number, or 0 for the NOT_SET constant. It round-trips through
         * forNumber.
         */
        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Case enum for the client timestamp marker, field number 2. Only 0 and 2 resolve to a
     * constant.
     */
    public enum ClientTimestampInternalMercuryMarkerCase {
        CLIENT_TIMESTAMP(2),
        CLIENTTIMESTAMPINTERNALMERCURYMARKER_NOT_SET(0);

        private final int value;

        private ClientTimestampInternalMercuryMarkerCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static ClientTimestampInternalMercuryMarkerCase valueOf(int i) {
            return forNumber(i);
        }

        public static ClientTimestampInternalMercuryMarkerCase forNumber(int i) {
            if (i == 0) {
                return CLIENTTIMESTAMPINTERNALMERCURYMARKER_NOT_SET;
            }
            if (i != 2) {
                return null;
            }
            return CLIENT_TIMESTAMP;
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Case enum for the device OS marker, field number 8. The declared numbers do not follow
     * declaration order: this 8 comes between 2 and 3.
     */
    public enum DeviceOsInternalMercuryMarkerCase {
        DEVICE_OS(8),
        DEVICEOSINTERNALMERCURYMARKER_NOT_SET(0);
        
        private final int value;

        private DeviceOsInternalMercuryMarkerCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static DeviceOsInternalMercuryMarkerCase valueOf(int i) {
            return forNumber(i);
        }

        public static DeviceOsInternalMercuryMarkerCase forNumber(int i) {
            if (i == 0) {
                return DEVICEOSINTERNALMERCURYMARKER_NOT_SET;
            }
            if (i != 8) {
                return null;
            }
            return DEVICE_OS;
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Case enum for the client timezone marker, field number 3.
     */
    public enum ClientTimezoneInternalMercuryMarkerCase {
        CLIENT_TIMEZONE(3),
        CLIENTTIMEZONEINTERNALMERCURYMARKER_NOT_SET(0);
        
        private final int value;

        private ClientTimezoneInternalMercuryMarkerCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static ClientTimezoneInternalMercuryMarkerCase valueOf(int i) {
            return forNumber(i);
        }

        public static ClientTimezoneInternalMercuryMarkerCase forNumber(int i) {
            if (i == 0) {
                return CLIENTTIMEZONEINTERNALMERCURYMARKER_NOT_SET;
            }
            if (i != 3) {
                return null;
            }
            return CLIENT_TIMEZONE;
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Case enum for the source platform marker. Its number, 4, is the same value the
     * sourcePlatform case int is compared against in getSourcePlatform.
     */
    public enum SourcePlatformInternalMercuryMarkerCase {
        SOURCE_PLATFORM(4),
        SOURCEPLATFORMINTERNALMERCURYMARKER_NOT_SET(0);

        private final int value;

        private SourcePlatformInternalMercuryMarkerCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static SourcePlatformInternalMercuryMarkerCase valueOf(int i) {
            return forNumber(i);
        }

        public static SourcePlatformInternalMercuryMarkerCase forNumber(int i) {
            if (i == 0) {
                return SOURCEPLATFORMINTERNALMERCURYMARKER_NOT_SET;
            }
            if (i != 4) {
                return null;
            }
            return SOURCE_PLATFORM;
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Case enum for the source device marker, field number 5, matching the check in
     * getSourceDevice.
     */
    public enum SourceDeviceInternalMercuryMarkerCase {
        SOURCE_DEVICE(5),
        SOURCEDEVICEINTERNALMERCURYMARKER_NOT_SET(0);

        private final int value;

        private SourceDeviceInternalMercuryMarkerCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static SourceDeviceInternalMercuryMarkerCase valueOf(int i) {
            return forNumber(i);
        }

        public static SourceDeviceInternalMercuryMarkerCase forNumber(int i) {
            if (i == 0) {
                return SOURCEDEVICEINTERNALMERCURYMARKER_NOT_SET;
            }
            if (i != 5) {
                return null;
            }
            return SOURCE_DEVICE;
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Case enum for the playback platform marker, field number 6.
     */
    public enum PlaybackPlatformInternalMercuryMarkerCase {
        PLAYBACK_PLATFORM(6),
        PLAYBACKPLATFORMINTERNALMERCURYMARKER_NOT_SET(0);

        private final int value;

        private PlaybackPlatformInternalMercuryMarkerCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static PlaybackPlatformInternalMercuryMarkerCase valueOf(int i) {
            return forNumber(i);
        }

        public static PlaybackPlatformInternalMercuryMarkerCase forNumber(int i) {
            if (i == 0) {
                return PLAYBACKPLATFORMINTERNALMERCURYMARKER_NOT_SET;
            }
            if (i != 6) {
                return null;
            }
            return PLAYBACK_PLATFORM;
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Case enum for the playback device marker, field number 7.
     */
    public enum PlaybackDeviceInternalMercuryMarkerCase {
        PLAYBACK_DEVICE(7),
        PLAYBACKDEVICEINTERNALMERCURYMARKER_NOT_SET(0);

        private final int value;

        private PlaybackDeviceInternalMercuryMarkerCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static PlaybackDeviceInternalMercuryMarkerCase valueOf(int i) {
            return forNumber(i);
        }

        public static PlaybackDeviceInternalMercuryMarkerCase forNumber(int i) {
            if (i == 0) {
                return PLAYBACKDEVICEINTERNALMERCURYMARKER_NOT_SET;
            }
            if (i != 7) {
                return null;
            }
            return PLAYBACK_DEVICE;
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Case enum for the device UUID marker, field number 9.
     */
    public enum DeviceUuidInternalMercuryMarkerCase {
        DEVICE_UUID(9),
        DEVICEUUIDINTERNALMERCURYMARKER_NOT_SET(0);

        private final int value;

        private DeviceUuidInternalMercuryMarkerCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static DeviceUuidInternalMercuryMarkerCase valueOf(int i) {
            return forNumber(i);
        }

        public static DeviceUuidInternalMercuryMarkerCase forNumber(int i) {
            if (i == 0) {
                return DEVICEUUIDINTERNALMERCURYMARKER_NOT_SET;
            }
            if (i != 9) {
                return null;
            }
            return DEVICE_UUID;
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Case enum for the web browser marker, field number 10, matching the check in getWebBrowser.
     */
    public enum WebBrowserInternalMercuryMarkerCase {
        WEB_BROWSER(10),
        WEBBROWSERINTERNALMERCURYMARKER_NOT_SET(0);
        
        private final int value;

        private WebBrowserInternalMercuryMarkerCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static WebBrowserInternalMercuryMarkerCase valueOf(int i) {
            return forNumber(i);
        }

        public static WebBrowserInternalMercuryMarkerCase forNumber(int i) {
            if (i == 0) {
                return WEBBROWSERINTERNALMERCURYMARKER_NOT_SET;
            }
            if (i != 10) {
                return null;
            }
            return WEB_BROWSER;
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Case enum for the mobile ad id marker, field number 11.
     */
    public enum MobileAdIdInternalMercuryMarkerCase {
        MOBILE_AD_ID(11),
        MOBILEADIDINTERNALMERCURYMARKER_NOT_SET(0);

        private final int value;

        private MobileAdIdInternalMercuryMarkerCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static MobileAdIdInternalMercuryMarkerCase valueOf(int i) {
            return forNumber(i);
        }

        public static MobileAdIdInternalMercuryMarkerCase forNumber(int i) {
            if (i == 0) {
                return MOBILEADIDINTERNALMERCURYMARKER_NOT_SET;
            }
            if (i != 11) {
                return null;
            }
            return MOBILE_AD_ID;
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Case enum for the client app version marker, field number 12.
     */
    public enum ClientAppVersionInternalMercuryMarkerCase {
        CLIENT_APP_VERSION(12),
        CLIENTAPPVERSIONINTERNALMERCURYMARKER_NOT_SET(0);

        private final int value;

        private ClientAppVersionInternalMercuryMarkerCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static ClientAppVersionInternalMercuryMarkerCase valueOf(int i) {
            return forNumber(i);
        }

        public static ClientAppVersionInternalMercuryMarkerCase forNumber(int i) {
            if (i == 0) {
                return CLIENTAPPVERSIONINTERNALMERCURYMARKER_NOT_SET;
            }
            if (i != 12) {
                return null;
            }
            return CLIENT_APP_VERSION;
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Case enum for the client app version code marker, field number 13.
     */
    public enum ClientAppVersionCodeInternalMercuryMarkerCase {
        CLIENT_APP_VERSION_CODE(13),
        CLIENTAPPVERSIONCODEINTERNALMERCURYMARKER_NOT_SET(0);

        private final int value;

        private ClientAppVersionCodeInternalMercuryMarkerCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static ClientAppVersionCodeInternalMercuryMarkerCase valueOf(int i) {
            return forNumber(i);
        }

        public static ClientAppVersionCodeInternalMercuryMarkerCase forNumber(int i) {
            if (i == 0) {
                return CLIENTAPPVERSIONCODEINTERNALMERCURYMARKER_NOT_SET;
            }
            if (i != 13) {
                return null;
            }
            return CLIENT_APP_VERSION_CODE;
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Case enum for the SDUI version marker, field number 14, matching the check in
     * getSduiVersion.
     */
    public enum SduiVersionInternalMercuryMarkerCase {
        SDUI_VERSION(14),
        SDUIVERSIONINTERNALMERCURYMARKER_NOT_SET(0);
        
        private final int value;

        private SduiVersionInternalMercuryMarkerCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static SduiVersionInternalMercuryMarkerCase valueOf(int i) {
            return forNumber(i);
        }

        public static SduiVersionInternalMercuryMarkerCase forNumber(int i) {
            if (i == 0) {
                return SDUIVERSIONINTERNALMERCURYMARKER_NOT_SET;
            }
            if (i != 14) {
                return null;
            }
            return SDUI_VERSION;
        }

        public int getNumber() {
            return this.value;
        }
    }

    /**
     * Player configuration is field 22. When its case is any other value, including 0, the getter
     * returns "" rather than null. That means an unset field and a field explicitly set to "" read
     * the same here.
     */
    @Override
    public String getPlayerConfiguration() {
        return this.playerConfigurationInternalMercuryMarkerCase_ == 22 ? (String) this.playerConfigurationInternalMercuryMarker_ : "";
    }

    /**
     * Encodes the current value to UTF-8 on every call, so each call builds a new ByteString. When
     * the field is unset, the result is the encoding of "", which is zero bytes.
     */
    @Override
    public ByteString getPlayerConfigurationBytes() {
        return ByteString.copyFromUtf8(this.playerConfigurationInternalMercuryMarkerCase_ == 22 ? (String) this.playerConfigurationInternalMercuryMarker_ : "");
    }

    /**
     * Portrait is field 29. It follows the same rule: "" unless the case is exactly 29.
     */
    @Override
    public String getPortrait() {
        return this.portraitInternalMercuryMarkerCase_ == 29 ? (String) this.portraitInternalMercuryMarker_ : "";
    }

    @Override
    public ByteString getPortraitBytes() {
        return ByteString.copyFromUtf8(this.portraitInternalMercuryMarkerCase_ == 29 ? (String) this.portraitInternalMercuryMarker_ : "");
    }

    /**
     * Query is field 20. If queryCase_ is 20, the stored String is returned as is. If it is 0, the
     * result is "".
     */
    @Override
    public String getQuery() {
        return this.queryInternalMercuryMarkerCase_ == 20 ? (String) this.queryInternalMercuryMarker_ : "";
    }

    @Override
    public ByteString getQueryBytes() {
        return ByteString.copyFromUtf8(this.queryInternalMercuryMarkerCase_ == 20 ? (String) this.queryInternalMercuryMarker_ : "");
    }

    @Override
    public String getSduiVersion() {
        return this.sduiVersionInternalMercuryMarkerCase_ == 14 ? (String) this.sduiVersionInternalMercuryMarker_ : "";
    }

    @Override
    public ByteString getSduiVersionBytes() {
        return ByteString.copyFromUtf8(this.sduiVersionInternalMercuryMarkerCase_ == 14 ? (String) this.sduiVersionInternalMercuryMarker_ : "");
    }

    @Override
    public String getSourceDevice() {
        return this.sourceDeviceInternalMercuryMarkerCase_ == 5 ? (String) this.sourceDeviceInternalMercuryMarker_ : "";
    }

    @Override
    public ByteString getSourceDeviceBytes() {
        return ByteString.copyFromUtf8(this.sourceDeviceInternalMercuryMarkerCase_ == 5 ? (String) this.sourceDeviceInternalMercuryMarker_ : "");
    }

    @Override
    public String getSourcePlatform() {
        return this.sourcePlatformInternalMercuryMarkerCase_ == 4 ? (String) this.sourcePlatformInternalMercuryMarker_ : "";
    }

    @Override
    public ByteString getSourcePlatformBytes() {
        return ByteString.copyFromUtf8(this.sourcePlatformInternalMercuryMarkerCase_ == 4 ? (String) this.sourcePlatformInternalMercuryMarker_ : "");
    }

    /**
     * Spins correlation id is field 40. Its case value must equal 40 exactly, not just be nonzero,
     * for the stored value to be read.
     */
    @Override
    public String getSpinsCorrelationId() {
        return this.spinsCorrelationIdInternalMercuryMarkerCase_ == 40 ? (String) this.spinsCorrelationIdInternalMercuryMarker_ : "";
    }

    @Override
    public ByteString getSpinsCorrelationIdBytes() {
        return ByteString.copyFromUtf8(this.spinsCorrelationIdInternalMercuryMarkerCase_ == 40 ? (String) this.spinsCorrelationIdInternalMercuryMarker_ : "");
    }

    @Override
    public String getTabToken() {
        return this.tabTokenInternalMercuryMarkerCase_ == 45 ? (String) this.tabTokenInternalMercuryMarker_ : "";
    }

    @Override
    public ByteString getTabTokenBytes() {
        return ByteString.copyFromUtf8(this.tabTokenInternalMercuryMarkerCase_ == 45 ? (String) this.tabTokenInternalMercuryMarker_ : "");
    }

    /**
     * Templated client field refs is field 34. The templated fields use 31 for content id, 32 for
     * source id, 33 for mode id and 34 for this one. Each has its own case int, so they are
     * independent of one another.
     */
    @Override
    public String getTemplatedClientFieldRefs() {
        return this.templatedClientFieldRefsInternalMercuryMarkerCase_ == 34 ? (String) this.templatedClientFieldRefsInternalMercuryMarker_ : "";
    }

    @Override
    public ByteString getTemplatedClientFieldRefsBytes() {
        return ByteString.copyFromUtf8(this.templatedClientFieldRefsInternalMercuryMarkerCase_ == 34 ? (String) this.templatedClientFieldRefsInternalMercuryMarker_ : "");
    }

    @Override
    public String getTemplatedContentId() {
        return this.templatedContentIdInternalMercuryMarkerCase_ == 31 ? (String) this.templatedContentIdInternalMercuryMarker_ : "";
    }

    @Override
    public ByteString getTemplatedContentIdBytes() {
        return ByteString.copyFromUtf8(this.templatedContentIdInternalMercuryMarkerCase_ == 31 ? (String) this.templatedContentIdInternalMercuryMarker_ : "");
    }

    @Override
    public String getTemplatedModeId() {
        return this.templatedModeIdInternalMercuryMarkerCase_ == 33 ? (String) this.templatedModeIdInternalMercuryMarker_ : "";
    }

    @Override
    public ByteString getTemplatedModeIdBytes() {
        return ByteString.copyFromUtf8(this.templatedModeIdInternalMercuryMarkerCase_ == 33 ? (String) this.templatedModeIdInternalMercuryMarker_ : "");
    }

    @Override
    public String getTemplatedSourceId() {
        return this.templatedSourceIdInternalMercuryMarkerCase_ == 32 ? (String) this.templatedSourceIdInternalMercuryMarker_ : "";
    }

    @Override
    public ByteString getTemplatedSourceIdBytes() {
        return ByteString.copyFromUtf8(this.templatedSourceIdInternalMercuryMarkerCase_ == 32 ? (String) this.templatedSourceIdInternalMercuryMarker_ : "");
    }

    /**
     * Transport is field 48, the highest number checked among these getters.
     */
    @Override
    public String getTransport() {
        return this.transportInternalMercuryMarkerCase_ == 48 ? (String) this.transportInternalMercuryMarker_ : "";
    }

    @Override
    public ByteString getTransportBytes() {
        return ByteString.copyFromUtf8(this.transportInternalMercuryMarkerCase_ == 48 ? (String) this.transportInternalMercuryMarker_ : "");
    }

    /**
     * Tuning token is field 44 and tab token is field 45. They use separate slots and cases, so
     * setting one does not clear the other.
     */
    @Override
    public String getTuningToken() {
        return this.tuningTokenInternalMercuryMarkerCase_ == 44 ? (String) this.tuningTokenInternalMercuryMarker_ : "";
    }

    @Override
    public ByteString getTuningTokenBytes() {
        return ByteString.copyFromUtf8(this.tuningTokenInternalMercuryMarkerCase_ == 44 ? (String) this.tuningTokenInternalMercuryMarker_ : "");
    }

    /**
     * User initiated is held and returned as a String, field 26, not as a boolean. An unset value
     * reads as "".
     */
    @Override
    public String getUserInitiated() {
        return this.userInitiatedInternalMercuryMarkerCase_ == 26 ? (String) this.userInitiatedInternalMercuryMarker_ : "";
    }

    @Override
    public ByteString getUserInitiatedBytes() {
        return ByteString.copyFromUtf8(this.userInitiatedInternalMercuryMarkerCase_ == 26 ? (String) this.userInitiatedInternalMercuryMarker_ : "");
    }

    @Override
    public String getWebBrowser() {
        return this.webBrowserInternalMercuryMarkerCase_ == 10 ? (String) this.webBrowserInternalMercuryMarker_ : "";
    }

    @Override
    public ByteString getWebBrowserBytes() {
        return ByteString.copyFromUtf8(this.webBrowserInternalMercuryMarkerCase_ == 10 ? (String) this.webBrowserInternalMercuryMarker_ : "");
    }

    /**
     * All parseFrom overloads delegate to GeneratedMessageLite with DEFAULT_INSTANCE as the type
     * prototype. Malformed input surfaces as InvalidProtocolBufferException rather than as a
     * partially filled message.
     */
    public static ClientFieldsEvent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    /**
     * The registry is passed through to the parser unchanged. This overload otherwise behaves the
     * same as the one without it.
     */
    public static ClientFieldsEvent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static ClientFieldsEvent parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ClientFieldsEvent parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    /**
     * Reads the stream as a single message, not a length-delimited one. Read failures are declared
     * as InvalidProtocolBufferException here.
     */
    public static ClientFieldsEvent parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ClientFieldsEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    /**
     * Parses from an already positioned CodedInputStream. Parsing starts at the stream's current
     * position.
     */
    public static ClientFieldsEvent parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static ClientFieldsEvent parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

}
