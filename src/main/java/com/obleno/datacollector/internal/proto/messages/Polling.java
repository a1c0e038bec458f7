package com.obleno.datacollector.internal.proto.messages;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class Polling {
    private Polling() {}

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public static final class PollingEndpoint extends
            GeneratedMessageLite<
                    PollingEndpoint, PollingEndpoint.Builder> implements
            PollingEndpointOrBuilder {
        private int bitField0_;
        private byte memoizedIsInitialized = 2;

        private PollingEndpoint() {
            permissions_ = "";
            activityData_ = emptyProtobufList();
        }

        public static final int HEADERFIELDS_FIELD_NUMBER = 1;
        /**
         * <code>.Common.HeaderFields headerFields = 1;</code>
         */
        private Common.HeaderFields headerFields_;

        /**
         * <code>.Common.HeaderFields headerFields = 1;</code>
         */

        public boolean hasHeaderFields() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * <code>.Common.HeaderFields headerFields = 1;</code>
         */

        public Common.HeaderFields getHeaderFields() {
            return headerFields_ == null ? Common.HeaderFields.getDefaultInstance() : headerFields_;
        }

        /**
         * <code>.Common.HeaderFields headerFields = 1;</code>
         */
        private void setHeaderFields(Common.HeaderFields value) {
            //noinspection ConstantConditions
            value.getClass();
            headerFields_ = value;
            bitField0_ |= 0x00000001;
        }

        /**
         * <code>.Common.HeaderFields headerFields = 1;</code>
         */
        private void mergeHeaderFields(Common.HeaderFields value) {
            //noinspection ConstantConditions
            value.getClass();
            if (headerFields_ != null &&
                    headerFields_ != Common.HeaderFields.getDefaultInstance()) {
                headerFields_ =
                        Common.HeaderFields.newBuilder(headerFields_).mergeFrom(value).buildPartial();
            } else {
                headerFields_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        /**
         * <code>.Common.HeaderFields headerFields = 1;</code>
         */
        private void clearHeaderFields() {  headerFields_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int WIFI_FIELD_NUMBER = 2;
        private Common.Wifi wifi_;

        public boolean hasWifi() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public Common.Wifi getWifi() {
            return wifi_ == null ? Common.Wifi.getDefaultInstance() : wifi_;
        }

        private void setWifi(Common.Wifi value) {
            //noinspection ConstantConditions
            value.getClass();
            wifi_ = value;
            bitField0_ |= 0x00000002;
        }

        private void mergeWifi(Common.Wifi value) {
            //noinspection ConstantConditions
            value.getClass();
            if (wifi_ != null &&
                    wifi_ != Common.Wifi.getDefaultInstance()) {
                wifi_ =
                        Common.Wifi.newBuilder(wifi_).mergeFrom(value).buildPartial();
            } else {
                wifi_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearWifi() {  wifi_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int MICSTATUS_FIELD_NUMBER = 3;
        private int micStatus_;

        public boolean hasMicStatus() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public int getMicStatus() {
            return micStatus_;
        }

        private void setMicStatus(int value) {
            bitField0_ |= 0x00000004;
            micStatus_ = value;
        }

        private void clearMicStatus() {
            bitField0_ = (bitField0_ & ~0x00000004);
            micStatus_ = 0;
        }

        public static final int OUTPUT_FIELD_NUMBER = 4;
        private Common.Output output_;

        public boolean hasOutput() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        public Common.Output getOutput() {
            return output_ == null ? Common.Output.getDefaultInstance() : output_;
        }

        private void setOutput(Common.Output value) {
            //noinspection ConstantConditions
            value.getClass();
            output_ = value;
            bitField0_ |= 0x00000008;
        }

        private void mergeOutput(Common.Output value) {
            //noinspection ConstantConditions
            value.getClass();
            if (output_ != null &&
                    output_ != Common.Output.getDefaultInstance()) {
                output_ =
                        Common.Output.newBuilder(output_).mergeFrom(value).buildPartial();
            } else {
                output_ = value;
            }
            bitField0_ |= 0x00000008;
        }

        private void clearOutput() {  output_ = null;
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        public static final int BATTERY_FIELD_NUMBER = 5;
        private Common.Battery battery_;

        public boolean hasBattery() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        public Common.Battery getBattery() {
            return battery_ == null ? Common.Battery.getDefaultInstance() : battery_;
        }

        private void setBattery(Common.Battery value) {
            //noinspection ConstantConditions
            value.getClass();
            battery_ = value;
            bitField0_ |= 0x00000010;
        }

        private void mergeBattery(Common.Battery value) {
            //noinspection ConstantConditions
            value.getClass();
            if (battery_ != null &&
                    battery_ != Common.Battery.getDefaultInstance()) {
                battery_ =
                        Common.Battery.newBuilder(battery_).mergeFrom(value).buildPartial();
            } else {
                battery_ = value;
            }
            bitField0_ |= 0x00000010;
        }

        private void clearBattery() {  battery_ = null;
            bitField0_ = (bitField0_ & ~0x00000010);
        }

        public static final int BLUETOOTH_FIELD_NUMBER = 6;
        private Common.Bluetooth bluetooth_;

        public boolean hasBluetooth() {
            return ((bitField0_ & 0x00000020) != 0);
        }

        public Common.Bluetooth getBluetooth() {
            return bluetooth_ == null ? Common.Bluetooth.getDefaultInstance() : bluetooth_;
        }

        private void setBluetooth(Common.Bluetooth value) {
            //noinspection ConstantConditions
            value.getClass();
            bluetooth_ = value;
            bitField0_ |= 0x00000020;
        }

        private void mergeBluetooth(Common.Bluetooth value) {
            //noinspection ConstantConditions
            value.getClass();
            if (bluetooth_ != null &&
                    bluetooth_ != Common.Bluetooth.getDefaultInstance()) {
                bluetooth_ =
                        Common.Bluetooth.newBuilder(bluetooth_).mergeFrom(value).buildPartial();
            } else {
                bluetooth_ = value;
            }
            bitField0_ |= 0x00000020;
        }

        private void clearBluetooth() {  bluetooth_ = null;
            bitField0_ = (bitField0_ & ~0x00000020);
        }

        public static final int ADINFOS_FIELD_NUMBER = 7;
        private AdInfo adInfos_;

        public boolean hasAdInfos() {
            return ((bitField0_ & 0x00000040) != 0);
        }

        public AdInfo getAdInfos() {
            return adInfos_ == null ? AdInfo.getDefaultInstance() : adInfos_;
        }

        private void setAdInfos(AdInfo value) {
            //noinspection ConstantConditions
            value.getClass();
            adInfos_ = value;
            bitField0_ |= 0x00000040;
        }

        private void mergeAdInfos(AdInfo value) {
            //noinspection ConstantConditions
            value.getClass();
            if (adInfos_ != null &&
                    adInfos_ != AdInfo.getDefaultInstance()) {
                adInfos_ =
                        AdInfo.newBuilder(adInfos_).mergeFrom(value).buildPartial();
            } else {
                adInfos_ = value;
            }
            bitField0_ |= 0x00000040;
        }

        private void clearAdInfos() {  adInfos_ = null;
            bitField0_ = (bitField0_ & ~0x00000040);
        }

        public static final int BRIGHTNESS_FIELD_NUMBER = 8;
        private double brightness_;

        public boolean hasBrightness() {
            return ((bitField0_ & 0x00000080) != 0);
        }

        public double getBrightness() {
            return brightness_;
        }

        private void setBrightness(double value) {
            bitField0_ |= 0x00000080;
            brightness_ = value;
        }

        private void clearBrightness() {
            bitField0_ = (bitField0_ & ~0x00000080);
            brightness_ = 0D;
        }

        public static final int UIMODE_FIELD_NUMBER = 9;
        private int uiMode_;

        public boolean hasUiMode() {
            return ((bitField0_ & 0x00000100) != 0);
        }

        public int getUiMode() {
            return uiMode_;
        }

        private void setUiMode(int value) {
            bitField0_ |= 0x00000100;
            uiMode_ = value;
        }

        private void clearUiMode() {
            bitField0_ = (bitField0_ & ~0x00000100);
            uiMode_ = 0;
        }

        public static final int AUDIOSESSION_FIELD_NUMBER = 10;
        private AudioSession audioSession_;

        public boolean hasAudioSession() {
            return ((bitField0_ & 0x00000200) != 0);
        }

        public AudioSession getAudioSession() {
            return audioSession_ == null ? AudioSession.getDefaultInstance() : audioSession_;
        }

        private void setAudioSession(AudioSession value) {
            //noinspection ConstantConditions
            value.getClass();
            audioSession_ = value;
            bitField0_ |= 0x00000200;
        }

        private void mergeAudioSession(AudioSession value) {
            //noinspection ConstantConditions
            value.getClass();
            if (audioSession_ != null &&
                    audioSession_ != AudioSession.getDefaultInstance()) {
                audioSession_ =
                        AudioSession.newBuilder(audioSession_).mergeFrom(value).buildPartial();
            } else {
                audioSession_ = value;
            }
            bitField0_ |= 0x00000200;
        }

        private void clearAudioSession() {  audioSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000200);
        }

        public static final int PERMISSIONS_FIELD_NUMBER = 11;
        private java.lang.String permissions_;

        /**
         * <code>string permissions = 11;</code>
         *
         * @return Whether the permissions field is set.
         */
        public boolean hasPermissions() {
            return ((bitField0_ & 0x00000400) != 0);
        }
        /**
         * <code>string permissions = 11;</code>
         *
         * @return The permissions.
         */

        public java.lang.String getPermissions() {
            return permissions_;
        }
        /**
         * <code>string permissions = 11;</code>
         *
         * @return The bytes for permissions.
         */

        public com.google.protobuf.ByteString
        getPermissionsBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(permissions_);
        }
        /**
         * <code>string permissions = 11;</code>
         *
         * @param value The permissions to set.
         */
        private void setPermissions(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000400;
            permissions_ = value;
        }
        /**
         * <code>string permissions = 11;</code>
         */
        private void clearPermissions() {
            bitField0_ = (bitField0_ & ~0x00000400);
            permissions_ = getDefaultInstance().getPermissions();
        }
        /**
         * <code>string permissions = 11;</code>
         *
         * @param value The bytes for permissions to set.
         */
        private void setPermissionsBytes(
                com.google.protobuf.ByteString value) {
            permissions_ = value.toStringUtf8();
            bitField0_ |= 0x00000400;
        }

        public static final int WATCHDATA_FIELD_NUMBER = 12;
        private WatchData watchData_;

        public boolean hasWatchData() {
            return ((bitField0_ & 0x00000800) != 0);
        }

        public WatchData getWatchData() {
            return watchData_ == null ? WatchData.getDefaultInstance() : watchData_;
        }

        private void setWatchData(WatchData value) {
            //noinspection ConstantConditions
            value.getClass();
            watchData_ = value;
            bitField0_ |= 0x00000800;
        }

        private void mergeWatchData(WatchData value) {
            //noinspection ConstantConditions
            value.getClass();
            if (watchData_ != null &&
                    watchData_ != WatchData.getDefaultInstance()) {
                watchData_ =
                        WatchData.newBuilder(watchData_).mergeFrom(value).buildPartial();
            } else {
                watchData_ = value;
            }
            bitField0_ |= 0x00000800;
        }

        private void clearWatchData() {  watchData_ = null;
            bitField0_ = (bitField0_ & ~0x00000800);
        }

        public static final int ACTIVITYDATA_FIELD_NUMBER = 13;
        private com.google.protobuf.Internal.ProtobufList<ActivityData> activityData_;
        /**
         * <code>repeated .ActivityData activityData = 13;</code>
         */
        public java.util.List<ActivityData> getActivityDataList() {
            return activityData_;
        }
        /**
         * <code>repeated .ActivityData activityData = 13;</code>
         */
        public java.util.List<? extends ActivityDataOrBuilder>
        getActivityDataOrBuilderList() {
            return activityData_;
        }
        /**
         * <code>repeated .ActivityData activityData = 13;</code>
         */
        public int getActivityDataCount() {
            return activityData_.size();
        }
        /**
         * <code>repeated .ActivityData activityData = 13;</code>
         */
        public ActivityData getActivityData(int index) {
            return activityData_.get(index);
        }
        /**
         * <code>repeated .ActivityData activityData = 13;</code>
         */
        public ActivityDataOrBuilder getActivityDataOrBuilder(
                int index) {
            return activityData_.get(index);
        }
        private void ensureActivityDataIsMutable() {
            com.google.protobuf.Internal.ProtobufList<ActivityData> tmp = activityData_;
            if (!tmp.isModifiable()) {
                activityData_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <code>repeated .ActivityData activityData = 13;</code>
         */
        private void setActivityData(
                int index, ActivityData value) {
            //noinspection ConstantConditions
            value.getClass();
            ensureActivityDataIsMutable();
            activityData_.set(index, value);
        }
        /**
         * <code>repeated .ActivityData activityData = 13;</code>
         */
        private void addActivityData(ActivityData value) {
            //noinspection ConstantConditions
            value.getClass();
            ensureActivityDataIsMutable();
            activityData_.add(value);
        }
        /**
         * <code>repeated .ActivityData activityData = 13;</code>
         */
        private void addActivityData(
                int index, ActivityData value) {
            //noinspection ConstantConditions
            value.getClass();
            ensureActivityDataIsMutable();
            activityData_.add(index, value);
        }
        /**
         * <code>repeated .ActivityData activityData = 13;</code>
         */
        private void addAllActivityData(
                Iterable<? extends ActivityData> values) {
            ensureActivityDataIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, activityData_);
        }
        /**
         * <code>repeated .ActivityData activityData = 13;</code>
         */
        private void clearActivityData() {
            activityData_ = emptyProtobufList();
        }
        /**
         * <code>repeated .ActivityData activityData = 13;</code>
         */
        private void removeActivityData(int index) {
            ensureActivityDataIsMutable();
            activityData_.remove(index);
        }

        public static PollingEndpoint parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PollingEndpoint parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PollingEndpoint parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PollingEndpoint parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PollingEndpoint parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PollingEndpoint parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PollingEndpoint parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PollingEndpoint parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PollingEndpoint parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PollingEndpoint parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PollingEndpoint parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PollingEndpoint parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PollingEndpoint prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PollingEndpoint, Builder> implements
                PollingEndpointOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>.Common.HeaderFields headerFields = 1;</code>
             */

            public boolean hasHeaderFields() {
                return instance.hasHeaderFields();
            }
            /**
             * <code>.Common.HeaderFields headerFields = 1;</code>
             */

            public Common.HeaderFields getHeaderFields() {
                return instance.getHeaderFields();
            }
            /**
             * <code>.Common.HeaderFields headerFields = 1;</code>
             */
            public Builder setHeaderFields(Common.HeaderFields value) {
                copyOnWrite();
                instance.setHeaderFields(value);
                return this;
            }
            /**
             * <code>.Common.HeaderFields headerFields = 1;</code>
             */
            public Builder setHeaderFields(
                    Common.HeaderFields.Builder builderForValue) {
                copyOnWrite();
                instance.setHeaderFields(builderForValue.build());
                return this;
            }
            /**
             * <code>.Common.HeaderFields headerFields = 1;</code>
             */
            public Builder mergeHeaderFields(Common.HeaderFields value) {
                copyOnWrite();
                instance.mergeHeaderFields(value);
                return this;
            }
            /**
             * <code>.Common.HeaderFields headerFields = 1;</code>
             */
            public Builder clearHeaderFields() {  copyOnWrite();
                instance.clearHeaderFields();
                return this;
            }

            @Override
            public boolean hasWifi() {
                return instance.hasWifi();
            }
            @Override
            public Common.Wifi getWifi() {
                return instance.getWifi();
            }
            public Builder setWifi(Common.Wifi value) {
                copyOnWrite();
                instance.setWifi(value);
                return this;
            }
            public Builder setWifi(
                    Common.Wifi.Builder builderForValue) {
                copyOnWrite();
                instance.setWifi(builderForValue.build());
                return this;
            }
            public Builder mergeWifi(Common.Wifi value) {
                copyOnWrite();
                instance.mergeWifi(value);
                return this;
            }
            public Builder clearWifi() {  copyOnWrite();
                instance.clearWifi();
                return this;
            }

            @Override
            public boolean hasMicStatus() {
                return instance.hasMicStatus();
            }
            @Override
            public int getMicStatus() {
                return instance.getMicStatus();
            }
            public Builder setMicStatus(int value) {
                copyOnWrite();
                instance.setMicStatus(value);
                return this;
            }
            public Builder clearMicStatus() {  copyOnWrite();
                instance.clearMicStatus();
                return this;
            }

            @Override
            public boolean hasOutput() {
                return instance.hasOutput();
            }
            @Override
            public Common.Output getOutput() {
                return instance.getOutput();
            }
            public Builder setOutput(Common.Output value) {
                copyOnWrite();
                instance.setOutput(value);
                return this;
            }
            public Builder setOutput(
                    Common.Output.Builder builderForValue) {
                copyOnWrite();
                instance.setOutput(builderForValue.build());
                return this;
            }
            public Builder mergeOutput(Common.Output value) {
                copyOnWrite();
                instance.mergeOutput(value);
                return this;
            }
            public Builder clearOutput() {  copyOnWrite();
                instance.clearOutput();
                return this;
            }

            @Override
            public boolean hasBattery() {
                return instance.hasBattery();
            }
            @Override
            public Common.Battery getBattery() {
                return instance.getBattery();
            }
            public Builder setBattery(Common.Battery value) {
                copyOnWrite();
                instance.setBattery(value);
                return this;
            }
            public Builder setBattery(
                    Common.Battery.Builder builderForValue) {
                copyOnWrite();
                instance.setBattery(builderForValue.build());
                return this;
            }
            public Builder mergeBattery(Common.Battery value) {
                copyOnWrite();
                instance.mergeBattery(value);
                return this;
            }
            public Builder clearBattery() {  copyOnWrite();
                instance.clearBattery();
                return this;
            }

            @Override
            public boolean hasBluetooth() {
                return instance.hasBluetooth();
            }
            @Override
            public Common.Bluetooth getBluetooth() {
                return instance.getBluetooth();
            }
            public Builder setBluetooth(Common.Bluetooth value) {
                copyOnWrite();
                instance.setBluetooth(value);
                return this;
            }
            public Builder setBluetooth(
                    Common.Bluetooth.Builder builderForValue) {
                copyOnWrite();
                instance.setBluetooth(builderForValue.build());
                return this;
            }
            public Builder mergeBluetooth(Common.Bluetooth value) {
                copyOnWrite();
                instance.mergeBluetooth(value);
                return this;
            }
            public Builder clearBluetooth() {  copyOnWrite();
                instance.clearBluetooth();
                return this;
            }

            @Override
            public boolean hasAdInfos() {
                return instance.hasAdInfos();
            }
            @Override
            public AdInfo getAdInfos() {
                return instance.getAdInfos();
            }
            public Builder setAdInfos(AdInfo value) {
                copyOnWrite();
                instance.setAdInfos(value);
                return this;
            }
            public Builder setAdInfos(
                    AdInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setAdInfos(builderForValue.build());
                return this;
            }
            public Builder mergeAdInfos(AdInfo value) {
                copyOnWrite();
                instance.mergeAdInfos(value);
                return this;
            }
            public Builder clearAdInfos() {  copyOnWrite();
                instance.clearAdInfos();
                return this;
            }

            @Override
            public boolean hasBrightness() {
                return instance.hasBrightness();
            }
            @Override
            public double getBrightness() {
                return instance.getBrightness();
            }
            public Builder setBrightness(double value) {
                copyOnWrite();
                instance.setBrightness(value);
                return this;
            }
            public Builder clearBrightness() {  copyOnWrite();
                instance.clearBrightness();
                return this;
            }

            @Override
            public boolean hasUiMode() {
                return instance.hasUiMode();
            }
            @Override
            public int getUiMode() {
                return instance.getUiMode();
            }
            public Builder setUiMode(int value) {
                copyOnWrite();
                instance.setUiMode(value);
                return this;
            }
            public Builder clearUiMode() {  copyOnWrite();
                instance.clearUiMode();
                return this;
            }

            @Override
            public boolean hasAudioSession() {
                return instance.hasAudioSession();
            }
            @Override
            public AudioSession getAudioSession() {
                return instance.getAudioSession();
            }
            public Builder setAudioSession(AudioSession value) {
                copyOnWrite();
                instance.setAudioSession(value);
                return this;
            }
            public Builder setAudioSession(
                    AudioSession.Builder builderForValue) {
                copyOnWrite();
                instance.setAudioSession(builderForValue.build());
                return this;
            }
            public Builder mergeAudioSession(AudioSession value) {
                copyOnWrite();
                instance.mergeAudioSession(value);
                return this;
            }
            public Builder clearAudioSession() {  copyOnWrite();
                instance.clearAudioSession();
                return this;
            }

            /**
             * <code>string permissions = 11;</code>
             *
             * @return Whether the permissions field is set.
             */
            @Override
            public boolean hasPermissions() {
                return instance.hasPermissions();
            }
            /**
             * <code>string permissions = 11;</code>
             *
             * @return The permissions.
             */
            @Override
            public java.lang.String getPermissions() {
                return instance.getPermissions();
            }
            /**
             * <code>string permissions = 11;</code>
             *
             * @return The bytes for permissions.
             */
            @Override
            public com.google.protobuf.ByteString
            getPermissionsBytes() {
                return instance.getPermissionsBytes();
            }
            /**
             * <code>string permissions = 11;</code>
             *
             * @param value The permissions to set.
             * @return This builder for chaining.
             */
            public Builder setPermissions(
                    java.lang.String value) {
                copyOnWrite();
                instance.setPermissions(value);
                return this;
            }
            /**
             * <code>string permissions = 11;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPermissions() {
                copyOnWrite();
                instance.clearPermissions();
                return this;
            }
            /**
             * <code>string permissions = 11;</code>
             *
             * @param value The bytes for permissions to set.
             * @return This builder for chaining.
             */
            public Builder setPermissionsBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPermissionsBytes(value);
                return this;
            }

            @Override
            public boolean hasWatchData() {
                return instance.hasWatchData();
            }
            @Override
            public WatchData getWatchData() {
                return instance.getWatchData();
            }
            public Builder setWatchData(WatchData value) {
                copyOnWrite();
                instance.setWatchData(value);
                return this;
            }
            public Builder setWatchData(
                    WatchData.Builder builderForValue) {
                copyOnWrite();
                instance.setWatchData(builderForValue.build());
                return this;
            }
            public Builder mergeWatchData(WatchData value) {
                copyOnWrite();
                instance.mergeWatchData(value);
                return this;
            }
            public Builder clearWatchData() {  copyOnWrite();
                instance.clearWatchData();
                return this;
            }

            @Override
            public java.util.List<ActivityData> getActivityDataList() {
                return java.util.Collections.unmodifiableList(
                        instance.getActivityDataList());
            }
            @Override
            public int getActivityDataCount() {
                return instance.getActivityDataCount();
            }
            @Override
            public ActivityData getActivityData(int index) {
                return instance.getActivityData(index);
            }
            public Builder setActivityData(
                    int index, ActivityData value) {
                copyOnWrite();
                instance.setActivityData(index, value);
                return this;
            }
            public Builder setActivityData(
                    int index, ActivityData.Builder builderForValue) {
                copyOnWrite();
                instance.setActivityData(index, builderForValue.build());
                return this;
            }
            public Builder addActivityData(ActivityData value) {
                copyOnWrite();
                instance.addActivityData(value);
                return this;
            }
            public Builder addActivityData(
                    int index, ActivityData value) {
                copyOnWrite();
                instance.addActivityData(index, value);
                return this;
            }
            public Builder addActivityData(
                    ActivityData.Builder builderForValue) {
                copyOnWrite();
                instance.addActivityData(builderForValue.build());
                return this;
            }
            public Builder addActivityData(
                    int index, ActivityData.Builder builderForValue) {
                copyOnWrite();
                instance.addActivityData(index, builderForValue.build());
                return this;
            }
            public Builder addAllActivityData(
                    Iterable<? extends ActivityData> values) {
                copyOnWrite();
                instance.addAllActivityData(values);
                return this;
            }
            public Builder clearActivityData() {
                copyOnWrite();
                instance.clearActivityData();
                return this;
            }
            public Builder removeActivityData(int index) {
                copyOnWrite();
                instance.removeActivityData(index);
                return this;
            }

        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PollingEndpoint();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "headerFields_",
                            "wifi_",
                            "micStatus_",
                            "output_",
                            "battery_",
                            "bluetooth_",
                            "adInfos_",
                            "brightness_",
                            "uiMode_",
                            "audioSession_",
                            "permissions_",
                            "watchData_",
                            "activityData_",
                            ActivityData.class,
                    };
                    String info =
                            "\u0001\r\u0000\u0001\u0001\r\r\u0000\u0001\t\u0001\u1509\u0000\u0002\u1409" +
                                    "\u0001\u0003\u1004\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409" +
                                    "\u0005\u0007\u1409\u0006\b\u1000\u0007\t\u1004\b\n\u1409\t\u000b\u1008" +
                                    "\n\f\u1409\u000b\r\u041b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PollingEndpoint> parser = PARSER;
                    if (parser == null) {
                        synchronized (PollingEndpoint.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PollingEndpoint>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final PollingEndpoint DEFAULT_INSTANCE;
        static {
            PollingEndpoint defaultInstance = new PollingEndpoint();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    PollingEndpoint.class, defaultInstance);
        }

        public static PollingEndpoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PollingEndpoint> PARSER;

        public static com.google.protobuf.Parser<PollingEndpoint> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public interface PollingEndpointOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>.Common.HeaderFields headerFields = 1;</code>
         */
        boolean hasHeaderFields();
        /**
         * <code>.Common.HeaderFields headerFields = 1;</code>
         */
        Common.HeaderFields getHeaderFields();

        boolean hasWifi();
        Common.Wifi getWifi();

        boolean hasMicStatus();
        int getMicStatus();

        boolean hasOutput();
        Common.Output getOutput();

        boolean hasBattery();
        Common.Battery getBattery();

        boolean hasBluetooth();
        Common.Bluetooth getBluetooth();

        boolean hasAdInfos();
        AdInfo getAdInfos();

        boolean hasBrightness();
        double getBrightness();

        boolean hasUiMode();
        int getUiMode();

        boolean hasAudioSession();
        AudioSession getAudioSession();

        /**
         * <code>string permissions = 11;</code>
         *
         * @return Whether the permissions field is set.
         */
        boolean hasPermissions();
        /**
         * <code>string permissions = 11;</code>
         *
         * @return The permissions.
         */
        java.lang.String getPermissions();
        /**
         * <code>string permissions = 11;</code>
         *
         * @return The bytes for permissions.
         */
        com.google.protobuf.ByteString
        getPermissionsBytes();

        boolean hasWatchData();
        WatchData getWatchData();

        /**
         * <code>repeated .ActivityData activityData = 13;</code>
         */
        java.util.List<ActivityData>
        getActivityDataList();
        /**
         * <code>repeated .ActivityData activityData = 13;</code>
         */
        ActivityData getActivityData(int index);
        /**
         * <code>repeated .ActivityData activityData = 13;</code>
         */
        int getActivityDataCount();
    }

    public static final class PollingRequest extends
            GeneratedMessageLite<
                    PollingRequest, PollingRequest.Builder> implements
            PollingRequestOrBuilder {
        private int bitField0_;
        private byte memoizedIsInitialized = 2;

        private PollingRequest() {
            listenerID_ = "";
            playerID_ = "";
            installationID_ = "";
            clientVersion_ = "";
            permissions_ = "";
        }
        public static final int LISTENERID_FIELD_NUMBER = 1;
        private java.lang.String listenerID_;
        /**
         * <code>string listenerID = 1;</code>
         *
         * @return Whether the listenerID field is set.
         */

        public boolean hasListenerID() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>string listenerID = 1;</code>
         *
         * @return The listenerID.
         */

        public java.lang.String getListenerID() {
            return listenerID_;
        }
        /**
         * <code>string listenerID = 1;</code>
         *
         * @return The bytes for listenerID.
         */

        public com.google.protobuf.ByteString
        getListenerIDBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(listenerID_);
        }
        /**
         * <code>string listenerID = 1;</code>
         *
         * @param value The listenerID to set.
         */
        private void setListenerID(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            listenerID_ = value;
        }
        /**
         * <code>string listenerID = 1;</code>
         */
        private void clearListenerID() {
            bitField0_ = (bitField0_ & ~0x00000001);
            listenerID_ = getDefaultInstance().getListenerID();
        }
        /**
         * <code>string listenerID = 1;</code>
         *
         * @param value The bytes for listenerID to set.
         */
        private void setListenerIDBytes(
                com.google.protobuf.ByteString value) {
            listenerID_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int LIMITADTRACKING_FIELD_NUMBER = 2;
        private boolean limitAdTracking_;
        /**
         * <code>bool limitAdTracking = 2;</code>
         *
         * @return Whether the limitAdTracking field is set.
         */

        public boolean hasLimitAdTracking() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>bool limitAdTracking = 2;</code>
         *
         * @return The limitAdTracking.
         */

        public boolean getLimitAdTracking() {
            return limitAdTracking_;
        }
        /**
         * <code>bool limitAdTracking = 2;</code>
         *
         * @param value The limitAdTracking to set.
         */
        private void setLimitAdTracking(boolean value) {
            bitField0_ |= 0x00000002;
            limitAdTracking_ = value;
        }
        /**
         * <code>bool limitAdTracking = 2;</code>
         */
        private void clearLimitAdTracking() {
            bitField0_ = (bitField0_ & ~0x00000002);
            limitAdTracking_ = false;
        }

        public static final int PLAYERID_FIELD_NUMBER = 3;
        private java.lang.String playerID_;
        /**
         * <code>string playerID = 3;</code>
         *
         * @return Whether the playerID field is set.
         */

        public boolean hasPlayerID() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <code>string playerID = 3;</code>
         *
         * @return The playerID.
         */

        public java.lang.String getPlayerID() {
            return playerID_;
        }
        /**
         * <code>string playerID = 3;</code>
         *
         * @return The bytes for playerID.
         */

        public com.google.protobuf.ByteString
        getPlayerIDBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(playerID_);
        }
        /**
         * <code>string playerID = 3;</code>
         *
         * @param value The playerID to set.
         */
        private void setPlayerID(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            playerID_ = value;
        }
        /**
         * <code>string playerID = 3;</code>
         */
        private void clearPlayerID() {
            bitField0_ = (bitField0_ & ~0x00000004);
            playerID_ = getDefaultInstance().getPlayerID();
        }
        /**
         * <code>string playerID = 3;</code>
         *
         * @param value The bytes for playerID to set.
         */
        private void setPlayerIDBytes(
                com.google.protobuf.ByteString value) {
            playerID_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public static final int INSTALLATIONID_FIELD_NUMBER = 4;
        private java.lang.String installationID_;
        /**
         * <pre>
         * Distinctive identifier given for the installation of the app
         * </pre>
         *
         * <code>string installationID = 4;</code>
         *
         * @return Whether the installationID field is set.
         */

        public boolean hasInstallationID() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * <pre>
         * Distinctive identifier given for the installation of the app
         * </pre>
         *
         * <code>string installationID = 4;</code>
         *
         * @return The installationID.
         */

        public java.lang.String getInstallationID() {
            return installationID_;
        }
        /**
         * <pre>
         * Distinctive identifier given for the installation of the app
         * </pre>
         *
         * <code>string installationID = 4;</code>
         *
         * @return The bytes for installationID.
         */

        public com.google.protobuf.ByteString
        getInstallationIDBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(installationID_);
        }
        /**
         * <pre>
         * Distinctive identifier given for the installation of the app
         * </pre>
         *
         * <code>string installationID = 4;</code>
         *
         * @param value The installationID to set.
         */
        private void setInstallationID(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000008;
            installationID_ = value;
        }
        /**
         * <pre>
         * Distinctive identifier given for the installation of the app
         * </pre>
         *
         * <code>string installationID = 4;</code>
         */
        private void clearInstallationID() {
            bitField0_ = (bitField0_ & ~0x00000008);
            installationID_ = getDefaultInstance().getInstallationID();
        }
        /**
         * <pre>
         * Distinctive identifier given for the installation of the app
         * </pre>
         *
         * <code>string installationID = 4;</code>
         *
         * @param value The bytes for installationID to set.
         */
        private void setInstallationIDBytes(
                com.google.protobuf.ByteString value) {
            installationID_ = value.toStringUtf8();
            bitField0_ |= 0x00000008;
        }

        public static final int SCHEMAVERSION_FIELD_NUMBER = 5;
        private int schemaVersion_;
        /**
         * <pre>
         * Schema version for polling requests
         * </pre>
         *
         * <code>int32 schemaVersion = 5;</code>
         */

        public boolean hasSchemaVersion() {
            return ((bitField0_ & 0x00000010) != 0);
        }
        /**
         * <pre>
         * Schema version for polling requests
         * </pre>
         *
         * <code>int32 schemaVersion = 5;</code>
         */

        public int getSchemaVersion() {
            return schemaVersion_;
        }
        /**
         * <pre>
         * Schema version for polling requests
         * </pre>
         *
         * <code>int32 schemaVersion = 5;</code>
         */
        private void setSchemaVersion(int value) {
            bitField0_ |= 0x00000010;
            schemaVersion_ = value;
        }
        /**
         * <pre>
         * Schema version for polling requests
         * </pre>
         *
         * <code>int32 schemaVersion = 5;</code>
         */
        private void clearSchemaVersion() {
            bitField0_ = (bitField0_ & ~0x00000010);
            schemaVersion_ = 0;
        }

        public static final int CLIENTVERSION_FIELD_NUMBER = 6;
        private java.lang.String clientVersion_;
        /**
         * <code>string clientVersion = 6;</code>
         *
         * @return Whether the clientVersion field is set.
         */

        public boolean hasClientVersion() {
            return ((bitField0_ & 0x00000020) != 0);
        }
        /**
         * <code>string clientVersion = 6;</code>
         *
         * @return The clientVersion.
         */

        public java.lang.String getClientVersion() {
            return clientVersion_;
        }
        /**
         * <code>string clientVersion = 6;</code>
         *
         * @return The bytes for clientVersion.
         */

        public com.google.protobuf.ByteString
        getClientVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(clientVersion_);
        }
        /**
         * <code>string clientVersion = 6;</code>
         *
         * @param value The clientVersion to set.
         */
        private void setClientVersion(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000020;
            clientVersion_ = value;
        }
        /**
         * <code>string clientVersion = 6;</code>
         */
        private void clearClientVersion() {
            bitField0_ = (bitField0_ & ~0x00000020);
            clientVersion_ = getDefaultInstance().getClientVersion();
        }
        /**
         * <code>string clientVersion = 6;</code>
         *
         * @param value The bytes for clientVersion to set.
         */
        private void setClientVersionBytes(
                com.google.protobuf.ByteString value) {
            clientVersion_ = value.toStringUtf8();
            bitField0_ |= 0x00000020;
        }

        public static final int TIMESTAMP_FIELD_NUMBER = 7;
        private long timestamp_;
        /**
         * <code>int64 timestamp = 7;</code>
         */

        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000040) != 0);
        }
        /**
         * <code>int64 timestamp = 7;</code>
         */

        public long getTimestamp() {
            return timestamp_;
        }
        /**
         * <code>int64 timestamp = 7;</code>
         */
        private void setTimestamp(long value) {
            bitField0_ |= 0x00000040;
            timestamp_ = value;
        }
        /**
         * <code>int64 timestamp = 7;</code>
         */
        private void clearTimestamp() {
            bitField0_ = (bitField0_ & ~0x00000040);
            timestamp_ = 0L;
        }

        public static final int WIFI_FIELD_NUMBER = 8;
        private Common.Wifi wifi_;

        public boolean hasWifi() {
            return ((bitField0_ & 0x00000080) != 0);
        }

        public Common.Wifi getWifi() {
            return wifi_ == null ? Common.Wifi.getDefaultInstance() : wifi_;
        }

        private void setWifi(Common.Wifi value) {
            //noinspection ConstantConditions
            value.getClass();
            wifi_ = value;
            bitField0_ |= 0x00000080;
        }

        private void mergeWifi(Common.Wifi value) {
            //noinspection ConstantConditions
            value.getClass();
            if (wifi_ != null &&
                    wifi_ != Common.Wifi.getDefaultInstance()) {
                wifi_ =
                        Common.Wifi.newBuilder(wifi_).mergeFrom(value).buildPartial();
            } else {
                wifi_ = value;
            }
            bitField0_ |= 0x00000080;
        }

        private void clearWifi() {  wifi_ = null;
            bitField0_ = (bitField0_ & ~0x00000080);
        }

        public static final int MICSTATUS_FIELD_NUMBER = 9;
        private int micStatus_;

        public boolean hasMicStatus() {
            return ((bitField0_ & 0x00000100) != 0);
        }

        public int getMicStatus() {
            return micStatus_;
        }

        private void setMicStatus(int value) {
            bitField0_ |= 0x00000100;
            micStatus_ = value;
        }

        private void clearMicStatus() {
            bitField0_ = (bitField0_ & ~0x00000100);
            micStatus_ = 0;
        }

        public static final int OUTPUT_FIELD_NUMBER = 10;
        private Common.Output output_;

        public boolean hasOutput() {
            return ((bitField0_ & 0x00000200) != 0);
        }

        public Common.Output getOutput() {
            return output_ == null ? Common.Output.getDefaultInstance() : output_;
        }

        private void setOutput(Common.Output value) {
            //noinspection ConstantConditions
            value.getClass();
            output_ = value;
            bitField0_ |= 0x00000200;
        }

        private void mergeOutput(Common.Output value) {
            //noinspection ConstantConditions
            value.getClass();
            if (output_ != null &&
                    output_ != Common.Output.getDefaultInstance()) {
                output_ =
                        Common.Output.newBuilder(output_).mergeFrom(value).buildPartial();
            } else {
                output_ = value;
            }
            bitField0_ |= 0x00000200;
        }

        private void clearOutput() {  output_ = null;
            bitField0_ = (bitField0_ & ~0x00000200);
        }

        public static final int BATTERY_FIELD_NUMBER = 11;
        private Common.Battery battery_;

        public boolean hasBattery() {
            return ((bitField0_ & 0x00000400) != 0);
        }

        public Common.Battery getBattery() {
            return battery_ == null ? Common.Battery.getDefaultInstance() : battery_;
        }

        private void setBattery(Common.Battery value) {
            //noinspection ConstantConditions
            value.getClass();
            battery_ = value;
            bitField0_ |= 0x00000400;
        }

        private void mergeBattery(Common.Battery value) {
            //noinspection ConstantConditions
            value.getClass();
            if (battery_ != null &&
                    battery_ != Common.Battery.getDefaultInstance()) {
                battery_ =
                        Common.Battery.newBuilder(battery_).mergeFrom(value).buildPartial();
            } else {
                battery_ = value;
            }
            bitField0_ |= 0x00000400;
        }

        private void clearBattery() {  battery_ = null;
            bitField0_ = (bitField0_ & ~0x00000400);
        }

        public static final int BLUETOOTH_FIELD_NUMBER = 12;
        private Common.Bluetooth bluetooth_;

        public boolean hasBluetooth() {
            return ((bitField0_ & 0x00000800) != 0);
        }

        public Common.Bluetooth getBluetooth() {
            return bluetooth_ == null ? Common.Bluetooth.getDefaultInstance() : bluetooth_;
        }

        private void setBluetooth(Common.Bluetooth value) {
            //noinspection ConstantConditions
            value.getClass();
            bluetooth_ = value;
            bitField0_ |= 0x00000800;
        }

        private void mergeBluetooth(Common.Bluetooth value) {
            //noinspection ConstantConditions
            value.getClass();
            if (bluetooth_ != null &&
                    bluetooth_ != Common.Bluetooth.getDefaultInstance()) {
                bluetooth_ =
                        Common.Bluetooth.newBuilder(bluetooth_).mergeFrom(value).buildPartial();
            } else {
                bluetooth_ = value;
            }
            bitField0_ |= 0x00000800;
        }

        private void clearBluetooth() {  bluetooth_ = null;
            bitField0_ = (bitField0_ & ~0x00000800);
        }

        public static final int ADINFOS_FIELD_NUMBER = 13;
        private AdInfo adInfos_;

        public boolean hasAdInfos() {
            return ((bitField0_ & 0x00001000) != 0);
        }

        public AdInfo getAdInfos() {
            return adInfos_ == null ? AdInfo.getDefaultInstance() : adInfos_;
        }

        private void setAdInfos(AdInfo value) {
            //noinspection ConstantConditions
            value.getClass();
            adInfos_ = value;
            bitField0_ |= 0x00001000;
        }

        private void mergeAdInfos(AdInfo value) {
            //noinspection ConstantConditions
            value.getClass();
            if (adInfos_ != null &&
                    adInfos_ != AdInfo.getDefaultInstance()) {
                adInfos_ =
                        AdInfo.newBuilder(adInfos_).mergeFrom(value).buildPartial();
            } else {
                adInfos_ = value;
            }
            bitField0_ |= 0x00001000;
        }

        private void clearAdInfos() {  adInfos_ = null;
            bitField0_ = (bitField0_ & ~0x00001000);
        }

        public static final int BRIGHTNESS_FIELD_NUMBER = 14;
        private double brightness_;

        public boolean hasBrightness() {
            return ((bitField0_ & 0x00002000) != 0);
        }

        public double getBrightness() {
            return brightness_;
        }

        private void setBrightness(double value) {
            bitField0_ |= 0x00002000;
            brightness_ = value;
        }

        private void clearBrightness() {
            bitField0_ = (bitField0_ & ~0x00002000);
            brightness_ = 0D;
        }

        public static final int UIMODE_FIELD_NUMBER = 15;
        private int uiMode_;

        public boolean hasUiMode() {
            return ((bitField0_ & 0x00004000) != 0);
        }

        public int getUiMode() {
            return uiMode_;
        }

        private void setUiMode(int value) {
            bitField0_ |= 0x00004000;
            uiMode_ = value;
        }

        private void clearUiMode() {
            bitField0_ = (bitField0_ & ~0x00004000);
            uiMode_ = 0;
        }

        public static final int AUDIOSESSION_FIELD_NUMBER = 16;
        private AudioSession audioSession_;

        public boolean hasAudioSession() {
            return ((bitField0_ & 0x00008000) != 0);
        }

        public AudioSession getAudioSession() {
            return audioSession_ == null ? AudioSession.getDefaultInstance() : audioSession_;
        }

        private void setAudioSession(AudioSession value) {
            //noinspection ConstantConditions
            value.getClass();
            audioSession_ = value;
            bitField0_ |= 0x00008000;
        }

        private void mergeAudioSession(AudioSession value) {
            //noinspection ConstantConditions
            value.getClass();
            if (audioSession_ != null &&
                    audioSession_ != AudioSession.getDefaultInstance()) {
                audioSession_ =
                        AudioSession.newBuilder(audioSession_).mergeFrom(value).buildPartial();
            } else {
                audioSession_ = value;
            }
            bitField0_ |= 0x00008000;
        }

        private void clearAudioSession() {  audioSession_ = null;
            bitField0_ = (bitField0_ & ~0x00008000);
        }

        public static final int PERMISSIONS_FIELD_NUMBER = 17;
        private java.lang.String permissions_;
        /**
         * <code>string permissions = 17;</code>
         *
         * @return Whether the permissions field is set.
         */
        public boolean hasPermissions() {
            return ((bitField0_ & 0x00010000) != 0);
        }
        /**
         * <code>string permissions = 17;</code>
         *
         * @return The permissions.
         */

        public java.lang.String getPermissions() {
            return permissions_;
        }
        /**
         * <code>string permissions = 17;</code>
         *
         * @return The bytes for permissions.
         */

        public com.google.protobuf.ByteString
        getPermissionsBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(permissions_);
        }
        /**
         * <code>string permissions = 17;</code>
         *
         * @param value The permissions to set.
         */
        private void setPermissions(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00010000;
            permissions_ = value;
        }
        /**
         * <code>string permissions = 17;</code>
         */
        private void clearPermissions() {
            bitField0_ = (bitField0_ & ~0x00010000);
            permissions_ = getDefaultInstance().getPermissions();
        }
        /**
         * <code>string permissions = 17;</code>
         *
         * @param value The bytes for permissions to set.
         */
        private void setPermissionsBytes(
                com.google.protobuf.ByteString value) {
            permissions_ = value.toStringUtf8();
            bitField0_ |= 0x00010000;
        }

        public static PollingRequest parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PollingRequest parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PollingRequest parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PollingRequest parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PollingRequest parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PollingRequest parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PollingRequest parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PollingRequest parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PollingRequest parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PollingRequest parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PollingRequest parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PollingRequest parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(PollingRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PollingRequest, Builder> implements
                PollingRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string listenerID = 1;</code>
             *
             * @return Whether the listenerID field is set.
             */
            @Override
            public boolean hasListenerID() {
                return instance.hasListenerID();
            }
            /**
             * <code>string listenerID = 1;</code>
             *
             * @return The listenerID.
             */
            @Override
            public java.lang.String getListenerID() {
                return instance.getListenerID();
            }
            /**
             * <code>string listenerID = 1;</code>
             *
             * @return The bytes for listenerID.
             */
            @Override
            public com.google.protobuf.ByteString
            getListenerIDBytes() {
                return instance.getListenerIDBytes();
            }
            /**
             * <code>string listenerID = 1;</code>
             *
             * @param value The listenerID to set.
             * @return This builder for chaining.
             */
            public Builder setListenerID(
                    java.lang.String value) {
                copyOnWrite();
                instance.setListenerID(value);
                return this;
            }
            /**
             * <code>string listenerID = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearListenerID() {
                copyOnWrite();
                instance.clearListenerID();
                return this;
            }
            /**
             * <code>string listenerID = 1;</code>
             *
             * @param value The bytes for listenerID to set.
             * @return This builder for chaining.
             */
            public Builder setListenerIDBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setListenerIDBytes(value);
                return this;
            }

            /**
             * <code>bool limitAdTracking = 2;</code>
             *
             * @return Whether the limitAdTracking field is set.
             */
            @Override
            public boolean hasLimitAdTracking() {
                return instance.hasLimitAdTracking();
            }
            /**
             * <code>bool limitAdTracking = 2;</code>
             *
             * @return The limitAdTracking.
             */
            @Override
            public boolean getLimitAdTracking() {
                return instance.getLimitAdTracking();
            }
            /**
             * <code>bool limitAdTracking = 2;</code>
             *
             * @param value The limitAdTracking to set.
             * @return This builder for chaining.
             */
            public Builder setLimitAdTracking(boolean value) {
                copyOnWrite();
                instance.setLimitAdTracking(value);
                return this;
            }
            /**
             * <code>bool limitAdTracking = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearLimitAdTracking() {
                copyOnWrite();
                instance.clearLimitAdTracking();
                return this;
            }

            /**
             * <code>string playerID = 3;</code>
             *
             * @return Whether the playerID field is set.
             */
            @Override
            public boolean hasPlayerID() {
                return instance.hasPlayerID();
            }
            /**
             * <code>string playerID = 3;</code>
             *
             * @return The playerID.
             */
            @Override
            public java.lang.String getPlayerID() {
                return instance.getPlayerID();
            }
            /**
             * <code>string playerID = 3;</code>
             *
             * @return The bytes for playerID.
             */
            @Override
            public com.google.protobuf.ByteString
            getPlayerIDBytes() {
                return instance.getPlayerIDBytes();
            }
            /**
             * <code>string playerID = 3;</code>
             *
             * @param value The playerID to set.
             * @return This builder for chaining.
             */
            public Builder setPlayerID(
                    java.lang.String value) {
                copyOnWrite();
                instance.setPlayerID(value);
                return this;
            }
            /**
             * <code>string playerID = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPlayerID() {
                copyOnWrite();
                instance.clearPlayerID();
                return this;
            }
            /**
             * <code>string playerID = 3;</code>
             *
             * @param value The bytes for playerID to set.
             * @return This builder for chaining.
             */
            public Builder setPlayerIDBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPlayerIDBytes(value);
                return this;
            }

            /**
             * <pre>
             * Distinctive identifier given for the installation of the app
             * </pre>
             *
             * <code>string installationID = 4;</code>
             *
             * @return Whether the installationID field is set.
             */
            @Override
            public boolean hasInstallationID() {
                return instance.hasInstallationID();
            }
            /**
             * <pre>
             * Distinctive identifier given for the installation of the app
             * </pre>
             *
             * <code>string installationID = 4;</code>
             *
             * @return The installationID.
             */
            @Override
            public java.lang.String getInstallationID() {
                return instance.getInstallationID();
            }
            /**
             * <pre>
             * Distinctive identifier given for the installation of the app
             * </pre>
             *
             * <code>string installationID = 4;</code>
             *
             * @return The bytes for installationID.
             */
            @Override
            public com.google.protobuf.ByteString
            getInstallationIDBytes() {
                return instance.getInstallationIDBytes();
            }
            /**
             * <pre>
             * Distinctive identifier given for the installation of the app
             * </pre>
             *
             * <code>string installationID = 4;</code>
             *
             * @param value The installationID to set.
             * @return This builder for chaining.
             */
            public Builder setInstallationID(
                    java.lang.String value) {
                copyOnWrite();
                instance.setInstallationID(value);
                return this;
            }
            /**
             * <pre>
             * Distinctive identifier given for the installation of the app
             * </pre>
             *
             * <code>string installationID = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearInstallationID() {
                copyOnWrite();
                instance.clearInstallationID();
                return this;
            }
            /**
             * <pre>
             * Distinctive identifier given for the installation of the app
             * </pre>
             *
             * <code>string installationID = 4;</code>
             *
             * @param value The bytes for installationID to set.
             * @return This builder for chaining.
             */
            public Builder setInstallationIDBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setInstallationIDBytes(value);
                return this;
            }

            /**
             * <pre>
             * Schema version for polling requests
             * </pre>
             *
             * <code>int32 schemaVersion = 5;</code>
             */
            @Override
            public boolean hasSchemaVersion() {
                return instance.hasSchemaVersion();
            }
            /**
             * <pre>
             * Schema version for polling requests
             * </pre>
             *
             * <code>int32 schemaVersion = 5;</code>
             */
            @Override
            public int getSchemaVersion() {
                return instance.getSchemaVersion();
            }
            /**
             * <pre>
             * Schema version for polling requests
             * </pre>
             *
             * <code>int32 schemaVersion = 5;</code>
             */
            public Builder setSchemaVersion(int value) {
                copyOnWrite();
                instance.setSchemaVersion(value);
                return this;
            }
            /**
             * <pre>
             * Schema version for polling requests
             * </pre>
             *
             * <code>int32 schemaVersion = 5;</code>
             */
            public Builder clearSchemaVersion() {  copyOnWrite();
                instance.clearSchemaVersion();
                return this;
            }

            /**
             * <code>string clientVersion = 6;</code>
             *
             * @return Whether the clientVersion field is set.
             */
            @Override
            public boolean hasClientVersion() {
                return instance.hasClientVersion();
            }
            /**
             * <code>string clientVersion = 6;</code>
             *
             * @return The clientVersion.
             */
            @Override
            public java.lang.String getClientVersion() {
                return instance.getClientVersion();
            }
            /**
             * <code>string clientVersion = 6;</code>
             *
             * @return The bytes for clientVersion.
             */
            @Override
            public com.google.protobuf.ByteString
            getClientVersionBytes() {
                return instance.getClientVersionBytes();
            }
            /**
             * <code>string clientVersion = 6;</code>
             *
             * @param value The clientVersion to set.
             * @return This builder for chaining.
             */
            public Builder setClientVersion(
                    java.lang.String value) {
                copyOnWrite();
                instance.setClientVersion(value);
                return this;
            }
            /**
             * <code>string clientVersion = 6;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearClientVersion() {
                copyOnWrite();
                instance.clearClientVersion();
                return this;
            }
            /**
             * <code>string clientVersion = 6;</code>
             *
             * @param value The bytes for clientVersion to set.
             * @return This builder for chaining.
             */
            public Builder setClientVersionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setClientVersionBytes(value);
                return this;
            }

            /**
             * <code>int64 timestamp = 7;</code>
             */
            @Override
            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }
            /**
             * <code>int64 timestamp = 7;</code>
             */
            @Override
            public long getTimestamp() {
                return instance.getTimestamp();
            }
            /**
             * <code>int64 timestamp = 7;</code>
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }
            /**
             * <code>int64 timestamp = 7;</code>
             */
            public Builder clearTimestamp() {  copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            @Override
            public boolean hasWifi() {
                return instance.hasWifi();
            }
            @Override
            public Common.Wifi getWifi() {
                return instance.getWifi();
            }
            public Builder setWifi(Common.Wifi value) {
                copyOnWrite();
                instance.setWifi(value);
                return this;
            }
            public Builder setWifi(
                    Common.Wifi.Builder builderForValue) {
                copyOnWrite();
                instance.setWifi(builderForValue.build());
                return this;
            }
            public Builder mergeWifi(Common.Wifi value) {
                copyOnWrite();
                instance.mergeWifi(value);
                return this;
            }
            public Builder clearWifi() {  copyOnWrite();
                instance.clearWifi();
                return this;
            }

            @Override
            public boolean hasMicStatus() {
                return instance.hasMicStatus();
            }
            @Override
            public int getMicStatus() {
                return instance.getMicStatus();
            }
            public Builder setMicStatus(int value) {
                copyOnWrite();
                instance.setMicStatus(value);
                return this;
            }
            public Builder clearMicStatus() {  copyOnWrite();
                instance.clearMicStatus();
                return this;
            }

            @Override
            public boolean hasOutput() {
                return instance.hasOutput();
            }
            @Override
            public Common.Output getOutput() {
                return instance.getOutput();
            }
            public Builder setOutput(Common.Output value) {
                copyOnWrite();
                instance.setOutput(value);
                return this;
            }
            public Builder setOutput(
                    Common.Output.Builder builderForValue) {
                copyOnWrite();
                instance.setOutput(builderForValue.build());
                return this;
            }
            public Builder mergeOutput(Common.Output value) {
                copyOnWrite();
                instance.mergeOutput(value);
                return this;
            }
            public Builder clearOutput() {  copyOnWrite();
                instance.clearOutput();
                return this;
            }

            @Override
            public boolean hasBattery() {
                return instance.hasBattery();
            }
            @Override
            public Common.Battery getBattery() {
                return instance.getBattery();
            }
            public Builder setBattery(Common.Battery value) {
                copyOnWrite();
                instance.setBattery(value);
                return this;
            }
            public Builder setBattery(
                    Common.Battery.Builder builderForValue) {
                copyOnWrite();
                instance.setBattery(builderForValue.build());
                return this;
            }
            public Builder mergeBattery(Common.Battery value) {
                copyOnWrite();
                instance.mergeBattery(value);
                return this;
            }
            public Builder clearBattery() {  copyOnWrite();
                instance.clearBattery();
                return this;
            }

            @Override
            public boolean hasBluetooth() {
                return instance.hasBluetooth();
            }
            @Override
            public Common.Bluetooth getBluetooth() {
                return instance.getBluetooth();
            }
            public Builder setBluetooth(Common.Bluetooth value) {
                copyOnWrite();
                instance.setBluetooth(value);
                return this;
            }
            public Builder setBluetooth(
                    Common.Bluetooth.Builder builderForValue) {
                copyOnWrite();
                instance.setBluetooth(builderForValue.build());
                return this;
            }
            public Builder mergeBluetooth(Common.Bluetooth value) {
                copyOnWrite();
                instance.mergeBluetooth(value);
                return this;
            }
            public Builder clearBluetooth() {  copyOnWrite();
                instance.clearBluetooth();
                return this;
            }

            @Override
            public boolean hasAdInfos() {
                return instance.hasAdInfos();
            }
            @Override
            public AdInfo getAdInfos() {
                return instance.getAdInfos();
            }
            public Builder setAdInfos(AdInfo value) {
                copyOnWrite();
                instance.setAdInfos(value);
                return this;
            }
            public Builder setAdInfos(
                    AdInfo.Builder builderForValue) {
                copyOnWrite();
                instance.setAdInfos(builderForValue.build());
                return this;
            }
            public Builder mergeAdInfos(AdInfo value) {
                copyOnWrite();
                instance.mergeAdInfos(value);
                return this;
            }
            public Builder clearAdInfos() {  copyOnWrite();
                instance.clearAdInfos();
                return this;
            }

            @Override
            public boolean hasBrightness() {
                return instance.hasBrightness();
            }
            @Override
            public double getBrightness() {
                return instance.getBrightness();
            }
            public Builder setBrightness(double value) {
                copyOnWrite();
                instance.setBrightness(value);
                return this;
            }
            public Builder clearBrightness() {  copyOnWrite();
                instance.clearBrightness();
                return this;
            }

            @Override
            public boolean hasUiMode() {
                return instance.hasUiMode();
            }
            @Override
            public int getUiMode() {
                return instance.getUiMode();
            }
            public Builder setUiMode(int value) {
                copyOnWrite();
                instance.setUiMode(value);
                return this;
            }
            public Builder clearUiMode() {  copyOnWrite();
                instance.clearUiMode();
                return this;
            }

            @Override
            public boolean hasAudioSession() {
                return instance.hasAudioSession();
            }
            @Override
            public AudioSession getAudioSession() {
                return instance.getAudioSession();
            }
            public Builder setAudioSession(AudioSession value) {
                copyOnWrite();
                instance.setAudioSession(value);
                return this;
            }
            public Builder setAudioSession(
                    AudioSession.Builder builderForValue) {
                copyOnWrite();
                instance.setAudioSession(builderForValue.build());
                return this;
            }
            public Builder mergeAudioSession(AudioSession value) {
                copyOnWrite();
                instance.mergeAudioSession(value);
                return this;
            }
            public Builder clearAudioSession() {  copyOnWrite();
                instance.clearAudioSession();
                return this;
            }

            /**
             * <code>string permissions = 17;</code>
             *
             * @return Whether the permissions field is set.
             */
            @Override
            public boolean hasPermissions() {
                return instance.hasPermissions();
            }
            /**
             * <code>string permissions = 17;</code>
             *
             * @return The permissions.
             */
            @Override
            public java.lang.String getPermissions() {
                return instance.getPermissions();
            }
            /**
             * <code>string permissions = 17;</code>
             *
             * @return The bytes for permissions.
             */
            @Override
            public com.google.protobuf.ByteString
            getPermissionsBytes() {
                return instance.getPermissionsBytes();
            }
            /**
             * <code>string permissions = 17;</code>
             *
             * @param value The permissions to set.
             * @return This builder for chaining.
             */
            public Builder setPermissions(
                    java.lang.String value) {
                copyOnWrite();
                instance.setPermissions(value);
                return this;
            }
            /**
             * <code>string permissions = 17;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearPermissions() {
                copyOnWrite();
                instance.clearPermissions();
                return this;
            }
            /**
             * <code>string permissions = 17;</code>
             *
             * @param value The bytes for permissions to set.
             * @return This builder for chaining.
             */
            public Builder setPermissionsBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPermissionsBytes(value);
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PollingRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "listenerID_",
                            "limitAdTracking_",
                            "playerID_",
                            "installationID_",
                            "schemaVersion_",
                            "clientVersion_",
                            "timestamp_",
                            "wifi_",
                            "micStatus_",
                            "output_",
                            "battery_",
                            "bluetooth_",
                            "adInfos_",
                            "brightness_",
                            "uiMode_",
                            "audioSession_",
                            "permissions_",
                    };
                    String info =
                            "\u0001\u0011\u0000\u0001\u0001\u0011\u0011\u0000\u0000\r\u0001\u1508\u0000\u0002\u1507" +
                                    "\u0001\u0003\u1508\u0002\u0004\u1508\u0003\u0005\u1504\u0004\u0006\u1508" +
                                    "\u0005\u0007\u1502\u0006\b\u1409\u0007\t\u1004\b\n\u1409\t\u000b\u1409" +
                                    "\n\f\u1409\u000b\r\u1409\f\u000e\u1000\r\u000f\u1004\u000e\u0010\u1409" +
                                    "\u000f\u0011\u1008\u0010";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<PollingRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (PollingRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PollingRequest>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final PollingRequest DEFAULT_INSTANCE;
        static {
            PollingRequest defaultInstance = new PollingRequest();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    PollingRequest.class, defaultInstance);
        }

        public static PollingRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<PollingRequest> PARSER;

        public static com.google.protobuf.Parser<PollingRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }




    }


    public interface PollingRequestOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string listenerID = 1;</code>
         *
         * @return Whether the listenerID field is set.
         */
        boolean hasListenerID();
        /**
         * <code>string listenerID = 1;</code>
         *
         * @return The listenerID.
         */
        java.lang.String getListenerID();
        /**
         * <code>string listenerID = 1;</code>
         *
         * @return The bytes for listenerID.
         */
        com.google.protobuf.ByteString
        getListenerIDBytes();

        /**
         * <code>bool limitAdTracking = 2;</code>
         *
         * @return Whether the limitAdTracking field is set.
         */
        boolean hasLimitAdTracking();
        /**
         * <code>bool limitAdTracking = 2;</code>
         *
         * @return The limitAdTracking.
         */
        boolean getLimitAdTracking();

        /**
         * <code>string playerID = 3;</code>
         *
         * @return Whether the playerID field is set.
         */
        boolean hasPlayerID();
        /**
         * <code>string playerID = 3;</code>
         *
         * @return The playerID.
         */
        java.lang.String getPlayerID();
        /**
         * <code>string playerID = 3;</code>
         *
         * @return The bytes for playerID.
         */
        com.google.protobuf.ByteString
        getPlayerIDBytes();

        /**
         * <pre>
         * Distinctive identifier given for the installation of the app
         * </pre>
         *
         * <code>string installationID = 4;</code>
         *
         * @return Whether the installationID field is set.
         */
        boolean hasInstallationID();
        /**
         * <pre>
         * Distinctive identifier given for the installation of the app
         * </pre>
         *
         * <code>string installationID = 4;</code>
         *
         * @return The installationID.
         */
        java.lang.String getInstallationID();
        /**
         * <pre>
         * Distinctive identifier given for the installation of the app
         * </pre>
         *
         * <code>string installationID = 4;</code>
         *
         * @return The bytes for installationID.
         */
        com.google.protobuf.ByteString
        getInstallationIDBytes();

        /**
         * <pre>
         * Schema version for polling requests
         * </pre>
         *
         * <code>int32 schemaVersion = 5;</code>
         */
        boolean hasSchemaVersion();
        /**
         * <pre>
         * Schema version for polling requests
         * </pre>
         *
         * <code>int32 schemaVersion = 5;</code>
         */
        int getSchemaVersion();

        /**
         * <code>string clientVersion = 6;</code>
         *
         * @return Whether the clientVersion field is set.
         */
        boolean hasClientVersion();
        /**
         * <code>string clientVersion = 6;</code>
         *
         * @return The clientVersion.
         */
        java.lang.String getClientVersion();
        /**
         * <code>string clientVersion = 6;</code>
         *
         * @return The bytes for clientVersion.
         */
        com.google.protobuf.ByteString
        getClientVersionBytes();

        /**
         * <code>int64 timestamp = 7;</code>
         */
        boolean hasTimestamp();
        /**
         * <code>int64 timestamp = 7;</code>
         */
        long getTimestamp();

        boolean hasWifi();
        Common.Wifi getWifi();

        boolean hasMicStatus();
        int getMicStatus();

        boolean hasOutput();
        Common.Output getOutput();

        boolean hasBattery();
        Common.Battery getBattery();

        boolean hasBluetooth();
        Common.Bluetooth getBluetooth();

        boolean hasAdInfos();
        AdInfo getAdInfos();

        boolean hasBrightness();
        double getBrightness();

        boolean hasUiMode();
        int getUiMode();

        boolean hasAudioSession();
        AudioSession getAudioSession();

        /**
         * <code>string permissions = 17;</code>
         *
         * @return Whether the permissions field is set.
         */
        boolean hasPermissions();
        /**
         * <code>string permissions = 17;</code>
         *
         * @return The permissions.
         */
        java.lang.String getPermissions();
        /**
         * <code>string permissions = 17;</code>
         *
         * @return The bytes for permissions.
         */
        com.google.protobuf.ByteString
        getPermissionsBytes();
    }

    public static final class ActivityData extends
            GeneratedMessageLite<
                    ActivityData, ActivityData.Builder> implements
            ActivityDataOrBuilder {
        private int bitField0_;
        private byte memoizedIsInitialized = 2;

        private ActivityData() {
            activities_ = "";
            transitionType_ = "";
        }
        public static final int EPOCH_FIELD_NUMBER = 1;
        private long epoch_;
        /**
         * <code>int64 epoch = 1;</code>
         */

        public boolean hasEpoch() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>int64 epoch = 1;</code>
         */

        public long getEpoch() {
            return epoch_;
        }
        /**
         * <code>int64 epoch = 1;</code>
         */
        private void setEpoch(long value) {
            bitField0_ |= 0x00000001;
            epoch_ = value;
        }
        /**
         * <code>int64 epoch = 1;</code>
         */
        private void clearEpoch() {
            bitField0_ = (bitField0_ & ~0x00000001);
            epoch_ = 0L;
        }

        public static final int CONFIDENCE_FIELD_NUMBER = 2;
        private int confidence_;
        /**
         * <pre>
         * Confidence value
         * </pre>
         *
         * <code>int32 confidence = 2;</code>
         */

        public boolean hasConfidence() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <pre>
         * Confidence value
         * </pre>
         *
         * <code>int32 confidence = 2;</code>
         */

        public int getConfidence() {
            return confidence_;
        }
        /**
         * <pre>
         * Confidence value
         * </pre>
         *
         * <code>int32 confidence = 2;</code>
         */
        private void setConfidence(int value) {
            bitField0_ |= 0x00000002;
            confidence_ = value;
        }
        /**
         * <pre>
         * Confidence value
         * </pre>
         *
         * <code>int32 confidence = 2;</code>
         */
        private void clearConfidence() {
            bitField0_ = (bitField0_ & ~0x00000002);
            confidence_ = 0;
        }

        public static final int ACTIVITIES_FIELD_NUMBER = 3;
        private java.lang.String activities_;
        /**
         * <code>string activities = 3;</code>
         *
         * @return Whether the activities field is set.
         */
        public boolean hasActivities() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <code>string activities = 3;</code>
         *
         * @return The activities.
         */

        public java.lang.String getActivities() {
            return activities_;
        }
        /**
         * <code>string activities = 3;</code>
         *
         * @return The bytes for activities.
         */

        public com.google.protobuf.ByteString
        getActivitiesBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(activities_);
        }
        /**
         * <code>string activities = 3;</code>
         *
         * @param value The activities to set.
         */
        private void setActivities(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            activities_ = value;
        }
        /**
         * <code>string activities = 3;</code>
         */
        private void clearActivities() {
            bitField0_ = (bitField0_ & ~0x00000004);
            activities_ = getDefaultInstance().getActivities();
        }
        /**
         * <code>string activities = 3;</code>
         *
         * @param value The bytes for activities to set.
         */
        private void setActivitiesBytes(
                com.google.protobuf.ByteString value) {
            activities_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public static final int TRANSITIONTYPE_FIELD_NUMBER = 4;
        private java.lang.String transitionType_;
        /**
         * <code>string transitionType = 4;</code>
         *
         * @return Whether the transitionType field is set.
         */
        public boolean hasTransitionType() {
            return ((bitField0_ & 0x00000008) != 0);
        }
        /**
         * <code>string transitionType = 4;</code>
         *
         * @return The transitionType.
         */

        public java.lang.String getTransitionType() {
            return transitionType_;
        }
        /**
         * <code>string transitionType = 4;</code>
         *
         * @return The bytes for transitionType.
         */

        public com.google.protobuf.ByteString
        getTransitionTypeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(transitionType_);
        }
        /**
         * <code>string transitionType = 4;</code>
         *
         * @param value The transitionType to set.
         */
        private void setTransitionType(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000008;
            transitionType_ = value;
        }
        /**
         * <code>string transitionType = 4;</code>
         */
        private void clearTransitionType() {
            bitField0_ = (bitField0_ & ~0x00000008);
            transitionType_ = getDefaultInstance().getTransitionType();
        }
        /**
         * <code>string transitionType = 4;</code>
         *
         * @param value The bytes for transitionType to set.
         */
        private void setTransitionTypeBytes(
                com.google.protobuf.ByteString value) {
            transitionType_ = value.toStringUtf8();
            bitField0_ |= 0x00000008;
        }

        public static ActivityData parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ActivityData parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ActivityData parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ActivityData parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ActivityData parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ActivityData parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ActivityData parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ActivityData parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ActivityData parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ActivityData parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ActivityData parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ActivityData parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ActivityData prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ActivityData, Builder> implements
                ActivityDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int64 epoch = 1;</code>
             */
            @Override
            public boolean hasEpoch() {
                return instance.hasEpoch();
            }
            /**
             * <code>int64 epoch = 1;</code>
             */
            @Override
            public long getEpoch() {
                return instance.getEpoch();
            }
            /**
             * <code>int64 epoch = 1;</code>
             */
            public Builder setEpoch(long value) {
                copyOnWrite();
                instance.setEpoch(value);
                return this;
            }
            /**
             * <code>int64 epoch = 1;</code>
             */
            public Builder clearEpoch() {  copyOnWrite();
                instance.clearEpoch();
                return this;
            }

            /**
             * <pre>
             * Confidence value
             * </pre>
             *
             * <code>int32 confidence = 2;</code>
             */
            @Override
            public boolean hasConfidence() {
                return instance.hasConfidence();
            }
            /**
             * <pre>
             * Confidence value
             * </pre>
             *
             * <code>int32 confidence = 2;</code>
             */
            @Override
            public int getConfidence() {
                return instance.getConfidence();
            }
            /**
             * <pre>
             * Confidence value
             * </pre>
             *
             * <code>int32 confidence = 2;</code>
             */
            public Builder setConfidence(int value) {
                copyOnWrite();
                instance.setConfidence(value);
                return this;
            }
            /**
             * <pre>
             * Confidence value
             * </pre>
             *
             * <code>int32 confidence = 2;</code>
             */
            public Builder clearConfidence() {  copyOnWrite();
                instance.clearConfidence();
                return this;
            }

            /**
             * <code>string activities = 3;</code>
             *
             * @return Whether the activities field is set.
             */
            @Override
            public boolean hasActivities() {
                return instance.hasActivities();
            }
            /**
             * <code>string activities = 3;</code>
             *
             * @return The activities.
             */
            @Override
            public java.lang.String getActivities() {
                return instance.getActivities();
            }
            /**
             * <code>string activities = 3;</code>
             *
             * @return The bytes for activities.
             */
            @Override
            public com.google.protobuf.ByteString
            getActivitiesBytes() {
                return instance.getActivitiesBytes();
            }
            /**
             * <code>string activities = 3;</code>
             *
             * @param value The activities to set.
             * @return This builder for chaining.
             */
            public Builder setActivities(
                    java.lang.String value) {
                copyOnWrite();
                instance.setActivities(value);
                return this;
            }
            /**
             * <code>string activities = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearActivities() {
                copyOnWrite();
                instance.clearActivities();
                return this;
            }
            /**
             * <code>string activities = 3;</code>
             *
             * @param value The bytes for activities to set.
             * @return This builder for chaining.
             */
            public Builder setActivitiesBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setActivitiesBytes(value);
                return this;
            }

            /**
             * <code>string transitionType = 4;</code>
             *
             * @return Whether the transitionType field is set.
             */
            @Override
            public boolean hasTransitionType() {
                return instance.hasTransitionType();
            }
            /**
             * <code>string transitionType = 4;</code>
             *
             * @return The transitionType.
             */
            @Override
            public java.lang.String getTransitionType() {
                return instance.getTransitionType();
            }
            /**
             * <code>string transitionType = 4;</code>
             *
             * @return The bytes for transitionType.
             */
            @Override
            public com.google.protobuf.ByteString
            getTransitionTypeBytes() {
                return instance.getTransitionTypeBytes();
            }
            /**
             * <code>string transitionType = 4;</code>
             *
             * @param value The transitionType to set.
             * @return This builder for chaining.
             */
            public Builder setTransitionType(
                    java.lang.String value) {
                copyOnWrite();
                instance.setTransitionType(value);
                return this;
            }
            /**
             * <code>string transitionType = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearTransitionType() {
                copyOnWrite();
                instance.clearTransitionType();
                return this;
            }
            /**
             * <code>string transitionType = 4;</code>
             *
             * @param value The bytes for transitionType to set.
             * @return This builder for chaining.
             */
            public Builder setTransitionTypeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTransitionTypeBytes(value);
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ActivityData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "epoch_",
                            "confidence_",
                            "activities_",
                            "transitionType_",
                    };
                    String info =
                            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0002\u0001\u1502\u0000\u0002" +
                                    "\u1004\u0001\u0003\u1508\u0002\u0004\u1008\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ActivityData> parser = PARSER;
                    if (parser == null) {
                        synchronized (ActivityData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ActivityData>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final ActivityData DEFAULT_INSTANCE;
        static {
            ActivityData defaultInstance = new ActivityData();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    ActivityData.class, defaultInstance);
        }

        public static ActivityData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<ActivityData> PARSER;

        public static com.google.protobuf.Parser<ActivityData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }




    }


    public interface ActivityDataOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>int64 epoch = 1;</code>
         */
        boolean hasEpoch();
        /**
         * <code>int64 epoch = 1;</code>
         */
        long getEpoch();

        /**
         * <pre>
         * Confidence value
         * </pre>
         *
         * <code>int32 confidence = 2;</code>
         */
        boolean hasConfidence();
        /**
         * <pre>
         * Confidence value
         * </pre>
         *
         * <code>int32 confidence = 2;</code>
         */
        int getConfidence();

        /**
         * <code>string activities = 3;</code>
         *
         * @return Whether the activities field is set.
         */
        boolean hasActivities();
        /**
         * <code>string activities = 3;</code>
         *
         * @return The activities.
         */
        java.lang.String getActivities();
        /**
         * <code>string activities = 3;</code>
         *
         * @return The bytes for activities.
         */
        com.google.protobuf.ByteString
        getActivitiesBytes();

        /**
         * <code>string transitionType = 4;</code>
         *
         * @return Whether the transitionType field is set.
         */
        boolean hasTransitionType();
        /**
         * <code>string transitionType = 4;</code>
         *
         * @return The transitionType.
         */
        java.lang.String getTransitionType();
        /**
         * <code>string transitionType = 4;</code>
         *
         * @return The bytes for transitionType.
         */
        com.google.protobuf.ByteString
        getTransitionTypeBytes();
    }

    public static final class WatchData extends
            GeneratedMessageLite<
                    WatchData, WatchData.Builder> implements
            WatchDataOrBuilder {
        private int bitField0_;
        private byte memoizedIsInitialized = 2;

        private WatchData() {
            state_ = "";
        }
        public static final int STATE_FIELD_NUMBER = 1;
        private java.lang.String state_;
        /**
         * <code>string state = 1;</code>
         *
         * @return Whether the state field is set.
         */

        public boolean hasState() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>string state = 1;</code>
         *
         * @return The state.
         */

        public java.lang.String getState() {
            return state_;
        }
        /**
         * <code>string state = 1;</code>
         *
         * @return The bytes for state.
         */

        public com.google.protobuf.ByteString
        getStateBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(state_);
        }
        /**
         * <code>string state = 1;</code>
         *
         * @param value The state to set.
         */
        private void setState(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            state_ = value;
        }
        /**
         * <code>string state = 1;</code>
         */
        private void clearState() {
            bitField0_ = (bitField0_ & ~0x00000001);
            state_ = getDefaultInstance().getState();
        }
        /**
         * <code>string state = 1;</code>
         *
         * @param value The bytes for state to set.
         */
        private void setStateBytes(
                com.google.protobuf.ByteString value) {
            state_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int RUNNINGINBACKGROUND_FIELD_NUMBER = 2;
        private boolean runningInBackground_;
        /**
         * <pre>
         * WatchData: running in background
         * </pre>
         *
         * <code>bool runningInBackground = 2;</code>
         *
         * @return Whether the runningInBackground field is set.
         */

        public boolean hasRunningInBackground() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <pre>
         * WatchData: running in background
         * </pre>
         *
         * <code>bool runningInBackground = 2;</code>
         *
         * @return The runningInBackground.
         */

        public boolean getRunningInBackground() {
            return runningInBackground_;
        }
        /**
         * <pre>
         * WatchData: running in background
         * </pre>
         *
         * <code>bool runningInBackground = 2;</code>
         *
         * @param value The runningInBackground to set.
         */
        private void setRunningInBackground(boolean value) {
            bitField0_ |= 0x00000002;
            runningInBackground_ = value;
        }
        /**
         * <pre>
         * WatchData: running in background
         * </pre>
         *
         * <code>bool runningInBackground = 2;</code>
         */
        private void clearRunningInBackground() {
            bitField0_ = (bitField0_ & ~0x00000002);
            runningInBackground_ = false;
        }

        public static final int AUDIOSESSION_FIELD_NUMBER = 3;
        private AudioSession audioSession_;

        public boolean hasAudioSession() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public AudioSession getAudioSession() {
            return audioSession_ == null ? AudioSession.getDefaultInstance() : audioSession_;
        }

        private void setAudioSession(AudioSession value) {
            //noinspection ConstantConditions
            value.getClass();
            audioSession_ = value;
            bitField0_ |= 0x00000004;
        }

        private void mergeAudioSession(AudioSession value) {
            //noinspection ConstantConditions
            value.getClass();
            if (audioSession_ != null &&
                    audioSession_ != AudioSession.getDefaultInstance()) {
                audioSession_ =
                        AudioSession.newBuilder(audioSession_).mergeFrom(value).buildPartial();
            } else {
                audioSession_ = value;
            }
            bitField0_ |= 0x00000004;
        }

        private void clearAudioSession() {  audioSession_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static WatchData parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static WatchData parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static WatchData parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static WatchData parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static WatchData parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static WatchData parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static WatchData parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static WatchData parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static WatchData parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static WatchData parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WatchData parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static WatchData parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(WatchData prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        WatchData, Builder> implements
                WatchDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string state = 1;</code>
             *
             * @return Whether the state field is set.
             */
            @Override
            public boolean hasState() {
                return instance.hasState();
            }
            /**
             * <code>string state = 1;</code>
             *
             * @return The state.
             */
            @Override
            public java.lang.String getState() {
                return instance.getState();
            }
            /**
             * <code>string state = 1;</code>
             *
             * @return The bytes for state.
             */
            @Override
            public com.google.protobuf.ByteString
            getStateBytes() {
                return instance.getStateBytes();
            }
            /**
             * <code>string state = 1;</code>
             *
             * @param value The state to set.
             * @return This builder for chaining.
             */
            public Builder setState(
                    java.lang.String value) {
                copyOnWrite();
                instance.setState(value);
                return this;
            }
            /**
             * <code>string state = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearState() {
                copyOnWrite();
                instance.clearState();
                return this;
            }
            /**
             * <code>string state = 1;</code>
             *
             * @param value The bytes for state to set.
             * @return This builder for chaining.
             */
            public Builder setStateBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStateBytes(value);
                return this;
            }

            /**
             * <pre>
             * WatchData: running in background
             * </pre>
             *
             * <code>bool runningInBackground = 2;</code>
             *
             * @return Whether the runningInBackground field is set.
             */
            @Override
            public boolean hasRunningInBackground() {
                return instance.hasRunningInBackground();
            }
            /**
             * <pre>
             * WatchData: running in background
             * </pre>
             *
             * <code>bool runningInBackground = 2;</code>
             *
             * @return The runningInBackground.
             */
            @Override
            public boolean getRunningInBackground() {
                return instance.getRunningInBackground();
            }
            /**
             * <pre>
             * WatchData: running in background
             * </pre>
             *
             * <code>bool runningInBackground = 2;</code>
             *
             * @param value The runningInBackground to set.
             * @return This builder for chaining.
             */
            public Builder setRunningInBackground(boolean value) {
                copyOnWrite();
                instance.setRunningInBackground(value);
                return this;
            }
            /**
             * <pre>
             * WatchData: running in background
             * </pre>
             *
             * <code>bool runningInBackground = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearRunningInBackground() {
                copyOnWrite();
                instance.clearRunningInBackground();
                return this;
            }

            @Override
            public boolean hasAudioSession() {
                return instance.hasAudioSession();
            }
            @Override
            public AudioSession getAudioSession() {
                return instance.getAudioSession();
            }
            public Builder setAudioSession(AudioSession value) {
                copyOnWrite();
                instance.setAudioSession(value);
                return this;
            }
            public Builder setAudioSession(
                    AudioSession.Builder builderForValue) {
                copyOnWrite();
                instance.setAudioSession(builderForValue.build());
                return this;
            }
            public Builder mergeAudioSession(AudioSession value) {
                copyOnWrite();
                instance.mergeAudioSession(value);
                return this;
            }
            public Builder clearAudioSession() {  copyOnWrite();
                instance.clearAudioSession();
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new WatchData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "state_",
                            "runningInBackground_",
                            "audioSession_",
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1508\u0000\u0002" +
                                    "\u1507\u0001\u0003\u1409\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<WatchData> parser = PARSER;
                    if (parser == null) {
                        synchronized (WatchData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<WatchData>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final WatchData DEFAULT_INSTANCE;
        static {
            WatchData defaultInstance = new WatchData();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    WatchData.class, defaultInstance);
        }

        public static WatchData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<WatchData> PARSER;

        public static com.google.protobuf.Parser<WatchData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }




    }


    public interface WatchDataOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>string state = 1;</code>
         *
         * @return Whether the state field is set.
         */
        boolean hasState();
        /**
         * <code>string state = 1;</code>
         *
         * @return The state.
         */
        java.lang.String getState();
        /**
         * <code>string state = 1;</code>
         *
         * @return The bytes for state.
         */
        com.google.protobuf.ByteString
        getStateBytes();

        /**
         * <pre>
         * WatchData: running in background
         * </pre>
         *
         * <code>bool runningInBackground = 2;</code>
         *
         * @return Whether the runningInBackground field is set.
         */
        boolean hasRunningInBackground();
        /**
         * <pre>
         * WatchData: running in background
         * </pre>
         *
         * <code>bool runningInBackground = 2;</code>
         *
         * @return The runningInBackground.
         */
        boolean getRunningInBackground();

        boolean hasAudioSession();
        AudioSession getAudioSession();
    }

    public static final class AudioDevice extends
            GeneratedMessageLite<
                    AudioDevice, AudioDevice.Builder> implements
            AudioDeviceOrBuilder {
        private int bitField0_;
        private byte memoizedIsInitialized = 2;

        private AudioDevice() {
            name_ = "";
            type_ = "";
        }
        public static final int NAME_FIELD_NUMBER = 1;
        private java.lang.String name_;
        /**
         * <pre>
         * Name of Audio Device
         * </pre>
         *
         * <code>string name = 1;</code>
         *
         * @return Whether the name field is set.
         */

        public boolean hasName() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <pre>
         * Name of Audio Device
         * </pre>
         *
         * <code>string name = 1;</code>
         *
         * @return The name.
         */

        public java.lang.String getName() {
            return name_;
        }
        /**
         * <pre>
         * Name of Audio Device
         * </pre>
         *
         * <code>string name = 1;</code>
         *
         * @return The bytes for name.
         */

        public com.google.protobuf.ByteString
        getNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(name_);
        }
        /**
         * <pre>
         * Name of Audio Device
         * </pre>
         *
         * <code>string name = 1;</code>
         *
         * @param value The name to set.
         */
        private void setName(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            name_ = value;
        }
        /**
         * <pre>
         * Name of Audio Device
         * </pre>
         *
         * <code>string name = 1;</code>
         */
        private void clearName() {
            bitField0_ = (bitField0_ & ~0x00000001);
            name_ = getDefaultInstance().getName();
        }
        /**
         * <pre>
         * Name of Audio Device
         * </pre>
         *
         * <code>string name = 1;</code>
         *
         * @param value The bytes for name to set.
         */
        private void setNameBytes(
                com.google.protobuf.ByteString value) {
            name_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int TYPE_FIELD_NUMBER = 2;
        private java.lang.String type_;
        /**
         * <pre>
         * Type of Audio Device
         * </pre>
         *
         * <code>string type = 2;</code>
         *
         * @return Whether the type field is set.
         */

        public boolean hasType() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <pre>
         * Type of Audio Device
         * </pre>
         *
         * <code>string type = 2;</code>
         *
         * @return The type.
         */

        public java.lang.String getType() {
            return type_;
        }
        /**
         * <pre>
         * Type of Audio Device
         * </pre>
         *
         * <code>string type = 2;</code>
         *
         * @return The bytes for type.
         */

        public com.google.protobuf.ByteString
        getTypeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(type_);
        }
        /**
         * <pre>
         * Type of Audio Device
         * </pre>
         *
         * <code>string type = 2;</code>
         *
         * @param value The type to set.
         */
        private void setType(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            type_ = value;
        }
        /**
         * <pre>
         * Type of Audio Device
         * </pre>
         *
         * <code>string type = 2;</code>
         */
        private void clearType() {
            bitField0_ = (bitField0_ & ~0x00000002);
            type_ = getDefaultInstance().getType();
        }
        /**
         * <pre>
         * Type of Audio Device
         * </pre>
         *
         * <code>string type = 2;</code>
         *
         * @param value The bytes for type to set.
         */
        private void setTypeBytes(
                com.google.protobuf.ByteString value) {
            type_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static final int VOICECALLIO_FIELD_NUMBER = 3;
        private boolean voiceCallIO_;
        /**
         * <pre>
         * Support of IO capabilities for Voice call.
         * </pre>
         *
         * <code>bool voiceCallIO = 3;</code>
         */

        public boolean hasVoiceCallIO() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <pre>
         * Support of IO capabilities for Voice call.
         * </pre>
         *
         * <code>bool voiceCallIO = 3;</code>
         */

        public boolean getVoiceCallIO() {
            return voiceCallIO_;
        }
        /**
         * <pre>
         * Support of IO capabilities for Voice call.
         * </pre>
         *
         * <code>bool voiceCallIO = 3;</code>
         */
        private void setVoiceCallIO(boolean value) {
            bitField0_ |= 0x00000004;
            voiceCallIO_ = value;
        }
        /**
         * <pre>
         * Support of IO capabilities for Voice call.
         * </pre>
         *
         * <code>bool voiceCallIO = 3;</code>
         */
        private void clearVoiceCallIO() {
            bitField0_ = (bitField0_ & ~0x00000004);
            voiceCallIO_ = false;
        }

        public static AudioDevice parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AudioDevice parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AudioDevice parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AudioDevice parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AudioDevice parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AudioDevice parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AudioDevice parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AudioDevice parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AudioDevice parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AudioDevice parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AudioDevice parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AudioDevice parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AudioDevice prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        AudioDevice, Builder> implements
                AudioDeviceOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * Name of Audio Device
             * </pre>
             *
             * <code>string name = 1;</code>
             *
             * @return Whether the name field is set.
             */
            @Override
            public boolean hasName() {
                return instance.hasName();
            }
            /**
             * <pre>
             * Name of Audio Device
             * </pre>
             *
             * <code>string name = 1;</code>
             *
             * @return The name.
             */
            @Override
            public java.lang.String getName() {
                return instance.getName();
            }
            /**
             * <pre>
             * Name of Audio Device
             * </pre>
             *
             * <code>string name = 1;</code>
             *
             * @return The bytes for name.
             */
            @Override
            public com.google.protobuf.ByteString
            getNameBytes() {
                return instance.getNameBytes();
            }
            /**
             * <pre>
             * Name of Audio Device
             * </pre>
             *
             * <code>string name = 1;</code>
             *
             * @param value The name to set.
             * @return This builder for chaining.
             */
            public Builder setName(
                    java.lang.String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            /**
             * <pre>
             * Name of Audio Device
             * </pre>
             *
             * <code>string name = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            /**
             * <pre>
             * Name of Audio Device
             * </pre>
             *
             * <code>string name = 1;</code>
             *
             * @param value The bytes for name to set.
             * @return This builder for chaining.
             */
            public Builder setNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setNameBytes(value);
                return this;
            }

            /**
             * <pre>
             * Type of Audio Device
             * </pre>
             *
             * <code>string type = 2;</code>
             *
             * @return Whether the type field is set.
             */
            @Override
            public boolean hasType() {
                return instance.hasType();
            }
            /**
             * <pre>
             * Type of Audio Device
             * </pre>
             *
             * <code>string type = 2;</code>
             *
             * @return The type.
             */
            @Override
            public java.lang.String getType() {
                return instance.getType();
            }
            /**
             * <pre>
             * Type of Audio Device
             * </pre>
             *
             * <code>string type = 2;</code>
             *
             * @return The bytes for type.
             */
            @Override
            public com.google.protobuf.ByteString
            getTypeBytes() {
                return instance.getTypeBytes();
            }
            /**
             * <pre>
             * Type of Audio Device
             * </pre>
             *
             * <code>string type = 2;</code>
             *
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(
                    java.lang.String value) {
                copyOnWrite();
                instance.setType(value);
                return this;
            }
            /**
             * <pre>
             * Type of Audio Device
             * </pre>
             *
             * <code>string type = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearType() {
                copyOnWrite();
                instance.clearType();
                return this;
            }
            /**
             * <pre>
             * Type of Audio Device
             * </pre>
             *
             * <code>string type = 2;</code>
             *
             * @param value The bytes for type to set.
             * @return This builder for chaining.
             */
            public Builder setTypeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setTypeBytes(value);
                return this;
            }

            /**
             * <pre>
             * Support of IO capabilities for Voice call.
             * </pre>
             *
             * <code>bool voiceCallIO = 3;</code>
             */
            @Override
            public boolean hasVoiceCallIO() {
                return instance.hasVoiceCallIO();
            }
            /**
             * <pre>
             * Support of IO capabilities for Voice call.
             * </pre>
             *
             * <code>bool voiceCallIO = 3;</code>
             */
            @Override
            public boolean getVoiceCallIO() {
                return instance.getVoiceCallIO();
            }
            /**
             * <pre>
             * Support of IO capabilities for Voice call.
             * </pre>
             *
             * <code>bool voiceCallIO = 3;</code>
             */
            public Builder setVoiceCallIO(boolean value) {
                copyOnWrite();
                instance.setVoiceCallIO(value);
                return this;
            }
            /**
             * <pre>
             * Support of IO capabilities for Voice call.
             * </pre>
             *
             * <code>bool voiceCallIO = 3;</code>
             */
            public Builder clearVoiceCallIO() {  copyOnWrite();
                instance.clearVoiceCallIO();
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AudioDevice();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "name_",
                            "type_",
                            "voiceCallIO_",
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u1508\u0000\u0002" +
                                    "\u1508\u0001\u0003\u1007\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<AudioDevice> parser = PARSER;
                    if (parser == null) {
                        synchronized (AudioDevice.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<AudioDevice>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final AudioDevice DEFAULT_INSTANCE;
        static {
            AudioDevice defaultInstance = new AudioDevice();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    AudioDevice.class, defaultInstance);
        }

        public static AudioDevice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AudioDevice> PARSER;

        public static com.google.protobuf.Parser<AudioDevice> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }




    }


    public interface AudioDeviceOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * Name of Audio Device
         * </pre>
         *
         * <code>string name = 1;</code>
         *
         * @return Whether the name field is set.
         */
        boolean hasName();
        /**
         * <pre>
         * Name of Audio Device
         * </pre>
         *
         * <code>string name = 1;</code>
         *
         * @return The name.
         */
        java.lang.String getName();
        /**
         * <pre>
         * Name of Audio Device
         * </pre>
         *
         * <code>string name = 1;</code>
         *
         * @return The bytes for name.
         */
        com.google.protobuf.ByteString
        getNameBytes();

        /**
         * <pre>
         * Type of Audio Device
         * </pre>
         *
         * <code>string type = 2;</code>
         *
         * @return Whether the type field is set.
         */
        boolean hasType();
        /**
         * <pre>
         * Type of Audio Device
         * </pre>
         *
         * <code>string type = 2;</code>
         *
         * @return The type.
         */
        java.lang.String getType();
        /**
         * <pre>
         * Type of Audio Device
         * </pre>
         *
         * <code>string type = 2;</code>
         *
         * @return The bytes for type.
         */
        com.google.protobuf.ByteString
        getTypeBytes();

        /**
         * <pre>
         * Support of IO capabilities for Voice call.
         * </pre>
         *
         * <code>bool voiceCallIO = 3;</code>
         */
        boolean hasVoiceCallIO();
        /**
         * <pre>
         * Support of IO capabilities for Voice call.
         * </pre>
         *
         * <code>bool voiceCallIO = 3;</code>
         */
        boolean getVoiceCallIO();
    }

    public static final class CurrentRoute extends
            GeneratedMessageLite<
                    CurrentRoute, CurrentRoute.Builder> implements
            CurrentRouteOrBuilder {
        private byte memoizedIsInitialized = 2;

        private CurrentRoute() {
            outputs_ = emptyProtobufList();
            inputs_ = emptyProtobufList();
        }
        public static final int OUTPUTS_FIELD_NUMBER = 1;
        private com.google.protobuf.Internal.ProtobufList<AudioDevice> outputs_;
        /**
         * <pre>
         * Output Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice outputs = 1;</code>
         */
        public java.util.List<AudioDevice> getOutputsList() {
            return outputs_;
        }
        /**
         * <pre>
         * Output Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice outputs = 1;</code>
         */
        public java.util.List<? extends AudioDeviceOrBuilder>
        getOutputsOrBuilderList() {
            return outputs_;
        }
        /**
         * <pre>
         * Output Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice outputs = 1;</code>
         */
        public int getOutputsCount() {
            return outputs_.size();
        }
        /**
         * <pre>
         * Output Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice outputs = 1;</code>
         */
        public AudioDevice getOutputs(int index) {
            return outputs_.get(index);
        }
        /**
         * <pre>
         * Output Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice outputs = 1;</code>
         */
        public AudioDeviceOrBuilder getOutputsOrBuilder(
                int index) {
            return outputs_.get(index);
        }
        private void ensureOutputsIsMutable() {
            com.google.protobuf.Internal.ProtobufList<AudioDevice> tmp = outputs_;
            if (!tmp.isModifiable()) {
                outputs_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <pre>
         * Output Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice outputs = 1;</code>
         */
        private void setOutputs(
                int index, AudioDevice value) {
            //noinspection ConstantConditions
            value.getClass();
            ensureOutputsIsMutable();
            outputs_.set(index, value);
        }
        /**
         * <pre>
         * Output Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice outputs = 1;</code>
         */
        private void addOutputs(AudioDevice value) {
            //noinspection ConstantConditions
            value.getClass();
            ensureOutputsIsMutable();
            outputs_.add(value);
        }
        /**
         * <pre>
         * Output Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice outputs = 1;</code>
         */
        private void addOutputs(
                int index, AudioDevice value) {
            //noinspection ConstantConditions
            value.getClass();
            ensureOutputsIsMutable();
            outputs_.add(index, value);
        }
        /**
         * <pre>
         * Output Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice outputs = 1;</code>
         */
        private void addAllOutputs(
                Iterable<? extends AudioDevice> values) {
            ensureOutputsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, outputs_);
        }
        /**
         * <pre>
         * Output Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice outputs = 1;</code>
         */
        private void clearOutputs() {
            outputs_ = emptyProtobufList();
        }
        /**
         * <pre>
         * Output Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice outputs = 1;</code>
         */
        private void removeOutputs(int index) {
            ensureOutputsIsMutable();
            outputs_.remove(index);
        }

        public static final int INPUTS_FIELD_NUMBER = 2;
        private com.google.protobuf.Internal.ProtobufList<AudioDevice> inputs_;
        /**
         * <pre>
         * Input Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice inputs = 2;</code>
         */
        public java.util.List<AudioDevice> getInputsList() {
            return inputs_;
        }
        /**
         * <pre>
         * Input Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice inputs = 2;</code>
         */
        public java.util.List<? extends AudioDeviceOrBuilder>
        getInputsOrBuilderList() {
            return inputs_;
        }
        /**
         * <pre>
         * Input Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice inputs = 2;</code>
         */
        public int getInputsCount() {
            return inputs_.size();
        }
        /**
         * <pre>
         * Input Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice inputs = 2;</code>
         */
        public AudioDevice getInputs(int index) {
            return inputs_.get(index);
        }
        /**
         * <pre>
         * Input Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice inputs = 2;</code>
         */
        public AudioDeviceOrBuilder getInputsOrBuilder(
                int index) {
            return inputs_.get(index);
        }
        private void ensureInputsIsMutable() {
            com.google.protobuf.Internal.ProtobufList<AudioDevice> tmp = inputs_;
            if (!tmp.isModifiable()) {
                inputs_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }
        /**
         * <pre>
         * Input Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice inputs = 2;</code>
         */
        private void setInputs(
                int index, AudioDevice value) {
            //noinspection ConstantConditions
            value.getClass();
            ensureInputsIsMutable();
            inputs_.set(index, value);
        }
        /**
         * <pre>
         * Input Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice inputs = 2;</code>
         */
        private void addInputs(AudioDevice value) {
            //noinspection ConstantConditions
            value.getClass();
            ensureInputsIsMutable();
            inputs_.add(value);
        }
        /**
         * <pre>
         * Input Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice inputs = 2;</code>
         */
        private void addInputs(
                int index, AudioDevice value) {
            //noinspection ConstantConditions
            value.getClass();
            ensureInputsIsMutable();
            inputs_.add(index, value);
        }
        /**
         * <pre>
         * Input Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice inputs = 2;</code>
         */
        private void addAllInputs(
                Iterable<? extends AudioDevice> values) {
            ensureInputsIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, inputs_);
        }
        /**
         * <pre>
         * Input Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice inputs = 2;</code>
         */
        private void clearInputs() {
            inputs_ = emptyProtobufList();
        }
        /**
         * <pre>
         * Input Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice inputs = 2;</code>
         */
        private void removeInputs(int index) {
            ensureInputsIsMutable();
            inputs_.remove(index);
        }

        public static CurrentRoute parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static CurrentRoute parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CurrentRoute parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static CurrentRoute parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CurrentRoute parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static CurrentRoute parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static CurrentRoute parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static CurrentRoute parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static CurrentRoute parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static CurrentRoute parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static CurrentRoute parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static CurrentRoute parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(CurrentRoute prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        CurrentRoute, Builder> implements
                CurrentRouteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * Output Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice outputs = 1;</code>
             */
            @Override
            public java.util.List<AudioDevice> getOutputsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getOutputsList());
            }
            /**
             * <pre>
             * Output Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice outputs = 1;</code>
             */
            @Override
            public int getOutputsCount() {
                return instance.getOutputsCount();
            }
            /**
             * <pre>
             * Output Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice outputs = 1;</code>
             */
            @Override
            public AudioDevice getOutputs(int index) {
                return instance.getOutputs(index);
            }
            /**
             * <pre>
             * Output Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice outputs = 1;</code>
             */
            public Builder setOutputs(
                    int index, AudioDevice value) {
                copyOnWrite();
                instance.setOutputs(index, value);
                return this;
            }
            /**
             * <pre>
             * Output Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice outputs = 1;</code>
             */
            public Builder setOutputs(
                    int index, AudioDevice.Builder builderForValue) {
                copyOnWrite();
                instance.setOutputs(index, builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * Output Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice outputs = 1;</code>
             */
            public Builder addOutputs(AudioDevice value) {
                copyOnWrite();
                instance.addOutputs(value);
                return this;
            }
            /**
             * <pre>
             * Output Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice outputs = 1;</code>
             */
            public Builder addOutputs(
                    int index, AudioDevice value) {
                copyOnWrite();
                instance.addOutputs(index, value);
                return this;
            }
            /**
             * <pre>
             * Output Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice outputs = 1;</code>
             */
            public Builder addOutputs(
                    AudioDevice.Builder builderForValue) {
                copyOnWrite();
                instance.addOutputs(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * Output Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice outputs = 1;</code>
             */
            public Builder addOutputs(
                    int index, AudioDevice.Builder builderForValue) {
                copyOnWrite();
                instance.addOutputs(index, builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * Output Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice outputs = 1;</code>
             */
            public Builder addAllOutputs(
                    Iterable<? extends AudioDevice> values) {
                copyOnWrite();
                instance.addAllOutputs(values);
                return this;
            }
            /**
             * <pre>
             * Output Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice outputs = 1;</code>
             */
            public Builder clearOutputs() {
                copyOnWrite();
                instance.clearOutputs();
                return this;
            }
            /**
             * <pre>
             * Output Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice outputs = 1;</code>
             */
            public Builder removeOutputs(int index) {
                copyOnWrite();
                instance.removeOutputs(index);
                return this;
            }

            /**
             * <pre>
             * Input Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice inputs = 2;</code>
             */
            @Override
            public java.util.List<AudioDevice> getInputsList() {
                return java.util.Collections.unmodifiableList(
                        instance.getInputsList());
            }
            /**
             * <pre>
             * Input Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice inputs = 2;</code>
             */
            @Override
            public int getInputsCount() {
                return instance.getInputsCount();
            }
            /**
             * <pre>
             * Input Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice inputs = 2;</code>
             */
            @Override
            public AudioDevice getInputs(int index) {
                return instance.getInputs(index);
            }
            /**
             * <pre>
             * Input Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice inputs = 2;</code>
             */
            public Builder setInputs(
                    int index, AudioDevice value) {
                copyOnWrite();
                instance.setInputs(index, value);
                return this;
            }
            /**
             * <pre>
             * Input Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice inputs = 2;</code>
             */
            public Builder setInputs(
                    int index, AudioDevice.Builder builderForValue) {
                copyOnWrite();
                instance.setInputs(index, builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * Input Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice inputs = 2;</code>
             */
            public Builder addInputs(AudioDevice value) {
                copyOnWrite();
                instance.addInputs(value);
                return this;
            }
            /**
             * <pre>
             * Input Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice inputs = 2;</code>
             */
            public Builder addInputs(
                    int index, AudioDevice value) {
                copyOnWrite();
                instance.addInputs(index, value);
                return this;
            }
            /**
             * <pre>
             * Input Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice inputs = 2;</code>
             */
            public Builder addInputs(
                    AudioDevice.Builder builderForValue) {
                copyOnWrite();
                instance.addInputs(builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * Input Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice inputs = 2;</code>
             */
            public Builder addInputs(
                    int index, AudioDevice.Builder builderForValue) {
                copyOnWrite();
                instance.addInputs(index, builderForValue.build());
                return this;
            }
            /**
             * <pre>
             * Input Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice inputs = 2;</code>
             */
            public Builder addAllInputs(
                    Iterable<? extends AudioDevice> values) {
                copyOnWrite();
                instance.addAllInputs(values);
                return this;
            }
            /**
             * <pre>
             * Input Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice inputs = 2;</code>
             */
            public Builder clearInputs() {
                copyOnWrite();
                instance.clearInputs();
                return this;
            }
            /**
             * <pre>
             * Input Audio Devices
             * </pre>
             *
             * <code>repeated .AudioDevice inputs = 2;</code>
             */
            public Builder removeInputs(int index) {
                copyOnWrite();
                instance.removeInputs(index);
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new CurrentRoute();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "outputs_",
                            AudioDevice.class,
                            "inputs_",
                            AudioDevice.class,
                    };
                    String info =
                            "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0002\u0001\u041b\u0002\u041b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<CurrentRoute> parser = PARSER;
                    if (parser == null) {
                        synchronized (CurrentRoute.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<CurrentRoute>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final CurrentRoute DEFAULT_INSTANCE;
        static {
            CurrentRoute defaultInstance = new CurrentRoute();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    CurrentRoute.class, defaultInstance);
        }

        public static CurrentRoute getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<CurrentRoute> PARSER;

        public static com.google.protobuf.Parser<CurrentRoute> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }




    }


    public interface CurrentRouteOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * Output Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice outputs = 1;</code>
         */
        java.util.List<AudioDevice>
        getOutputsList();
        /**
         * <pre>
         * Output Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice outputs = 1;</code>
         */
        AudioDevice getOutputs(int index);
        /**
         * <pre>
         * Output Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice outputs = 1;</code>
         */
        int getOutputsCount();

        /**
         * <pre>
         * Input Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice inputs = 2;</code>
         */
        java.util.List<AudioDevice>
        getInputsList();
        /**
         * <pre>
         * Input Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice inputs = 2;</code>
         */
        AudioDevice getInputs(int index);
        /**
         * <pre>
         * Input Audio Devices
         * </pre>
         *
         * <code>repeated .AudioDevice inputs = 2;</code>
         */
        int getInputsCount();
    }

    public static final class AudioSession extends
            GeneratedMessageLite<
                    AudioSession, AudioSession.Builder> implements
            AudioSessionOrBuilder {
        private int bitField0_;
        private byte memoizedIsInitialized = 2;

        private AudioSession() {
        }
        public static final int CURRENTROUTE_FIELD_NUMBER = 1;
        private CurrentRoute currentRoute_;

        public boolean hasCurrentRoute() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public CurrentRoute getCurrentRoute() {
            return currentRoute_ == null ? CurrentRoute.getDefaultInstance() : currentRoute_;
        }

        private void setCurrentRoute(CurrentRoute value) {
            //noinspection ConstantConditions
            value.getClass();
            currentRoute_ = value;
            bitField0_ |= 0x00000001;
        }

        private void mergeCurrentRoute(CurrentRoute value) {
            //noinspection ConstantConditions
            value.getClass();
            if (currentRoute_ != null &&
                    currentRoute_ != CurrentRoute.getDefaultInstance()) {
                currentRoute_ =
                        CurrentRoute.newBuilder(currentRoute_).mergeFrom(value).buildPartial();
            } else {
                currentRoute_ = value;
            }
            bitField0_ |= 0x00000001;
        }

        private void clearCurrentRoute() {  currentRoute_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int AVAILABLEROUTE_FIELD_NUMBER = 2;
        private CurrentRoute availableRoute_;

        public boolean hasAvailableRoute() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public CurrentRoute getAvailableRoute() {
            return availableRoute_ == null ? CurrentRoute.getDefaultInstance() : availableRoute_;
        }

        private void setAvailableRoute(CurrentRoute value) {
            //noinspection ConstantConditions
            value.getClass();
            availableRoute_ = value;
            bitField0_ |= 0x00000002;
        }

        private void mergeAvailableRoute(CurrentRoute value) {
            //noinspection ConstantConditions
            value.getClass();
            if (availableRoute_ != null &&
                    availableRoute_ != CurrentRoute.getDefaultInstance()) {
                availableRoute_ =
                        CurrentRoute.newBuilder(availableRoute_).mergeFrom(value).buildPartial();
            } else {
                availableRoute_ = value;
            }
            bitField0_ |= 0x00000002;
        }

        private void clearAvailableRoute() {  availableRoute_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static AudioSession parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AudioSession parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AudioSession parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AudioSession parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AudioSession parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AudioSession parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AudioSession parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AudioSession parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AudioSession parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AudioSession parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AudioSession parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AudioSession parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AudioSession prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        AudioSession, Builder> implements
                AudioSessionOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public boolean hasCurrentRoute() {
                return instance.hasCurrentRoute();
            }
            @Override
            public CurrentRoute getCurrentRoute() {
                return instance.getCurrentRoute();
            }
            public Builder setCurrentRoute(CurrentRoute value) {
                copyOnWrite();
                instance.setCurrentRoute(value);
                return this;
            }
            public Builder setCurrentRoute(
                    CurrentRoute.Builder builderForValue) {
                copyOnWrite();
                instance.setCurrentRoute(builderForValue.build());
                return this;
            }
            public Builder mergeCurrentRoute(CurrentRoute value) {
                copyOnWrite();
                instance.mergeCurrentRoute(value);
                return this;
            }
            public Builder clearCurrentRoute() {  copyOnWrite();
                instance.clearCurrentRoute();
                return this;
            }

            @Override
            public boolean hasAvailableRoute() {
                return instance.hasAvailableRoute();
            }
            @Override
            public CurrentRoute getAvailableRoute() {
                return instance.getAvailableRoute();
            }
            public Builder setAvailableRoute(CurrentRoute value) {
                copyOnWrite();
                instance.setAvailableRoute(value);
                return this;
            }
            public Builder setAvailableRoute(
                    CurrentRoute.Builder builderForValue) {
                copyOnWrite();
                instance.setAvailableRoute(builderForValue.build());
                return this;
            }
            public Builder mergeAvailableRoute(CurrentRoute value) {
                copyOnWrite();
                instance.mergeAvailableRoute(value);
                return this;
            }
            public Builder clearAvailableRoute() {  copyOnWrite();
                instance.clearAvailableRoute();
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AudioSession();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "currentRoute_",
                            "availableRoute_",
                    };
                    String info =
                            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1509\u0000\u0002" +
                                    "\u1409\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<AudioSession> parser = PARSER;
                    if (parser == null) {
                        synchronized (AudioSession.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<AudioSession>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final AudioSession DEFAULT_INSTANCE;
        static {
            AudioSession defaultInstance = new AudioSession();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    AudioSession.class, defaultInstance);
        }

        public static AudioSession getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AudioSession> PARSER;

        public static com.google.protobuf.Parser<AudioSession> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }




    }


    public interface AudioSessionOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasCurrentRoute();
        CurrentRoute getCurrentRoute();

        boolean hasAvailableRoute();
        CurrentRoute getAvailableRoute();
    }

    public static final class AdInfo extends
            GeneratedMessageLite<
                    AdInfo, AdInfo.Builder> implements
            AdInfoOrBuilder {
        private int bitField0_;
        private byte memoizedIsInitialized = 2;

        private AdInfo() {
            adID_ = "";
        }
        public static final int ADDURATION_FIELD_NUMBER = 1;
        private long adDuration_;
        /**
         * <code>int64 adDuration = 1;</code>
         */

        public boolean hasAdDuration() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>int64 adDuration = 1;</code>
         */

        public long getAdDuration() {
            return adDuration_;
        }
        /**
         * <code>int64 adDuration = 1;</code>
         */
        private void setAdDuration(long value) {
            bitField0_ |= 0x00000001;
            adDuration_ = value;
        }
        /**
         * <code>int64 adDuration = 1;</code>
         */
        private void clearAdDuration() {
            bitField0_ = (bitField0_ & ~0x00000001);
            adDuration_ = 0L;
        }

        public static final int ADID_FIELD_NUMBER = 2;
        private java.lang.String adID_;
        /**
         * <code>string adID = 2;</code>
         *
         * @return Whether the adID field is set.
         */
        public boolean hasAdID() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>string adID = 2;</code>
         *
         * @return The adID.
         */

        public java.lang.String getAdID() {
            return adID_;
        }
        /**
         * <code>string adID = 2;</code>
         *
         * @return The bytes for adID.
         */

        public com.google.protobuf.ByteString
        getAdIDBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(adID_);
        }
        /**
         * <code>string adID = 2;</code>
         *
         * @param value The adID to set.
         */
        private void setAdID(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            adID_ = value;
        }
        /**
         * <code>string adID = 2;</code>
         */
        private void clearAdID() {
            bitField0_ = (bitField0_ & ~0x00000002);
            adID_ = getDefaultInstance().getAdID();
        }
        /**
         * <code>string adID = 2;</code>
         *
         * @param value The bytes for adID to set.
         */
        private void setAdIDBytes(
                com.google.protobuf.ByteString value) {
            adID_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static final int EPOCH_FIELD_NUMBER = 3;
        private long epoch_;
        /**
         * <code>int64 epoch = 3;</code>
         */

        public boolean hasEpoch() {
            return ((bitField0_ & 0x00000004) != 0);
        }
        /**
         * <code>int64 epoch = 3;</code>
         */

        public long getEpoch() {
            return epoch_;
        }
        /**
         * <code>int64 epoch = 3;</code>
         */
        private void setEpoch(long value) {
            bitField0_ |= 0x00000004;
            epoch_ = value;
        }
        /**
         * <code>int64 epoch = 3;</code>
         */
        private void clearEpoch() {
            bitField0_ = (bitField0_ & ~0x00000004);
            epoch_ = 0L;
        }

        public static AdInfo parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AdInfo parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AdInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AdInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AdInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static AdInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static AdInfo parseFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AdInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static AdInfo parseDelimitedFrom(java.io.InputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static AdInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static AdInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static AdInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(AdInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        AdInfo, Builder> implements
                AdInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int64 adDuration = 1;</code>
             */
            @Override
            public boolean hasAdDuration() {
                return instance.hasAdDuration();
            }
            /**
             * <code>int64 adDuration = 1;</code>
             */
            @Override
            public long getAdDuration() {
                return instance.getAdDuration();
            }
            /**
             * <code>int64 adDuration = 1;</code>
             */
            public Builder setAdDuration(long value) {
                copyOnWrite();
                instance.setAdDuration(value);
                return this;
            }
            /**
             * <code>int64 adDuration = 1;</code>
             */
            public Builder clearAdDuration() {  copyOnWrite();
                instance.clearAdDuration();
                return this;
            }

            /**
             * <code>string adID = 2;</code>
             *
             * @return Whether the adID field is set.
             */
            @Override
            public boolean hasAdID() {
                return instance.hasAdID();
            }
            /**
             * <code>string adID = 2;</code>
             *
             * @return The adID.
             */
            @Override
            public java.lang.String getAdID() {
                return instance.getAdID();
            }
            /**
             * <code>string adID = 2;</code>
             *
             * @return The bytes for adID.
             */
            @Override
            public com.google.protobuf.ByteString
            getAdIDBytes() {
                return instance.getAdIDBytes();
            }
            /**
             * <code>string adID = 2;</code>
             *
             * @param value The adID to set.
             * @return This builder for chaining.
             */
            public Builder setAdID(
                    java.lang.String value) {
                copyOnWrite();
                instance.setAdID(value);
                return this;
            }
            /**
             * <code>string adID = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearAdID() {
                copyOnWrite();
                instance.clearAdID();
                return this;
            }
            /**
             * <code>string adID = 2;</code>
             *
             * @param value The bytes for adID to set.
             * @return This builder for chaining.
             */
            public Builder setAdIDBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setAdIDBytes(value);
                return this;
            }

            /**
             * <code>int64 epoch = 3;</code>
             */
            @Override
            public boolean hasEpoch() {
                return instance.hasEpoch();
            }
            /**
             * <code>int64 epoch = 3;</code>
             */
            @Override
            public long getEpoch() {
                return instance.getEpoch();
            }
            /**
             * <code>int64 epoch = 3;</code>
             */
            public Builder setEpoch(long value) {
                copyOnWrite();
                instance.setEpoch(value);
                return this;
            }
            /**
             * <code>int64 epoch = 3;</code>
             */
            public Builder clearEpoch() {  copyOnWrite();
                instance.clearEpoch();
                return this;
            }

        }
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new AdInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "bitField0_",
                            "adDuration_",
                            "adID_",
                            "epoch_",
                    };
                    String info =
                            "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0003\u0001\u1502\u0000\u0002" +
                                    "\u1508\u0001\u0003\u1502\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<AdInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (AdInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<AdInfo>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final AdInfo DEFAULT_INSTANCE;
        static {
            AdInfo defaultInstance = new AdInfo();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    AdInfo.class, defaultInstance);
        }

        public static AdInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<AdInfo> PARSER;

        public static com.google.protobuf.Parser<AdInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }




    }


    public interface AdInfoOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>int64 adDuration = 1;</code>
         */
        boolean hasAdDuration();
        /**
         * <code>int64 adDuration = 1;</code>
         */
        long getAdDuration();

        /**
         * <code>string adID = 2;</code>
         *
         * @return Whether the adID field is set.
         */
        boolean hasAdID();
        /**
         * <code>string adID = 2;</code>
         *
         * @return The adID.
         */
        java.lang.String getAdID();
        /**
         * <code>string adID = 2;</code>
         *
         * @return The bytes for adID.
         */
        com.google.protobuf.ByteString
        getAdIDBytes();

        /**
         * <code>int64 epoch = 3;</code>
         */
        boolean hasEpoch();
        /**
         * <code>int64 epoch = 3;</code>
         */
        long getEpoch();
    }
}
