package com.obleno.datacollector.internal.proto.messages;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Dynamic {

    public static final class DynamicRequest extends GeneratedMessageLite<DynamicRequest, DynamicRequest.Builder> implements DynamicRequestOrBuilder {
        public static final int ACC_FIELD_NUMBER = 9;
        public static final int CLIENTVERSION_FIELD_NUMBER = 6;
        private static final DynamicRequest DEFAULT_INSTANCE;
        public static final int FIRSTENTRYEPOCH_FIELD_NUMBER = 8;
        public static final int GYRO_FIELD_NUMBER = 10;
        public static final int INSTALLATIONID_FIELD_NUMBER = 4;
        public static final int LIMITADTRACKING_FIELD_NUMBER = 2;
        public static final int LISTENERID_FIELD_NUMBER = 1;
        private static volatile Parser<DynamicRequest> PARSER = null;
        public static final int PLAYERID_FIELD_NUMBER = 3;
        public static final int SCHEMAVERSION_FIELD_NUMBER = 5;
        public static final int TIMESTAMP_FIELD_NUMBER = 7;
        private Internal.ProtobufList<SensorData> acc_ = emptyProtobufList();
        private int bitField0_;
        private String clientVersion_ = "";
        private long firstEntryEpoch_;
        private Internal.ProtobufList<SensorData> gyro_ = emptyProtobufList();
        private String installationID_ = "";
        private boolean limitAdTracking_;
        private String listenerID_ = "";
        private byte memoizedIsInitialized = 2;
        private String playerID_ = "";
        private int schemaVersion_;
        private long timestamp_;

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new DynamicRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Field layout description consumed by the protobuf lite runtime
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\0\u0001\u0001\n\n\0\u0002\n\u0001\u1508\0\u0002\u1507\u0001\u0003\u1508\u0002\u0004\u1508\u0003\u0005\u1504\u0004\u0006\u1508\u0005\u0007\u1502\u0006\b\u1502\u0007\t\u041b\n\u041b", new Object[]{"bitField0_", "listenerID_", "limitAdTracking_", "playerID_", "installationID_", "schemaVersion_", "clientVersion_", "timestamp_", "firstEntryEpoch_", "acc_", SensorData.class, "gyro_", SensorData.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DynamicRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (DynamicRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            DynamicRequest dynamicRequest = new DynamicRequest();
            DEFAULT_INSTANCE = dynamicRequest;
            GeneratedMessageLite.registerDefaultInstance(DynamicRequest.class, dynamicRequest);
        }

        public static DynamicRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DynamicRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public long getFirstEntryEpoch() {
            return this.firstEntryEpoch_;
        }

        private DynamicRequest() {
        }

        public boolean hasListenerID() {
            return (this.bitField0_ & 1) != 0;
        }

        public String getListenerID() {
            return this.listenerID_;
        }

        private void setListenerID(String listenerID) {
            listenerID.getClass();
            this.bitField0_ |= 1;
            this.listenerID_ = listenerID;
        }

        private void clearListenerID() {
            this.bitField0_ &= -2;
            this.listenerID_ = getDefaultInstance().getListenerID();
        }

        private void setListenerIDBytes(ByteString byteString) {
            this.listenerID_ = byteString.toStringUtf8();
            this.bitField0_ |= 1;
        }

        public ByteString getListenerIDBytes() {
            return ByteString.copyFromUtf8(this.listenerID_);
        }

        public boolean hasLimitAdTracking() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean getLimitAdTracking() {
            return this.limitAdTracking_;
        }

        private void setLimitAdTracking(boolean limitAdTracking) {
            this.bitField0_ |= 2;
            this.limitAdTracking_ = limitAdTracking;
        }

        private void clearLimitAdTracking() {
            this.bitField0_ &= -3;
            this.limitAdTracking_ = false;
        }

        public boolean hasPlayerID() {
            return (this.bitField0_ & 4) != 0;
        }

        public String getPlayerID() {
            return this.playerID_;
        }

        private void setPlayerID(String playerID) {
            playerID.getClass();
            this.bitField0_ |= 4;
            this.playerID_ = playerID;
        }

        private void clearPlayerID() {
            this.bitField0_ &= -5;
            this.playerID_ = getDefaultInstance().getPlayerID();
        }

        private void setPlayerIDBytes(ByteString byteString) {
            this.playerID_ = byteString.toStringUtf8();
            this.bitField0_ |= 4;
        }

        public ByteString getPlayerIDBytes() {
            return ByteString.copyFromUtf8(this.playerID_);
        }

        public boolean hasInstallationID() {
            return (this.bitField0_ & 8) != 0;
        }

        public String getInstallationID() {
            return this.installationID_;
        }

        private void setInstallationID(String installationID) {
            installationID.getClass();
            this.bitField0_ |= 8;
            this.installationID_ = installationID;
        }

        private void clearInstallationID() {
            this.bitField0_ &= -9;
            this.installationID_ = getDefaultInstance().getInstallationID();
        }

        private void setInstallationIDBytes(ByteString byteString) {
            this.installationID_ = byteString.toStringUtf8();
            this.bitField0_ |= 8;
        }

        public ByteString getInstallationIDBytes() {
            return ByteString.copyFromUtf8(this.installationID_);
        }

        public boolean hasSchemaVersion() {
            return (this.bitField0_ & 16) != 0;
        }

        public int getSchemaVersion() {
            return this.schemaVersion_;
        }

        private void setSchemaVersion(int schemaVersion) {
            this.bitField0_ |= 16;
            this.schemaVersion_ = schemaVersion;
        }

        private void clearSchemaVersion() {
            this.bitField0_ &= -17;
            this.schemaVersion_ = 0;
        }

        public boolean hasClientVersion() {
            return (this.bitField0_ & 32) != 0;
        }

        public String getClientVersion() {
            return this.clientVersion_;
        }

        private void setClientVersion(String clientVersion) {
            clientVersion.getClass();
            this.bitField0_ |= 32;
            this.clientVersion_ = clientVersion;
        }

        private void clearClientVersion() {
            this.bitField0_ &= -33;
            this.clientVersion_ = getDefaultInstance().getClientVersion();
        }

        private void setClientVersionBytes(ByteString byteString) {
            this.clientVersion_ = byteString.toStringUtf8();
            this.bitField0_ |= 32;
        }

        public ByteString getClientVersionBytes() {
            return ByteString.copyFromUtf8(this.clientVersion_);
        }

        public boolean hasTimestamp() {
            return (this.bitField0_ & 64) != 0;
        }

        public long getTimestamp() {
            return this.timestamp_;
        }

        private void setTimestamp(long timestamp) {
            this.bitField0_ |= 64;
            this.timestamp_ = timestamp;
        }

        private void clearTimestamp() {
            this.bitField0_ &= -65;
            this.timestamp_ = 0;
        }

        public boolean hasFirstEntryEpoch() {
            return (this.bitField0_ & 128) != 0;
        }

        private void setFirstEntryEpoch(long firstEntryEpoch) {
            this.bitField0_ |= 128;
            this.firstEntryEpoch_ = firstEntryEpoch;
        }

        private void clearFirstEntryEpoch() {
            this.bitField0_ &= -129;
            this.firstEntryEpoch_ = 0;
        }

        public List<SensorData> getAccList() {
            return this.acc_;
        }

        public List<? extends SensorDataOrBuilder> getAccOrBuilderList() {
            return this.acc_;
        }

        public int getAccCount() {
            return this.acc_.size();
        }

        public SensorData getAcc(int i) {
            return this.acc_.get(i);
        }

        public SensorDataOrBuilder getAccOrBuilder(int i) {
            return this.acc_.get(i);
        }

        private void ensureAccIsMutable() {
            Internal.ProtobufList<SensorData> protobufList = this.acc_;
            if (!protobufList.isModifiable()) {
                this.acc_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setAcc(int i, SensorData sensorData) {
            sensorData.getClass();
            ensureAccIsMutable();
            this.acc_.set(i, sensorData);
        }

        private void addAcc(SensorData sensorData) {
            sensorData.getClass();
            ensureAccIsMutable();
            this.acc_.add(sensorData);
        }

        private void addAcc(int i, SensorData sensorData) {
            sensorData.getClass();
            ensureAccIsMutable();
            this.acc_.add(i, sensorData);
        }

        private void addAllAcc(Iterable<? extends SensorData> iterable) {
            ensureAccIsMutable();
            AbstractMessageLite.addAll(iterable, this.acc_);
        }

        private void clearAcc() {
            this.acc_ = emptyProtobufList();
        }

        private void removeAcc(int i) {
            ensureAccIsMutable();
            this.acc_.remove(i);
        }

        public List<SensorData> getGyroList() {
            return this.gyro_;
        }

        public List<? extends SensorDataOrBuilder> getGyroOrBuilderList() {
            return this.gyro_;
        }

        public int getGyroCount() {
            return this.gyro_.size();
        }

        public SensorData getGyro(int i) {
            return this.gyro_.get(i);
        }

        public SensorDataOrBuilder getGyroOrBuilder(int i) {
            return this.gyro_.get(i);
        }

        private void ensureGyroIsMutable() {
            Internal.ProtobufList<SensorData> protobufList = this.gyro_;
            if (!protobufList.isModifiable()) {
                this.gyro_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setGyro(int i, SensorData sensorData) {
            sensorData.getClass();
            ensureGyroIsMutable();
            this.gyro_.set(i, sensorData);
        }

        private void addGyro(SensorData sensorData) {
            sensorData.getClass();
            ensureGyroIsMutable();
            this.gyro_.add(sensorData);
        }

        private void addGyro(int i, SensorData sensorData) {
            sensorData.getClass();
            ensureGyroIsMutable();
            this.gyro_.add(i, sensorData);
        }

        private void addAllGyro(Iterable<? extends SensorData> iterable) {
            ensureGyroIsMutable();
            AbstractMessageLite.addAll(iterable, this.gyro_);
        }

        private void clearGyro() {
            this.gyro_ = emptyProtobufList();
        }

        private void removeGyro(int i) {
            ensureGyroIsMutable();
            this.gyro_.remove(i);
        }

        public static DynamicRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DynamicRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static DynamicRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static DynamicRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static DynamicRequest parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static DynamicRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static DynamicRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DynamicRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static DynamicRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DynamicRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static DynamicRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static DynamicRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DynamicRequest dynamicRequest) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(dynamicRequest);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DynamicRequest, Builder> implements DynamicRequestOrBuilder {
            private Builder() {
                super(DynamicRequest.DEFAULT_INSTANCE);
            }

            public boolean hasListenerID() {
                return this.instance.hasListenerID();
            }

            public String getListenerID() {
                return this.instance.getListenerID();
            }

            public Builder setListenerID(String listenerID) {
                copyOnWrite();
                ((DynamicRequest) this.instance).setListenerID(listenerID);
                return this;
            }

            public Builder clearListenerID() {
                copyOnWrite();
                ((DynamicRequest) this.instance).clearListenerID();
                return this;
            }

            public Builder setListenerIDBytes(ByteString byteString) {
                copyOnWrite();
                ((DynamicRequest) this.instance).setListenerIDBytes(byteString);
                return this;
            }

            public ByteString getListenerIDBytes() {
                return this.instance.getListenerIDBytes();
            }

            public boolean hasLimitAdTracking() {
                return this.instance.hasLimitAdTracking();
            }

            public boolean getLimitAdTracking() {
                return this.instance.getLimitAdTracking();
            }

            public Builder setLimitAdTracking(boolean limitAdTracking) {
                copyOnWrite();
                ((DynamicRequest) this.instance).setLimitAdTracking(limitAdTracking);
                return this;
            }

            public Builder clearLimitAdTracking() {
                copyOnWrite();
                ((DynamicRequest) this.instance).clearLimitAdTracking();
                return this;
            }

            public boolean hasPlayerID() {
                return this.instance.hasPlayerID();
            }

            public String getPlayerID() {
                return this.instance.getPlayerID();
            }

            public Builder setPlayerID(String playerID) {
                copyOnWrite();
                ((DynamicRequest) this.instance).setPlayerID(playerID);
                return this;
            }

            public Builder clearPlayerID() {
                copyOnWrite();
                ((DynamicRequest) this.instance).clearPlayerID();
                return this;
            }

            public Builder setPlayerIDBytes(ByteString byteString) {
                copyOnWrite();
                ((DynamicRequest) this.instance).setPlayerIDBytes(byteString);
                return this;
            }

            public ByteString getPlayerIDBytes() {
                return this.instance.getPlayerIDBytes();
            }

            public boolean hasInstallationID() {
                return this.instance.hasInstallationID();
            }

            public String getInstallationID() {
                return this.instance.getInstallationID();
            }

            public Builder setInstallationID(String installationID) {
                copyOnWrite();
                ((DynamicRequest) this.instance).setInstallationID(installationID);
                return this;
            }

            public Builder clearInstallationID() {
                copyOnWrite();
                ((DynamicRequest) this.instance).clearInstallationID();
                return this;
            }

            public Builder setInstallationIDBytes(ByteString byteString) {
                copyOnWrite();
                ((DynamicRequest) this.instance).setInstallationIDBytes(byteString);
                return this;
            }

            public ByteString getInstallationIDBytes() {
                return this.instance.getInstallationIDBytes();
            }

            public boolean hasSchemaVersion() {
                return this.instance.hasSchemaVersion();
            }

            public int getSchemaVersion() {
                return this.instance.getSchemaVersion();
            }

            public Builder setSchemaVersion(int schemaVersion) {
                copyOnWrite();
                ((DynamicRequest) this.instance).setSchemaVersion(schemaVersion);
                return this;
            }

            public Builder clearSchemaVersion() {
                copyOnWrite();
                ((DynamicRequest) this.instance).clearSchemaVersion();
                return this;
            }

            public boolean hasClientVersion() {
                return this.instance.hasClientVersion();
            }

            public String getClientVersion() {
                return this.instance.getClientVersion();
            }

            public Builder setClientVersion(String clientVersion) {
                copyOnWrite();
                ((DynamicRequest) this.instance).setClientVersion(clientVersion);
                return this;
            }

            public Builder clearClientVersion() {
                copyOnWrite();
                ((DynamicRequest) this.instance).clearClientVersion();
                return this;
            }

            public Builder setClientVersionBytes(ByteString byteString) {
                copyOnWrite();
                ((DynamicRequest) this.instance).setClientVersionBytes(byteString);
                return this;
            }

            public ByteString getClientVersionBytes() {
                return this.instance.getClientVersionBytes();
            }

            public boolean hasTimestamp() {
                return this.instance.hasTimestamp();
            }

            public long getTimestamp() {
                return this.instance.getTimestamp();
            }

            public Builder setTimestamp(long timestamp) {
                copyOnWrite();
                ((DynamicRequest) this.instance).setTimestamp(timestamp);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((DynamicRequest) this.instance).clearTimestamp();
                return this;
            }

            public boolean hasFirstEntryEpoch() {
                return this.instance.hasFirstEntryEpoch();
            }

            public long getFirstEntryEpoch() {
                return this.instance.getFirstEntryEpoch();
            }

            public Builder setFirstEntryEpoch(long firstEntryEpoch) {
                copyOnWrite();
                ((DynamicRequest) this.instance).setFirstEntryEpoch(firstEntryEpoch);
                return this;
            }

            public Builder clearFirstEntryEpoch() {
                copyOnWrite();
                ((DynamicRequest) this.instance).clearFirstEntryEpoch();
                return this;
            }

            public List<SensorData> getAccList() {
                return Collections.unmodifiableList(((DynamicRequest) this.instance).getAccList());
            }

            public int getAccCount() {
                return this.instance.getAccCount();
            }

            public SensorData getAcc(int i) {
                return this.instance.getAcc(i);
            }

            public Builder setAcc(int i, SensorData sensorData) {
                copyOnWrite();
                ((DynamicRequest) this.instance).setAcc(i, sensorData);
                return this;
            }

            public Builder setAcc(int i, SensorData.Builder builder) {
                copyOnWrite();
                ((DynamicRequest) this.instance).setAcc(i, builder.build());
                return this;
            }

            public Builder addAcc(SensorData sensorData) {
                copyOnWrite();
                ((DynamicRequest) this.instance).addAcc(sensorData);
                return this;
            }

            public Builder addAcc(int i, SensorData sensorData) {
                copyOnWrite();
                ((DynamicRequest) this.instance).addAcc(i, sensorData);
                return this;
            }

            public Builder addAcc(SensorData.Builder builder) {
                copyOnWrite();
                ((DynamicRequest) this.instance).addAcc(builder.build());
                return this;
            }

            public Builder addAcc(int i, SensorData.Builder builder) {
                copyOnWrite();
                ((DynamicRequest) this.instance).addAcc(i, builder.build());
                return this;
            }

            public Builder addAllAcc(Iterable<? extends SensorData> iterable) {
                copyOnWrite();
                ((DynamicRequest) this.instance).addAllAcc(iterable);
                return this;
            }

            public Builder clearAcc() {
                copyOnWrite();
                ((DynamicRequest) this.instance).clearAcc();
                return this;
            }

            public Builder removeAcc(int i) {
                copyOnWrite();
                ((DynamicRequest) this.instance).removeAcc(i);
                return this;
            }

            public List<SensorData> getGyroList() {
                return Collections.unmodifiableList(((DynamicRequest) this.instance).getGyroList());
            }

            public int getGyroCount() {
                return this.instance.getGyroCount();
            }

            public SensorData getGyro(int i) {
                return this.instance.getGyro(i);
            }

            public Builder setGyro(int i, SensorData sensorData) {
                copyOnWrite();
                ((DynamicRequest) this.instance).setGyro(i, sensorData);
                return this;
            }

            public Builder setGyro(int i, SensorData.Builder builder) {
                copyOnWrite();
                ((DynamicRequest) this.instance).setGyro(i, builder.build());
                return this;
            }

            public Builder addGyro(SensorData sensorData) {
                copyOnWrite();
                ((DynamicRequest) this.instance).addGyro(sensorData);
                return this;
            }

            public Builder addGyro(int i, SensorData sensorData) {
                copyOnWrite();
                ((DynamicRequest) this.instance).addGyro(i, sensorData);
                return this;
            }

            public Builder addGyro(SensorData.Builder builder) {
                copyOnWrite();
                ((DynamicRequest) this.instance).addGyro(builder.build());
                return this;
            }

            public Builder addGyro(int i, SensorData.Builder builder) {
                copyOnWrite();
                ((DynamicRequest) this.instance).addGyro(i, builder.build());
                return this;
            }

            public Builder addAllGyro(Iterable<? extends SensorData> iterable) {
                copyOnWrite();
                ((DynamicRequest) this.instance).addAllGyro(iterable);
                return this;
            }

            public Builder clearGyro() {
                copyOnWrite();
                ((DynamicRequest) this.instance).clearGyro();
                return this;
            }

            public Builder removeGyro(int i) {
                copyOnWrite();
                ((DynamicRequest) this.instance).removeGyro(i);
                return this;
            }
        }
    }

    public static final class SensorData extends GeneratedMessageLite<SensorData, SensorData.Builder> implements SensorDataOrBuilder {
        public static final int A_FIELD_NUMBER = 6;
        public static final int B_FIELD_NUMBER = 5;
        private static final SensorData DEFAULT_INSTANCE;
        private static volatile Parser<SensorData> PARSER = null;
        public static final int T_FIELD_NUMBER = 4;
        public static final int X_FIELD_NUMBER = 1;
        public static final int Y_FIELD_NUMBER = 2;
        public static final int Z_FIELD_NUMBER = 3;
        private int a_;
        private boolean b_;
        private int bitField0_;
        private long t_;
        private double x_;
        private double y_;
        private double z_;
        private byte memoizedIsInitialized = 2;

        private SensorData() {
        }

        static {
            SensorData sensorData = new SensorData();
            DEFAULT_INSTANCE = sensorData;
            GeneratedMessageLite.registerDefaultInstance(SensorData.class, sensorData);
        }

        public static SensorData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SensorData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean hasX() {
            return (this.bitField0_ & 1) != 0;
        }

        public double getX() {
            return this.x_;
        }

        private void setX(double x) {
            this.bitField0_ |= 1;
            this.x_ = x;
        }

        private void clearX() {
            this.bitField0_ &= -2;
            this.x_ = 0.0d;
        }

        public boolean hasY() {
            return (this.bitField0_ & 2) != 0;
        }

        public double getY() {
            return this.y_;
        }

        private void setY(double y) {
            this.bitField0_ |= 2;
            this.y_ = y;
        }

        private void clearY() {
            this.bitField0_ &= -3;
            this.y_ = 0.0d;
        }

        public boolean hasZ() {
            return (this.bitField0_ & 4) != 0;
        }

        public double getZ() {
            return this.z_;
        }

        private void setZ(double z) {
            this.bitField0_ |= 4;
            this.z_ = z;
        }

        private void clearZ() {
            this.bitField0_ &= -5;
            this.z_ = 0.0d;
        }

        public boolean hasT() {
            return (this.bitField0_ & 8) != 0;
        }

        public long getT() {
            return this.t_;
        }

        private void setT(long t) {
            this.bitField0_ |= 8;
            this.t_ = t;
        }

        private void clearT() {
            this.bitField0_ &= -9;
            this.t_ = 0;
        }

        public boolean hasB() {
            return (this.bitField0_ & 16) != 0;
        }

        public boolean getB() {
            return this.b_;
        }

        private void setB(boolean b) {
            this.bitField0_ |= 16;
            this.b_ = b;
        }

        private void clearB() {
            this.bitField0_ &= -17;
            this.b_ = false;
        }

        public boolean hasA() {
            return (this.bitField0_ & 32) != 0;
        }

        public int getA() {
            return this.a_;
        }

        private void setA(int a) {
            this.bitField0_ |= 32;
            this.a_ = a;
        }

        private void clearA() {
            this.bitField0_ &= -33;
            this.a_ = 0;
        }

        public static SensorData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static SensorData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static SensorData parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SensorData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static SensorData parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static SensorData parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static SensorData parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SensorData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SensorData parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SensorData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SensorData parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SensorData parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(SensorData sensorData) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(sensorData);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SensorData, Builder> implements SensorDataOrBuilder {
            private Builder() {
                super(SensorData.DEFAULT_INSTANCE);
            }

            public boolean hasX() {
                return this.instance.hasX();
            }

            public double getX() {
                return this.instance.getX();
            }

            public Builder setX(double x) {
                copyOnWrite();
                ((SensorData) this.instance).setX(x);
                return this;
            }

            public Builder clearX() {
                copyOnWrite();
                ((SensorData) this.instance).clearX();
                return this;
            }

            public boolean hasY() {
                return this.instance.hasY();
            }

            public double getY() {
                return this.instance.getY();
            }

            public Builder setY(double y) {
                copyOnWrite();
                ((SensorData) this.instance).setY(y);
                return this;
            }

            public Builder clearY() {
                copyOnWrite();
                ((SensorData) this.instance).clearY();
                return this;
            }

            public boolean hasZ() {
                return this.instance.hasZ();
            }

            public double getZ() {
                return this.instance.getZ();
            }

            public Builder setZ(double z) {
                copyOnWrite();
                ((SensorData) this.instance).setZ(z);
                return this;
            }

            public Builder clearZ() {
                copyOnWrite();
                ((SensorData) this.instance).clearZ();
                return this;
            }

            public boolean hasT() {
                return this.instance.hasT();
            }

            public long getT() {
                return this.instance.getT();
            }

            public Builder setT(long t) {
                copyOnWrite();
                ((SensorData) this.instance).setT(t);
                return this;
            }

            public Builder clearT() {
                copyOnWrite();
                ((SensorData) this.instance).clearT();
                return this;
            }

            public boolean hasB() {
                return this.instance.hasB();
            }

            public boolean getB() {
                return this.instance.getB();
            }

            public Builder setB(boolean b) {
                copyOnWrite();
                ((SensorData) this.instance).setB(b);
                return this;
            }

            public Builder clearB() {
                copyOnWrite();
                ((SensorData) this.instance).clearB();
                return this;
            }

            public boolean hasA() {
                return this.instance.hasA();
            }

            public int getA() {
                return this.instance.getA();
            }

            public Builder setA(int a) {
                copyOnWrite();
                ((SensorData) this.instance).setA(a);
                return this;
            }

            public Builder clearA() {
                copyOnWrite();
                ((SensorData) this.instance).clearA();
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new SensorData();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Field layout description consumed by the protobuf lite runtime
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\u0005\u0001\u1500\0\u0002\u1500\u0001\u0003\u1500\u0002\u0004\u1502\u0003\u0005\u1507\u0004\u0006\u1004\u0005", new Object[]{"bitField0_", "x_", "y_", "z_", "t_", "b_", "a_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<SensorData> parser = PARSER;
                    if (parser == null) {
                        synchronized (SensorData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public interface DynamicRequestOrBuilder extends MessageLiteOrBuilder {
        SensorData getAcc(int i);

        int getAccCount();

        List<SensorData> getAccList();

        String getClientVersion();

        ByteString getClientVersionBytes();

        long getFirstEntryEpoch();

        SensorData getGyro(int i);

        int getGyroCount();

        List<SensorData> getGyroList();

        String getInstallationID();

        ByteString getInstallationIDBytes();

        boolean getLimitAdTracking();

        String getListenerID();

        ByteString getListenerIDBytes();

        String getPlayerID();

        ByteString getPlayerIDBytes();

        int getSchemaVersion();

        long getTimestamp();

        boolean hasClientVersion();

        boolean hasFirstEntryEpoch();

        boolean hasInstallationID();

        boolean hasLimitAdTracking();

        boolean hasListenerID();

        boolean hasPlayerID();

        boolean hasSchemaVersion();

        boolean hasTimestamp();
    }

    public interface SensorDataOrBuilder extends MessageLiteOrBuilder {
        int getA();

        boolean getB();

        long getT();

        double getX();

        double getY();

        double getZ();

        boolean hasA();

        boolean hasB();

        boolean hasT();

        boolean hasX();

        boolean hasY();

        boolean hasZ();
    }

    private Dynamic() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class DynamicEndpoint extends GeneratedMessageLite<DynamicEndpoint, DynamicEndpoint.Builder> implements DynamicEndpointOrBuilder {
        public static final int ACC_FIELD_NUMBER = 3;
        private static final DynamicEndpoint DEFAULT_INSTANCE;
        public static final int FIRSTENTRYEPOCH_FIELD_NUMBER = 2;
        public static final int GYRO_FIELD_NUMBER = 4;
        public static final int HEADERFIELDS_FIELD_NUMBER = 1;
        private static volatile Parser<DynamicEndpoint> PARSER;
        private Internal.ProtobufList<SensorData> acc_ = emptyProtobufList();
        private int bitField0_;
        private long firstEntryEpoch_;
        private Common.HeaderFields headerFields_;
        private Internal.ProtobufList<SensorData> gyro_ = emptyProtobufList();
        private byte memoizedIsInitialized = 2;

        private DynamicEndpoint() {
        }

        static {
            DynamicEndpoint dynamicEndpoint = new DynamicEndpoint();
            DEFAULT_INSTANCE = dynamicEndpoint;
            GeneratedMessageLite.registerDefaultInstance(DynamicEndpoint.class, dynamicEndpoint);
        }

        public static DynamicEndpoint getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<DynamicEndpoint> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public boolean hasHeaderFields() {
            return (this.bitField0_ & 1) != 0;
        }

        public Common.HeaderFields getHeaderFields() {
            Common.HeaderFields headerFields = this.headerFields_;
            return headerFields == null ? Common.HeaderFields.getDefaultInstance() : headerFields;
        }

        private void setHeaderFields(Common.HeaderFields headerFields) {
            headerFields.getClass();
            this.headerFields_ = headerFields;
            this.bitField0_ |= 1;
        }

        private void mergeHeaderFields(Common.HeaderFields headerFields) {
            headerFields.getClass();
            Common.HeaderFields currentHeaderFields = this.headerFields_;
            if (currentHeaderFields == null || currentHeaderFields == Common.HeaderFields.getDefaultInstance()) {
                this.headerFields_ = headerFields;
            } else {
                this.headerFields_ = Common.HeaderFields.newBuilder(this.headerFields_).mergeFrom(headerFields).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearHeaderFields() {
            this.headerFields_ = null;
            this.bitField0_ &= -2;
        }

        public boolean hasFirstEntryEpoch() {
            return (this.bitField0_ & 2) != 0;
        }

        public long getFirstEntryEpoch() {
            return this.firstEntryEpoch_;
        }

        private void setFirstEntryEpoch(long firstEntryEpoch) {
            this.bitField0_ |= 2;
            this.firstEntryEpoch_ = firstEntryEpoch;
        }

        private void clearFirstEntryEpoch() {
            this.bitField0_ &= -3;
            this.firstEntryEpoch_ = 0;
        }

        public List<SensorData> getAccList() {
            return this.acc_;
        }

        public List<? extends SensorDataOrBuilder> getAccOrBuilderList() {
            return this.acc_;
        }

        public int getAccCount() {
            return this.acc_.size();
        }

        public SensorData getAcc(int i) {
            return this.acc_.get(i);
        }

        public SensorDataOrBuilder getAccOrBuilder(int i) {
            return this.acc_.get(i);
        }

        private void ensureAccIsMutable() {
            Internal.ProtobufList<SensorData> protobufList = this.acc_;
            if (!protobufList.isModifiable()) {
                this.acc_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setAcc(int i, SensorData sensorData) {
            sensorData.getClass();
            ensureAccIsMutable();
            this.acc_.set(i, sensorData);
        }

        private void addAcc(SensorData sensorData) {
            sensorData.getClass();
            ensureAccIsMutable();
            this.acc_.add(sensorData);
        }

        private void addAcc(int i, SensorData sensorData) {
            sensorData.getClass();
            ensureAccIsMutable();
            this.acc_.add(i, sensorData);
        }

        private void addAllAcc(Iterable<? extends SensorData> iterable) {
            ensureAccIsMutable();
            AbstractMessageLite.addAll(iterable, this.acc_);
        }

        private void clearAcc() {
            this.acc_ = emptyProtobufList();
        }

        private void removeAcc(int i) {
            ensureAccIsMutable();
            this.acc_.remove(i);
        }

        public List<SensorData> getGyroList() {
            return this.gyro_;
        }

        public List<? extends SensorDataOrBuilder> getGyroOrBuilderList() {
            return this.gyro_;
        }

        public int getGyroCount() {
            return this.gyro_.size();
        }

        public SensorData getGyro(int i) {
            return this.gyro_.get(i);
        }

        public SensorDataOrBuilder getGyroOrBuilder(int i) {
            return this.gyro_.get(i);
        }

        private void ensureGyroIsMutable() {
            Internal.ProtobufList<SensorData> protobufList = this.gyro_;
            if (!protobufList.isModifiable()) {
                this.gyro_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setGyro(int i, SensorData sensorData) {
            sensorData.getClass();
            ensureGyroIsMutable();
            this.gyro_.set(i, sensorData);
        }

        private void addGyro(SensorData sensorData) {
            sensorData.getClass();
            ensureGyroIsMutable();
            this.gyro_.add(sensorData);
        }

        private void addGyro(int i, SensorData sensorData) {
            sensorData.getClass();
            ensureGyroIsMutable();
            this.gyro_.add(i, sensorData);
        }

        private void addAllGyro(Iterable<? extends SensorData> iterable) {
            ensureGyroIsMutable();
            AbstractMessageLite.addAll(iterable, this.gyro_);
        }

        private void clearGyro() {
            this.gyro_ = emptyProtobufList();
        }

        private void removeGyro(int i) {
            ensureGyroIsMutable();
            this.gyro_.remove(i);
        }

        public static DynamicEndpoint parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static DynamicEndpoint parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static DynamicEndpoint parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static DynamicEndpoint parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static DynamicEndpoint parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static DynamicEndpoint parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static DynamicEndpoint parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DynamicEndpoint parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static DynamicEndpoint parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static DynamicEndpoint parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static DynamicEndpoint parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static DynamicEndpoint parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(DynamicEndpoint dynamicEndpoint) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(dynamicEndpoint);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<DynamicEndpoint, Builder> implements DynamicEndpointOrBuilder {
            private Builder() {
                super(DynamicEndpoint.DEFAULT_INSTANCE);
            }

            public boolean hasHeaderFields() {
                return this.instance.hasHeaderFields();
            }

            public Common.HeaderFields getHeaderFields() {
                return this.instance.getHeaderFields();
            }

            public Builder setHeaderFields(Common.HeaderFields headerFields) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).setHeaderFields(headerFields);
                return this;
            }

            public Builder setHeaderFields(Common.HeaderFields.Builder builder) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).setHeaderFields(builder.build());
                return this;
            }

            public Builder mergeHeaderFields(Common.HeaderFields headerFields) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).mergeHeaderFields(headerFields);
                return this;
            }

            public Builder clearHeaderFields() {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).clearHeaderFields();
                return this;
            }

            public boolean hasFirstEntryEpoch() {
                return this.instance.hasFirstEntryEpoch();
            }

            public long getFirstEntryEpoch() {
                return this.instance.getFirstEntryEpoch();
            }

            public Builder setFirstEntryEpoch(long firstEntryEpoch) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).setFirstEntryEpoch(firstEntryEpoch);
                return this;
            }

            public Builder clearFirstEntryEpoch() {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).clearFirstEntryEpoch();
                return this;
            }

            public List<SensorData> getAccList() {
                return Collections.unmodifiableList(((DynamicEndpoint) this.instance).getAccList());
            }

            public int getAccCount() {
                return this.instance.getAccCount();
            }

            public SensorData getAcc(int i) {
                return this.instance.getAcc(i);
            }

            public Builder setAcc(int i, SensorData sensorData) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).setAcc(i, sensorData);
                return this;
            }

            public Builder setAcc(int i, SensorData.Builder builder) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).setAcc(i, builder.build());
                return this;
            }

            public Builder addAcc(SensorData sensorData) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).addAcc(sensorData);
                return this;
            }

            public Builder addAcc(int i, SensorData sensorData) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).addAcc(i, sensorData);
                return this;
            }

            public Builder addAcc(SensorData.Builder builder) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).addAcc(builder.build());
                return this;
            }

            public Builder addAcc(int i, SensorData.Builder builder) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).addAcc(i, builder.build());
                return this;
            }

            public Builder addAllAcc(Iterable<? extends SensorData> iterable) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).addAllAcc(iterable);
                return this;
            }

            public Builder clearAcc() {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).clearAcc();
                return this;
            }

            public Builder removeAcc(int i) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).removeAcc(i);
                return this;
            }

            public List<SensorData> getGyroList() {
                return Collections.unmodifiableList(((DynamicEndpoint) this.instance).getGyroList());
            }

            public int getGyroCount() {
                return this.instance.getGyroCount();
            }

            public SensorData getGyro(int i) {
                return this.instance.getGyro(i);
            }

            public Builder setGyro(int i, SensorData sensorData) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).setGyro(i, sensorData);
                return this;
            }

            public Builder setGyro(int i, SensorData.Builder builder) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).setGyro(i, builder.build());
                return this;
            }

            public Builder addGyro(SensorData sensorData) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).addGyro(sensorData);
                return this;
            }

            public Builder addGyro(int i, SensorData sensorData) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).addGyro(i, sensorData);
                return this;
            }

            public Builder addGyro(SensorData.Builder builder) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).addGyro(builder.build());
                return this;
            }

            public Builder addGyro(int i, SensorData.Builder builder) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).addGyro(i, builder.build());
                return this;
            }

            public Builder addAllGyro(Iterable<? extends SensorData> iterable) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).addAllGyro(iterable);
                return this;
            }

            public Builder clearGyro() {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).clearGyro();
                return this;
            }

            public Builder removeGyro(int i) {
                copyOnWrite();
                ((DynamicEndpoint) this.instance).removeGyro(i);
                return this;
            }
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new DynamicEndpoint();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Field layout description consumed by the protobuf lite runtime
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0002\u0004\u0001\u1509\0\u0002\u1502\u0001\u0003\u041b\u0004\u041b", new Object[]{"bitField0_", "headerFields_", "firstEntryEpoch_", "acc_", SensorData.class, "gyro_", SensorData.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<DynamicEndpoint> parser = PARSER;
                    if (parser == null) {
                        synchronized (DynamicEndpoint.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case SET_MEMOIZED_IS_INITIALIZED:
                    this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }

    public interface DynamicEndpointOrBuilder extends MessageLiteOrBuilder {
        SensorData getAcc(int i);

        int getAccCount();

        List<SensorData> getAccList();

        long getFirstEntryEpoch();

        SensorData getGyro(int i);

        int getGyroCount();

        List<SensorData> getGyroList();

        Common.HeaderFields getHeaderFields();

        boolean hasFirstEntryEpoch();

        boolean hasHeaderFields();
    }
}
