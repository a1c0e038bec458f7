package com.obleno.datacollector.internal.proto.messages;

public final class SelfDeclared {
  private SelfDeclared() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface SelfDeclaredRequestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional string listenerID = 1;</code>
     * @return Whether the listenerID field is set.
     */
    boolean hasListenerID();
    /**
     * <code>optional string listenerID = 1;</code>
     * @return The listenerID.
     */
    java.lang.String getListenerID();
    /**
     * <code>optional string listenerID = 1;</code>
     * @return The bytes for listenerID.
     */
    com.google.protobuf.ByteString
        getListenerIDBytes();

    /**
     * <code>optional bool limitAdTracking = 2;</code>
     * @return Whether the limitAdTracking field is set.
     */
    boolean hasLimitAdTracking();
    /**
     * <code>optional bool limitAdTracking = 2;</code>
     * @return The limitAdTracking.
     */
    boolean getLimitAdTracking();

    /**
     * <code>optional string playerID = 3;</code>
     * @return Whether the playerID field is set.
     */
    boolean hasPlayerID();
    /**
     * <code>optional string playerID = 3;</code>
     * @return The playerID.
     */
    java.lang.String getPlayerID();
    /**
     * <code>optional string playerID = 3;</code>
     * @return The bytes for playerID.
     */
    com.google.protobuf.ByteString
        getPlayerIDBytes();

    /**
     * <code>optional string installationID = 4;</code>
     * @return Whether the installationID field is set.
     */
    boolean hasInstallationID();
    /**
     * <code>optional string installationID = 4;</code>
     * @return The installationID.
     */
    java.lang.String getInstallationID();
    /**
     * <code>optional string installationID = 4;</code>
     * @return The bytes for installationID.
     */
    com.google.protobuf.ByteString
        getInstallationIDBytes();

    /**
     * <code>optional int32 schemaVersion = 5;</code>
     * @return Whether the schemaVersion field is set.
     */
    boolean hasSchemaVersion();
    /**
     * <code>optional int32 schemaVersion = 5;</code>
     * @return The schemaVersion.
     */
    int getSchemaVersion();

    /**
     * <code>optional string clientVersion = 6;</code>
     * @return Whether the clientVersion field is set.
     */
    boolean hasClientVersion();
    /**
     * <code>optional string clientVersion = 6;</code>
     * @return The clientVersion.
     */
    java.lang.String getClientVersion();
    /**
     * <code>optional string clientVersion = 6;</code>
     * @return The bytes for clientVersion.
     */
    com.google.protobuf.ByteString
        getClientVersionBytes();

    /**
     * <code>optional int64 timestamp = 7;</code>
     * @return Whether the timestamp field is set.
     */
    boolean hasTimestamp();
    /**
     * <code>optional int64 timestamp = 7;</code>
     * @return The timestamp.
     */
    long getTimestamp();

    /**
     * <code>optional string selfDeclared = 8;</code>
     * @return Whether the selfDeclared field is set.
     */
    boolean hasSelfDeclared();
    /**
     * <code>optional string selfDeclared = 8;</code>
     * @return The selfDeclared.
     */
    java.lang.String getSelfDeclared();
    /**
     * <code>optional string selfDeclared = 8;</code>
     * @return The bytes for selfDeclared.
     */
    com.google.protobuf.ByteString
        getSelfDeclaredBytes();
  }
  public  static final class SelfDeclaredRequest extends
      com.google.protobuf.GeneratedMessageLite<
          SelfDeclaredRequest, SelfDeclaredRequest.Builder> implements
      SelfDeclaredRequestOrBuilder {
    private SelfDeclaredRequest() {
      listenerID_ = "";
      playerID_ = "";
      installationID_ = "";
      clientVersion_ = "";
      selfDeclared_ = "";
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int LISTENERID_FIELD_NUMBER = 1;
    private java.lang.String listenerID_;
    /**
     * <code>optional string listenerID = 1;</code>
     * @return Whether the listenerID field is set.
     */
    @java.lang.Override
    public boolean hasListenerID() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional string listenerID = 1;</code>
     * @return The listenerID.
     */
    @java.lang.Override
    public java.lang.String getListenerID() {
      return listenerID_;
    }
    /**
     * <code>optional string listenerID = 1;</code>
     * @return The bytes for listenerID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getListenerIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(listenerID_);
    }
    /**
     * <code>optional string listenerID = 1;</code>
     * @param value The listenerID to set.
     */
    private void setListenerID(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000001;
      listenerID_ = value;
    }
    /**
     * <code>optional string listenerID = 1;</code>
     */
    private void clearListenerID() {
      bitField0_ = (bitField0_ & ~0x00000001);
      listenerID_ = getDefaultInstance().getListenerID();
    }
    /**
     * <code>optional string listenerID = 1;</code>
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
     * <code>optional bool limitAdTracking = 2;</code>
     * @return Whether the limitAdTracking field is set.
     */
    @java.lang.Override
    public boolean hasLimitAdTracking() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional bool limitAdTracking = 2;</code>
     * @return The limitAdTracking.
     */
    @java.lang.Override
    public boolean getLimitAdTracking() {
      return limitAdTracking_;
    }
    /**
     * <code>optional bool limitAdTracking = 2;</code>
     * @param value The limitAdTracking to set.
     */
    private void setLimitAdTracking(boolean value) {
      bitField0_ |= 0x00000002;
      limitAdTracking_ = value;
    }
    /**
     * <code>optional bool limitAdTracking = 2;</code>
     */
    private void clearLimitAdTracking() {
      bitField0_ = (bitField0_ & ~0x00000002);
      limitAdTracking_ = false;
    }

    public static final int PLAYERID_FIELD_NUMBER = 3;
    private java.lang.String playerID_;
    /**
     * <code>optional string playerID = 3;</code>
     * @return Whether the playerID field is set.
     */
    @java.lang.Override
    public boolean hasPlayerID() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional string playerID = 3;</code>
     * @return The playerID.
     */
    @java.lang.Override
    public java.lang.String getPlayerID() {
      return playerID_;
    }
    /**
     * <code>optional string playerID = 3;</code>
     * @return The bytes for playerID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPlayerIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(playerID_);
    }
    /**
     * <code>optional string playerID = 3;</code>
     * @param value The playerID to set.
     */
    private void setPlayerID(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000004;
      playerID_ = value;
    }
    /**
     * <code>optional string playerID = 3;</code>
     */
    private void clearPlayerID() {
      bitField0_ = (bitField0_ & ~0x00000004);
      playerID_ = getDefaultInstance().getPlayerID();
    }
    /**
     * <code>optional string playerID = 3;</code>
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
     * <code>optional string installationID = 4;</code>
     * @return Whether the installationID field is set.
     */
    @java.lang.Override
    public boolean hasInstallationID() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional string installationID = 4;</code>
     * @return The installationID.
     */
    @java.lang.Override
    public java.lang.String getInstallationID() {
      return installationID_;
    }
    /**
     * <code>optional string installationID = 4;</code>
     * @return The bytes for installationID.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getInstallationIDBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(installationID_);
    }
    /**
     * <code>optional string installationID = 4;</code>
     * @param value The installationID to set.
     */
    private void setInstallationID(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000008;
      installationID_ = value;
    }
    /**
     * <code>optional string installationID = 4;</code>
     */
    private void clearInstallationID() {
      bitField0_ = (bitField0_ & ~0x00000008);
      installationID_ = getDefaultInstance().getInstallationID();
    }
    /**
     * <code>optional string installationID = 4;</code>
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
     * <code>optional int32 schemaVersion = 5;</code>
     * @return Whether the schemaVersion field is set.
     */
    @java.lang.Override
    public boolean hasSchemaVersion() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional int32 schemaVersion = 5;</code>
     * @return The schemaVersion.
     */
    @java.lang.Override
    public int getSchemaVersion() {
      return schemaVersion_;
    }
    /**
     * <code>optional int32 schemaVersion = 5;</code>
     * @param value The schemaVersion to set.
     */
    private void setSchemaVersion(int value) {
      bitField0_ |= 0x00000010;
      schemaVersion_ = value;
    }
    /**
     * <code>optional int32 schemaVersion = 5;</code>
     */
    private void clearSchemaVersion() {
      bitField0_ = (bitField0_ & ~0x00000010);
      schemaVersion_ = 0;
    }

    public static final int CLIENTVERSION_FIELD_NUMBER = 6;
    private java.lang.String clientVersion_;
    /**
     * <code>optional string clientVersion = 6;</code>
     * @return Whether the clientVersion field is set.
     */
    @java.lang.Override
    public boolean hasClientVersion() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional string clientVersion = 6;</code>
     * @return The clientVersion.
     */
    @java.lang.Override
    public java.lang.String getClientVersion() {
      return clientVersion_;
    }
    /**
     * <code>optional string clientVersion = 6;</code>
     * @return The bytes for clientVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getClientVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(clientVersion_);
    }
    /**
     * <code>optional string clientVersion = 6;</code>
     * @param value The clientVersion to set.
     */
    private void setClientVersion(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000020;
      clientVersion_ = value;
    }
    /**
     * <code>optional string clientVersion = 6;</code>
     */
    private void clearClientVersion() {
      bitField0_ = (bitField0_ & ~0x00000020);
      clientVersion_ = getDefaultInstance().getClientVersion();
    }
    /**
     * <code>optional string clientVersion = 6;</code>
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
     * <code>optional int64 timestamp = 7;</code>
     * @return Whether the timestamp field is set.
     */
    @java.lang.Override
    public boolean hasTimestamp() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>optional int64 timestamp = 7;</code>
     * @return The timestamp.
     */
    @java.lang.Override
    public long getTimestamp() {
      return timestamp_;
    }
    /**
     * <code>optional int64 timestamp = 7;</code>
     * @param value The timestamp to set.
     */
    private void setTimestamp(long value) {
      bitField0_ |= 0x00000040;
      timestamp_ = value;
    }
    /**
     * <code>optional int64 timestamp = 7;</code>
     */
    private void clearTimestamp() {
      bitField0_ = (bitField0_ & ~0x00000040);
      timestamp_ = 0L;
    }

    public static final int SELFDECLARED_FIELD_NUMBER = 8;
    private java.lang.String selfDeclared_;
    /**
     * <code>optional string selfDeclared = 8;</code>
     * @return Whether the selfDeclared field is set.
     */
    @java.lang.Override
    public boolean hasSelfDeclared() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>optional string selfDeclared = 8;</code>
     * @return The selfDeclared.
     */
    @java.lang.Override
    public java.lang.String getSelfDeclared() {
      return selfDeclared_;
    }
    /**
     * <code>optional string selfDeclared = 8;</code>
     * @return The bytes for selfDeclared.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSelfDeclaredBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(selfDeclared_);
    }
    /**
     * <code>optional string selfDeclared = 8;</code>
     * @param value The selfDeclared to set.
     */
    private void setSelfDeclared(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000080;
      selfDeclared_ = value;
    }
    /**
     * <code>optional string selfDeclared = 8;</code>
     */
    private void clearSelfDeclared() {
      bitField0_ = (bitField0_ & ~0x00000080);
      selfDeclared_ = getDefaultInstance().getSelfDeclared();
    }
    /**
     * <code>optional string selfDeclared = 8;</code>
     * @param value The bytes for selfDeclared to set.
     */
    private void setSelfDeclaredBytes(
        com.google.protobuf.ByteString value) {
      selfDeclared_ = value.toStringUtf8();
      bitField0_ |= 0x00000080;
    }

    public static SelfDeclaredRequest parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelfDeclaredRequest parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelfDeclaredRequest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelfDeclaredRequest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelfDeclaredRequest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelfDeclaredRequest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelfDeclaredRequest parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelfDeclaredRequest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelfDeclaredRequest parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelfDeclaredRequest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelfDeclaredRequest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelfDeclaredRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (SelfDeclaredRequest.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SelfDeclaredRequest prototype) {
      return (SelfDeclaredRequest.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SelfDeclaredRequest, Builder> implements
        SelfDeclaredRequestOrBuilder {
      // Construct using com.obleno.datacollector.internal.proto.messages.SelfDeclared.SelfDeclaredRequest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional string listenerID = 1;</code>
       * @return Whether the listenerID field is set.
       */
      @java.lang.Override
      public boolean hasListenerID() {
        return instance.hasListenerID();
      }
      /**
       * <code>optional string listenerID = 1;</code>
       * @return The listenerID.
       */
      @java.lang.Override
      public java.lang.String getListenerID() {
        return instance.getListenerID();
      }
      /**
       * <code>optional string listenerID = 1;</code>
       * @return The bytes for listenerID.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getListenerIDBytes() {
        return instance.getListenerIDBytes();
      }
      /**
       * <code>optional string listenerID = 1;</code>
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
       * <code>optional string listenerID = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearListenerID() {
        copyOnWrite();
        instance.clearListenerID();
        return this;
      }
      /**
       * <code>optional string listenerID = 1;</code>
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
       * <code>optional bool limitAdTracking = 2;</code>
       * @return Whether the limitAdTracking field is set.
       */
      @java.lang.Override
      public boolean hasLimitAdTracking() {
        return instance.hasLimitAdTracking();
      }
      /**
       * <code>optional bool limitAdTracking = 2;</code>
       * @return The limitAdTracking.
       */
      @java.lang.Override
      public boolean getLimitAdTracking() {
        return instance.getLimitAdTracking();
      }
      /**
       * <code>optional bool limitAdTracking = 2;</code>
       * @param value The limitAdTracking to set.
       * @return This builder for chaining.
       */
      public Builder setLimitAdTracking(boolean value) {
        copyOnWrite();
        instance.setLimitAdTracking(value);
        return this;
      }
      /**
       * <code>optional bool limitAdTracking = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearLimitAdTracking() {
        copyOnWrite();
        instance.clearLimitAdTracking();
        return this;
      }

      /**
       * <code>optional string playerID = 3;</code>
       * @return Whether the playerID field is set.
       */
      @java.lang.Override
      public boolean hasPlayerID() {
        return instance.hasPlayerID();
      }
      /**
       * <code>optional string playerID = 3;</code>
       * @return The playerID.
       */
      @java.lang.Override
      public java.lang.String getPlayerID() {
        return instance.getPlayerID();
      }
      /**
       * <code>optional string playerID = 3;</code>
       * @return The bytes for playerID.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPlayerIDBytes() {
        return instance.getPlayerIDBytes();
      }
      /**
       * <code>optional string playerID = 3;</code>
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
       * <code>optional string playerID = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearPlayerID() {
        copyOnWrite();
        instance.clearPlayerID();
        return this;
      }
      /**
       * <code>optional string playerID = 3;</code>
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
       * <code>optional string installationID = 4;</code>
       * @return Whether the installationID field is set.
       */
      @java.lang.Override
      public boolean hasInstallationID() {
        return instance.hasInstallationID();
      }
      /**
       * <code>optional string installationID = 4;</code>
       * @return The installationID.
       */
      @java.lang.Override
      public java.lang.String getInstallationID() {
        return instance.getInstallationID();
      }
      /**
       * <code>optional string installationID = 4;</code>
       * @return The bytes for installationID.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getInstallationIDBytes() {
        return instance.getInstallationIDBytes();
      }
      /**
       * <code>optional string installationID = 4;</code>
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
       * <code>optional string installationID = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearInstallationID() {
        copyOnWrite();
        instance.clearInstallationID();
        return this;
      }
      /**
       * <code>optional string installationID = 4;</code>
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
       * <code>optional int32 schemaVersion = 5;</code>
       * @return Whether the schemaVersion field is set.
       */
      @java.lang.Override
      public boolean hasSchemaVersion() {
        return instance.hasSchemaVersion();
      }
      /**
       * <code>optional int32 schemaVersion = 5;</code>
       * @return The schemaVersion.
       */
      @java.lang.Override
      public int getSchemaVersion() {
        return instance.getSchemaVersion();
      }
      /**
       * <code>optional int32 schemaVersion = 5;</code>
       * @param value The schemaVersion to set.
       * @return This builder for chaining.
       */
      public Builder setSchemaVersion(int value) {
        copyOnWrite();
        instance.setSchemaVersion(value);
        return this;
      }
      /**
       * <code>optional int32 schemaVersion = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearSchemaVersion() {
        copyOnWrite();
        instance.clearSchemaVersion();
        return this;
      }

      /**
       * <code>optional string clientVersion = 6;</code>
       * @return Whether the clientVersion field is set.
       */
      @java.lang.Override
      public boolean hasClientVersion() {
        return instance.hasClientVersion();
      }
      /**
       * <code>optional string clientVersion = 6;</code>
       * @return The clientVersion.
       */
      @java.lang.Override
      public java.lang.String getClientVersion() {
        return instance.getClientVersion();
      }
      /**
       * <code>optional string clientVersion = 6;</code>
       * @return The bytes for clientVersion.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getClientVersionBytes() {
        return instance.getClientVersionBytes();
      }
      /**
       * <code>optional string clientVersion = 6;</code>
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
       * <code>optional string clientVersion = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearClientVersion() {
        copyOnWrite();
        instance.clearClientVersion();
        return this;
      }
      /**
       * <code>optional string clientVersion = 6;</code>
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
       * <code>optional int64 timestamp = 7;</code>
       * @return Whether the timestamp field is set.
       */
      @java.lang.Override
      public boolean hasTimestamp() {
        return instance.hasTimestamp();
      }
      /**
       * <code>optional int64 timestamp = 7;</code>
       * @return The timestamp.
       */
      @java.lang.Override
      public long getTimestamp() {
        return instance.getTimestamp();
      }
      /**
       * <code>optional int64 timestamp = 7;</code>
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(long value) {
        copyOnWrite();
        instance.setTimestamp(value);
        return this;
      }
      /**
       * <code>optional int64 timestamp = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
      }

      /**
       * <code>optional string selfDeclared = 8;</code>
       * @return Whether the selfDeclared field is set.
       */
      @java.lang.Override
      public boolean hasSelfDeclared() {
        return instance.hasSelfDeclared();
      }
      /**
       * <code>optional string selfDeclared = 8;</code>
       * @return The selfDeclared.
       */
      @java.lang.Override
      public java.lang.String getSelfDeclared() {
        return instance.getSelfDeclared();
      }
      /**
       * <code>optional string selfDeclared = 8;</code>
       * @return The bytes for selfDeclared.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSelfDeclaredBytes() {
        return instance.getSelfDeclaredBytes();
      }
      /**
       * <code>optional string selfDeclared = 8;</code>
       * @param value The selfDeclared to set.
       * @return This builder for chaining.
       */
      public Builder setSelfDeclared(
          java.lang.String value) {
        copyOnWrite();
        instance.setSelfDeclared(value);
        return this;
      }
      /**
       * <code>optional string selfDeclared = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearSelfDeclared() {
        copyOnWrite();
        instance.clearSelfDeclared();
        return this;
      }
      /**
       * <code>optional string selfDeclared = 8;</code>
       * @param value The bytes for selfDeclared to set.
       * @return This builder for chaining.
       */
      public Builder setSelfDeclaredBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSelfDeclaredBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SelfDeclaredRequest();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "listenerID_",
              "limitAdTracking_",
              "playerID_",
              "installationID_",
              "schemaVersion_",
              "clientVersion_",
              "timestamp_",
              "selfDeclared_",
            };
            java.lang.String info =
                "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\b\u0001\u1508\u0000\u0002\u1507\u0001\u0003\u1508" +
                "\u0002\u0004\u1508\u0003\u0005\u1504\u0004\u0006\u1508\u0005\u0007\u1502\u0006\b\u1508" +
                "\u0007";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SelfDeclaredRequest> parser = PARSER;
          if (parser == null) {
            synchronized (SelfDeclaredRequest.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SelfDeclaredRequest>(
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


    private static final SelfDeclaredRequest DEFAULT_INSTANCE;
    static {
      SelfDeclaredRequest defaultInstance = new SelfDeclaredRequest();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SelfDeclaredRequest.class, defaultInstance);
    }

    public static SelfDeclaredRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SelfDeclaredRequest> PARSER;

    public static com.google.protobuf.Parser<SelfDeclaredRequest> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SelfDeclaredEndpointOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional HeaderFields headerFields = 1;</code>
     * @return Whether the headerFields field is set.
     */
    boolean hasHeaderFields();
    /**
     * <code>optional HeaderFields headerFields = 1;</code>
     * @return The headerFields.
     */
    com.obleno.datacollector.internal.proto.messages.Common.HeaderFields getHeaderFields();

    /**
     * <code>optional string selfDeclared = 2;</code>
     * @return Whether the selfDeclared field is set.
     */
    boolean hasSelfDeclared();
    /**
     * <code>optional string selfDeclared = 2;</code>
     * @return The selfDeclared.
     */
    java.lang.String getSelfDeclared();
    /**
     * <code>optional string selfDeclared = 2;</code>
     * @return The bytes for selfDeclared.
     */
    com.google.protobuf.ByteString
        getSelfDeclaredBytes();
  }
  public  static final class SelfDeclaredEndpoint extends
      com.google.protobuf.GeneratedMessageLite<
          SelfDeclaredEndpoint, SelfDeclaredEndpoint.Builder> implements
      SelfDeclaredEndpointOrBuilder {
    private SelfDeclaredEndpoint() {
      selfDeclared_ = "";
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int HEADERFIELDS_FIELD_NUMBER = 1;
    private com.obleno.datacollector.internal.proto.messages.Common.HeaderFields headerFields_;
    /**
     * <code>optional HeaderFields headerFields = 1;</code>
     * @return Whether the headerFields field is set.
     */
    @java.lang.Override
    public boolean hasHeaderFields() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional HeaderFields headerFields = 1;</code>
     * @return The headerFields.
     */
    @java.lang.Override
    public com.obleno.datacollector.internal.proto.messages.Common.HeaderFields getHeaderFields() {
      return headerFields_ == null ? com.obleno.datacollector.internal.proto.messages.Common.HeaderFields.getDefaultInstance() : headerFields_;
    }
    /**
     * <code>optional HeaderFields headerFields = 1;</code>
     * @param value The headerFields to set.
     */
    private void setHeaderFields(com.obleno.datacollector.internal.proto.messages.Common.HeaderFields value) {
      value.getClass();
    headerFields_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>optional HeaderFields headerFields = 1;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeHeaderFields(com.obleno.datacollector.internal.proto.messages.Common.HeaderFields value) {
      value.getClass();
      if (headerFields_ != null &&
          headerFields_ != com.obleno.datacollector.internal.proto.messages.Common.HeaderFields.getDefaultInstance()) {
        headerFields_ =
          com.obleno.datacollector.internal.proto.messages.Common.HeaderFields.newBuilder(headerFields_).mergeFrom(value).buildPartial();
      } else {
        headerFields_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional HeaderFields headerFields = 1;</code>
     */
    private void clearHeaderFields() {  headerFields_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int SELFDECLARED_FIELD_NUMBER = 2;
    private java.lang.String selfDeclared_;
    /**
     * <code>optional string selfDeclared = 2;</code>
     * @return Whether the selfDeclared field is set.
     */
    @java.lang.Override
    public boolean hasSelfDeclared() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string selfDeclared = 2;</code>
     * @return The selfDeclared.
     */
    @java.lang.Override
    public java.lang.String getSelfDeclared() {
      return selfDeclared_;
    }
    /**
     * <code>optional string selfDeclared = 2;</code>
     * @return The bytes for selfDeclared.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSelfDeclaredBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(selfDeclared_);
    }
    /**
     * <code>optional string selfDeclared = 2;</code>
     * @param value The selfDeclared to set.
     */
    private void setSelfDeclared(
        java.lang.String value) {
      value.getClass();
  bitField0_ |= 0x00000002;
      selfDeclared_ = value;
    }
    /**
     * <code>optional string selfDeclared = 2;</code>
     */
    private void clearSelfDeclared() {
      bitField0_ = (bitField0_ & ~0x00000002);
      selfDeclared_ = getDefaultInstance().getSelfDeclared();
    }
    /**
     * <code>optional string selfDeclared = 2;</code>
     * @param value The bytes for selfDeclared to set.
     */
    private void setSelfDeclaredBytes(
        com.google.protobuf.ByteString value) {
      selfDeclared_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static SelfDeclaredEndpoint parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelfDeclaredEndpoint parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelfDeclaredEndpoint parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelfDeclaredEndpoint parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelfDeclaredEndpoint parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SelfDeclaredEndpoint parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SelfDeclaredEndpoint parseFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelfDeclaredEndpoint parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelfDeclaredEndpoint parseDelimitedFrom(java.io.InputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelfDeclaredEndpoint parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SelfDeclaredEndpoint parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SelfDeclaredEndpoint parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (SelfDeclaredEndpoint.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SelfDeclaredEndpoint prototype) {
      return (SelfDeclaredEndpoint.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SelfDeclaredEndpoint, Builder> implements
        SelfDeclaredEndpointOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional HeaderFields headerFields = 1;</code>
       * @return Whether the headerFields field is set.
       */
      @java.lang.Override
      public boolean hasHeaderFields() {
        return instance.hasHeaderFields();
      }
      /**
       * <code>optional HeaderFields headerFields = 1;</code>
       * @return The headerFields.
       */
      @java.lang.Override
      public com.obleno.datacollector.internal.proto.messages.Common.HeaderFields getHeaderFields() {
        return instance.getHeaderFields();
      }
      /**
       * <code>optional HeaderFields headerFields = 1;</code>
       * @param value The headerFields to set.
       * @return This builder for chaining.
       */
      public Builder setHeaderFields(com.obleno.datacollector.internal.proto.messages.Common.HeaderFields value) {
        copyOnWrite();
        instance.setHeaderFields(value);
        return this;
        }
      /**
       * <code>optional HeaderFields headerFields = 1;</code>
       * @return This builder for chaining.
       */
      public Builder setHeaderFields(
          com.obleno.datacollector.internal.proto.messages.Common.HeaderFields.Builder builderForValue) {
        copyOnWrite();
        instance.setHeaderFields(builderForValue.build());
        return this;
      }
      /**
       * <code>optional HeaderFields headerFields = 1;</code>
       * @return This builder for chaining.
       */
      public Builder mergeHeaderFields(com.obleno.datacollector.internal.proto.messages.Common.HeaderFields value) {
        copyOnWrite();
        instance.mergeHeaderFields(value);
        return this;
      }
      /**
       * <code>optional HeaderFields headerFields = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearHeaderFields() {  copyOnWrite();
        instance.clearHeaderFields();
        return this;
      }

      /**
       * <code>optional string selfDeclared = 2;</code>
       * @return Whether the selfDeclared field is set.
       */
      @java.lang.Override
      public boolean hasSelfDeclared() {
        return instance.hasSelfDeclared();
      }
      /**
       * <code>optional string selfDeclared = 2;</code>
       * @return The selfDeclared.
       */
      @java.lang.Override
      public java.lang.String getSelfDeclared() {
        return instance.getSelfDeclared();
      }
      /**
       * <code>optional string selfDeclared = 2;</code>
       * @return The bytes for selfDeclared.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSelfDeclaredBytes() {
        return instance.getSelfDeclaredBytes();
      }
      /**
       * <code>optional string selfDeclared = 2;</code>
       * @param value The selfDeclared to set.
       * @return This builder for chaining.
       */
      public Builder setSelfDeclared(
          java.lang.String value) {
        copyOnWrite();
        instance.setSelfDeclared(value);
        return this;
      }
      /**
       * <code>optional string selfDeclared = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearSelfDeclared() {
        copyOnWrite();
        instance.clearSelfDeclared();
        return this;
      }
      /**
       * <code>optional string selfDeclared = 2;</code>
       * @param value The bytes for selfDeclared to set.
       * @return This builder for chaining.
       */
      public Builder setSelfDeclaredBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSelfDeclaredBytes(value);
        return this;
      }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SelfDeclaredEndpoint();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "headerFields_",
              "selfDeclared_",
            };
            java.lang.String info =
                "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1509\u0000\u0002\u1508" +
                "\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SelfDeclaredEndpoint> parser = PARSER;
          if (parser == null) {
            synchronized (SelfDeclaredEndpoint.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SelfDeclaredEndpoint>(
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


    private static final SelfDeclaredEndpoint DEFAULT_INSTANCE;
    static {
      SelfDeclaredEndpoint defaultInstance = new SelfDeclaredEndpoint();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SelfDeclaredEndpoint.class, defaultInstance);
    }

    public static SelfDeclaredEndpoint getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SelfDeclaredEndpoint> PARSER;

    public static com.google.protobuf.Parser<SelfDeclaredEndpoint> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
