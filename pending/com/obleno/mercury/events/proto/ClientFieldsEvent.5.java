package com.obleno.mercury.events.proto;

/**
 * Lite protobuf message in which every field sits in its own one-member oneof. Each field is
 * tracked by an int case plus, for string fields, an Object slot. That gives every field, scalars
 * included, explicit presence that has() can report. String getters never return null.
 */
public final class ClientFieldsEvent extends
    com.google.protobuf.GeneratedMessageLite<ClientFieldsEvent,
        ClientFieldsEvent.Builder> implements
    ClientFieldsEventOrBuilder {
  /**
   * Shared empty prototype with every case at 0. The parse and builder factories below pass it in
   * as the schema and starting point, so it must never be mutated.
   */
  private static final ClientFieldsEvent DEFAULT_INSTANCE = new ClientFieldsEvent();
  /**
   * Typed Object because it is oneof storage. It is read only after its case matches, and then it
   * is cast to String.
   */
  private java.lang.Object actionInternalMercuryMarker_;
  private java.lang.Object activeCutCorrelationIdInternalMercuryMarker_;
  private java.lang.Object activeFilterInternalMercuryMarker_;
  private java.lang.Object activeSortInternalMercuryMarker_;
  private java.lang.Object activeSourceCorrelationIdInternalMercuryMarker_;
  private java.lang.Object clientAppVersionCodeInternalMercuryMarker_;
  private java.lang.Object clientAppVersionInternalMercuryMarker_;
  private java.lang.Object clientIdInternalMercuryMarker_;
  private java.lang.Object clientSessionIdInternalMercuryMarker_;
  private java.lang.Object clientTimezoneInternalMercuryMarker_;
  private java.lang.Object containerTextRecommendationInternalMercuryMarker_;
  private java.lang.Object containerTextSubtitleInternalMercuryMarker_;
  private java.lang.Object containerTextTitleInternalMercuryMarker_;
  private java.lang.Object contextualContentIdInternalMercuryMarker_;
  private java.lang.Object controlSourceInternalMercuryMarker_;
  private java.lang.Object controlTypeInternalMercuryMarker_;
  private java.lang.Object deviceOsInternalMercuryMarker_;
  private java.lang.Object deviceUuidInternalMercuryMarker_;
  /**
   * 0 means the field is unset. A set field holds the field number of its oneof's single member,
   * and every has() compares against that number. Changing a field's number means changing every
   * comparison for it. A slot written without its case stays invisible to every getter.
   */
  private int listenerIdInternalMercuryMarkerCase_ = 0;
  private int clientTimezoneInternalMercuryMarkerCase_ = 0;
  private int sourcePlatformInternalMercuryMarkerCase_ = 0;
  private int sourceDeviceInternalMercuryMarkerCase_ = 0;
  private int playbackPlatformInternalMercuryMarkerCase_ = 0;
  private int playbackDeviceInternalMercuryMarkerCase_ = 0;
  private int deviceOsInternalMercuryMarkerCase_ = 0;
  private int deviceUuidInternalMercuryMarkerCase_ = 0;
  private int webBrowserInternalMercuryMarkerCase_ = 0;
  private int mobileAdIdInternalMercuryMarkerCase_ = 0;
  private int clientAppVersionInternalMercuryMarkerCase_ = 0;
  private int clientAppVersionCodeInternalMercuryMarkerCase_ = 0;
  private int sduiVersionInternalMercuryMarkerCase_ = 0;
  private int offlineInternalMercuryMarkerCase_ = 0;
  private int clientSessionIdInternalMercuryMarkerCase_ = 0;
  private int actionInternalMercuryMarkerCase_ = 0;
  private int methodInternalMercuryMarkerCase_ = 0;
  private int queryInternalMercuryMarkerCase_ = 0;
  private int playerConfigurationInternalMercuryMarkerCase_ = 0;
  private int playbackSpeedInternalMercuryMarkerCase_ = 0;
  private int volumeInternalMercuryMarkerCase_ = 0;
  private int controlSourceInternalMercuryMarkerCase_ = 0;
  private int userInitiatedInternalMercuryMarkerCase_ = 0;
  private int mediaTimestampInternalMercuryMarkerCase_ = 0;
  private int timeToUiInternalMercuryMarkerCase_ = 0;
  private int portraitInternalMercuryMarkerCase_ = 0;
  private int mediaStateInternalMercuryMarkerCase_ = 0;
  private int templatedContentIdInternalMercuryMarkerCase_ = 0;
  private int templatedSourceIdInternalMercuryMarkerCase_ = 0;
  private int templatedModeIdInternalMercuryMarkerCase_ = 0;
  private int templatedClientFieldRefsInternalMercuryMarkerCase_ = 0;
  private int containerTextTitleInternalMercuryMarkerCase_ = 0;
  private int containerTextSubtitleInternalMercuryMarkerCase_ = 0;
  private int containerTextRecommendationInternalMercuryMarkerCase_ = 0;
  private int itemTextTitleInternalMercuryMarkerCase_ = 0;
  private int itemTextSubtitleInternalMercuryMarkerCase_ = 0;
  private int spinsCorrelationIdInternalMercuryMarkerCase_ = 0;
  private int itemRankInternalMercuryMarkerCase_ = 0;
  private int activeSortInternalMercuryMarkerCase_ = 0;
  private int activeFilterInternalMercuryMarkerCase_ = 0;
  private int tuningTokenInternalMercuryMarkerCase_ = 0;
  private int tabTokenInternalMercuryMarkerCase_ = 0;
  private int featureTokenInternalMercuryMarkerCase_ = 0;
  private int clientIdInternalMercuryMarkerCase_ = 0;
  private int transportInternalMercuryMarkerCase_ = 0;
  private int isContextualInternalMercuryMarkerCase_ = 0;
  private int contextualContentIdInternalMercuryMarkerCase_ = 0;
  private int activeSourceCorrelationIdInternalMercuryMarkerCase_ = 0;
  private int activeCutCorrelationIdInternalMercuryMarkerCase_ = 0;
  private int durationInternalMercuryMarkerCase_ = 0;
  private int numDeviceInternalMercuryMarkerCase_ = 0;
  private int controlTypeInternalMercuryMarkerCase_ = 0;

  /**
   * @return Whether the controlSource field is set.
   */
  @java.lang.Override
  public boolean hasControlSource() {
    // This is the only way to tell an unset controlSource from one set to "", because the getter
    // returns "" for both.
    return controlSourceInternalMercuryMarkerCase_ == 25;
  }
  /**
   * @return The controlSource.
   */
  @java.lang.Override
  public java.lang.String getControlSource() {
    // The unset value is "", so callers never get null.
    java.lang.String ref = "";
    if (controlSourceInternalMercuryMarkerCase_ == 25) {
      // The cast depends on the slot holding a String whenever the case is 25. Any other type
      // there would throw ClassCastException here.
      ref = (java.lang.String) controlSourceInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * @return The bytes for controlSource.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getControlSourceBytes() {
    // The unset case falls through to an empty ByteString, not null.
    java.lang.String ref = "";
    if (controlSourceInternalMercuryMarkerCase_ == 25) {
      ref = (java.lang.String) controlSourceInternalMercuryMarker_;
    }
    // Encodes to UTF-8 on every call and returns a new ByteString each time. Callers that need the
    // bytes repeatedly should keep the result.
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * @return Whether the controlType field is set.
   */
  @java.lang.Override
  public boolean hasControlType() {
    // 55 is the highest case number in this message.
    return controlTypeInternalMercuryMarkerCase_ == 55;
  }
  /**
   * @return The controlType.
   */
  @java.lang.Override
  public java.lang.String getControlType() {
    // Returns "" when unset. hasControlType() separates that from an explicit empty value.
    java.lang.String ref = "";
    if (controlTypeInternalMercuryMarkerCase_ == 55) {
      ref = (java.lang.String) controlTypeInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * @return The bytes for controlType.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getControlTypeBytes() {
    java.lang.String ref = "";
    if (controlTypeInternalMercuryMarkerCase_ == 55) {
      ref = (java.lang.String) controlTypeInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * @return Whether the deviceOs field is set.
   */
  @java.lang.Override
  public boolean hasDeviceOs() {
    // Case 8 carries deviceOs. Like every string field, it reads as "" when unset.
    return deviceOsInternalMercuryMarkerCase_ == 8;
  }
  /**
   * @return The deviceOs.
   */
  @java.lang.Override
  public java.lang.String getDeviceOs() {
    // Returns "" unless the case is 8.
    java.lang.String ref = "";
    if (deviceOsInternalMercuryMarkerCase_ == 8) {
      ref = (java.lang.String) deviceOsInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * @return The bytes for deviceOs.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDeviceOsBytes() {
    java.lang.String ref = "";
    if (deviceOsInternalMercuryMarkerCase_ == 8) {
      ref = (java.lang.String) deviceOsInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * @return Whether the deviceUuid field is set.
   */
  @java.lang.Override
  public boolean hasDeviceUuid() {
    // Case 9 carries deviceUuid.
    return deviceUuidInternalMercuryMarkerCase_ == 9;
  }
  /**
   * @return The deviceUuid.
   */
  @java.lang.Override
  public java.lang.String getDeviceUuid() {
    // Returns "" unless the case is 9, so an absent id and an empty one look the same here.
    java.lang.String ref = "";
    if (deviceUuidInternalMercuryMarkerCase_ == 9) {
      ref = (java.lang.String) deviceUuidInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * @return The bytes for deviceUuid.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDeviceUuidBytes() {
    java.lang.String ref = "";
    if (deviceUuidInternalMercuryMarkerCase_ == 9) {
      ref = (java.lang.String) deviceUuidInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * @return Whether the duration field is set.
   */
  @java.lang.Override
  public boolean hasDuration() {
    // Presence check only. The case value 53 is the whole test.
    return durationInternalMercuryMarkerCase_ == 53;
  }

  /**
   * @return Whether the featureToken field is set.
   */
  @java.lang.Override
  public boolean hasFeatureToken() {
    // Case 46 carries featureToken.
    return featureTokenInternalMercuryMarkerCase_ == 46;
  }
  /**
   * @return The featureToken.
   */
  @java.lang.Override
  public java.lang.String getFeatureToken() {
    // Returns "" unless the case is 46.
    java.lang.String ref = "";
    if (featureTokenInternalMercuryMarkerCase_ == 46) {
      ref = (java.lang.String) featureTokenInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * @return The bytes for featureToken.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFeatureTokenBytes() {
    java.lang.String ref = "";
    if (featureTokenInternalMercuryMarkerCase_ == 46) {
      ref = (java.lang.String) featureTokenInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * @return Whether the isContextual field is set.
   */
  @java.lang.Override
  public boolean hasIsContextual() {
    // Presence is tracked even for this flag. So false-but-set and unset differ only through this
    // method.
    return isContextualInternalMercuryMarkerCase_ == 49;
  }

  /**
   * @return Whether the itemRank field is set.
   */
  @java.lang.Override
  public boolean hasItemRank() {
    // Presence is tracked for itemRank, so an explicit 0 differs from unset only here.
    return itemRankInternalMercuryMarkerCase_ == 41;
  }

  /**
   * @return Whether the itemTextSubtitle field is set.
   */
  @java.lang.Override
  public boolean hasItemTextSubtitle() {
    // Case 39 carries itemTextSubtitle.
    return itemTextSubtitleInternalMercuryMarkerCase_ == 39;
  }
  /**
   * @return The itemTextSubtitle.
   */
  @java.lang.Override
  public java.lang.String getItemTextSubtitle() {
    java.lang.String ref = "";
    if (itemTextSubtitleInternalMercuryMarkerCase_ == 39) {
      ref = (java.lang.String) itemTextSubtitleInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * @return The bytes for itemTextSubtitle.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getItemTextSubtitleBytes() {
    java.lang.String ref = "";
    if (itemTextSubtitleInternalMercuryMarkerCase_ == 39) {
      ref = (java.lang.String) itemTextSubtitleInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * @return Whether the itemTextTitle field is set.
   */
  @java.lang.Override
  public boolean hasItemTextTitle() {
    // Case 38 carries itemTextTitle.
    return itemTextTitleInternalMercuryMarkerCase_ == 38;
  }
  /**
   * @return The itemTextTitle.
   */
  @java.lang.Override
  public java.lang.String getItemTextTitle() {
    java.lang.String ref = "";
    if (itemTextTitleInternalMercuryMarkerCase_ == 38) {
      ref = (java.lang.String) itemTextTitleInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * @return The bytes for itemTextTitle.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getItemTextTitleBytes() {
    java.lang.String ref = "";
    if (itemTextTitleInternalMercuryMarkerCase_ == 38) {
      ref = (java.lang.String) itemTextTitleInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * @return Whether the listenerId field is set.
   */
  @java.lang.Override
  public boolean hasListenerId() {
    // Case 1, the lowest number in this message, carries listenerId.
    return listenerIdInternalMercuryMarkerCase_ == 1;
  }

  /**
   * @return Whether the mediaState field is set.
   */
  @java.lang.Override
  public boolean hasMediaState() {
    // Case 30 carries mediaState.
    return mediaStateInternalMercuryMarkerCase_ == 30;
  }
  /**
   * @return The mediaState.
   */
  @java.lang.Override
  public java.lang.String getMediaState() {
    java.lang.String ref = "";
    if (mediaStateInternalMercuryMarkerCase_ == 30) {
      ref = (java.lang.String) mediaStateInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * @return The bytes for mediaState.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMediaStateBytes() {
    java.lang.String ref = "";
    if (mediaStateInternalMercuryMarkerCase_ == 30) {
      ref = (java.lang.String) mediaStateInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * True only while the case is 27. This tells an explicit zero timestamp apart from an unset one.
   */
  @java.lang.Override
  public boolean hasMediaTimestamp() {
    return mediaTimestampInternalMercuryMarkerCase_ == 27;
  }

  /**
   * @return Whether the method field is set.
   */
  @java.lang.Override
  public boolean hasMethod() {
    // Case 19 carries method.
    return methodInternalMercuryMarkerCase_ == 19;
  }
  /**
   * @return The method.
   */
  @java.lang.Override
  public java.lang.String getMethod() {
    java.lang.String ref = "";
    if (methodInternalMercuryMarkerCase_ == 19) {
      ref = (java.lang.String) methodInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * @return The bytes for method.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMethodBytes() {
    java.lang.String ref = "";
    if (methodInternalMercuryMarkerCase_ == 19) {
      ref = (java.lang.String) methodInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * @return Whether the mobileAdId field is set.
   */
  @java.lang.Override
  public boolean hasMobileAdId() {
    // Case 11 carries mobileAdId.
    return mobileAdIdInternalMercuryMarkerCase_ == 11;
  }
  /**
   * @return The mobileAdId.
   */
  @java.lang.Override
  public java.lang.String getMobileAdId() {
    java.lang.String ref = "";
    if (mobileAdIdInternalMercuryMarkerCase_ == 11) {
      ref = (java.lang.String) mobileAdIdInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * @return The bytes for mobileAdId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMobileAdIdBytes() {
    java.lang.String ref = "";
    if (mobileAdIdInternalMercuryMarkerCase_ == 11) {
      ref = (java.lang.String) mobileAdIdInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * @return Whether the numDevice field is set.
   */
  @java.lang.Override
  public boolean hasNumDevice() {
    // Case 54 carries numDevice. Despite the name, it is read as a String.
    return numDeviceInternalMercuryMarkerCase_ == 54;
  }
  /**
   * @return The numDevice.
   */
  @java.lang.Override
  public java.lang.String getNumDevice() {
    java.lang.String ref = "";
    if (numDeviceInternalMercuryMarkerCase_ == 54) {
      ref = (java.lang.String) numDeviceInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * @return The bytes for numDevice.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNumDeviceBytes() {
    java.lang.String ref = "";
    if (numDeviceInternalMercuryMarkerCase_ == 54) {
      ref = (java.lang.String) numDeviceInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * True only while the case is 15. This tells an explicit false apart from unset.
   */
  @java.lang.Override
  public boolean hasOffline() {
    return offlineInternalMercuryMarkerCase_ == 15;
  }

  /**
   * @return Whether the playbackDevice field is set.
   */
  @java.lang.Override
  public boolean hasPlaybackDevice() {
    // Case 7 carries playbackDevice.
    return playbackDeviceInternalMercuryMarkerCase_ == 7;
  }
  /**
   * @return The playbackDevice.
   */
  @java.lang.Override
  public java.lang.String getPlaybackDevice() {
    java.lang.String ref = "";
    if (playbackDeviceInternalMercuryMarkerCase_ == 7) {
      ref = (java.lang.String) playbackDeviceInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * @return The bytes for playbackDevice.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPlaybackDeviceBytes() {
    java.lang.String ref = "";
    if (playbackDeviceInternalMercuryMarkerCase_ == 7) {
      ref = (java.lang.String) playbackDeviceInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * @return Whether the playbackPlatform field is set.
   */
  @java.lang.Override
  public boolean hasPlaybackPlatform() {
    // Case 6 carries playbackPlatform.
    return playbackPlatformInternalMercuryMarkerCase_ == 6;
  }
  /**
   * @return The playbackPlatform.
   */
  @java.lang.Override
  public java.lang.String getPlaybackPlatform() {
    java.lang.String ref = "";
    if (playbackPlatformInternalMercuryMarkerCase_ == 6) {
      ref = (java.lang.String) playbackPlatformInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * @return The bytes for playbackPlatform.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPlaybackPlatformBytes() {
    java.lang.String ref = "";
    if (playbackPlatformInternalMercuryMarkerCase_ == 6) {
      ref = (java.lang.String) playbackPlatformInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * True only while the case is 23, so an explicit 0 speed differs from unset.
   */
  @java.lang.Override
  public boolean hasPlaybackSpeed() {
    return playbackSpeedInternalMercuryMarkerCase_ == 23;
  }

  /**
   * True only while the case is 22.
   */
  @java.lang.Override
  public boolean hasPlayerConfiguration() {
    return playerConfigurationInternalMercuryMarkerCase_ == 22;
  }

  /**
   * True only while the case is 29. This tells an explicit false apart from unset.
   */
  @java.lang.Override
  public boolean hasPortrait() {
    return portraitInternalMercuryMarkerCase_ == 29;
  }

  /**
   * True only while the case is 20.
   */
  @java.lang.Override
  public boolean hasQuery() {
    return queryInternalMercuryMarkerCase_ == 20;
  }

  /**
   * True only while the case is 14.
   */
  @java.lang.Override
  public boolean hasSduiVersion() {
    return sduiVersionInternalMercuryMarkerCase_ == 14;
  }

  /**
   * True only while the case is 5.
   */
  @java.lang.Override
  public boolean hasSourceDevice() {
    return sourceDeviceInternalMercuryMarkerCase_ == 5;
  }

  /**
   * True only while the case is 4.
   */
  @java.lang.Override
  public boolean hasSourcePlatform() {
    return sourcePlatformInternalMercuryMarkerCase_ == 4;
  }

  /**
   * True only while the case is 40.
   */
  @java.lang.Override
  public boolean hasSpinsCorrelationId() {
    return spinsCorrelationIdInternalMercuryMarkerCase_ == 40;
  }

  /**
   * True only while the case is 45.
   */
  @java.lang.Override
  public boolean hasTabToken() {
    return tabTokenInternalMercuryMarkerCase_ == 45;
  }

  /**
   * True only while the case is 34.
   */
  @java.lang.Override
  public boolean hasTemplatedClientFieldRefs() {
    return templatedClientFieldRefsInternalMercuryMarkerCase_ == 34;
  }

  /**
   * True only while the case is 31.
   */
  @java.lang.Override
  public boolean hasTemplatedContentId() {
    return templatedContentIdInternalMercuryMarkerCase_ == 31;
  }

  /**
   * True only while the case is 33.
   */
  @java.lang.Override
  public boolean hasTemplatedModeId() {
    return templatedModeIdInternalMercuryMarkerCase_ == 33;
  }

  /**
   * True only while the case is 32.
   */
  @java.lang.Override
  public boolean hasTemplatedSourceId() {
    return templatedSourceIdInternalMercuryMarkerCase_ == 32;
  }

  /**
   * True only while the case is 28, so an explicit 0 differs from unset.
   */
  @java.lang.Override
  public boolean hasTimeToUi() {
    return timeToUiInternalMercuryMarkerCase_ == 28;
  }

  /**
   * True only while the case is 48.
   */
  @java.lang.Override
  public boolean hasTransport() {
    return transportInternalMercuryMarkerCase_ == 48;
  }

  /**
   * True only while the case is 44.
   */
  @java.lang.Override
  public boolean hasTuningToken() {
    return tuningTokenInternalMercuryMarkerCase_ == 44;
  }

  /**
   * True only while the case is 26. This tells an explicit false apart from unset.
   */
  @java.lang.Override
  public boolean hasUserInitiated() {
    return userInitiatedInternalMercuryMarkerCase_ == 26;
  }

  /**
   * True only while the case is 24, so an explicit 0 volume differs from unset.
   */
  @java.lang.Override
  public boolean hasVolume() {
    return volumeInternalMercuryMarkerCase_ == 24;
  }

  /**
   * True only while the case is 10.
   */
  @java.lang.Override
  public boolean hasWebBrowser() {
    return webBrowserInternalMercuryMarkerCase_ == 10;
  }

  /**
   * Parses one whole message from the buffer, with DEFAULT_INSTANCE as the schema. Malformed or
   * truncated input throws InvalidProtocolBufferException instead of returning a partial message.
   */
  public static ClientFieldsEvent parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * The builder starts with the prototype's fields merged in, and the prototype itself is left
   * unchanged. The cast narrows the generic builder that createBuilder returns.
   */
  public static Builder newBuilder(com.obleno.mercury.events.proto.ClientFieldsEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so successive messages can be
   * read from one stream. It returns null when the stream is already at its end, so loops should
   * stop on null.
   */
  public static ClientFieldsEvent parseDelimitedFrom(java.io.InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Case 18 carries action. Returns "" when unset.
   */
  @java.lang.Override
  public java.lang.String getAction() {
    java.lang.String ref = "";
    if (actionInternalMercuryMarkerCase_ == 18) {
      ref = (java.lang.String) actionInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * Re-encodes action to UTF-8 on each call. Unset gives an empty ByteString.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getActionBytes() {
    java.lang.String ref = "";
    if (actionInternalMercuryMarkerCase_ == 18) {
      ref = (java.lang.String) actionInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * Case 52 carries activeCutCorrelationId. Returns "" when unset.
   */
  @java.lang.Override
  public java.lang.String getActiveCutCorrelationId() {
    java.lang.String ref = "";
    if (activeCutCorrelationIdInternalMercuryMarkerCase_ == 52) {
      ref = (java.lang.String) activeCutCorrelationIdInternalMercuryMarker_;
    }
    return ref;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getActiveCutCorrelationIdBytes() {
    java.lang.String ref = "";
    if (activeCutCorrelationIdInternalMercuryMarkerCase_ == 52) {
      ref = (java.lang.String) activeCutCorrelationIdInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * Case 43 carries activeFilter. Returns "" when unset.
   */
  @java.lang.Override
  public java.lang.String getActiveFilter() {
    java.lang.String ref = "";
    if (activeFilterInternalMercuryMarkerCase_ == 43) {
      ref = (java.lang.String) activeFilterInternalMercuryMarker_;
    }
    return ref;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getActiveFilterBytes() {
    java.lang.String ref = "";
    if (activeFilterInternalMercuryMarkerCase_ == 43) {
      ref = (java.lang.String) activeFilterInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * Case 42 carries activeSort. Returns "" when unset.
   */
  @java.lang.Override
  public java.lang.String getActiveSort() {
    java.lang.String ref = "";
    if (activeSortInternalMercuryMarkerCase_ == 42) {
      ref = (java.lang.String) activeSortInternalMercuryMarker_;
    }
    return ref;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getActiveSortBytes() {
    java.lang.String ref = "";
    if (activeSortInternalMercuryMarkerCase_ == 42) {
      ref = (java.lang.String) activeSortInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * Case 51 carries activeSourceCorrelationId. Returns "" when unset.
   */
  @java.lang.Override
  public java.lang.String getActiveSourceCorrelationId() {
    java.lang.String ref = "";
    if (activeSourceCorrelationIdInternalMercuryMarkerCase_ == 51) {
      ref = (java.lang.String) activeSourceCorrelationIdInternalMercuryMarker_;
    }
    return ref;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getActiveSourceCorrelationIdBytes() {
    java.lang.String ref = "";
    if (activeSourceCorrelationIdInternalMercuryMarkerCase_ == 51) {
      ref = (java.lang.String) activeSourceCorrelationIdInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * Case 12 carries clientAppVersion.
   */
  @java.lang.Override
  public java.lang.String getClientAppVersion() {
    java.lang.String ref = "";
    if (clientAppVersionInternalMercuryMarkerCase_ == 12) {
      ref = (java.lang.String) clientAppVersionInternalMercuryMarker_;
    }
    return ref;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getClientAppVersionBytes() {
    java.lang.String ref = "";
    if (clientAppVersionInternalMercuryMarkerCase_ == 12) {
      ref = (java.lang.String) clientAppVersionInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * Case 13 carries clientAppVersionCode, stored as a String rather than a number.
   */
  @java.lang.Override
  public java.lang.String getClientAppVersionCode() {
    java.lang.String ref = "";
    if (clientAppVersionCodeInternalMercuryMarkerCase_ == 13) {
      ref = (java.lang.String) clientAppVersionCodeInternalMercuryMarker_;
    }
    return ref;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getClientAppVersionCodeBytes() {
    java.lang.String ref = "";
    if (clientAppVersionCodeInternalMercuryMarkerCase_ == 13) {
      ref = (java.lang.String) clientAppVersionCodeInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * Case 47 carries clientId.
   */
  @java.lang.Override
  public java.lang.String getClientId() {
    java.lang.String ref = "";
    if (clientIdInternalMercuryMarkerCase_ == 47) {
      ref = (java.lang.String) clientIdInternalMercuryMarker_;
    }
    return ref;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getClientIdBytes() {
    java.lang.String ref = "";
    if (clientIdInternalMercuryMarkerCase_ == 47) {
      ref = (java.lang.String) clientIdInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * Case 16 carries clientSessionId.
   */
  @java.lang.Override
  public java.lang.String getClientSessionId() {
    java.lang.String ref = "";
    if (clientSessionIdInternalMercuryMarkerCase_ == 16) {
      ref = (java.lang.String) clientSessionIdInternalMercuryMarker_;
    }
    return ref;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getClientSessionIdBytes() {
    java.lang.String ref = "";
    if (clientSessionIdInternalMercuryMarkerCase_ == 16) {
      ref = (java.lang.String) clientSessionIdInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * Case 3 carries clientTimezone. An unset timezone reads as "", not as any default zone.
   */
  @java.lang.Override
  public java.lang.String getClientTimezone() {
    java.lang.String ref = "";
    if (clientTimezoneInternalMercuryMarkerCase_ == 3) {
      ref = (java.lang.String) clientTimezoneInternalMercuryMarker_;
    }
    return ref;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getClientTimezoneBytes() {
    java.lang.String ref = "";
    if (clientTimezoneInternalMercuryMarkerCase_ == 3) {
      ref = (java.lang.String) clientTimezoneInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * Case 37 carries containerTextRecommendation.
   */
  @java.lang.Override
  public java.lang.String getContainerTextRecommendation() {
    java.lang.String ref = "";
    if (containerTextRecommendationInternalMercuryMarkerCase_ == 37) {
      ref = (java.lang.String) containerTextRecommendationInternalMercuryMarker_;
    }
    return ref;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContainerTextRecommendationBytes() {
    java.lang.String ref = "";
    if (containerTextRecommendationInternalMercuryMarkerCase_ == 37) {
      ref = (java.lang.String) containerTextRecommendationInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * Case 36 carries containerTextSubtitle.
   */
  @java.lang.Override
  public java.lang.String getContainerTextSubtitle() {
    java.lang.String ref = "";
    if (containerTextSubtitleInternalMercuryMarkerCase_ == 36) {
      ref = (java.lang.String) containerTextSubtitleInternalMercuryMarker_;
    }
    return ref;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContainerTextSubtitleBytes() {
    java.lang.String ref = "";
    if (containerTextSubtitleInternalMercuryMarkerCase_ == 36) {
      ref = (java.lang.String) containerTextSubtitleInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * Case 35 carries containerTextTitle.
   */
  @java.lang.Override
  public java.lang.String getContainerTextTitle() {
    java.lang.String ref = "";
    if (containerTextTitleInternalMercuryMarkerCase_ == 35) {
      ref = (java.lang.String) containerTextTitleInternalMercuryMarker_;
    }
    return ref;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContainerTextTitleBytes() {
    java.lang.String ref = "";
    if (containerTextTitleInternalMercuryMarkerCase_ == 35) {
      ref = (java.lang.String) containerTextTitleInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }

  /**
   * Case 50 carries contextualContentId.
   */
  @java.lang.Override
  public java.lang.String getContextualContentId() {
    java.lang.String ref = "";
    if (contextualContentIdInternalMercuryMarkerCase_ == 50) {
      ref = (java.lang.String) contextualContentIdInternalMercuryMarker_;
    }
    return ref;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getContextualContentIdBytes() {
    java.lang.String ref = "";
    if (contextualContentIdInternalMercuryMarkerCase_ == 50) {
      ref = (java.lang.String) contextualContentIdInternalMercuryMarker_;
    }
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }
}
