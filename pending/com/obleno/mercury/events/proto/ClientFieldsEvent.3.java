package com.obleno.mercury.events.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Immutable-style lite message whose every scalar sits alone in its own oneof, so each field has
 * real presence. A field holding 0, false or "" is still reported as set once its setter has run.
 * Setters are private and are reached through the Builder, which copies on write.
 */
public  final class ClientFieldsEvent extends
    GeneratedMessageLite<ClientFieldsEvent, ClientFieldsEvent.Builder> implements
    ClientFieldsEventOrBuilder {
  /**
   * Each field is a pair: a case int and an Object slot. Case 0 means unset, and the slot is then
   * not read. A nonzero case equals the field number of the one member, e.g. 1 here, and tells
   * readers which boxed type the slot holds.
   */
  private int listenerIdInternalMercuryMarkerCase_ = 0;
  /**
   * Holds a boxed Long only while listenerIdInternalMercuryMarkerCase_ is 1. The Object type is
   * shared by every oneof slot, so the case must be checked before casting.
   */
  private java.lang.Object listenerIdInternalMercuryMarker_;
  private int clientTimestampInternalMercuryMarkerCase_ = 0;
  private java.lang.Object clientTimestampInternalMercuryMarker_;
  private int clientTimezoneInternalMercuryMarkerCase_ = 0;
  private java.lang.Object clientTimezoneInternalMercuryMarker_;
  private int playbackPlatformInternalMercuryMarkerCase_ = 0;
  private java.lang.Object playbackPlatformInternalMercuryMarker_;
  private int playbackDeviceInternalMercuryMarkerCase_ = 0;
  private java.lang.Object playbackDeviceInternalMercuryMarker_;
  private int deviceOsInternalMercuryMarkerCase_ = 0;
  private java.lang.Object deviceOsInternalMercuryMarker_;
  private int deviceUuidInternalMercuryMarkerCase_ = 0;
  private java.lang.Object deviceUuidInternalMercuryMarker_;
  private int mobileAdIdInternalMercuryMarkerCase_ = 0;
  private java.lang.Object mobileAdIdInternalMercuryMarker_;
  private int clientAppVersionInternalMercuryMarkerCase_ = 0;
  private java.lang.Object clientAppVersionInternalMercuryMarker_;
  private int clientAppVersionCodeInternalMercuryMarkerCase_ = 0;
  private java.lang.Object clientAppVersionCodeInternalMercuryMarker_;
  private int sduiVersionInternalMercuryMarkerCase_ = 0;
  private java.lang.Object sduiVersionInternalMercuryMarker_;
  private int offlineInternalMercuryMarkerCase_ = 0;
  private java.lang.Object offlineInternalMercuryMarker_;
  private int clientSessionIdInternalMercuryMarkerCase_ = 0;
  private java.lang.Object clientSessionIdInternalMercuryMarker_;
  private int clientHitIdInternalMercuryMarkerCase_ = 0;
  private java.lang.Object clientHitIdInternalMercuryMarker_;
  private int methodInternalMercuryMarkerCase_ = 0;
  private java.lang.Object methodInternalMercuryMarker_;
  private int queryInternalMercuryMarkerCase_ = 0;
  private java.lang.Object queryInternalMercuryMarker_;
  private int backgroundInternalMercuryMarkerCase_ = 0;
  private java.lang.Object backgroundInternalMercuryMarker_;
  private int playerConfigurationInternalMercuryMarkerCase_ = 0;
  private java.lang.Object playerConfigurationInternalMercuryMarker_;
  private int playbackSpeedInternalMercuryMarkerCase_ = 0;
  private java.lang.Object playbackSpeedInternalMercuryMarker_;
  private int controlSourceInternalMercuryMarkerCase_ = 0;
  private java.lang.Object controlSourceInternalMercuryMarker_;
  private int mediaTimestampInternalMercuryMarkerCase_ = 0;
  private java.lang.Object mediaTimestampInternalMercuryMarker_;
  private int portraitInternalMercuryMarkerCase_ = 0;
  private java.lang.Object portraitInternalMercuryMarker_;
  private int mediaStateInternalMercuryMarkerCase_ = 0;
  private java.lang.Object mediaStateInternalMercuryMarker_;
  private int containerTextTitleInternalMercuryMarkerCase_ = 0;
  private java.lang.Object containerTextTitleInternalMercuryMarker_;
  private int containerTextSubtitleInternalMercuryMarkerCase_ = 0;
  private java.lang.Object containerTextSubtitleInternalMercuryMarker_;
  private int containerTextRecommendationInternalMercuryMarkerCase_ = 0;
  private java.lang.Object containerTextRecommendationInternalMercuryMarker_;
  private int itemTextTitleInternalMercuryMarkerCase_ = 0;
  private java.lang.Object itemTextTitleInternalMercuryMarker_;
  private int itemTextSubtitleInternalMercuryMarkerCase_ = 0;
  private java.lang.Object itemTextSubtitleInternalMercuryMarker_;
  private int itemRankInternalMercuryMarkerCase_ = 0;
  private java.lang.Object itemRankInternalMercuryMarker_;
  private int featureTokenInternalMercuryMarkerCase_ = 0;
  private java.lang.Object featureTokenInternalMercuryMarker_;
  private int clientIdInternalMercuryMarkerCase_ = 0;
  private java.lang.Object clientIdInternalMercuryMarker_;
  private int isContextualInternalMercuryMarkerCase_ = 0;
  private java.lang.Object isContextualInternalMercuryMarker_;
  private int contextualContentIdInternalMercuryMarkerCase_ = 0;
  private java.lang.Object contextualContentIdInternalMercuryMarker_;
  private int activeSourceCorrelationIdInternalMercuryMarkerCase_ = 0;
  private java.lang.Object activeSourceCorrelationIdInternalMercuryMarker_;
  private int durationInternalMercuryMarkerCase_ = 0;
  private java.lang.Object durationInternalMercuryMarker_;
  private int numDeviceInternalMercuryMarkerCase_ = 0;
  private java.lang.Object numDeviceInternalMercuryMarker_;
  private int controlTypeInternalMercuryMarkerCase_ = 0;
  private java.lang.Object controlTypeInternalMercuryMarker_;

  /**
   * Keeps the field's String-only storage: the bytes are validated and decoded here, so getters
   * never see a ByteString in the slot.
   */
  private void setActiveSourceCorrelationIdBytes(
      com.google.protobuf.ByteString value) {
    // Runs before either assignment, so invalid UTF-8 throws and leaves the previous case and
    // value untouched rather than half-set.
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    // Set alongside the value. A slot filled while the case stays 0 would be treated as unset.
    activeSourceCorrelationIdInternalMercuryMarkerCase_ = 51;
    activeSourceCorrelationIdInternalMercuryMarker_ = value.toStringUtf8();
  }

  /**
   * The value autoboxes to Boolean. Passing false still marks the field present, because the case
   * becomes 21.
   */
  private void setBackground(boolean value) {
    backgroundInternalMercuryMarkerCase_ = 21;
    backgroundInternalMercuryMarker_ = value;
  }

  /**
   * Rejects null. A null String would leave the case nonzero with nothing usable in the slot.
   */
  private void setClientAppVersion(
      java.lang.String value) {
    // getClass() throws NullPointerException on null before any field is touched, so a failed call
    // changes nothing.
    value.getClass();
    clientAppVersionInternalMercuryMarkerCase_ = 12;
    clientAppVersionInternalMercuryMarker_ = value;
  }
  /**
   * Byte-based variant of setClientAppVersion. It writes the same case, 12, so whichever setter
   * runs last wins.
   */
  private void setClientAppVersionBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    clientAppVersionInternalMercuryMarkerCase_ = 12;
    // Stores the decoded String, not the ByteString, so both setters leave the slot with the same
    // type.
    clientAppVersionInternalMercuryMarker_ = value.toStringUtf8();
  }

  private void setClientAppVersionCode(
      java.lang.String value) {
    value.getClass();
    clientAppVersionCodeInternalMercuryMarkerCase_ = 13;
    clientAppVersionCodeInternalMercuryMarker_ = value;
  }
  private void setClientAppVersionCodeBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    clientAppVersionCodeInternalMercuryMarkerCase_ = 13;
    clientAppVersionCodeInternalMercuryMarker_ = value.toStringUtf8();
  }

  /**
   * Autoboxes to Long. Any long, including 0 and negatives, is stored as given and marks the field
   * present.
   */
  private void setClientHitId(long value) {
    clientHitIdInternalMercuryMarkerCase_ = 17;
    clientHitIdInternalMercuryMarker_ = value;
  }

  /**
   * Like every String setter here, it stores the reference it is given, and a later set of the
   * same field replaces it.
   */
  private void setClientId(
      java.lang.String value) {
    value.getClass();
    clientIdInternalMercuryMarkerCase_ = 47;
    clientIdInternalMercuryMarker_ = value;
  }
  private void setClientIdBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    clientIdInternalMercuryMarkerCase_ = 47;
    clientIdInternalMercuryMarker_ = value.toStringUtf8();
  }

  private void setClientSessionId(
      java.lang.String value) {
    value.getClass();
    clientSessionIdInternalMercuryMarkerCase_ = 16;
    clientSessionIdInternalMercuryMarker_ = value;
  }
  private void setClientSessionIdBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    clientSessionIdInternalMercuryMarkerCase_ = 16;
    clientSessionIdInternalMercuryMarker_ = value.toStringUtf8();
  }

  /**
   * No range or unit check is made. The long is boxed and stored as is under case 2.
   */
  private void setClientTimestamp(long value) {
    clientTimestampInternalMercuryMarkerCase_ = 2;
    clientTimestampInternalMercuryMarker_ = value;
  }

  private void setClientTimezone(
      java.lang.String value) {
    value.getClass();
    clientTimezoneInternalMercuryMarkerCase_ = 3;
    clientTimezoneInternalMercuryMarker_ = value;
  }
  private void setClientTimezoneBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    clientTimezoneInternalMercuryMarkerCase_ = 3;
    clientTimezoneInternalMercuryMarker_ = value.toStringUtf8();
  }

  private void setContainerTextRecommendation(
      java.lang.String value) {
    value.getClass();
    containerTextRecommendationInternalMercuryMarkerCase_ = 37;
    containerTextRecommendationInternalMercuryMarker_ = value;
  }
  private void setContainerTextRecommendationBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    containerTextRecommendationInternalMercuryMarkerCase_ = 37;
    containerTextRecommendationInternalMercuryMarker_ = value.toStringUtf8();
  }

  private void setContainerTextSubtitle(
      java.lang.String value) {
    value.getClass();
    containerTextSubtitleInternalMercuryMarkerCase_ = 36;
    containerTextSubtitleInternalMercuryMarker_ = value;
  }
  private void setContainerTextSubtitleBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    containerTextSubtitleInternalMercuryMarkerCase_ = 36;
    containerTextSubtitleInternalMercuryMarker_ = value.toStringUtf8();
  }

  private void setContainerTextTitle(
      java.lang.String value) {
    value.getClass();
    containerTextTitleInternalMercuryMarkerCase_ = 35;
    containerTextTitleInternalMercuryMarker_ = value;
  }
  private void setContainerTextTitleBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    containerTextTitleInternalMercuryMarkerCase_ = 35;
    containerTextTitleInternalMercuryMarker_ = value.toStringUtf8();
  }

  /**
   * The String and Bytes setters for one field both use the same case (50 here). Changing one
   * number without the other would split the field in two.
   */
  private void setContextualContentId(
      java.lang.String value) {
    value.getClass();
    contextualContentIdInternalMercuryMarkerCase_ = 50;
    contextualContentIdInternalMercuryMarker_ = value;
  }
  private void setContextualContentIdBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    contextualContentIdInternalMercuryMarkerCase_ = 50;
    contextualContentIdInternalMercuryMarker_ = value.toStringUtf8();
  }

  private void setControlSource(
      java.lang.String value) {
    value.getClass();
    controlSourceInternalMercuryMarkerCase_ = 25;
    controlSourceInternalMercuryMarker_ = value;
  }
  private void setControlSourceBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    controlSourceInternalMercuryMarkerCase_ = 25;
    controlSourceInternalMercuryMarker_ = value.toStringUtf8();
  }

  private void setControlType(
      java.lang.String value) {
    value.getClass();
    controlTypeInternalMercuryMarkerCase_ = 55;
    controlTypeInternalMercuryMarker_ = value;
  }
  private void setControlTypeBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    controlTypeInternalMercuryMarkerCase_ = 55;
    controlTypeInternalMercuryMarker_ = value.toStringUtf8();
  }

  private void setDeviceOs(
      java.lang.String value) {
    value.getClass();
    deviceOsInternalMercuryMarkerCase_ = 8;
    deviceOsInternalMercuryMarker_ = value;
  }
  private void setDeviceOsBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    deviceOsInternalMercuryMarkerCase_ = 8;
    deviceOsInternalMercuryMarker_ = value.toStringUtf8();
  }

  private void setDeviceUuid(
      java.lang.String value) {
    value.getClass();
    deviceUuidInternalMercuryMarkerCase_ = 9;
    deviceUuidInternalMercuryMarker_ = value;
  }
  private void setDeviceUuidBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    deviceUuidInternalMercuryMarkerCase_ = 9;
    deviceUuidInternalMercuryMarker_ = value.toStringUtf8();
  }

  /**
   * Stored as a boxed Long under case 53 with no bounds check. Negative values are kept.
   */
  private void setDuration(long value) {
    durationInternalMercuryMarkerCase_ = 53;
    durationInternalMercuryMarker_ = value;
  }

  private void setFeatureToken(
      java.lang.String value) {
    value.getClass();
    featureTokenInternalMercuryMarkerCase_ = 46;
    featureTokenInternalMercuryMarker_ = value;
  }
  private void setFeatureTokenBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    featureTokenInternalMercuryMarkerCase_ = 46;
    featureTokenInternalMercuryMarker_ = value.toStringUtf8();
  }

  /**
   * Boolean oneof: false counts as set once this runs, unlike a plain proto3 bool, where false is
   * indistinguishable from absent.
   */
  private void setIsContextual(boolean value) {
    isContextualInternalMercuryMarkerCase_ = 49;
    isContextualInternalMercuryMarker_ = value;
  }

  /**
   * Autoboxes to Long under case 41. Zero or negative ranks are stored unchanged.
   */
  private void setItemRank(long value) {
    itemRankInternalMercuryMarkerCase_ = 41;
    itemRankInternalMercuryMarker_ = value;
  }

  private void setItemTextSubtitle(
      java.lang.String value) {
    value.getClass();
    itemTextSubtitleInternalMercuryMarkerCase_ = 39;
    itemTextSubtitleInternalMercuryMarker_ = value;
  }
  private void setItemTextSubtitleBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    itemTextSubtitleInternalMercuryMarkerCase_ = 39;
    itemTextSubtitleInternalMercuryMarker_ = value.toStringUtf8();
  }

  private void setItemTextTitle(
      java.lang.String value) {
    value.getClass();
    itemTextTitleInternalMercuryMarkerCase_ = 38;
    itemTextTitleInternalMercuryMarker_ = value;
  }
  private void setItemTextTitleBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    itemTextTitleInternalMercuryMarkerCase_ = 38;
    itemTextTitleInternalMercuryMarker_ = value.toStringUtf8();
  }

  /**
   * Field number 1. The case and the slot are written together, and no validation is done on the
   * id.
   */
  private void setListenerId(long value) {
    listenerIdInternalMercuryMarkerCase_ = 1;
    listenerIdInternalMercuryMarker_ = value;
  }

  private void setMediaState(
      java.lang.String value) {
    value.getClass();
    mediaStateInternalMercuryMarkerCase_ = 30;
    mediaStateInternalMercuryMarker_ = value;
  }
  private void setMediaStateBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    mediaStateInternalMercuryMarkerCase_ = 30;
    mediaStateInternalMercuryMarker_ = value.toStringUtf8();
  }

  /**
   * Boxed to Long under case 27. The value is not compared with clientTimestamp or any other
   * field.
   */
  private void setMediaTimestamp(long value) {
    mediaTimestampInternalMercuryMarkerCase_ = 27;
    mediaTimestampInternalMercuryMarker_ = value;
  }

  private void setMethod(
      java.lang.String value) {
    value.getClass();
    methodInternalMercuryMarkerCase_ = 19;
    methodInternalMercuryMarker_ = value;
  }
  private void setMethodBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    methodInternalMercuryMarkerCase_ = 19;
    methodInternalMercuryMarker_ = value.toStringUtf8();
  }

  private void setMobileAdId(
      java.lang.String value) {
    value.getClass();
    mobileAdIdInternalMercuryMarkerCase_ = 11;
    mobileAdIdInternalMercuryMarker_ = value;
  }
  private void setMobileAdIdBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    mobileAdIdInternalMercuryMarkerCase_ = 11;
    mobileAdIdInternalMercuryMarker_ = value.toStringUtf8();
  }

  /**
   * Despite the name, this field carries text: both setters store a String under case 54.
   */
  private void setNumDevice(
      java.lang.String value) {
    value.getClass();
    numDeviceInternalMercuryMarkerCase_ = 54;
    numDeviceInternalMercuryMarker_ = value;
  }
  private void setNumDeviceBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    numDeviceInternalMercuryMarkerCase_ = 54;
    numDeviceInternalMercuryMarker_ = value.toStringUtf8();
  }

  /**
   * Autoboxes to Boolean under case 15. Presence is tracked separately from the true/false value.
   */
  private void setOffline(boolean value) {
    offlineInternalMercuryMarkerCase_ = 15;
    offlineInternalMercuryMarker_ = value;
  }

  private void setPlaybackDevice(
      java.lang.String value) {
    value.getClass();
    playbackDeviceInternalMercuryMarkerCase_ = 7;
    playbackDeviceInternalMercuryMarker_ = value;
  }
  private void setPlaybackDeviceBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    playbackDeviceInternalMercuryMarkerCase_ = 7;
    playbackDeviceInternalMercuryMarker_ = value.toStringUtf8();
  }

  private void setPlaybackPlatform(
      java.lang.String value) {
    value.getClass();
    playbackPlatformInternalMercuryMarkerCase_ = 6;
    playbackPlatformInternalMercuryMarker_ = value;
  }
  private void setPlaybackPlatformBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    playbackPlatformInternalMercuryMarkerCase_ = 6;
    playbackPlatformInternalMercuryMarker_ = value.toStringUtf8();
  }

  /**
   * Boxed to Float under case 23. NaN, infinities and negatives are stored without checks.
   */
  private void setPlaybackSpeed(float value) {
    playbackSpeedInternalMercuryMarkerCase_ = 23;
    playbackSpeedInternalMercuryMarker_ = value;
  }

  private void setPlayerConfiguration(
      java.lang.String value) {
    value.getClass();
    playerConfigurationInternalMercuryMarkerCase_ = 22;
    playerConfigurationInternalMercuryMarker_ = value;
  }
  private void setPlayerConfigurationBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    playerConfigurationInternalMercuryMarkerCase_ = 22;
    playerConfigurationInternalMercuryMarker_ = value.toStringUtf8();
  }

  /**
   * Stored as a String under case 29, not as a boolean. Callers pass text.
   */
  private void setPortrait(
      java.lang.String value) {
    value.getClass();
    portraitInternalMercuryMarkerCase_ = 29;
    portraitInternalMercuryMarker_ = value;
  }
  private void setPortraitBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    portraitInternalMercuryMarkerCase_ = 29;
    portraitInternalMercuryMarker_ = value.toStringUtf8();
  }

  private void setQuery(
      java.lang.String value) {
    value.getClass();
    queryInternalMercuryMarkerCase_ = 20;
    queryInternalMercuryMarker_ = value;
  }
  private void setQueryBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    queryInternalMercuryMarkerCase_ = 20;
    queryInternalMercuryMarker_ = value.toStringUtf8();
  }

  /**
   * Same null-check-then-assign order as the other String setters. The case is 14, and
   * setSduiVersionBytes writes it too.
   */
  private void setSduiVersion(
      java.lang.String value) {
    value.getClass();
    sduiVersionInternalMercuryMarkerCase_ = 14;
    sduiVersionInternalMercuryMarker_ = value;
  }
  private void setSduiVersionBytes(
      com.google.protobuf.ByteString value) {
    GeneratedMessageLite.checkByteStringIsUtf8(value);
    sduiVersionInternalMercuryMarkerCase_ = 14;
    sduiVersionInternalMercuryMarker_ = value.toStringUtf8();
  }

}
