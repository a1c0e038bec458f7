package com.obleno.mercury.events.proto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Message class built on the protobuf lite runtime. Every field sits alone in its own marker/case
 * pair, so "is it set" is read from the case value and never from a default such as 0 or an empty
 * string.
 */
public final class ClientFieldsEvent extends
        com.google.protobuf.GeneratedMessageLite<
                ClientFieldsEvent, ClientFieldsEvent.Builder> implements
        ClientFieldsEventOrBuilder {
  /**
   * These are the wire tags, from 1 to 55 with none repeated. Each clear method compares its case
   * against the same number. Renumbering a constant, or one of those literals, without the other
   * makes the clear method stop working. It also makes already-encoded data decode into the wrong
   * field.
   */
  public static final int ACTION_FIELD_NUMBER = 18;
  public static final int ACTIVE_CUT_CORRELATION_ID_FIELD_NUMBER = 52;
  public static final int ACTIVE_FILTER_FIELD_NUMBER = 43;
  public static final int ACTIVE_SORT_FIELD_NUMBER = 42;
  public static final int ACTIVE_SOURCE_CORRELATION_ID_FIELD_NUMBER = 51;
  public static final int BACKGROUND_FIELD_NUMBER = 21;
  public static final int CLIENT_APP_VERSION_CODE_FIELD_NUMBER = 13;
  public static final int CLIENT_APP_VERSION_FIELD_NUMBER = 12;
  public static final int CLIENT_HIT_ID_FIELD_NUMBER = 17;
  public static final int CLIENT_ID_FIELD_NUMBER = 47;
  public static final int CLIENT_SESSION_ID_FIELD_NUMBER = 16;
  public static final int CLIENT_TIMESTAMP_FIELD_NUMBER = 2;
  public static final int CLIENT_TIMEZONE_FIELD_NUMBER = 3;
  public static final int CONTAINER_TEXT_RECOMMENDATION_FIELD_NUMBER = 37;
  public static final int CONTAINER_TEXT_SUBTITLE_FIELD_NUMBER = 36;
  public static final int CONTAINER_TEXT_TITLE_FIELD_NUMBER = 35;
  public static final int CONTEXTUAL_CONTENT_ID_FIELD_NUMBER = 50;
  public static final int CONTROL_SOURCE_FIELD_NUMBER = 25;
  public static final int CONTROL_TYPE_FIELD_NUMBER = 55;
  public static final int DEVICE_OS_FIELD_NUMBER = 8;
  public static final int DEVICE_UUID_FIELD_NUMBER = 9;
  public static final int DURATION_FIELD_NUMBER = 53;
  public static final int FEATURE_TOKEN_FIELD_NUMBER = 46;
  public static final int IS_CONTEXTUAL_FIELD_NUMBER = 49;
  public static final int ITEM_RANK_FIELD_NUMBER = 41;
  public static final int ITEM_TEXT_SUBTITLE_FIELD_NUMBER = 39;
  public static final int ITEM_TEXT_TITLE_FIELD_NUMBER = 38;
  public static final int LISTENER_ID_FIELD_NUMBER = 1;
  public static final int MEDIA_STATE_FIELD_NUMBER = 30;
  public static final int MEDIA_TIMESTAMP_FIELD_NUMBER = 27;
  public static final int METHOD_FIELD_NUMBER = 19;
  public static final int MOBILE_AD_ID_FIELD_NUMBER = 11;
  public static final int NUM_DEVICE_FIELD_NUMBER = 54;
  public static final int OFFLINE_FIELD_NUMBER = 15;
  /**
   * Declared volatile so a parser assigned on one thread is fully visible to readers on other
   * threads without locking.
   */
  private static volatile Parser<ClientFieldsEvent> PARSER;
  public static final int PLAYBACK_DEVICE_FIELD_NUMBER = 7;
  public static final int PLAYBACK_PLATFORM_FIELD_NUMBER = 6;
  public static final int PLAYBACK_SPEED_FIELD_NUMBER = 23;
  public static final int PLAYER_CONFIGURATION_FIELD_NUMBER = 22;
  public static final int PORTRAIT_FIELD_NUMBER = 29;
  public static final int QUERY_FIELD_NUMBER = 20;
  public static final int SDUI_VERSION_FIELD_NUMBER = 14;
  public static final int SOURCE_DEVICE_FIELD_NUMBER = 5;
  public static final int SOURCE_PLATFORM_FIELD_NUMBER = 4;
  public static final int SPINS_CORRELATION_ID_FIELD_NUMBER = 40;
  public static final int TAB_TOKEN_FIELD_NUMBER = 45;
  public static final int TEMPLATED_CLIENT_FIELD_REFS_FIELD_NUMBER = 34;
  public static final int TEMPLATED_CONTENT_ID_FIELD_NUMBER = 31;
  public static final int TEMPLATED_MODE_ID_FIELD_NUMBER = 33;
  public static final int TEMPLATED_SOURCE_ID_FIELD_NUMBER = 32;
  public static final int TIME_TO_UI_FIELD_NUMBER = 28;
  public static final int TRANSPORT_FIELD_NUMBER = 48;
  public static final int TUNING_TOKEN_FIELD_NUMBER = 44;
  public static final int USER_INITIATED_FIELD_NUMBER = 26;
  public static final int VOLUME_FIELD_NUMBER = 24;
  public static final int WEB_BROWSER_FIELD_NUMBER = 10;
  /**
   * This is the shared empty message. Every case field starts at 0 here, so it reports no field as
   * set. The static block below registers it with the runtime.
   */
  private static final ClientFieldsEvent DEFAULT_INSTANCE = new ClientFieldsEvent();

  // Each field is held in its own marker; the matching case field records whether it is set.
  private Object actionInternalMercuryMarker_;
  private Object activeCutCorrelationIdInternalMercuryMarker_;
  private Object activeFilterInternalMercuryMarker_;
  private Object activeSortInternalMercuryMarker_;
  private Object activeSourceCorrelationIdInternalMercuryMarker_;
  private Object backgroundInternalMercuryMarker_;
  private Object clientAppVersionCodeInternalMercuryMarker_;
  private Object clientAppVersionInternalMercuryMarker_;
  private Object clientHitIdInternalMercuryMarker_;
  private Object clientIdInternalMercuryMarker_;
  private Object clientSessionIdInternalMercuryMarker_;
  private Object clientTimestampInternalMercuryMarker_;
  private Object clientTimezoneInternalMercuryMarker_;
  private Object containerTextRecommendationInternalMercuryMarker_;
  private Object containerTextSubtitleInternalMercuryMarker_;
  private Object containerTextTitleInternalMercuryMarker_;
  private Object contextualContentIdInternalMercuryMarker_;
  private Object controlSourceInternalMercuryMarker_;
  private Object controlTypeInternalMercuryMarker_;
  private Object deviceOsInternalMercuryMarker_;
  private Object deviceUuidInternalMercuryMarker_;
  private Object durationInternalMercuryMarker_;
  private Object featureTokenInternalMercuryMarker_;
  private Object isContextualInternalMercuryMarker_;
  private Object itemRankInternalMercuryMarker_;
  private Object itemTextSubtitleInternalMercuryMarker_;
  private Object itemTextTitleInternalMercuryMarker_;
  private Object listenerIdInternalMercuryMarker_;
  private Object mediaStateInternalMercuryMarker_;
  private Object mediaTimestampInternalMercuryMarker_;
  private Object methodInternalMercuryMarker_;
  private Object mobileAdIdInternalMercuryMarker_;
  private Object numDeviceInternalMercuryMarker_;
  private Object offlineInternalMercuryMarker_;
  private Object playbackDeviceInternalMercuryMarker_;
  private Object playbackPlatformInternalMercuryMarker_;
  private Object playbackSpeedInternalMercuryMarker_;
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
  private Object timeToUiInternalMercuryMarker_;
  private Object transportInternalMercuryMarker_;
  private Object tuningTokenInternalMercuryMarker_;
  private Object userInitiatedInternalMercuryMarker_;
  private Object volumeInternalMercuryMarker_;
  private Object webBrowserInternalMercuryMarker_;
  /**
   * A case value is 0 when its marker is unset and equals the field's number when set. For
   * example, a set action gives a case of 18. The marker must be null whenever its case is 0, and
   * every clear method below keeps both fields in step.
   */
  private int listenerIdInternalMercuryMarkerCase_ = 0;
  private int clientTimestampInternalMercuryMarkerCase_ = 0;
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
  private int clientHitIdInternalMercuryMarkerCase_ = 0;
  private int actionInternalMercuryMarkerCase_ = 0;
  private int methodInternalMercuryMarkerCase_ = 0;
  private int queryInternalMercuryMarkerCase_ = 0;
  private int backgroundInternalMercuryMarkerCase_ = 0;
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

  static {
    // Runs after DEFAULT_INSTANCE is assigned because Java runs static initializers in text order.
    // If this block moved above that declaration, null would be registered as the default
    // instance.
    GeneratedMessageLite.registerDefaultInstance(ClientFieldsEvent.class, DEFAULT_INSTANCE);
  }

  /**
   * The constructor is private, so instances come only from inside this class, starting with
   * DEFAULT_INSTANCE.
   */
  private ClientFieldsEvent() {
  }

  /**
   * This clears only when the case still holds action's own number, 18. Calling it on an unset
   * field (case 0) changes nothing.
   */
  private void clearAction() {
    if (actionInternalMercuryMarkerCase_ == 18) {
      actionInternalMercuryMarkerCase_ = 0;
      actionInternalMercuryMarker_ = null;
    }
  }
  /**
   * This differs from clearAction in that it resets the pair without checking the case. Use it
   * when the marker must end up empty whatever it held.
   */
  private void clearActionInternalMercuryMarker() {
    actionInternalMercuryMarkerCase_ = 0;
    actionInternalMercuryMarker_ = null;
  }

  /**
   * The same guarded pattern applies from here on. Each clearX tests its case against the field's
   * own number before resetting, so it is a no-op when the field is unset.
   */
  private void clearActiveCutCorrelationId() {
    if (activeCutCorrelationIdInternalMercuryMarkerCase_ == 52) {
      activeCutCorrelationIdInternalMercuryMarkerCase_ = 0;
      activeCutCorrelationIdInternalMercuryMarker_ = null;
    }
  }
  private void clearActiveCutCorrelationIdInternalMercuryMarker() {
    activeCutCorrelationIdInternalMercuryMarkerCase_ = 0;
    activeCutCorrelationIdInternalMercuryMarker_ = null;
  }

  private void clearActiveFilter() {
    if (activeFilterInternalMercuryMarkerCase_ == 43) {
      activeFilterInternalMercuryMarkerCase_ = 0;
      activeFilterInternalMercuryMarker_ = null;
    }
  }
  private void clearActiveFilterInternalMercuryMarker() {
    activeFilterInternalMercuryMarkerCase_ = 0;
    activeFilterInternalMercuryMarker_ = null;
  }

  private void clearActiveSort() {
    if (activeSortInternalMercuryMarkerCase_ == 42) {
      activeSortInternalMercuryMarkerCase_ = 0;
      activeSortInternalMercuryMarker_ = null;
    }
  }
  private void clearActiveSortInternalMercuryMarker() {
    activeSortInternalMercuryMarkerCase_ = 0;
    activeSortInternalMercuryMarker_ = null;
  }

  private void clearActiveSourceCorrelationId() {
    if (activeSourceCorrelationIdInternalMercuryMarkerCase_ == 51) {
      activeSourceCorrelationIdInternalMercuryMarkerCase_ = 0;
      activeSourceCorrelationIdInternalMercuryMarker_ = null;
    }
  }
  private void clearActiveSourceCorrelationIdInternalMercuryMarker() {
    activeSourceCorrelationIdInternalMercuryMarkerCase_ = 0;
    activeSourceCorrelationIdInternalMercuryMarker_ = null;
  }

  private void clearBackground() {
    if (backgroundInternalMercuryMarkerCase_ == 21) {
      backgroundInternalMercuryMarkerCase_ = 0;
      backgroundInternalMercuryMarker_ = null;
    }
  }
  private void clearBackgroundInternalMercuryMarker() {
    backgroundInternalMercuryMarkerCase_ = 0;
    backgroundInternalMercuryMarker_ = null;
  }

  /**
   * This is the same guarded clear as for action, keyed on 12. The unguarded clear for this field
   * comes after clearClientAppVersionCode rather than directly below.
   */
  private void clearClientAppVersion() {
    if (clientAppVersionInternalMercuryMarkerCase_ == 12) {
      clientAppVersionInternalMercuryMarkerCase_ = 0;
      clientAppVersionInternalMercuryMarker_ = null;
    }
  }

  /**
   * The guarded clear is keyed on 13. It leaves clientAppVersion (12) alone even though the names
   * share a prefix.
   */
  private void clearClientAppVersionCode() {
    if (clientAppVersionCodeInternalMercuryMarkerCase_ == 13) {
      clientAppVersionCodeInternalMercuryMarkerCase_ = 0;
      clientAppVersionCodeInternalMercuryMarker_ = null;
    }
  }
  private void clearClientAppVersionCodeInternalMercuryMarker() {
    clientAppVersionCodeInternalMercuryMarkerCase_ = 0;
    clientAppVersionCodeInternalMercuryMarker_ = null;
  }

  private void clearClientAppVersionInternalMercuryMarker() {
    clientAppVersionInternalMercuryMarkerCase_ = 0;
    clientAppVersionInternalMercuryMarker_ = null;
  }

  private void clearClientHitId() {
    if (clientHitIdInternalMercuryMarkerCase_ == 17) {
      clientHitIdInternalMercuryMarkerCase_ = 0;
      clientHitIdInternalMercuryMarker_ = null;
    }
  }
  private void clearClientHitIdInternalMercuryMarker() {
    clientHitIdInternalMercuryMarkerCase_ = 0;
    clientHitIdInternalMercuryMarker_ = null;
  }

  private void clearClientId() {
    if (clientIdInternalMercuryMarkerCase_ == 47) {
      clientIdInternalMercuryMarkerCase_ = 0;
      clientIdInternalMercuryMarker_ = null;
    }
  }
  private void clearClientIdInternalMercuryMarker() {
    clientIdInternalMercuryMarkerCase_ = 0;
    clientIdInternalMercuryMarker_ = null;
  }

  private void clearClientSessionId() {
    if (clientSessionIdInternalMercuryMarkerCase_ == 16) {
      clientSessionIdInternalMercuryMarkerCase_ = 0;
      clientSessionIdInternalMercuryMarker_ = null;
    }
  }
  private void clearClientSessionIdInternalMercuryMarker() {
    clientSessionIdInternalMercuryMarkerCase_ = 0;
    clientSessionIdInternalMercuryMarker_ = null;
  }

  /**
   * The guard uses the timestamp's tag, 2. Clearing leaves the case at 0, so the field then counts
   * as unset rather than as a zero timestamp.
   */
  private void clearClientTimestamp() {
    if (clientTimestampInternalMercuryMarkerCase_ == 2) {
      clientTimestampInternalMercuryMarkerCase_ = 0;
      clientTimestampInternalMercuryMarker_ = null;
    }
  }
  private void clearClientTimestampInternalMercuryMarker() {
    clientTimestampInternalMercuryMarkerCase_ = 0;
    clientTimestampInternalMercuryMarker_ = null;
  }

  private void clearClientTimezone() {
    if (clientTimezoneInternalMercuryMarkerCase_ == 3) {
      clientTimezoneInternalMercuryMarkerCase_ = 0;
      clientTimezoneInternalMercuryMarker_ = null;
    }
  }
  private void clearClientTimezoneInternalMercuryMarker() {
    clientTimezoneInternalMercuryMarkerCase_ = 0;
    clientTimezoneInternalMercuryMarker_ = null;
  }

  private void clearContainerTextRecommendation() {
    if (containerTextRecommendationInternalMercuryMarkerCase_ == 37) {
      containerTextRecommendationInternalMercuryMarkerCase_ = 0;
      containerTextRecommendationInternalMercuryMarker_ = null;
    }
  }
  private void clearContainerTextRecommendationInternalMercuryMarker() {
    containerTextRecommendationInternalMercuryMarkerCase_ = 0;
    containerTextRecommendationInternalMercuryMarker_ = null;
  }

  private void clearContainerTextSubtitle() {
    if (containerTextSubtitleInternalMercuryMarkerCase_ == 36) {
      containerTextSubtitleInternalMercuryMarkerCase_ = 0;
      containerTextSubtitleInternalMercuryMarker_ = null;
    }
  }
  private void clearContainerTextSubtitleInternalMercuryMarker() {
    containerTextSubtitleInternalMercuryMarkerCase_ = 0;
    containerTextSubtitleInternalMercuryMarker_ = null;
  }

  private void clearContainerTextTitle() {
    if (containerTextTitleInternalMercuryMarkerCase_ == 35) {
      containerTextTitleInternalMercuryMarkerCase_ = 0;
      containerTextTitleInternalMercuryMarker_ = null;
    }
  }
  private void clearContainerTextTitleInternalMercuryMarker() {
    containerTextTitleInternalMercuryMarkerCase_ = 0;
    containerTextTitleInternalMercuryMarker_ = null;
  }

  private void clearContextualContentId() {
    if (contextualContentIdInternalMercuryMarkerCase_ == 50) {
      contextualContentIdInternalMercuryMarkerCase_ = 0;
      contextualContentIdInternalMercuryMarker_ = null;
    }
  }
  private void clearContextualContentIdInternalMercuryMarker() {
    contextualContentIdInternalMercuryMarkerCase_ = 0;
    contextualContentIdInternalMercuryMarker_ = null;
  }

  private void clearControlSource() {
    if (controlSourceInternalMercuryMarkerCase_ == 25) {
      controlSourceInternalMercuryMarkerCase_ = 0;
      controlSourceInternalMercuryMarker_ = null;
    }
  }
  private void clearControlSourceInternalMercuryMarker() {
    controlSourceInternalMercuryMarkerCase_ = 0;
    controlSourceInternalMercuryMarker_ = null;
  }

  /**
   * The guard uses the control type's tag, 55, the highest number in the message.
   */
  private void clearControlType() {
    if (controlTypeInternalMercuryMarkerCase_ == 55) {
      controlTypeInternalMercuryMarkerCase_ = 0;
      controlTypeInternalMercuryMarker_ = null;
    }
  }
  private void clearControlTypeInternalMercuryMarker() {
    controlTypeInternalMercuryMarkerCase_ = 0;
    controlTypeInternalMercuryMarker_ = null;
  }

  private void clearDeviceOs() {
    if (deviceOsInternalMercuryMarkerCase_ == 8) {
      deviceOsInternalMercuryMarkerCase_ = 0;
      deviceOsInternalMercuryMarker_ = null;
    }
  }
  private void clearDeviceOsInternalMercuryMarker() {
    deviceOsInternalMercuryMarkerCase_ = 0;
    deviceOsInternalMercuryMarker_ = null;
  }

  private void clearDeviceUuid() {
    if (deviceUuidInternalMercuryMarkerCase_ == 9) {
      deviceUuidInternalMercuryMarkerCase_ = 0;
      deviceUuidInternalMercuryMarker_ = null;
    }
  }
  private void clearDeviceUuidInternalMercuryMarker() {
    deviceUuidInternalMercuryMarkerCase_ = 0;
    deviceUuidInternalMercuryMarker_ = null;
  }

  /**
   * The duration's tag is 53. After a clear, a reader must check the case, because the null marker
   * carries no duration value.
   */
  private void clearDuration() {
    if (durationInternalMercuryMarkerCase_ == 53) {
      durationInternalMercuryMarkerCase_ = 0;
      durationInternalMercuryMarker_ = null;
    }
  }
  private void clearDurationInternalMercuryMarker() {
    durationInternalMercuryMarkerCase_ = 0;
    durationInternalMercuryMarker_ = null;
  }

  private void clearFeatureToken() {
    if (featureTokenInternalMercuryMarkerCase_ == 46) {
      featureTokenInternalMercuryMarkerCase_ = 0;
      featureTokenInternalMercuryMarker_ = null;
    }
  }
  private void clearFeatureTokenInternalMercuryMarker() {
    featureTokenInternalMercuryMarkerCase_ = 0;
    featureTokenInternalMercuryMarker_ = null;
  }

  /**
   * The guard here uses 49, matching IS_CONTEXTUAL_FIELD_NUMBER.
   */
  private void clearIsContextual() {
    if (isContextualInternalMercuryMarkerCase_ == 49) {
      isContextualInternalMercuryMarkerCase_ = 0;
      isContextualInternalMercuryMarker_ = null;
    }
  }


  /**
   * Resets the whole isContextual oneof no matter which member, if any, is currently set.
   */
  private void clearIsContextualInternalMercuryMarker() {
    isContextualInternalMercuryMarkerCase_ = 0;
    isContextualInternalMercuryMarker_ = null;
  }

  /**
   * Clears only while field 41 is the active case. Calling it when another member of the same
   * oneof is set, or when none is, leaves the pair untouched.
   */
  private void clearItemRank() {
    if (itemRankInternalMercuryMarkerCase_ == 41) {
      itemRankInternalMercuryMarkerCase_ = 0;
      itemRankInternalMercuryMarker_ = null;
    }
  }

  /**
   * Unlike clearItemRank, this resets the pair whatever the current case is.
   */
  private void clearItemRankInternalMercuryMarker() {
    itemRankInternalMercuryMarkerCase_ = 0;
    itemRankInternalMercuryMarker_ = null;
  }

  private void clearItemTextSubtitle() {
    if (itemTextSubtitleInternalMercuryMarkerCase_ == 39) {
      itemTextSubtitleInternalMercuryMarkerCase_ = 0;
      itemTextSubtitleInternalMercuryMarker_ = null;
    }
  }

  private void clearItemTextSubtitleInternalMercuryMarker() {
    itemTextSubtitleInternalMercuryMarkerCase_ = 0;
    itemTextSubtitleInternalMercuryMarker_ = null;
  }

  private void clearItemTextTitle() {
    if (itemTextTitleInternalMercuryMarkerCase_ == 38) {
      itemTextTitleInternalMercuryMarkerCase_ = 0;
      itemTextTitleInternalMercuryMarker_ = null;
    }
  }

  private void clearItemTextTitleInternalMercuryMarker() {
    itemTextTitleInternalMercuryMarkerCase_ = 0;
    itemTextTitleInternalMercuryMarker_ = null;
  }

  /**
   * Same guarded pattern for field 1. The value reference is nulled along with the case, so the
   * old String is not kept reachable.
   */
  private void clearListenerId() {
    if (listenerIdInternalMercuryMarkerCase_ == 1) {
      listenerIdInternalMercuryMarkerCase_ = 0;
      listenerIdInternalMercuryMarker_ = null;
    }
  }

  private void clearListenerIdInternalMercuryMarker() {
    listenerIdInternalMercuryMarkerCase_ = 0;
    listenerIdInternalMercuryMarker_ = null;
  }

  private void clearMediaState() {
    if (mediaStateInternalMercuryMarkerCase_ == 30) {
      mediaStateInternalMercuryMarkerCase_ = 0;
      mediaStateInternalMercuryMarker_ = null;
    }
  }

  private void clearMediaStateInternalMercuryMarker() {
    mediaStateInternalMercuryMarkerCase_ = 0;
    mediaStateInternalMercuryMarker_ = null;
  }

  private void clearMediaTimestamp() {
    if (mediaTimestampInternalMercuryMarkerCase_ == 27) {
      mediaTimestampInternalMercuryMarkerCase_ = 0;
      mediaTimestampInternalMercuryMarker_ = null;
    }
  }

  private void clearMediaTimestampInternalMercuryMarker() {
    mediaTimestampInternalMercuryMarkerCase_ = 0;
    mediaTimestampInternalMercuryMarker_ = null;
  }

  private void clearMethod() {
    if (methodInternalMercuryMarkerCase_ == 19) {
      methodInternalMercuryMarkerCase_ = 0;
      methodInternalMercuryMarker_ = null;
    }
  }

  private void clearMethodInternalMercuryMarker() {
    methodInternalMercuryMarkerCase_ = 0;
    methodInternalMercuryMarker_ = null;
  }

  private void clearMobileAdId() {
    if (mobileAdIdInternalMercuryMarkerCase_ == 11) {
      mobileAdIdInternalMercuryMarkerCase_ = 0;
      mobileAdIdInternalMercuryMarker_ = null;
    }
  }

  private void clearMobileAdIdInternalMercuryMarker() {
    mobileAdIdInternalMercuryMarkerCase_ = 0;
    mobileAdIdInternalMercuryMarker_ = null;
  }

  /**
   * Field 54 is the highest number checked by any of these guarded clears.
   */
  private void clearNumDevice() {
    if (numDeviceInternalMercuryMarkerCase_ == 54) {
      numDeviceInternalMercuryMarkerCase_ = 0;
      numDeviceInternalMercuryMarker_ = null;
    }
  }

  private void clearNumDeviceInternalMercuryMarker() {
    numDeviceInternalMercuryMarkerCase_ = 0;
    numDeviceInternalMercuryMarker_ = null;
  }

  private void clearOffline() {
    if (offlineInternalMercuryMarkerCase_ == 15) {
      offlineInternalMercuryMarkerCase_ = 0;
      offlineInternalMercuryMarker_ = null;
    }
  }

  private void clearOfflineInternalMercuryMarker() {
    offlineInternalMercuryMarkerCase_ = 0;
    offlineInternalMercuryMarker_ = null;
  }

  private void clearPlaybackDevice() {
    if (playbackDeviceInternalMercuryMarkerCase_ == 7) {
      playbackDeviceInternalMercuryMarkerCase_ = 0;
      playbackDeviceInternalMercuryMarker_ = null;
    }
  }

  private void clearPlaybackDeviceInternalMercuryMarker() {
    playbackDeviceInternalMercuryMarkerCase_ = 0;
    playbackDeviceInternalMercuryMarker_ = null;
  }

  private void clearPlaybackPlatform() {
    if (playbackPlatformInternalMercuryMarkerCase_ == 6) {
      playbackPlatformInternalMercuryMarkerCase_ = 0;
      playbackPlatformInternalMercuryMarker_ = null;
    }
  }

  private void clearPlaybackPlatformInternalMercuryMarker() {
    playbackPlatformInternalMercuryMarkerCase_ = 0;
    playbackPlatformInternalMercuryMarker_ = null;
  }

  private void clearPlaybackSpeed() {
    if (playbackSpeedInternalMercuryMarkerCase_ == 23) {
      playbackSpeedInternalMercuryMarkerCase_ = 0;
      playbackSpeedInternalMercuryMarker_ = null;
    }
  }

  private void clearPlaybackSpeedInternalMercuryMarker() {
    playbackSpeedInternalMercuryMarkerCase_ = 0;
    playbackSpeedInternalMercuryMarker_ = null;
  }

  private void clearPlayerConfiguration() {
    if (playerConfigurationInternalMercuryMarkerCase_ == 22) {
      playerConfigurationInternalMercuryMarkerCase_ = 0;
      playerConfigurationInternalMercuryMarker_ = null;
    }
  }

  private void clearPlayerConfigurationInternalMercuryMarker() {
    playerConfigurationInternalMercuryMarkerCase_ = 0;
    playerConfigurationInternalMercuryMarker_ = null;
  }

  private void clearPortrait() {
    if (portraitInternalMercuryMarkerCase_ == 29) {
      portraitInternalMercuryMarkerCase_ = 0;
      portraitInternalMercuryMarker_ = null;
    }
  }

  private void clearPortraitInternalMercuryMarker() {
    portraitInternalMercuryMarkerCase_ = 0;
    portraitInternalMercuryMarker_ = null;
  }

  private void clearQuery() {
    if (queryInternalMercuryMarkerCase_ == 20) {
      queryInternalMercuryMarkerCase_ = 0;
      queryInternalMercuryMarker_ = null;
    }
  }

  private void clearQueryInternalMercuryMarker() {
    queryInternalMercuryMarkerCase_ = 0;
    queryInternalMercuryMarker_ = null;
  }

  private void clearSduiVersion() {
    if (sduiVersionInternalMercuryMarkerCase_ == 14) {
      sduiVersionInternalMercuryMarkerCase_ = 0;
      sduiVersionInternalMercuryMarker_ = null;
    }
  }

  private void clearSduiVersionInternalMercuryMarker() {
    sduiVersionInternalMercuryMarkerCase_ = 0;
    sduiVersionInternalMercuryMarker_ = null;
  }

  private void clearSourceDevice() {
    if (sourceDeviceInternalMercuryMarkerCase_ == 5) {
      sourceDeviceInternalMercuryMarkerCase_ = 0;
      sourceDeviceInternalMercuryMarker_ = null;
    }
  }

  private void clearSourceDeviceInternalMercuryMarker() {
    sourceDeviceInternalMercuryMarkerCase_ = 0;
    sourceDeviceInternalMercuryMarker_ = null;
  }

  private void clearSourcePlatform() {
    if (sourcePlatformInternalMercuryMarkerCase_ == 4) {
      sourcePlatformInternalMercuryMarkerCase_ = 0;
      sourcePlatformInternalMercuryMarker_ = null;
    }
  }

  private void clearSourcePlatformInternalMercuryMarker() {
    sourcePlatformInternalMercuryMarkerCase_ = 0;
    sourcePlatformInternalMercuryMarker_ = null;
  }

  private void clearSpinsCorrelationId() {
    if (spinsCorrelationIdInternalMercuryMarkerCase_ == 40) {
      spinsCorrelationIdInternalMercuryMarkerCase_ = 0;
      spinsCorrelationIdInternalMercuryMarker_ = null;
    }
  }

  private void clearSpinsCorrelationIdInternalMercuryMarker() {
    spinsCorrelationIdInternalMercuryMarkerCase_ = 0;
    spinsCorrelationIdInternalMercuryMarker_ = null;
  }

  private void clearTabToken() {
    if (tabTokenInternalMercuryMarkerCase_ == 45) {
      tabTokenInternalMercuryMarkerCase_ = 0;
      tabTokenInternalMercuryMarker_ = null;
    }
  }

  private void clearTabTokenInternalMercuryMarker() {
    tabTokenInternalMercuryMarkerCase_ = 0;
    tabTokenInternalMercuryMarker_ = null;
  }

  private void clearTemplatedClientFieldRefs() {
    if (templatedClientFieldRefsInternalMercuryMarkerCase_ == 34) {
      templatedClientFieldRefsInternalMercuryMarkerCase_ = 0;
      templatedClientFieldRefsInternalMercuryMarker_ = null;
    }
  }

  private void clearTemplatedClientFieldRefsInternalMercuryMarker() {
    templatedClientFieldRefsInternalMercuryMarkerCase_ = 0;
    templatedClientFieldRefsInternalMercuryMarker_ = null;
  }

  private void clearTemplatedContentId() {
    if (templatedContentIdInternalMercuryMarkerCase_ == 31) {
      templatedContentIdInternalMercuryMarkerCase_ = 0;
      templatedContentIdInternalMercuryMarker_ = null;
    }
  }

  private void clearTemplatedContentIdInternalMercuryMarker() {
    templatedContentIdInternalMercuryMarkerCase_ = 0;
    templatedContentIdInternalMercuryMarker_ = null;
  }

  private void clearTemplatedModeId() {
    if (templatedModeIdInternalMercuryMarkerCase_ == 33) {
      templatedModeIdInternalMercuryMarkerCase_ = 0;
      templatedModeIdInternalMercuryMarker_ = null;
    }
  }

  private void clearTemplatedModeIdInternalMercuryMarker() {
    templatedModeIdInternalMercuryMarkerCase_ = 0;
    templatedModeIdInternalMercuryMarker_ = null;
  }

  private void clearTemplatedSourceId() {
    if (templatedSourceIdInternalMercuryMarkerCase_ == 32) {
      templatedSourceIdInternalMercuryMarkerCase_ = 0;
      templatedSourceIdInternalMercuryMarker_ = null;
    }
  }

  private void clearTemplatedSourceIdInternalMercuryMarker() {
    templatedSourceIdInternalMercuryMarkerCase_ = 0;
    templatedSourceIdInternalMercuryMarker_ = null;
  }

  private void clearTimeToUi() {
    if (timeToUiInternalMercuryMarkerCase_ == 28) {
      timeToUiInternalMercuryMarkerCase_ = 0;
      timeToUiInternalMercuryMarker_ = null;
    }
  }

  private void clearTimeToUiInternalMercuryMarker() {
    timeToUiInternalMercuryMarkerCase_ = 0;
    timeToUiInternalMercuryMarker_ = null;
  }

  private void clearTransport() {
    if (transportInternalMercuryMarkerCase_ == 48) {
      transportInternalMercuryMarkerCase_ = 0;
      transportInternalMercuryMarker_ = null;
    }
  }

  private void clearTransportInternalMercuryMarker() {
    transportInternalMercuryMarkerCase_ = 0;
    transportInternalMercuryMarker_ = null;
  }

  private void clearTuningToken() {
    if (tuningTokenInternalMercuryMarkerCase_ == 44) {
      tuningTokenInternalMercuryMarkerCase_ = 0;
      tuningTokenInternalMercuryMarker_ = null;
    }
  }

  private void clearTuningTokenInternalMercuryMarker() {
    tuningTokenInternalMercuryMarkerCase_ = 0;
    tuningTokenInternalMercuryMarker_ = null;
  }

  private void clearUserInitiated() {
    if (userInitiatedInternalMercuryMarkerCase_ == 26) {
      userInitiatedInternalMercuryMarkerCase_ = 0;
      userInitiatedInternalMercuryMarker_ = null;
    }
  }

  private void clearUserInitiatedInternalMercuryMarker() {
    userInitiatedInternalMercuryMarkerCase_ = 0;
    userInitiatedInternalMercuryMarker_ = null;
  }

  private void clearVolume() {
    if (volumeInternalMercuryMarkerCase_ == 24) {
      volumeInternalMercuryMarkerCase_ = 0;
      volumeInternalMercuryMarker_ = null;
    }
  }

  private void clearVolumeInternalMercuryMarker() {
    volumeInternalMercuryMarkerCase_ = 0;
    volumeInternalMercuryMarker_ = null;
  }

  private void clearWebBrowser() {
    if (webBrowserInternalMercuryMarkerCase_ == 10) {
      webBrowserInternalMercuryMarkerCase_ = 0;
      webBrowserInternalMercuryMarker_ = null;
    }
  }

  private void clearWebBrowserInternalMercuryMarker() {
    webBrowserInternalMercuryMarkerCase_ = 0;
    webBrowserInternalMercuryMarker_ = null;
  }

  /**
   * Always returns the same object, with every case at 0.
   */
  public static ClientFieldsEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Builders start from the default instance, so a fresh builder has every field unset.
   */
  public static ClientFieldsEvent.Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }

  /**
   * Reads a varint length prefix, then exactly that many message bytes, so several events can
   * share one stream. Returns null if the stream is already at end of input before the prefix.
   * Malformed or truncated data throws InvalidProtocolBufferException.
   */
  public static ClientFieldsEvent parseDelimitedFrom(
      InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  /**
   * Treats the buffer contents as exactly one message with no length prefix, unlike
   * parseDelimitedFrom.
   */
  public static ClientFieldsEvent parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }

  /**
   * Parser bound to the default instance, for call sites that need a generic
   * Parser<ClientFieldsEvent>.
   */
  public static Parser<ClientFieldsEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Stores the String reference as given and selects field 18 in the action pair. A second call
   * replaces the earlier value.
   */
  private void setAction(String value) {
    // Null check. A null value throws NullPointerException before the case is written, so a
    // failed call leaves the pair as it was.
    value.getClass();
    actionInternalMercuryMarkerCase_ = 18;
    actionInternalMercuryMarker_ = value;
  }

  /**
   * Bytes variant of setAction. The bytes are decoded and stored as a String, so later reads
   * return text, not the ByteString passed in.
   */
  private void setActionBytes(
      ByteString value) {
    // Invalid UTF-8 throws here before any field is written. A null value also throws here, so
    // state is unchanged in both cases.
    checkByteStringIsUtf8(value);
    actionInternalMercuryMarker_ = value.toStringUtf8();
    // The case is written last, after the decoded value. If the check throws, neither field of
    // the pair changes.
    actionInternalMercuryMarkerCase_ = 18;
  }

  /**
   * Same pattern as setAction, for field 52.
   */
  private void setActiveCutCorrelationId(String value) {
    value.getClass();
    activeCutCorrelationIdInternalMercuryMarkerCase_ = 52;
    activeCutCorrelationIdInternalMercuryMarker_ = value;
  }

  /**
   * Differs from setActiveCutCorrelationId only in the UTF-8 check and decoding step.
   */
  private void setActiveCutCorrelationIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    activeCutCorrelationIdInternalMercuryMarker_ = value.toStringUtf8();
    activeCutCorrelationIdInternalMercuryMarkerCase_ = 52;
  }

  /**
   * Same pattern, field 43.
   */
  private void setActiveFilter(String value) {
    value.getClass();
    activeFilterInternalMercuryMarkerCase_ = 43;
    activeFilterInternalMercuryMarker_ = value;
  }

  private void setActiveFilterBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    activeFilterInternalMercuryMarker_ = value.toStringUtf8();
    activeFilterInternalMercuryMarkerCase_ = 43;
  }

  /**
   * Same pattern, field 42.
   */
  private void setActiveSort(String value) {
    value.getClass();
    activeSortInternalMercuryMarkerCase_ = 42;
    activeSortInternalMercuryMarker_ = value;
  }

  private void setActiveSortBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    activeSortInternalMercuryMarker_ = value.toStringUtf8();
    activeSortInternalMercuryMarkerCase_ = 42;
  }

  /**
   * Same pattern, field 51. Only this pair's case changes; every other field keeps its value.
   */
  private void setActiveSourceCorrelationId(
      String value) {
    value.getClass();
    activeSourceCorrelationIdInternalMercuryMarkerCase_ = 51;
    activeSourceCorrelationIdInternalMercuryMarker_ = value;
  }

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

  /**
   * The constant's number is the field number, 21. It must match the literal 21 used in
   * hasBackground and getBackground, or the case enum and the accessors will disagree.
   */
  public enum BackgroundInternalMercuryMarkerCase { BACKGROUND(21), BACKGROUNDINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    BackgroundInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static BackgroundInternalMercuryMarkerCase valueOf(int value) {
      // This delegates to forNumber, so it also returns null for unknown numbers.
      return forNumber(value);
    }

    /**
     * This maps a raw case int back to the enum: 21 gives BACKGROUND and 0 gives NOT_SET.
     */
    public static BackgroundInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 21: return BACKGROUND;
        case 0: return BACKGROUNDINTERNALMERCURYMARKER_NOT_SET;
        // Any number other than 21 or 0 maps to null, not to the NOT_SET constant. So
        // getBackgroundInternalMercuryMarkerCase returns null if the case int ever holds another
        // value.
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }

  /**
   * The constant's number is client_id's field number, 47. hasClientId compares against the same
   * literal.
   */
  public enum ClientIdInternalMercuryMarkerCase { CLIENT_ID(47), CLIENTIDINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    ClientIdInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ClientIdInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static ClientIdInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 47: return CLIENT_ID;
        case 0: return CLIENTIDINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }

  /**
   * 12 is the field number checked by hasClientAppVersion.
   */
  public enum ClientAppVersionInternalMercuryMarkerCase { CLIENT_APP_VERSION(12), CLIENTAPPVERSIONINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    ClientAppVersionInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ClientAppVersionInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static ClientAppVersionInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 12: return CLIENT_APP_VERSION;
        case 0: return CLIENTAPPVERSIONINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }

  /**
   * 13 is the field number checked by hasClientAppVersionCode.
   */
  public enum ClientAppVersionCodeInternalMercuryMarkerCase { CLIENT_APP_VERSION_CODE(13), CLIENTAPPVERSIONCODEINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    ClientAppVersionCodeInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ClientAppVersionCodeInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static ClientAppVersionCodeInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 13: return CLIENT_APP_VERSION_CODE;
        case 0: return CLIENTAPPVERSIONCODEINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }

  /**
   * 17 is the field number checked by hasClientHitId and getClientHitId.
   */
  public enum ClientHitIdInternalMercuryMarkerCase { CLIENT_HIT_ID(17), CLIENTHITIDINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    ClientHitIdInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ClientHitIdInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static ClientHitIdInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 17: return CLIENT_HIT_ID;
        case 0: return CLIENTHITIDINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }

  @Override
  public boolean hasClientId() {
    // Presence is decided only by the case int. No value slot is consulted here.
    return clientIdInternalMercuryMarkerCase_ == 47;
  }
  @Override
  public boolean getBackground() {
    // Checking the case first means the slot is read only when it was set. An unset slot may be
    // null, and unboxing null through the Boolean cast would throw NullPointerException.
    if (backgroundInternalMercuryMarkerCase_ == 21) {
      // This cast assumes that whatever sets case 21 also stores a Boolean in the slot. Storing
      // any other type there would make this line throw ClassCastException.
      return (Boolean) backgroundInternalMercuryMarker_;
    }
    // When the field is unset this returns false, the same as an explicit false. Callers that need
    // to tell the two apart must call hasBackground.
    return false;
  }
  @Override
  public ClientTimezoneInternalMercuryMarkerCase
      getClientTimezoneInternalMercuryMarkerCase() {
    return ClientTimezoneInternalMercuryMarkerCase.forNumber(
        clientTimezoneInternalMercuryMarkerCase_);
  }

  @Override
  public ClientSessionIdInternalMercuryMarkerCase
      getClientSessionIdInternalMercuryMarkerCase() {
    return ClientSessionIdInternalMercuryMarkerCase.forNumber(
        clientSessionIdInternalMercuryMarkerCase_);
  }

  @Override
  public ClientHitIdInternalMercuryMarkerCase
      getClientHitIdInternalMercuryMarkerCase() {
    return ClientHitIdInternalMercuryMarkerCase.forNumber(
        clientHitIdInternalMercuryMarkerCase_);
  }

  @Override
  public BackgroundInternalMercuryMarkerCase getBackgroundInternalMercuryMarkerCase() {
    return BackgroundInternalMercuryMarkerCase.forNumber(
        backgroundInternalMercuryMarkerCase_);
  }

  @Override
  public ClientIdInternalMercuryMarkerCase
      getClientIdInternalMercuryMarkerCase() {
    return ClientIdInternalMercuryMarkerCase.forNumber(
        clientIdInternalMercuryMarkerCase_);
  }

  @Override
  public boolean hasClientHitId() {
    return clientHitIdInternalMercuryMarkerCase_ == 17;
  }
  @Override
  public long getClientHitId() {
    // This reads the slot only under case 17, for the same unboxing reason as getBackground.
    if (clientHitIdInternalMercuryMarkerCase_ == 17) {
      return (Long) clientHitIdInternalMercuryMarker_;
    }
    // An unset hit id reads as 0L, exactly like an explicit 0. Use hasClientHitId to tell them
    // apart.
    return 0L;
  }

  @Override
  public boolean hasClientSessionId() {
    // 16 is the number for the client session id.
    return clientSessionIdInternalMercuryMarkerCase_ == 16;
  }

  @Override
  public boolean hasBackground() {
    return backgroundInternalMercuryMarkerCase_ == 21;
  }

  @Override
  public boolean hasClientTimezone() {
    // The time zone field uses number 3.
    return clientTimezoneInternalMercuryMarkerCase_ == 3;
  }
  @Override
  public boolean getOffline() {
    // Field number 15. The slot is unboxed as Boolean only when this case is set; otherwise the
    // result is false.
    if (offlineInternalMercuryMarkerCase_ == 15) {
      return (Boolean) offlineInternalMercuryMarker_;
    }
    return false;
  }
  @Override
  public OfflineInternalMercuryMarkerCase getOfflineInternalMercuryMarkerCase() {
    return OfflineInternalMercuryMarkerCase.forNumber(
        offlineInternalMercuryMarkerCase_);
  }

  @Override
  public boolean hasClientAppVersion() {
    return clientAppVersionInternalMercuryMarkerCase_ == 12;
  }

  @Override
  public long getClientTimestamp() {
    // Field number 2. The slot is unboxed as Long only under this case; otherwise the result is
    // 0L.
    if (clientTimestampInternalMercuryMarkerCase_ == 2) {
      return (Long) clientTimestampInternalMercuryMarker_;
    }
    return 0L;
  }

  @Override
  public boolean hasClientAppVersionCode() {
    return clientAppVersionCodeInternalMercuryMarkerCase_ == 13;
  }

  @Override
  public ClientTimestampInternalMercuryMarkerCase
      getClientTimestampInternalMercuryMarkerCase() {
    return ClientTimestampInternalMercuryMarkerCase.forNumber(
        clientTimestampInternalMercuryMarkerCase_);
  }

  @Override
  public ClientAppVersionCodeInternalMercuryMarkerCase
      getClientAppVersionCodeInternalMercuryMarkerCase() {
    return ClientAppVersionCodeInternalMercuryMarkerCase.forNumber(
        clientAppVersionCodeInternalMercuryMarkerCase_);
  }
  @Override
  public ClientAppVersionInternalMercuryMarkerCase
      getClientAppVersionInternalMercuryMarkerCase() {
    return ClientAppVersionInternalMercuryMarkerCase.forNumber(
        clientAppVersionInternalMercuryMarkerCase_);
  }

  @Override
  public ContainerTextTitleInternalMercuryMarkerCase
      getContainerTextTitleInternalMercuryMarkerCase() {
    return ContainerTextTitleInternalMercuryMarkerCase.forNumber(
        containerTextTitleInternalMercuryMarkerCase_);
  }

  @Override
  public boolean hasContainerTextTitle() {
    // Field number 35. The title, subtitle and recommendation use 35, 36 and 37, so each check
    // differs only in its literal.
    return containerTextTitleInternalMercuryMarkerCase_ == 35;
  }

  @Override
  public boolean hasContainerTextSubtitle() {
    return containerTextSubtitleInternalMercuryMarkerCase_ == 36;
  }

  @Override
  public ContainerTextSubtitleInternalMercuryMarkerCase
      getContainerTextSubtitleInternalMercuryMarkerCase() {
    return ContainerTextSubtitleInternalMercuryMarkerCase.forNumber(
        containerTextSubtitleInternalMercuryMarkerCase_);
  }

  @Override
  public boolean hasContainerTextRecommendation() {
    return containerTextRecommendationInternalMercuryMarkerCase_ == 37;
  }

  @Override
  public ContainerTextRecommendationInternalMercuryMarkerCase
      getContainerTextRecommendationInternalMercuryMarkerCase() {
    return ContainerTextRecommendationInternalMercuryMarkerCase.forNumber(
        containerTextRecommendationInternalMercuryMarkerCase_);
  }

  @Override
  public boolean hasClientTimestamp() {
    return clientTimestampInternalMercuryMarkerCase_ == 2;
  }

  @Override
  public boolean hasContextualContentId() {
    // Field number 50.
    return contextualContentIdInternalMercuryMarkerCase_ == 50;
  }

  @Override
  public ContextualContentIdInternalMercuryMarkerCase
      getContextualContentIdInternalMercuryMarkerCase() {
    return ContextualContentIdInternalMercuryMarkerCase.forNumber(
        contextualContentIdInternalMercuryMarkerCase_);
  }

  @Override
  public ControlSourceInternalMercuryMarkerCase
      getControlSourceInternalMercuryMarkerCase() {
    return ControlSourceInternalMercuryMarkerCase.forNumber(
        controlSourceInternalMercuryMarkerCase_);
  }

  @Override
  public ControlTypeInternalMercuryMarkerCase
      getControlTypeInternalMercuryMarkerCase() {
    return ControlTypeInternalMercuryMarkerCase.forNumber(
        controlTypeInternalMercuryMarkerCase_);
  }

  @Override
  public DeviceOsInternalMercuryMarkerCase
      getDeviceOsInternalMercuryMarkerCase() {
    return DeviceOsInternalMercuryMarkerCase.forNumber(
        deviceOsInternalMercuryMarkerCase_);
  }

  @Override
  public DeviceUuidInternalMercuryMarkerCase
      getDeviceUuidInternalMercuryMarkerCase() {
    return DeviceUuidInternalMercuryMarkerCase.forNumber(
        deviceUuidInternalMercuryMarkerCase_);
  }

  @Override
  public long getDuration() {
    // Field number 53. When the field is unset this returns 0L, which is also what an explicit
    // duration of 0 returns.
    if (durationInternalMercuryMarkerCase_ == 53) {
      return (Long) durationInternalMercuryMarker_;
    }
    return 0L;
  }

  @Override
  public DurationInternalMercuryMarkerCase
      getDurationInternalMercuryMarkerCase() {
    return DurationInternalMercuryMarkerCase.forNumber(
        durationInternalMercuryMarkerCase_);
  }

  @Override
  public FeatureTokenInternalMercuryMarkerCase
      getFeatureTokenInternalMercuryMarkerCase() {
    return FeatureTokenInternalMercuryMarkerCase.forNumber(
        featureTokenInternalMercuryMarkerCase_);
  }

  @Override
  public boolean getIsContextual() {
    // Field number 49. When the field is unset this returns false.
    if (isContextualInternalMercuryMarkerCase_ == 49) {
      return (Boolean) isContextualInternalMercuryMarker_;
    }
    return false;
  }

  @Override
  public IsContextualInternalMercuryMarkerCase
      getIsContextualInternalMercuryMarkerCase() {
    return IsContextualInternalMercuryMarkerCase.forNumber(
        isContextualInternalMercuryMarkerCase_);
  }

  @Override
  public long getItemRank() {
    // Field number 41. When the field is unset this returns 0L.
    if (itemRankInternalMercuryMarkerCase_ == 41) {
      return (Long) itemRankInternalMercuryMarker_;
    }
    return 0L;
  }

  @Override
  public ItemRankInternalMercuryMarkerCase
      getItemRankInternalMercuryMarkerCase() {
    return ItemRankInternalMercuryMarkerCase.forNumber(
        itemRankInternalMercuryMarkerCase_);
  }

  @Override
  public ItemTextSubtitleInternalMercuryMarkerCase
      getItemTextSubtitleInternalMercuryMarkerCase() {
    return ItemTextSubtitleInternalMercuryMarkerCase.forNumber(
        itemTextSubtitleInternalMercuryMarkerCase_);
  }

  @Override
  public ItemTextTitleInternalMercuryMarkerCase
      getItemTextTitleInternalMercuryMarkerCase() {
    return ItemTextTitleInternalMercuryMarkerCase.forNumber(
        itemTextTitleInternalMercuryMarkerCase_);
  }

  @Override
  public long getListenerId() {
    // Field number 1. When the field is unset this returns 0L, the same as listener id 0.
    if (listenerIdInternalMercuryMarkerCase_ == 1) {
      return (Long) listenerIdInternalMercuryMarker_;
    }
    return 0L;
  }

  @Override
  public ListenerIdInternalMercuryMarkerCase
      getListenerIdInternalMercuryMarkerCase() {
    return ListenerIdInternalMercuryMarkerCase.forNumber(
        listenerIdInternalMercuryMarkerCase_);
  }

  @Override
  public MediaStateInternalMercuryMarkerCase
      getMediaStateInternalMercuryMarkerCase() {
    return MediaStateInternalMercuryMarkerCase.forNumber(
        mediaStateInternalMercuryMarkerCase_);
  }

  @Override
  public long getMediaTimestamp() {
    // Field number 27. When the field is unset this returns 0L.
    if (mediaTimestampInternalMercuryMarkerCase_ == 27) {
      return (Long) mediaTimestampInternalMercuryMarker_;
    }
    return 0L;
  }

  @Override
  public MediaTimestampInternalMercuryMarkerCase
      getMediaTimestampInternalMercuryMarkerCase() {
    return MediaTimestampInternalMercuryMarkerCase.forNumber(
        mediaTimestampInternalMercuryMarkerCase_);
  }

  @Override
  public MethodInternalMercuryMarkerCase
      getMethodInternalMercuryMarkerCase() {
    return MethodInternalMercuryMarkerCase.forNumber(
        methodInternalMercuryMarkerCase_);
  }

  @Override
  public MobileAdIdInternalMercuryMarkerCase
      getMobileAdIdInternalMercuryMarkerCase() {
    return MobileAdIdInternalMercuryMarkerCase.forNumber(
        mobileAdIdInternalMercuryMarkerCase_);
  }

  @Override
  public NumDeviceInternalMercuryMarkerCase
      getNumDeviceInternalMercuryMarkerCase() {
    return NumDeviceInternalMercuryMarkerCase.forNumber(
        numDeviceInternalMercuryMarkerCase_);
  }

  @Override
  public PlaybackDeviceInternalMercuryMarkerCase
      getPlaybackDeviceInternalMercuryMarkerCase() {
    return PlaybackDeviceInternalMercuryMarkerCase.forNumber(
        playbackDeviceInternalMercuryMarkerCase_);
  }

  @Override
  public PlaybackPlatformInternalMercuryMarkerCase
      getPlaybackPlatformInternalMercuryMarkerCase() {
    return PlaybackPlatformInternalMercuryMarkerCase.forNumber(
        playbackPlatformInternalMercuryMarkerCase_);
  }

  @Override
  public float getPlaybackSpeed() {
    // Field number 23. The slot must hold a boxed Float. When the field is unset this returns
    // 0.0F, so an unset speed and a speed of 0 read the same.
    if (playbackSpeedInternalMercuryMarkerCase_ == 23) {
      return (Float) playbackSpeedInternalMercuryMarker_;
    }
    return 0.0F;
  }

  @Override
  public PlaybackSpeedInternalMercuryMarkerCase
      getPlaybackSpeedInternalMercuryMarkerCase() {
    return PlaybackSpeedInternalMercuryMarkerCase.forNumber(
        playbackSpeedInternalMercuryMarkerCase_);
  }

  @Override
  public PlayerConfigurationInternalMercuryMarkerCase
      getPlayerConfigurationInternalMercuryMarkerCase() {
    return PlayerConfigurationInternalMercuryMarkerCase.forNumber(
        playerConfigurationInternalMercuryMarkerCase_);
  }

  @Override
  public PortraitInternalMercuryMarkerCase
      getPortraitInternalMercuryMarkerCase() {
    return PortraitInternalMercuryMarkerCase.forNumber(
        portraitInternalMercuryMarkerCase_);
  }

  @Override
  public QueryInternalMercuryMarkerCase
      getQueryInternalMercuryMarkerCase() {
    return QueryInternalMercuryMarkerCase.forNumber(
        queryInternalMercuryMarkerCase_);
  }

  @Override
  public SduiVersionInternalMercuryMarkerCase
      getSduiVersionInternalMercuryMarkerCase() {
    return SduiVersionInternalMercuryMarkerCase.forNumber(
        sduiVersionInternalMercuryMarkerCase_);
  }

  @Override
  public SourceDeviceInternalMercuryMarkerCase
      getSourceDeviceInternalMercuryMarkerCase() {
    return SourceDeviceInternalMercuryMarkerCase.forNumber(
        sourceDeviceInternalMercuryMarkerCase_);
  }

  @Override
  public SourcePlatformInternalMercuryMarkerCase
      getSourcePlatformInternalMercuryMarkerCase() {
    return SourcePlatformInternalMercuryMarkerCase.forNumber(
        sourcePlatformInternalMercuryMarkerCase_);
  }

  @Override
  public SpinsCorrelationIdInternalMercuryMarkerCase
      getSpinsCorrelationIdInternalMercuryMarkerCase() {
    return SpinsCorrelationIdInternalMercuryMarkerCase.forNumber(
        spinsCorrelationIdInternalMercuryMarkerCase_);
  }

  @Override
  public TabTokenInternalMercuryMarkerCase
      getTabTokenInternalMercuryMarkerCase() {
    return TabTokenInternalMercuryMarkerCase.forNumber(
        tabTokenInternalMercuryMarkerCase_);
  }

  @Override
  public TemplatedClientFieldRefsInternalMercuryMarkerCase
      getTemplatedClientFieldRefsInternalMercuryMarkerCase() {
    return TemplatedClientFieldRefsInternalMercuryMarkerCase.forNumber(
        templatedClientFieldRefsInternalMercuryMarkerCase_);
  }

  @Override
  public TemplatedContentIdInternalMercuryMarkerCase
      getTemplatedContentIdInternalMercuryMarkerCase() {
    return TemplatedContentIdInternalMercuryMarkerCase.forNumber(
        templatedContentIdInternalMercuryMarkerCase_);
  }

  @Override
  public TemplatedModeIdInternalMercuryMarkerCase
      getTemplatedModeIdInternalMercuryMarkerCase() {
    return TemplatedModeIdInternalMercuryMarkerCase.forNumber(
        templatedModeIdInternalMercuryMarkerCase_);
  }

  @Override
  public TemplatedSourceIdInternalMercuryMarkerCase
      getTemplatedSourceIdInternalMercuryMarkerCase() {
    return TemplatedSourceIdInternalMercuryMarkerCase.forNumber(
        templatedSourceIdInternalMercuryMarkerCase_);
  }

  @Override
  public long getTimeToUi() {
    // Field number 28. When the field is unset this returns 0L.
    if (timeToUiInternalMercuryMarkerCase_ == 28) {
      return (Long) timeToUiInternalMercuryMarker_;
    }
    return 0L;
  }

  @Override
  public TimeToUiInternalMercuryMarkerCase
      getTimeToUiInternalMercuryMarkerCase() {
    return TimeToUiInternalMercuryMarkerCase.forNumber(
        timeToUiInternalMercuryMarkerCase_);
  }

  @Override
  public TransportInternalMercuryMarkerCase
      getTransportInternalMercuryMarkerCase() {
    return TransportInternalMercuryMarkerCase.forNumber(
        transportInternalMercuryMarkerCase_);
  }

  @Override
  public TuningTokenInternalMercuryMarkerCase
      getTuningTokenInternalMercuryMarkerCase() {
    return TuningTokenInternalMercuryMarkerCase.forNumber(
        tuningTokenInternalMercuryMarkerCase_);
  }

  @Override
  public UserInitiatedInternalMercuryMarkerCase
      getUserInitiatedInternalMercuryMarkerCase() {
    return UserInitiatedInternalMercuryMarkerCase.forNumber(
        userInitiatedInternalMercuryMarkerCase_);
  }

  @Override
  public float getVolume() {
    // Field number 24. The slot must hold a boxed Float. When the field is unset this returns
    // 0.0F.
    if (volumeInternalMercuryMarkerCase_ == 24) {
      return (Float) volumeInternalMercuryMarker_;
    }
    return 0.0F;
  }

  @Override
  public VolumeInternalMercuryMarkerCase
      getVolumeInternalMercuryMarkerCase() {
    return VolumeInternalMercuryMarkerCase.forNumber(
        volumeInternalMercuryMarkerCase_);
  }

  @Override
  public WebBrowserInternalMercuryMarkerCase
      getWebBrowserInternalMercuryMarkerCase() {
    return WebBrowserInternalMercuryMarkerCase.forNumber(
        webBrowserInternalMercuryMarkerCase_);
  }

  @Override
  public boolean hasAction() {
    // Field number 18.
    return actionInternalMercuryMarkerCase_ == 18;
  }

  @Override
  public boolean hasActiveCutCorrelationId() {
    // Field number 52. The two correlation-id checks use 52 and 51.
    return activeCutCorrelationIdInternalMercuryMarkerCase_ == 52;
  }

  @Override
  public boolean hasActiveFilter() {
    // Field number 43. The filter and sort checks use 43 and 42.
    return activeFilterInternalMercuryMarkerCase_ == 43;
  }

  @Override
  public boolean hasActiveSort() {
    return activeSortInternalMercuryMarkerCase_ == 42;
  }

  @Override
  public boolean hasActiveSourceCorrelationId() {
    // Field number 51.
    return activeSourceCorrelationIdInternalMercuryMarkerCase_ == 51;
  }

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

  /**
   * Case of a oneof that holds only the offline field. OFFLINE means field 15 is set, and the
   * NOT_SET constant means nothing is set. Every enum below has this same two-constant shape
   * with its own field number.
   */
  public enum OfflineInternalMercuryMarkerCase {
    OFFLINE(15),
    OFFLINEINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Maps a field number to its case. Only 0 and 15 are recognized. Any other value gives
     * null rather than an exception, including negative numbers and the numbers of the other
     * fields in this message. Callers must check for null before switching on the result.
     */
    public static OfflineInternalMercuryMarkerCase forNumber(int number) {
      // Zero is a real case, the empty oneof, and gets its own constant. So a null result
      // always means an unrecognized number, never an unset field.
      if (number == 0) {
        return OFFLINEINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 15) {
        return OFFLINE;
      }
      return null;
    }

    /**
     * Returns the number given to the constructor, so OFFLINE gives 15 and the NOT_SET
     * constant gives 0. forNumber(getNumber()) returns the same constant for both.
     */
    public int getNumber() {
      return this.value;
    }

    /**
     * An alias of forNumber, with the same null result for unknown numbers. It overloads the
     * valueOf(String) that every Java enum has and does not replace it, so valueOf("OFFLINE")
     * still looks up by constant name.
     */
    @Deprecated
    public static OfflineInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    /**
     * The stored number is the field number, not the ordinal. OFFLINE is declared first with
     * ordinal 0 but carries 15, so ordinal() must never stand in for getNumber().
     */
    private OfflineInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    /**
     * Final and set once per constant, so the mapping cannot change at run time.
     */
    private final int value;
  }

  /**
   * Case for the oneof holding field 16. Numbers belonging to other oneofs, such as 15, are
   * unknown here.
   */
  public enum ClientSessionIdInternalMercuryMarkerCase {
    CLIENT_SESSION_ID(16),
    CLIENTSESSIONIDINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Accepts only 0 and 16; forNumber(15) and forNumber(17) both return null.
     */
    public static ClientSessionIdInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return CLIENTSESSIONIDINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 16) {
        return CLIENT_SESSION_ID;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static ClientSessionIdInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private ClientSessionIdInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 18.
   */
  public enum ActionInternalMercuryMarkerCase {
    ACTION(18),
    ACTIONINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 18 map to a constant; all other numbers give null.
     */
    public static ActionInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return ACTIONINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 18) {
        return ACTION;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static ActionInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private ActionInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 19.
   */
  public enum MethodInternalMercuryMarkerCase {
    METHOD(19),
    METHODINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 19 map to a constant; all other numbers give null.
     */
    public static MethodInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return METHODINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 19) {
        return METHOD;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static MethodInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private MethodInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 20.
   */
  public enum QueryInternalMercuryMarkerCase {
    QUERY(20),
    QUERYINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 20 map to a constant; all other numbers give null.
     */
    public static QueryInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return QUERYINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 20) {
        return QUERY;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static QueryInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private QueryInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 22.
   */
  public enum PlayerConfigurationInternalMercuryMarkerCase {
    PLAYER_CONFIGURATION(22),
    PLAYERCONFIGURATIONINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 22 map to a constant; all other numbers give null.
     */
    public static PlayerConfigurationInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return PLAYERCONFIGURATIONINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 22) {
        return PLAYER_CONFIGURATION;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static PlayerConfigurationInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private PlayerConfigurationInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 23.
   */
  public enum PlaybackSpeedInternalMercuryMarkerCase {
    PLAYBACK_SPEED(23),
    PLAYBACKSPEEDINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 23 map to a constant; all other numbers give null.
     */
    public static PlaybackSpeedInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return PLAYBACKSPEEDINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 23) {
        return PLAYBACK_SPEED;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static PlaybackSpeedInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private PlaybackSpeedInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 24.
   */
  public enum VolumeInternalMercuryMarkerCase {
    VOLUME(24),
    VOLUMEINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 24 map to a constant; all other numbers give null.
     */
    public static VolumeInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return VOLUMEINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 24) {
        return VOLUME;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static VolumeInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private VolumeInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 25.
   */
  public enum ControlSourceInternalMercuryMarkerCase {
    CONTROL_SOURCE(25),
    CONTROLSOURCEINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 25 map to a constant; all other numbers give null.
     */
    public static ControlSourceInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return CONTROLSOURCEINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 25) {
        return CONTROL_SOURCE;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static ControlSourceInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private ControlSourceInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 26.
   */
  public enum UserInitiatedInternalMercuryMarkerCase {
    USER_INITIATED(26),
    USERINITIATEDINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 26 map to a constant; all other numbers give null.
     */
    public static UserInitiatedInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return USERINITIATEDINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 26) {
        return USER_INITIATED;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static UserInitiatedInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private UserInitiatedInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 27.
   */
  public enum MediaTimestampInternalMercuryMarkerCase {
    MEDIA_TIMESTAMP(27),
    MEDIATIMESTAMPINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 27 map to a constant; all other numbers give null.
     */
    public static MediaTimestampInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return MEDIATIMESTAMPINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 27) {
        return MEDIA_TIMESTAMP;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static MediaTimestampInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private MediaTimestampInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 28.
   */
  public enum TimeToUiInternalMercuryMarkerCase {
    TIME_TO_UI(28),
    TIMETOUIINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 28 map to a constant; all other numbers give null.
     */
    public static TimeToUiInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return TIMETOUIINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 28) {
        return TIME_TO_UI;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static TimeToUiInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private TimeToUiInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 29.
   */
  public enum PortraitInternalMercuryMarkerCase {
    PORTRAIT(29),
    PORTRAITINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 29 map to a constant; all other numbers give null.
     */
    public static PortraitInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return PORTRAITINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 29) {
        return PORTRAIT;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static PortraitInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private PortraitInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 30.
   */
  public enum MediaStateInternalMercuryMarkerCase {
    MEDIA_STATE(30),
    MEDIASTATEINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 30 map to a constant; all other numbers give null.
     */
    public static MediaStateInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return MEDIASTATEINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 30) {
        return MEDIA_STATE;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static MediaStateInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private MediaStateInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 31.
   */
  public enum TemplatedContentIdInternalMercuryMarkerCase {
    TEMPLATED_CONTENT_ID(31),
    TEMPLATEDCONTENTIDINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 31 map to a constant; all other numbers give null.
     */
    public static TemplatedContentIdInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return TEMPLATEDCONTENTIDINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 31) {
        return TEMPLATED_CONTENT_ID;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static TemplatedContentIdInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private TemplatedContentIdInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 32.
   */
  public enum TemplatedSourceIdInternalMercuryMarkerCase {
    TEMPLATED_SOURCE_ID(32),
    TEMPLATEDSOURCEIDINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 32 map to a constant; all other numbers give null.
     */
    public static TemplatedSourceIdInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return TEMPLATEDSOURCEIDINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 32) {
        return TEMPLATED_SOURCE_ID;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static TemplatedSourceIdInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private TemplatedSourceIdInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 33.
   */
  public enum TemplatedModeIdInternalMercuryMarkerCase {
    TEMPLATED_MODE_ID(33),
    TEMPLATEDMODEIDINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 33 map to a constant; all other numbers give null.
     */
    public static TemplatedModeIdInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return TEMPLATEDMODEIDINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 33) {
        return TEMPLATED_MODE_ID;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static TemplatedModeIdInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private TemplatedModeIdInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 34.
   */
  public enum TemplatedClientFieldRefsInternalMercuryMarkerCase {
    TEMPLATED_CLIENT_FIELD_REFS(34),
    TEMPLATEDCLIENTFIELDREFSINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 34 map to a constant; all other numbers give null.
     */
    public static TemplatedClientFieldRefsInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return TEMPLATEDCLIENTFIELDREFSINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 34) {
        return TEMPLATED_CLIENT_FIELD_REFS;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static TemplatedClientFieldRefsInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private TemplatedClientFieldRefsInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 35.
   */
  public enum ContainerTextTitleInternalMercuryMarkerCase {
    CONTAINER_TEXT_TITLE(35),
    CONTAINERTEXTTITLEINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 35 map to a constant; all other numbers give null.
     */
    public static ContainerTextTitleInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return CONTAINERTEXTTITLEINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 35) {
        return CONTAINER_TEXT_TITLE;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static ContainerTextTitleInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private ContainerTextTitleInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 36.
   */
  public enum ContainerTextSubtitleInternalMercuryMarkerCase {
    CONTAINER_TEXT_SUBTITLE(36),
    CONTAINERTEXTSUBTITLEINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 36 map to a constant; all other numbers give null.
     */
    public static ContainerTextSubtitleInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return CONTAINERTEXTSUBTITLEINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 36) {
        return CONTAINER_TEXT_SUBTITLE;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static ContainerTextSubtitleInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private ContainerTextSubtitleInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 37.
   */
  public enum ContainerTextRecommendationInternalMercuryMarkerCase {
    CONTAINER_TEXT_RECOMMENDATION(37),
    CONTAINERTEXTRECOMMENDATIONINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 37 map to a constant; all other numbers give null.
     */
    public static ContainerTextRecommendationInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return CONTAINERTEXTRECOMMENDATIONINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 37) {
        return CONTAINER_TEXT_RECOMMENDATION;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static ContainerTextRecommendationInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private ContainerTextRecommendationInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 38.
   */
  public enum ItemTextTitleInternalMercuryMarkerCase {
    ITEM_TEXT_TITLE(38),
    ITEMTEXTTITLEINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 38 map to a constant; all other numbers give null.
     */
    public static ItemTextTitleInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return ITEMTEXTTITLEINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 38) {
        return ITEM_TEXT_TITLE;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static ItemTextTitleInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private ItemTextTitleInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 39.
   */
  public enum ItemTextSubtitleInternalMercuryMarkerCase {
    ITEM_TEXT_SUBTITLE(39),
    ITEMTEXTSUBTITLEINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 39 map to a constant; all other numbers give null.
     */
    public static ItemTextSubtitleInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return ITEMTEXTSUBTITLEINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 39) {
        return ITEM_TEXT_SUBTITLE;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static ItemTextSubtitleInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private ItemTextSubtitleInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 40.
   */
  public enum SpinsCorrelationIdInternalMercuryMarkerCase {
    SPINS_CORRELATION_ID(40),
    SPINSCORRELATIONIDINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 40 map to a constant; all other numbers give null.
     */
    public static SpinsCorrelationIdInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return SPINSCORRELATIONIDINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 40) {
        return SPINS_CORRELATION_ID;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static SpinsCorrelationIdInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private SpinsCorrelationIdInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 41.
   */
  public enum ItemRankInternalMercuryMarkerCase {
    ITEM_RANK(41),
    ITEMRANKINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 41 map to a constant; all other numbers give null.
     */
    public static ItemRankInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return ITEMRANKINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 41) {
        return ITEM_RANK;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static ItemRankInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private ItemRankInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Case for the oneof holding field 42, the highest number among these enums. Together the
   * enums cover fields 15 through 42, one oneof per field.
   */
  public enum ActiveSortInternalMercuryMarkerCase {
    ACTIVE_SORT(42),
    ACTIVESORTINTERNALMERCURYMARKER_NOT_SET(0);

    /**
     * Only 0 and 42 map to a constant. Anything else gives null, including 43 and above.
     */
    public static ActiveSortInternalMercuryMarkerCase forNumber(int number) {
      if (number == 0) {
        return ACTIVESORTINTERNALMERCURYMARKER_NOT_SET;
      }
      if (number == 42) {
        return ACTIVE_SORT;
      }
      return null;
    }

    public int getNumber() {
      return this.value;
    }

    @Deprecated
    public static ActiveSortInternalMercuryMarkerCase valueOf(int number) {
      return forNumber(number);
    }

    private ActiveSortInternalMercuryMarkerCase(int number) {
      this.value = number;
    }

    private final int value;
  }

  /**
   * Same pattern, guarding field 46.
   */
  public enum FeatureTokenInternalMercuryMarkerCase {
    FEATURE_TOKEN(46),
    FEATURETOKENINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private FeatureTokenInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static FeatureTokenInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static FeatureTokenInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 46: return FEATURE_TOKEN;
        case 0: return FEATURETOKENINTERNALMERCURYMARKER_NOT_SET;
        // Only 46 and 0 map to a constant; every other number returns null.
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }

  /**
   * Same pattern, guarding field 53, which getDuration reads as a long.
   */
  public enum DurationInternalMercuryMarkerCase {
    DURATION(53),
    DURATIONINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private DurationInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static DurationInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static DurationInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 53: return DURATION;
        case 0: return DURATIONINTERNALMERCURYMARKER_NOT_SET;
        // Only 53 and 0 map to a constant; every other number returns null.
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }

  /**
   * Same pattern, guarding field 55.
   */
  public enum ControlTypeInternalMercuryMarkerCase {
    CONTROL_TYPE(55),
    CONTROLTYPEINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private ControlTypeInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ControlTypeInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static ControlTypeInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 55: return CONTROL_TYPE;
        case 0: return CONTROLTYPEINTERNALMERCURYMARKER_NOT_SET;
        // Only 55 and 0 map to a constant; every other number returns null.
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }


  @java.lang.Override
  public ActionInternalMercuryMarkerCase
  getActionInternalMercuryMarkerCase() {
    return ActionInternalMercuryMarkerCase.forNumber(
        actionInternalMercuryMarkerCase_);
  }

  @java.lang.Override
  public ActiveSortInternalMercuryMarkerCase
  getActiveSortInternalMercuryMarkerCase() {
    return ActiveSortInternalMercuryMarkerCase.forNumber(
        activeSortInternalMercuryMarkerCase_);
  }

  public enum ActiveFilterInternalMercuryMarkerCase {
    ACTIVE_FILTER(43),
    ACTIVEFILTERINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private ActiveFilterInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    @java.lang.Deprecated
    public static ActiveFilterInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static ActiveFilterInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 43: return ACTIVE_FILTER;
        case 0: return ACTIVEFILTERINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }

  @java.lang.Override
  public ActiveFilterInternalMercuryMarkerCase
  getActiveFilterInternalMercuryMarkerCase() {
    return ActiveFilterInternalMercuryMarkerCase.forNumber(
        activeFilterInternalMercuryMarkerCase_);
  }

  public enum TuningTokenInternalMercuryMarkerCase {
    TUNING_TOKEN(44),
    TUNINGTOKENINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private TuningTokenInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    @java.lang.Deprecated
    public static TuningTokenInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static TuningTokenInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 44: return TUNING_TOKEN;
        case 0: return TUNINGTOKENINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }

  public enum TabTokenInternalMercuryMarkerCase {
    TAB_TOKEN(45),
    TABTOKENINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private TabTokenInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    @java.lang.Deprecated
    public static TabTokenInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static TabTokenInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 45: return TAB_TOKEN;
        case 0: return TABTOKENINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }

  public enum TransportInternalMercuryMarkerCase {
    TRANSPORT(48),
    TRANSPORTINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private TransportInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    @java.lang.Deprecated
    public static TransportInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static TransportInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 48: return TRANSPORT;
        case 0: return TRANSPORTINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }

  public enum IsContextualInternalMercuryMarkerCase {
    IS_CONTEXTUAL(49),
    ISCONTEXTUALINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private IsContextualInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    @java.lang.Deprecated
    public static IsContextualInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static IsContextualInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 49: return IS_CONTEXTUAL;
        case 0: return ISCONTEXTUALINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }

  public enum ContextualContentIdInternalMercuryMarkerCase {
    CONTEXTUAL_CONTENT_ID(50),
    CONTEXTUALCONTENTIDINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private ContextualContentIdInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    @java.lang.Deprecated
    public static ContextualContentIdInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static ContextualContentIdInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 50: return CONTEXTUAL_CONTENT_ID;
        case 0: return CONTEXTUALCONTENTIDINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }

  public enum ActiveSourceCorrelationIdInternalMercuryMarkerCase {
    ACTIVE_SOURCE_CORRELATION_ID(51),
    ACTIVESOURCECORRELATIONIDINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private ActiveSourceCorrelationIdInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    @java.lang.Deprecated
    public static ActiveSourceCorrelationIdInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static ActiveSourceCorrelationIdInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 51: return ACTIVE_SOURCE_CORRELATION_ID;
        case 0: return ACTIVESOURCECORRELATIONIDINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }

  @java.lang.Override
  public ActiveSourceCorrelationIdInternalMercuryMarkerCase
  getActiveSourceCorrelationIdInternalMercuryMarkerCase() {
    return ActiveSourceCorrelationIdInternalMercuryMarkerCase.forNumber(
        activeSourceCorrelationIdInternalMercuryMarkerCase_);
  }

  public enum ActiveCutCorrelationIdInternalMercuryMarkerCase {
    ACTIVE_CUT_CORRELATION_ID(52),
    ACTIVECUTCORRELATIONIDINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private ActiveCutCorrelationIdInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    @java.lang.Deprecated
    public static ActiveCutCorrelationIdInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static ActiveCutCorrelationIdInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 52: return ACTIVE_CUT_CORRELATION_ID;
        case 0: return ACTIVECUTCORRELATIONIDINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }

  @java.lang.Override
  public ActiveCutCorrelationIdInternalMercuryMarkerCase
  getActiveCutCorrelationIdInternalMercuryMarkerCase() {
    return ActiveCutCorrelationIdInternalMercuryMarkerCase.forNumber(
        activeCutCorrelationIdInternalMercuryMarkerCase_);
  }

  public enum NumDeviceInternalMercuryMarkerCase {
    NUM_DEVICE(54),
    NUMDEVICEINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private NumDeviceInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    @java.lang.Deprecated
    public static NumDeviceInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static NumDeviceInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 54: return NUM_DEVICE;
        case 0: return NUMDEVICEINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }

  @java.lang.SuppressWarnings("ReturnValueIgnored")
  private void setSourcePlatform(
      java.lang.String value) {
    value.getClass();  // minimal bytecode null check
    sourcePlatformInternalMercuryMarkerCase_ = 4;
    sourcePlatformInternalMercuryMarker_ = value;
  }

  private void setSourcePlatformBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sourcePlatformInternalMercuryMarker_ = value.toStringUtf8();
    sourcePlatformInternalMercuryMarkerCase_ = 4;
  }

  @java.lang.SuppressWarnings("ReturnValueIgnored")
  private void setSourceDevice(
      java.lang.String value) {
    value.getClass();  // minimal bytecode null check
    sourceDeviceInternalMercuryMarkerCase_ = 5;
    sourceDeviceInternalMercuryMarker_ = value;
  }

  private void setSourceDeviceBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    sourceDeviceInternalMercuryMarker_ = value.toStringUtf8();
    sourceDeviceInternalMercuryMarkerCase_ = 5;
  }

  @java.lang.SuppressWarnings("ReturnValueIgnored")
  private void setWebBrowser(
      java.lang.String value) {
    value.getClass();  // minimal bytecode null check
    webBrowserInternalMercuryMarkerCase_ = 10;
    webBrowserInternalMercuryMarker_ = value;
  }

  private void setWebBrowserBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    webBrowserInternalMercuryMarker_ = value.toStringUtf8();
    webBrowserInternalMercuryMarkerCase_ = 10;
  }

  private void setVolume(float value) {
    volumeInternalMercuryMarkerCase_ = 24;
    volumeInternalMercuryMarker_ = value;
  }

  @java.lang.SuppressWarnings("ReturnValueIgnored")
  private void setUserInitiated(
      java.lang.String value) {
    value.getClass();  // minimal bytecode null check
    userInitiatedInternalMercuryMarkerCase_ = 26;
    userInitiatedInternalMercuryMarker_ = value;
  }

  private void setUserInitiatedBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    userInitiatedInternalMercuryMarker_ = value.toStringUtf8();
    userInitiatedInternalMercuryMarkerCase_ = 26;
  }

  private void setTimeToUi(long value) {
    timeToUiInternalMercuryMarkerCase_ = 28;
    timeToUiInternalMercuryMarker_ = value;
  }

  @java.lang.SuppressWarnings("ReturnValueIgnored")
  private void setTemplatedContentId(
      java.lang.String value) {
    value.getClass();  // minimal bytecode null check
    templatedContentIdInternalMercuryMarkerCase_ = 31;
    templatedContentIdInternalMercuryMarker_ = value;
  }

  private void setTemplatedContentIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    templatedContentIdInternalMercuryMarker_ = value.toStringUtf8();
    templatedContentIdInternalMercuryMarkerCase_ = 31;
  }

  @java.lang.SuppressWarnings("ReturnValueIgnored")
  private void setTemplatedSourceId(
      java.lang.String value) {
    value.getClass();  // minimal bytecode null check
    templatedSourceIdInternalMercuryMarkerCase_ = 32;
    templatedSourceIdInternalMercuryMarker_ = value;
  }

  private void setTemplatedSourceIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    templatedSourceIdInternalMercuryMarker_ = value.toStringUtf8();
    templatedSourceIdInternalMercuryMarkerCase_ = 32;
  }

  @java.lang.SuppressWarnings("ReturnValueIgnored")
  private void setTemplatedModeId(
      java.lang.String value) {
    value.getClass();  // minimal bytecode null check
    templatedModeIdInternalMercuryMarkerCase_ = 33;
    templatedModeIdInternalMercuryMarker_ = value;
  }

  private void setTemplatedModeIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    templatedModeIdInternalMercuryMarker_ = value.toStringUtf8();
    templatedModeIdInternalMercuryMarkerCase_ = 33;
  }

  @java.lang.SuppressWarnings("ReturnValueIgnored")
  private void setTemplatedClientFieldRefs(
      java.lang.String value) {
    value.getClass();  // minimal bytecode null check
    templatedClientFieldRefsInternalMercuryMarkerCase_ = 34;
    templatedClientFieldRefsInternalMercuryMarker_ = value;
  }

  private void setTemplatedClientFieldRefsBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    templatedClientFieldRefsInternalMercuryMarker_ = value.toStringUtf8();
    templatedClientFieldRefsInternalMercuryMarkerCase_ = 34;
  }

  @java.lang.SuppressWarnings("ReturnValueIgnored")
  private void setSpinsCorrelationId(
      java.lang.String value) {
    value.getClass();  // minimal bytecode null check
    spinsCorrelationIdInternalMercuryMarkerCase_ = 40;
    spinsCorrelationIdInternalMercuryMarker_ = value;
  }

  private void setSpinsCorrelationIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    spinsCorrelationIdInternalMercuryMarker_ = value.toStringUtf8();
    spinsCorrelationIdInternalMercuryMarkerCase_ = 40;
  }

  @java.lang.SuppressWarnings("ReturnValueIgnored")
  private void setTuningToken(
      java.lang.String value) {
    value.getClass();  // minimal bytecode null check
    tuningTokenInternalMercuryMarkerCase_ = 44;
    tuningTokenInternalMercuryMarker_ = value;
  }

  private void setTuningTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    tuningTokenInternalMercuryMarker_ = value.toStringUtf8();
    tuningTokenInternalMercuryMarkerCase_ = 44;
  }

  @java.lang.SuppressWarnings("ReturnValueIgnored")
  private void setTabToken(
      java.lang.String value) {
    value.getClass();  // minimal bytecode null check
    tabTokenInternalMercuryMarkerCase_ = 45;
    tabTokenInternalMercuryMarker_ = value;
  }

  private void setTabTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    tabTokenInternalMercuryMarker_ = value.toStringUtf8();
    tabTokenInternalMercuryMarkerCase_ = 45;
  }

  @java.lang.SuppressWarnings("ReturnValueIgnored")
  private void setTransport(
      java.lang.String value) {
    value.getClass();  // minimal bytecode null check
    transportInternalMercuryMarkerCase_ = 48;
    transportInternalMercuryMarker_ = value;
  }

  private void setTransportBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    transportInternalMercuryMarker_ = value.toStringUtf8();
    transportInternalMercuryMarkerCase_ = 48;
  }


  /**
   * Every getter here reads straight from instance, the message under construction. A read
   * therefore reflects each setter already called on this builder without building a copy first.
   * The builder adds no checks of its own, so defaults and presence rules are those of the
   * message.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ClientFieldsEvent, Builder>
      implements
      ClientFieldsEventOrBuilder {

    @java.lang.Override
    public ByteString
        getControlSourceBytes() {
      // This is the same field as a UTF-8 encoded ByteString rather than a String.
      return instance.getControlSourceBytes();
    }
    @java.lang.Override
    public ControlSourceInternalMercuryMarkerCase
        getControlSourceInternalMercuryMarkerCase() {
      // This reports CONTROL_SOURCE only while field 25 is set. Before any set, or after a clear,
      // it reports CONTROLSOURCEINTERNALMERCURYMARKER_NOT_SET.
      return instance.getControlSourceInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getControlType() {
      // When field 55 is unset this returns the empty string, not null.
      return instance.getControlType();
    }
    @java.lang.Override
    public ByteString getControlTypeBytes() {
      return instance.getControlTypeBytes();
    }
    @java.lang.Override
    public ControlTypeInternalMercuryMarkerCase
        getControlTypeInternalMercuryMarkerCase() {
      return instance.getControlTypeInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getDeviceOs() {
      // An unset string field in a oneof reads as "", so an empty value and an absent one look the
      // same here. Use hasDeviceOs to tell them apart.
      return instance.getDeviceOs();
    }
    @java.lang.Override
    public ByteString getDeviceOsBytes() {
      return instance.getDeviceOsBytes();
    }
    @java.lang.Override
    public DeviceOsInternalMercuryMarkerCase
        getDeviceOsInternalMercuryMarkerCase() {
      // This switches between DEVICE_OS and the _NOT_SET constant as the field is set or cleared
      // through this builder.
      return instance.getDeviceOsInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getDeviceUuid() {
      return instance.getDeviceUuid();
    }
    @java.lang.Override
    public ByteString getDeviceUuidBytes() {
      return instance.getDeviceUuidBytes();
    }
    @java.lang.Override
    public DeviceUuidInternalMercuryMarkerCase
        getDeviceUuidInternalMercuryMarkerCase() {
      return instance.getDeviceUuidInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public long getDuration() {
      // When field 53 is unset this returns 0, which cannot be told apart from an explicit 0.
      // Check hasDuration or the case enum instead.
      return instance.getDuration();
    }
    @java.lang.Override
    public DurationInternalMercuryMarkerCase
        getDurationInternalMercuryMarkerCase() {
      return instance.getDurationInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getFeatureToken() {
      return instance.getFeatureToken();
    }
    @java.lang.Override
    public ByteString getFeatureTokenBytes() {
      return instance.getFeatureTokenBytes();
    }
    @java.lang.Override
    public FeatureTokenInternalMercuryMarkerCase
        getFeatureTokenInternalMercuryMarkerCase() {
      return instance.getFeatureTokenInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public boolean getIsContextual() {
      // An unset boolean reads false, so only hasIsContextual separates false from absent.
      return instance.getIsContextual();
    }
    @java.lang.Override
    public IsContextualInternalMercuryMarkerCase
        getIsContextualInternalMercuryMarkerCase() {
      return instance.getIsContextualInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public long getItemRank() {
      // This reads 0 while unset, the same as an explicit 0.
      return instance.getItemRank();
    }
    @java.lang.Override
    public ItemRankInternalMercuryMarkerCase
        getItemRankInternalMercuryMarkerCase() {
      return instance.getItemRankInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getItemTextSubtitle() {
      return instance.getItemTextSubtitle();
    }
    @java.lang.Override
    public ByteString getItemTextSubtitleBytes() {
      return instance.getItemTextSubtitleBytes();
    }
    @java.lang.Override
    public ItemTextSubtitleInternalMercuryMarkerCase
        getItemTextSubtitleInternalMercuryMarkerCase() {
      return instance.getItemTextSubtitleInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getItemTextTitle() {
      return instance.getItemTextTitle();
    }
    @java.lang.Override
    public ByteString getItemTextTitleBytes() {
      return instance.getItemTextTitleBytes();
    }
    @java.lang.Override
    public ItemTextTitleInternalMercuryMarkerCase
        getItemTextTitleInternalMercuryMarkerCase() {
      return instance.getItemTextTitleInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public long getListenerId() {
      // A long listener id reads 0 while unset. Check hasListenerId before treating 0 as a real
      // id.
      return instance.getListenerId();
    }
    @java.lang.Override
    public ListenerIdInternalMercuryMarkerCase
        getListenerIdInternalMercuryMarkerCase() {
      return instance.getListenerIdInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getMediaState() {
      return instance.getMediaState();
    }
    @java.lang.Override
    public ByteString getMediaStateBytes() {
      return instance.getMediaStateBytes();
    }
    @java.lang.Override
    public MediaStateInternalMercuryMarkerCase
        getMediaStateInternalMercuryMarkerCase() {
      return instance.getMediaStateInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public long getMediaTimestamp() {
      // This reads 0 while unset, so rely on hasMediaTimestamp rather than comparing the value
      // with 0.
      return instance.getMediaTimestamp();
    }
    @java.lang.Override
    public MediaTimestampInternalMercuryMarkerCase
        getMediaTimestampInternalMercuryMarkerCase() {
      return instance.getMediaTimestampInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getMethod() {
      return instance.getMethod();
    }
    @java.lang.Override
    public ByteString getMethodBytes() {
      return instance.getMethodBytes();
    }
    @java.lang.Override
    public MethodInternalMercuryMarkerCase
        getMethodInternalMercuryMarkerCase() {
      return instance.getMethodInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getMobileAdId() {
      return instance.getMobileAdId();
    }
    @java.lang.Override
    public ByteString getMobileAdIdBytes() {
      return instance.getMobileAdIdBytes();
    }
    @java.lang.Override
    public MobileAdIdInternalMercuryMarkerCase
        getMobileAdIdInternalMercuryMarkerCase() {
      return instance.getMobileAdIdInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getNumDevice() {
      return instance.getNumDevice();
    }
    @java.lang.Override
    public ByteString getNumDeviceBytes() {
      return instance.getNumDeviceBytes();
    }
    @java.lang.Override
    public NumDeviceInternalMercuryMarkerCase
        getNumDeviceInternalMercuryMarkerCase() {
      return instance.getNumDeviceInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public boolean getOffline() {
      // An unset boolean reads false, so only hasOffline separates false from absent.
      return instance.getOffline();
    }
    @java.lang.Override
    public OfflineInternalMercuryMarkerCase
        getOfflineInternalMercuryMarkerCase() {
      return instance.getOfflineInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getPlaybackDevice() {
      return instance.getPlaybackDevice();
    }
    @java.lang.Override
    public ByteString getPlaybackDeviceBytes() {
      return instance.getPlaybackDeviceBytes();
    }
    @java.lang.Override
    public PlaybackDeviceInternalMercuryMarkerCase
        getPlaybackDeviceInternalMercuryMarkerCase() {
      return instance.getPlaybackDeviceInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getPlaybackPlatform() {
      return instance.getPlaybackPlatform();
    }
    @java.lang.Override
    public ByteString getPlaybackPlatformBytes() {
      return instance.getPlaybackPlatformBytes();
    }
    @java.lang.Override
    public PlaybackPlatformInternalMercuryMarkerCase
        getPlaybackPlatformInternalMercuryMarkerCase() {
      return instance.getPlaybackPlatformInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public float getPlaybackSpeed() {
      // An unset float reads 0.0f, so check hasPlaybackSpeed before treating 0.0f as an actual
      // speed.
      return instance.getPlaybackSpeed();
    }
    @java.lang.Override
    public PlaybackSpeedInternalMercuryMarkerCase
        getPlaybackSpeedInternalMercuryMarkerCase() {
      return instance.getPlaybackSpeedInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getPlayerConfiguration() {
      return instance.getPlayerConfiguration();
    }
    @java.lang.Override
    public ByteString getPlayerConfigurationBytes() {
      return instance.getPlayerConfigurationBytes();
    }
    @java.lang.Override
    public PlayerConfigurationInternalMercuryMarkerCase
        getPlayerConfigurationInternalMercuryMarkerCase() {
      return instance.getPlayerConfigurationInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getPortrait() {
      return instance.getPortrait();
    }
    @java.lang.Override
    public ByteString getPortraitBytes() {
      return instance.getPortraitBytes();
    }
    @java.lang.Override
    public PortraitInternalMercuryMarkerCase
        getPortraitInternalMercuryMarkerCase() {
      return instance.getPortraitInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getQuery() {
      return instance.getQuery();
    }
    @java.lang.Override
    public ByteString getQueryBytes() {
      return instance.getQueryBytes();
    }
    @java.lang.Override
    public QueryInternalMercuryMarkerCase
        getQueryInternalMercuryMarkerCase() {
      return instance.getQueryInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getSduiVersion() {
      return instance.getSduiVersion();
    }
    @java.lang.Override
    public ByteString getSduiVersionBytes() {
      return instance.getSduiVersionBytes();
    }
    @java.lang.Override
    public SduiVersionInternalMercuryMarkerCase
        getSduiVersionInternalMercuryMarkerCase() {
      return instance.getSduiVersionInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getSourceDevice() {
      return instance.getSourceDevice();
    }
    @java.lang.Override
    public ByteString getSourceDeviceBytes() {
      return instance.getSourceDeviceBytes();
    }
    @java.lang.Override
    public SourceDeviceInternalMercuryMarkerCase
        getSourceDeviceInternalMercuryMarkerCase() {
      return instance.getSourceDeviceInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getSourcePlatform() {
      return instance.getSourcePlatform();
    }
    @java.lang.Override
    public ByteString getSourcePlatformBytes() {
      return instance.getSourcePlatformBytes();
    }
    @java.lang.Override
    public SourcePlatformInternalMercuryMarkerCase
        getSourcePlatformInternalMercuryMarkerCase() {
      return instance.getSourcePlatformInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getSpinsCorrelationId() {
      return instance.getSpinsCorrelationId();
    }
    @java.lang.Override
    public ByteString getSpinsCorrelationIdBytes() {
      return instance.getSpinsCorrelationIdBytes();
    }
    @java.lang.Override
    public SpinsCorrelationIdInternalMercuryMarkerCase
        getSpinsCorrelationIdInternalMercuryMarkerCase() {
      return instance.getSpinsCorrelationIdInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getTabToken() {
      return instance.getTabToken();
    }
    @java.lang.Override
    public ByteString getTabTokenBytes() {
      return instance.getTabTokenBytes();
    }
    @java.lang.Override
    public TabTokenInternalMercuryMarkerCase
        getTabTokenInternalMercuryMarkerCase() {
      return instance.getTabTokenInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getTemplatedClientFieldRefs() {
      return instance.getTemplatedClientFieldRefs();
    }
    @java.lang.Override
    public ByteString getTemplatedClientFieldRefsBytes() {
      return instance.getTemplatedClientFieldRefsBytes();
    }
    @java.lang.Override
    public TemplatedClientFieldRefsInternalMercuryMarkerCase
        getTemplatedClientFieldRefsInternalMercuryMarkerCase() {
      return instance.getTemplatedClientFieldRefsInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getTemplatedContentId() {
      return instance.getTemplatedContentId();
    }
    @java.lang.Override
    public ByteString getTemplatedContentIdBytes() {
      return instance.getTemplatedContentIdBytes();
    }
    @java.lang.Override
    public TemplatedContentIdInternalMercuryMarkerCase
        getTemplatedContentIdInternalMercuryMarkerCase() {
      return instance.getTemplatedContentIdInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getTemplatedModeId() {
      return instance.getTemplatedModeId();
    }
    @java.lang.Override
    public ByteString getTemplatedModeIdBytes() {
      return instance.getTemplatedModeIdBytes();
    }
    @java.lang.Override
    public TemplatedModeIdInternalMercuryMarkerCase
        getTemplatedModeIdInternalMercuryMarkerCase() {
      return instance.getTemplatedModeIdInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getTemplatedSourceId() {
      return instance.getTemplatedSourceId();
    }
    @java.lang.Override
    public ByteString getTemplatedSourceIdBytes() {
      return instance.getTemplatedSourceIdBytes();
    }
    @java.lang.Override
    public TemplatedSourceIdInternalMercuryMarkerCase
        getTemplatedSourceIdInternalMercuryMarkerCase() {
      return instance.getTemplatedSourceIdInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public long getTimeToUi() {
      // This reads 0 while unset, so rely on hasTimeToUi rather than comparing the value with 0.
      return instance.getTimeToUi();
    }
    @java.lang.Override
    public TimeToUiInternalMercuryMarkerCase
        getTimeToUiInternalMercuryMarkerCase() {
      return instance.getTimeToUiInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getTransport() {
      return instance.getTransport();
    }
    @java.lang.Override
    public ByteString getTransportBytes() {
      return instance.getTransportBytes();
    }
    @java.lang.Override
    public TransportInternalMercuryMarkerCase
        getTransportInternalMercuryMarkerCase() {
      return instance.getTransportInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getTuningToken() {
      return instance.getTuningToken();
    }
    @java.lang.Override
    public ByteString getTuningTokenBytes() {
      return instance.getTuningTokenBytes();
    }
    @java.lang.Override
    public TuningTokenInternalMercuryMarkerCase
        getTuningTokenInternalMercuryMarkerCase() {
      return instance.getTuningTokenInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getUserInitiated() {
      return instance.getUserInitiated();
    }
    @java.lang.Override
    public ByteString getUserInitiatedBytes() {
      return instance.getUserInitiatedBytes();
    }
    @java.lang.Override
    public UserInitiatedInternalMercuryMarkerCase
        getUserInitiatedInternalMercuryMarkerCase() {
      return instance.getUserInitiatedInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public float getVolume() {
      // An unset float reads 0.0f, so check the volume case before treating 0.0f as a set value.
      return instance.getVolume();
    }
    @java.lang.Override
    public VolumeInternalMercuryMarkerCase
        getVolumeInternalMercuryMarkerCase() {
      return instance.getVolumeInternalMercuryMarkerCase();
    }
    @java.lang.Override
    public java.lang.String getWebBrowser() {
      return instance.getWebBrowser();
    }
    @java.lang.Override
    public ByteString getWebBrowserBytes() {
      return instance.getWebBrowserBytes();
    }
    @java.lang.Override
    public WebBrowserInternalMercuryMarkerCase
        getWebBrowserInternalMercuryMarkerCase() {
      return instance.getWebBrowserInternalMercuryMarkerCase();
    }
    /**
     * Each has method answers from instance, so it reflects every setter already applied to this
     * builder, with no build step needed.
     */
    @java.lang.Override
    public boolean hasAction() {
      return instance.hasAction();
    }
    @java.lang.Override
    public boolean hasActiveCutCorrelationId() {
      return instance.hasActiveCutCorrelationId();
    }
    @java.lang.Override
    public boolean hasActiveFilter() {
      return instance.hasActiveFilter();
    }
    @java.lang.Override
    public boolean hasActiveSort() {
      return instance.hasActiveSort();
    }
    @java.lang.Override
    public boolean hasActiveSourceCorrelationId() {
      return instance.hasActiveSourceCorrelationId();
    }
    @java.lang.Override
    public boolean hasBackground() {
      return instance.hasBackground();
    }
    @java.lang.Override
    public boolean hasClientAppVersion() {
      return instance.hasClientAppVersion();
    }
    @java.lang.Override
    public boolean hasClientAppVersionCode() {
      return instance.hasClientAppVersionCode();
    }
    @java.lang.Override
    public boolean hasClientHitId() {
      return instance.hasClientHitId();
    }
    @java.lang.Override
    public boolean hasClientId() {
      return instance.hasClientId();
    }
    @java.lang.Override
    public boolean hasClientSessionId() {
      return instance.hasClientSessionId();
    }
    @java.lang.Override
    public boolean hasClientTimestamp() {
      return instance.hasClientTimestamp();
    }
    @java.lang.Override
    public boolean hasClientTimezone() {
      return instance.hasClientTimezone();
    }
    @java.lang.Override
    public boolean hasContainerTextRecommendation() {
      return instance.hasContainerTextRecommendation();
    }
    @java.lang.Override
    public boolean hasContainerTextSubtitle() {
      return instance.hasContainerTextSubtitle();
    }
    @java.lang.Override
    public boolean hasContainerTextTitle() {
      return instance.hasContainerTextTitle();
    }
    @java.lang.Override
    public boolean hasContextualContentId() {
      return instance.hasContextualContentId();
    }
    @java.lang.Override
    public boolean hasControlSource() {
      return instance.hasControlSource();
    }
    @java.lang.Override
    public boolean hasControlType() {
      return instance.hasControlType();
    }
    /**
     * Presence here follows the oneof case, not the value. Setting the field to "" makes this
     * true, even though getDeviceOs returns "" both before and after.
     */
    @java.lang.Override
    public boolean hasDeviceOs() {
      return instance.hasDeviceOs();
    }
    @java.lang.Override
    public boolean hasDeviceUuid() {
      return instance.hasDeviceUuid();
    }
    @java.lang.Override
    public boolean hasDuration() {
      // This is true after setting the duration to 0, while getDuration still returns 0. The value
      // alone never shows presence.
      return instance.hasDuration();
    }
    @java.lang.Override
    public boolean hasFeatureToken() {
      return instance.hasFeatureToken();
    }
    @java.lang.Override
    public boolean hasIsContextual() {
      // This is true after setting false, which is why it, not getIsContextual, decides whether
      // the field was sent.
      return instance.hasIsContextual();
    }
    @java.lang.Override
    public boolean hasItemRank() {
      return instance.hasItemRank();
    }
    @java.lang.Override
    public boolean hasItemTextSubtitle() {
      return instance.hasItemTextSubtitle();
    }
    @java.lang.Override
    public boolean hasItemTextTitle() {
      return instance.hasItemTextTitle();
    }
    @java.lang.Override
    public boolean hasListenerId() {
      return instance.hasListenerId();
    }
    @java.lang.Override
    public boolean hasMediaState() {
      return instance.hasMediaState();
    }
    @java.lang.Override
    public boolean hasMediaTimestamp() {
      return instance.hasMediaTimestamp();
    }
    @java.lang.Override
    public boolean hasMethod() {
      return instance.hasMethod();
    }
    @java.lang.Override
    public boolean hasMobileAdId() {
      return instance.hasMobileAdId();
    }
    @java.lang.Override
    public boolean hasNumDevice() {
      return instance.hasNumDevice();
    }
    /**
     * This is true after setting false, which is why it, not getOffline, decides whether the field
     * was sent.
     */
    @java.lang.Override
    public boolean hasOffline() {
      return instance.hasOffline();
    }
    @java.lang.Override
    public boolean hasPlaybackDevice() {
      return instance.hasPlaybackDevice();
    }
    @java.lang.Override
    public boolean hasPlaybackPlatform() {
      return instance.hasPlaybackPlatform();
    }
    @java.lang.Override
    public boolean hasPlaybackSpeed() {
      // This is true after setting 0.0f, while getPlaybackSpeed still returns 0.0f.
      return instance.hasPlaybackSpeed();
    }

    private Builder() {
      super(DEFAULT_INSTANCE);
    }
    public Builder clearListenerIdInternalMercuryMarker() {
      copyOnWrite();
      instance.clearListenerIdInternalMercuryMarker();
      return this;
    }
    @java.lang.Override
    public ClientTimestampInternalMercuryMarkerCase
        getClientTimestampInternalMercuryMarkerCase() {
      return instance.getClientTimestampInternalMercuryMarkerCase();
    }
    public Builder clearClientTimestampInternalMercuryMarker() {
      copyOnWrite();
      instance.clearClientTimestampInternalMercuryMarker();
      return this;
    }
    @java.lang.Override
    public ClientTimezoneInternalMercuryMarkerCase
        getClientTimezoneInternalMercuryMarkerCase() {
      return instance.getClientTimezoneInternalMercuryMarkerCase();
    }
    public Builder clearClientTimezoneInternalMercuryMarker() {
      copyOnWrite();
      instance.clearClientTimezoneInternalMercuryMarker();
      return this;
    }
    public Builder clearSourcePlatformInternalMercuryMarker() {
      copyOnWrite();
      instance.clearSourcePlatformInternalMercuryMarker();
      return this;
    }
    public Builder clearSourceDeviceInternalMercuryMarker() {
      copyOnWrite();
      instance.clearSourceDeviceInternalMercuryMarker();
      return this;
    }
    public Builder clearPlaybackPlatformInternalMercuryMarker() {
      copyOnWrite();
      instance.clearPlaybackPlatformInternalMercuryMarker();
      return this;
    }
    public Builder clearPlaybackDeviceInternalMercuryMarker() {
      copyOnWrite();
      instance.clearPlaybackDeviceInternalMercuryMarker();
      return this;
    }
    public Builder clearDeviceOsInternalMercuryMarker() {
      copyOnWrite();
      instance.clearDeviceOsInternalMercuryMarker();
      return this;
    }
    public Builder clearDeviceUuidInternalMercuryMarker() {
      copyOnWrite();
      instance.clearDeviceUuidInternalMercuryMarker();
      return this;
    }
    public Builder clearWebBrowserInternalMercuryMarker() {
      copyOnWrite();
      instance.clearWebBrowserInternalMercuryMarker();
      return this;
    }
    public Builder clearMobileAdIdInternalMercuryMarker() {
      copyOnWrite();
      instance.clearMobileAdIdInternalMercuryMarker();
      return this;
    }
    @java.lang.Override
    public ClientAppVersionInternalMercuryMarkerCase
        getClientAppVersionInternalMercuryMarkerCase() {
      return instance.getClientAppVersionInternalMercuryMarkerCase();
    }
    public Builder clearClientAppVersionInternalMercuryMarker() {
      copyOnWrite();
      instance.clearClientAppVersionInternalMercuryMarker();
      return this;
    }
    @java.lang.Override
    public ClientAppVersionCodeInternalMercuryMarkerCase
        getClientAppVersionCodeInternalMercuryMarkerCase() {
      return instance.getClientAppVersionCodeInternalMercuryMarkerCase();
    }
    public Builder clearClientAppVersionCodeInternalMercuryMarker() {
      copyOnWrite();
      instance.clearClientAppVersionCodeInternalMercuryMarker();
      return this;
    }
    public Builder clearSduiVersionInternalMercuryMarker() {
      copyOnWrite();
      instance.clearSduiVersionInternalMercuryMarker();
      return this;
    }
    public Builder clearOfflineInternalMercuryMarker() {
      copyOnWrite();
      instance.clearOfflineInternalMercuryMarker();
      return this;
    }
    @java.lang.Override
    public ClientSessionIdInternalMercuryMarkerCase
        getClientSessionIdInternalMercuryMarkerCase() {
      return instance.getClientSessionIdInternalMercuryMarkerCase();
    }
    public Builder clearClientSessionIdInternalMercuryMarker() {
      copyOnWrite();
      instance.clearClientSessionIdInternalMercuryMarker();
      return this;
    }
    @java.lang.Override
    public ClientHitIdInternalMercuryMarkerCase
        getClientHitIdInternalMercuryMarkerCase() {
      return instance.getClientHitIdInternalMercuryMarkerCase();
    }
    public Builder clearClientHitIdInternalMercuryMarker() {
      copyOnWrite();
      instance.clearClientHitIdInternalMercuryMarker();
      return this;
    }
    @java.lang.Override
    public ActionInternalMercuryMarkerCase
        getActionInternalMercuryMarkerCase() {
      return instance.getActionInternalMercuryMarkerCase();
    }
    public Builder clearActionInternalMercuryMarker() {
      copyOnWrite();
      instance.clearActionInternalMercuryMarker();
      return this;
    }
    public Builder clearMethodInternalMercuryMarker() {
      copyOnWrite();
      instance.clearMethodInternalMercuryMarker();
      return this;
    }
    public Builder clearQueryInternalMercuryMarker() {
      copyOnWrite();
      instance.clearQueryInternalMercuryMarker();
      return this;
    }
    @java.lang.Override
    public BackgroundInternalMercuryMarkerCase
        getBackgroundInternalMercuryMarkerCase() {
      return instance.getBackgroundInternalMercuryMarkerCase();
    }
    public Builder clearBackgroundInternalMercuryMarker() {
      copyOnWrite();
      instance.clearBackgroundInternalMercuryMarker();
      return this;
    }
    public Builder clearPlayerConfigurationInternalMercuryMarker() {
      copyOnWrite();
      instance.clearPlayerConfigurationInternalMercuryMarker();
      return this;
    }
    public Builder clearPlaybackSpeedInternalMercuryMarker() {
      copyOnWrite();
      instance.clearPlaybackSpeedInternalMercuryMarker();
      return this;
    }
    public Builder clearVolumeInternalMercuryMarker() {
      copyOnWrite();
      instance.clearVolumeInternalMercuryMarker();
      return this;
    }
    public Builder clearControlSourceInternalMercuryMarker() {
      copyOnWrite();
      instance.clearControlSourceInternalMercuryMarker();
      return this;
    }
    public Builder clearUserInitiatedInternalMercuryMarker() {
      copyOnWrite();
      instance.clearUserInitiatedInternalMercuryMarker();
      return this;
    }
    public Builder clearMediaTimestampInternalMercuryMarker() {
      copyOnWrite();
      instance.clearMediaTimestampInternalMercuryMarker();
      return this;
    }
    public Builder clearTimeToUiInternalMercuryMarker() {
      copyOnWrite();
      instance.clearTimeToUiInternalMercuryMarker();
      return this;
    }
    public Builder clearPortraitInternalMercuryMarker() {
      copyOnWrite();
      instance.clearPortraitInternalMercuryMarker();
      return this;
    }
    public Builder clearMediaStateInternalMercuryMarker() {
      copyOnWrite();
      instance.clearMediaStateInternalMercuryMarker();
      return this;
    }
    public Builder clearTemplatedContentIdInternalMercuryMarker() {
      copyOnWrite();
      instance.clearTemplatedContentIdInternalMercuryMarker();
      return this;
    }
    public Builder clearTemplatedSourceIdInternalMercuryMarker() {
      copyOnWrite();
      instance.clearTemplatedSourceIdInternalMercuryMarker();
      return this;
    }
    public Builder clearTemplatedModeIdInternalMercuryMarker() {
      copyOnWrite();
      instance.clearTemplatedModeIdInternalMercuryMarker();
      return this;
    }
    public Builder clearTemplatedClientFieldRefsInternalMercuryMarker() {
      copyOnWrite();
      instance.clearTemplatedClientFieldRefsInternalMercuryMarker();
      return this;
    }
    @java.lang.Override
    public ContainerTextTitleInternalMercuryMarkerCase
        getContainerTextTitleInternalMercuryMarkerCase() {
      return instance.getContainerTextTitleInternalMercuryMarkerCase();
    }
    public Builder clearContainerTextTitleInternalMercuryMarker() {
      copyOnWrite();
      instance.clearContainerTextTitleInternalMercuryMarker();
      return this;
    }
    @java.lang.Override
    public ContainerTextSubtitleInternalMercuryMarkerCase
        getContainerTextSubtitleInternalMercuryMarkerCase() {
      return instance.getContainerTextSubtitleInternalMercuryMarkerCase();
    }
    public Builder clearContainerTextSubtitleInternalMercuryMarker() {
      copyOnWrite();
      instance.clearContainerTextSubtitleInternalMercuryMarker();
      return this;
    }
    @java.lang.Override
    public ContainerTextRecommendationInternalMercuryMarkerCase
        getContainerTextRecommendationInternalMercuryMarkerCase() {
      return instance.getContainerTextRecommendationInternalMercuryMarkerCase();
    }
    public Builder clearContainerTextRecommendationInternalMercuryMarker() {
      copyOnWrite();
      instance.clearContainerTextRecommendationInternalMercuryMarker();
      return this;
    }
    public Builder clearItemTextTitleInternalMercuryMarker() {
      copyOnWrite();
      instance.clearItemTextTitleInternalMercuryMarker();
      return this;
    }
    public Builder clearItemTextSubtitleInternalMercuryMarker() {
      copyOnWrite();
      instance.clearItemTextSubtitleInternalMercuryMarker();
      return this;
    }
    public Builder clearSpinsCorrelationIdInternalMercuryMarker() {
      copyOnWrite();
      instance.clearSpinsCorrelationIdInternalMercuryMarker();
      return this;
    }
    public Builder clearItemRankInternalMercuryMarker() {
      copyOnWrite();
      instance.clearItemRankInternalMercuryMarker();
      return this;
    }
    @java.lang.Override
    public ActiveSortInternalMercuryMarkerCase
        getActiveSortInternalMercuryMarkerCase() {
      return instance.getActiveSortInternalMercuryMarkerCase();
    }
    public Builder clearActiveSortInternalMercuryMarker() {
      copyOnWrite();
      instance.clearActiveSortInternalMercuryMarker();
      return this;
    }
    @java.lang.Override
    public ActiveFilterInternalMercuryMarkerCase
        getActiveFilterInternalMercuryMarkerCase() {
      return instance.getActiveFilterInternalMercuryMarkerCase();
    }
    public Builder clearActiveFilterInternalMercuryMarker() {
      copyOnWrite();
      instance.clearActiveFilterInternalMercuryMarker();
      return this;
    }
    public Builder clearTuningTokenInternalMercuryMarker() {
      copyOnWrite();
      instance.clearTuningTokenInternalMercuryMarker();
      return this;
    }
    public Builder clearTabTokenInternalMercuryMarker() {
      copyOnWrite();
      instance.clearTabTokenInternalMercuryMarker();
      return this;
    }
    public Builder clearFeatureTokenInternalMercuryMarker() {
      copyOnWrite();
      instance.clearFeatureTokenInternalMercuryMarker();
      return this;
    }
    @java.lang.Override
    public ClientIdInternalMercuryMarkerCase
        getClientIdInternalMercuryMarkerCase() {
      return instance.getClientIdInternalMercuryMarkerCase();
    }
    public Builder clearClientIdInternalMercuryMarker() {
      copyOnWrite();
      instance.clearClientIdInternalMercuryMarker();
      return this;
    }
    public Builder clearTransportInternalMercuryMarker() {
      copyOnWrite();
      instance.clearTransportInternalMercuryMarker();
      return this;
    }
    public Builder clearIsContextualInternalMercuryMarker() {
      copyOnWrite();
      instance.clearIsContextualInternalMercuryMarker();
      return this;
    }
    @java.lang.Override
    public ContextualContentIdInternalMercuryMarkerCase
        getContextualContentIdInternalMercuryMarkerCase() {
      return instance.getContextualContentIdInternalMercuryMarkerCase();
    }
    public Builder clearContextualContentIdInternalMercuryMarker() {
      copyOnWrite();
      instance.clearContextualContentIdInternalMercuryMarker();
      return this;
    }
    @java.lang.Override
    public ActiveSourceCorrelationIdInternalMercuryMarkerCase
        getActiveSourceCorrelationIdInternalMercuryMarkerCase() {
      return instance.getActiveSourceCorrelationIdInternalMercuryMarkerCase();
    }
    public Builder clearActiveSourceCorrelationIdInternalMercuryMarker() {
      copyOnWrite();
      instance.clearActiveSourceCorrelationIdInternalMercuryMarker();
      return this;
    }
    @java.lang.Override
    public ActiveCutCorrelationIdInternalMercuryMarkerCase
        getActiveCutCorrelationIdInternalMercuryMarkerCase() {
      return instance.getActiveCutCorrelationIdInternalMercuryMarkerCase();
    }
    public Builder clearActiveCutCorrelationIdInternalMercuryMarker() {
      copyOnWrite();
      instance.clearActiveCutCorrelationIdInternalMercuryMarker();
      return this;
    }
    public Builder clearDurationInternalMercuryMarker() {
      copyOnWrite();
      instance.clearDurationInternalMercuryMarker();
      return this;
    }
    public Builder clearNumDeviceInternalMercuryMarker() {
      copyOnWrite();
      instance.clearNumDeviceInternalMercuryMarker();
      return this;
    }
    public Builder clearControlTypeInternalMercuryMarker() {
      copyOnWrite();
      instance.clearControlTypeInternalMercuryMarker();
      return this;
    }
    public Builder setListenerId(long value) {
      copyOnWrite();
      instance.setListenerId(value);
      return this;
    }
    public Builder clearListenerId() {
      copyOnWrite();
      instance.clearListenerId();
      return this;
    }
    @java.lang.Override
    public long getClientTimestamp() {
      return instance.getClientTimestamp();
    }
    public Builder setClientTimestamp(long value) {
      copyOnWrite();
      instance.setClientTimestamp(value);
      return this;
    }
    public Builder clearClientTimestamp() {
      copyOnWrite();
      instance.clearClientTimestamp();
      return this;
    }
    @java.lang.Override
    public java.lang.String getClientTimezone() {
      return instance.getClientTimezone();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getClientTimezoneBytes() {
      return instance.getClientTimezoneBytes();
    }
    public Builder setClientTimezone(
        java.lang.String value) {
      copyOnWrite();
      instance.setClientTimezone(value);
      return this;
    }
    public Builder clearClientTimezone() {
      copyOnWrite();
      instance.clearClientTimezone();
      return this;
    }
    public Builder setClientTimezoneBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setClientTimezoneBytes(value);
      return this;
    }
    @java.lang.Override
    public boolean hasSourcePlatform() {
      return instance.hasSourcePlatform();
    }
    public Builder setSourcePlatform(
        java.lang.String value) {
      copyOnWrite();
      instance.setSourcePlatform(value);
      return this;
    }
    public Builder clearSourcePlatform() {
      copyOnWrite();
      instance.clearSourcePlatform();
      return this;
    }
    public Builder setSourcePlatformBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSourcePlatformBytes(value);
      return this;
    }
    @java.lang.Override
    public boolean hasSourceDevice() {
      return instance.hasSourceDevice();
    }
    public Builder setSourceDevice(
        java.lang.String value) {
      copyOnWrite();
      instance.setSourceDevice(value);
      return this;
    }
    public Builder clearSourceDevice() {
      copyOnWrite();
      instance.clearSourceDevice();
      return this;
    }
    public Builder setSourceDeviceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSourceDeviceBytes(value);
      return this;
    }
    public Builder setPlaybackPlatform(
        java.lang.String value) {
      copyOnWrite();
      instance.setPlaybackPlatform(value);
      return this;
    }
    public Builder clearPlaybackPlatform() {
      copyOnWrite();
      instance.clearPlaybackPlatform();
      return this;
    }
    public Builder setPlaybackPlatformBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPlaybackPlatformBytes(value);
      return this;
    }
    public Builder setPlaybackDevice(
        java.lang.String value) {
      copyOnWrite();
      instance.setPlaybackDevice(value);
      return this;
    }
    public Builder clearPlaybackDevice() {
      copyOnWrite();
      instance.clearPlaybackDevice();
      return this;
    }
    public Builder setPlaybackDeviceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPlaybackDeviceBytes(value);
      return this;
    }
    public Builder setDeviceOs(
        java.lang.String value) {
      copyOnWrite();
      instance.setDeviceOs(value);
      return this;
    }
    public Builder clearDeviceOs() {
      copyOnWrite();
      instance.clearDeviceOs();
      return this;
    }
    public Builder setDeviceOsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceOsBytes(value);
      return this;
    }
    public Builder setDeviceUuid(
        java.lang.String value) {
      copyOnWrite();
      instance.setDeviceUuid(value);
      return this;
    }
    public Builder clearDeviceUuid() {
      copyOnWrite();
      instance.clearDeviceUuid();
      return this;
    }
    public Builder setDeviceUuidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDeviceUuidBytes(value);
      return this;
    }
    @java.lang.Override
    public boolean hasWebBrowser() {
      return instance.hasWebBrowser();
    }
    public Builder setWebBrowser(
        java.lang.String value) {
      copyOnWrite();
      instance.setWebBrowser(value);
      return this;
    }
    public Builder clearWebBrowser() {
      copyOnWrite();
      instance.clearWebBrowser();
      return this;
    }
    public Builder setWebBrowserBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setWebBrowserBytes(value);
      return this;
    }
    public Builder setMobileAdId(
        java.lang.String value) {
      copyOnWrite();
      instance.setMobileAdId(value);
      return this;
    }
    public Builder clearMobileAdId() {
      copyOnWrite();
      instance.clearMobileAdId();
      return this;
    }
    public Builder setMobileAdIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMobileAdIdBytes(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getClientAppVersion() {
      return instance.getClientAppVersion();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getClientAppVersionBytes() {
      return instance.getClientAppVersionBytes();
    }
    public Builder setClientAppVersion(
        java.lang.String value) {
      copyOnWrite();
      instance.setClientAppVersion(value);
      return this;
    }
    public Builder clearClientAppVersion() {
      copyOnWrite();
      instance.clearClientAppVersion();
      return this;
    }
    public Builder setClientAppVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setClientAppVersionBytes(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getClientAppVersionCode() {
      return instance.getClientAppVersionCode();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getClientAppVersionCodeBytes() {
      return instance.getClientAppVersionCodeBytes();
    }
    public Builder setClientAppVersionCode(
        java.lang.String value) {
      copyOnWrite();
      instance.setClientAppVersionCode(value);
      return this;
    }
    public Builder clearClientAppVersionCode() {
      copyOnWrite();
      instance.clearClientAppVersionCode();
      return this;
    }
    public Builder setClientAppVersionCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setClientAppVersionCodeBytes(value);
      return this;
    }
    @java.lang.Override
    public boolean hasSduiVersion() {
      return instance.hasSduiVersion();
    }
    public Builder setSduiVersion(
        java.lang.String value) {
      copyOnWrite();
      instance.setSduiVersion(value);
      return this;
    }
    public Builder clearSduiVersion() {
      copyOnWrite();
      instance.clearSduiVersion();
      return this;
    }
    public Builder setSduiVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSduiVersionBytes(value);
      return this;
    }
    public Builder setOffline(boolean value) {
      copyOnWrite();
      instance.setOffline(value);
      return this;
    }
    public Builder clearOffline() {
      copyOnWrite();
      instance.clearOffline();
      return this;
    }
    @java.lang.Override
    public java.lang.String getClientSessionId() {
      return instance.getClientSessionId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getClientSessionIdBytes() {
      return instance.getClientSessionIdBytes();
    }
    public Builder setClientSessionId(
        java.lang.String value) {
      copyOnWrite();
      instance.setClientSessionId(value);
      return this;
    }
    public Builder clearClientSessionId() {
      copyOnWrite();
      instance.clearClientSessionId();
      return this;
    }
    public Builder setClientSessionIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setClientSessionIdBytes(value);
      return this;
    }
    @java.lang.Override
    public long getClientHitId() {
      return instance.getClientHitId();
    }
    public Builder setClientHitId(long value) {
      copyOnWrite();
      instance.setClientHitId(value);
      return this;
    }
    public Builder clearClientHitId() {
      copyOnWrite();
      instance.clearClientHitId();
      return this;
    }
    @java.lang.Override
    public java.lang.String getAction() {
      return instance.getAction();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getActionBytes() {
      return instance.getActionBytes();
    }
    public Builder setAction(
        java.lang.String value) {
      copyOnWrite();
      instance.setAction(value);
      return this;
    }
    public Builder clearAction() {
      copyOnWrite();
      instance.clearAction();
      return this;
    }
    public Builder setActionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setActionBytes(value);
      return this;
    }
    public Builder setMethod(
        java.lang.String value) {
      copyOnWrite();
      instance.setMethod(value);
      return this;
    }
    public Builder clearMethod() {
      copyOnWrite();
      instance.clearMethod();
      return this;
    }
    public Builder setMethodBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMethodBytes(value);
      return this;
    }
    @java.lang.Override
    public boolean hasQuery() {
      return instance.hasQuery();
    }
    public Builder setQuery(
        java.lang.String value) {
      copyOnWrite();
      instance.setQuery(value);
      return this;
    }
    public Builder clearQuery() {
      copyOnWrite();
      instance.clearQuery();
      return this;
    }
    public Builder setQueryBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setQueryBytes(value);
      return this;
    }
    @java.lang.Override
    public boolean getBackground() {
      return instance.getBackground();
    }
    public Builder setBackground(boolean value) {
      copyOnWrite();
      instance.setBackground(value);
      return this;
    }
    public Builder clearBackground() {
      copyOnWrite();
      instance.clearBackground();
      return this;
    }
    @java.lang.Override
    public boolean hasPlayerConfiguration() {
      return instance.hasPlayerConfiguration();
    }
    public Builder setPlayerConfiguration(
        java.lang.String value) {
      copyOnWrite();
      instance.setPlayerConfiguration(value);
      return this;
    }
    public Builder clearPlayerConfiguration() {
      copyOnWrite();
      instance.clearPlayerConfiguration();
      return this;
    }
    public Builder setPlayerConfigurationBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPlayerConfigurationBytes(value);
      return this;
    }
    public Builder setPlaybackSpeed(float value) {
      copyOnWrite();
      instance.setPlaybackSpeed(value);
      return this;
    }
    public Builder clearPlaybackSpeed() {
      copyOnWrite();
      instance.clearPlaybackSpeed();
      return this;
    }
    @java.lang.Override
    public boolean hasVolume() {
      return instance.hasVolume();
    }
    public Builder setVolume(float value) {
      copyOnWrite();
      instance.setVolume(value);
      return this;
    }
    public Builder clearVolume() {
      copyOnWrite();
      instance.clearVolume();
      return this;
    }
    @java.lang.Override
    public java.lang.String getControlSource() {
      return instance.getControlSource();
    }
    public Builder setControlSource(
        java.lang.String value) {
      copyOnWrite();
      instance.setControlSource(value);
      return this;
    }
    public Builder clearControlSource() {
      copyOnWrite();
      instance.clearControlSource();
      return this;
    }
    public Builder setControlSourceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setControlSourceBytes(value);
      return this;
    }
    @java.lang.Override
    public boolean hasUserInitiated() {
      return instance.hasUserInitiated();
    }
    public Builder setUserInitiated(
        java.lang.String value) {
      copyOnWrite();
      instance.setUserInitiated(value);
      return this;
    }
    public Builder clearUserInitiated() {
      copyOnWrite();
      instance.clearUserInitiated();
      return this;
    }
    public Builder setUserInitiatedBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setUserInitiatedBytes(value);
      return this;
    }
    public Builder setMediaTimestamp(long value) {
      copyOnWrite();
      instance.setMediaTimestamp(value);
      return this;
    }
    public Builder clearMediaTimestamp() {
      copyOnWrite();
      instance.clearMediaTimestamp();
      return this;
    }
    @java.lang.Override
    public boolean hasTimeToUi() {
      return instance.hasTimeToUi();
    }
    public Builder setTimeToUi(long value) {
      copyOnWrite();
      instance.setTimeToUi(value);
      return this;
    }
    public Builder clearTimeToUi() {
      copyOnWrite();
      instance.clearTimeToUi();
      return this;
    }
    @java.lang.Override
    public boolean hasPortrait() {
      return instance.hasPortrait();
    }
    public Builder setPortrait(
        java.lang.String value) {
      copyOnWrite();
      instance.setPortrait(value);
      return this;
    }
    public Builder clearPortrait() {
      copyOnWrite();
      instance.clearPortrait();
      return this;
    }
    public Builder setPortraitBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPortraitBytes(value);
      return this;
    }
    public Builder setMediaState(
        java.lang.String value) {
      copyOnWrite();
      instance.setMediaState(value);
      return this;
    }
    public Builder clearMediaState() {
      copyOnWrite();
      instance.clearMediaState();
      return this;
    }
    public Builder setMediaStateBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMediaStateBytes(value);
      return this;
    }
    @java.lang.Override
    public boolean hasTemplatedContentId() {
      return instance.hasTemplatedContentId();
    }
    public Builder setTemplatedContentId(
        java.lang.String value) {
      copyOnWrite();
      instance.setTemplatedContentId(value);
      return this;
    }
    public Builder clearTemplatedContentId() {
      copyOnWrite();
      instance.clearTemplatedContentId();
      return this;
    }
    public Builder setTemplatedContentIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTemplatedContentIdBytes(value);
      return this;
    }
    @java.lang.Override
    public boolean hasTemplatedSourceId() {
      return instance.hasTemplatedSourceId();
    }
    public Builder setTemplatedSourceId(
        java.lang.String value) {
      copyOnWrite();
      instance.setTemplatedSourceId(value);
      return this;
    }
    public Builder clearTemplatedSourceId() {
      copyOnWrite();
      instance.clearTemplatedSourceId();
      return this;
    }
    public Builder setTemplatedSourceIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTemplatedSourceIdBytes(value);
      return this;
    }
    @java.lang.Override
    public boolean hasTemplatedModeId() {
      return instance.hasTemplatedModeId();
    }
    public Builder setTemplatedModeId(
        java.lang.String value) {
      copyOnWrite();
      instance.setTemplatedModeId(value);
      return this;
    }
    public Builder clearTemplatedModeId() {
      copyOnWrite();
      instance.clearTemplatedModeId();
      return this;
    }
    public Builder setTemplatedModeIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTemplatedModeIdBytes(value);
      return this;
    }
    @java.lang.Override
    public boolean hasTemplatedClientFieldRefs() {
      return instance.hasTemplatedClientFieldRefs();
    }
    public Builder setTemplatedClientFieldRefs(
        java.lang.String value) {
      copyOnWrite();
      instance.setTemplatedClientFieldRefs(value);
      return this;
    }
    public Builder clearTemplatedClientFieldRefs() {
      copyOnWrite();
      instance.clearTemplatedClientFieldRefs();
      return this;
    }
    public Builder setTemplatedClientFieldRefsBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTemplatedClientFieldRefsBytes(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getContainerTextTitle() {
      return instance.getContainerTextTitle();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContainerTextTitleBytes() {
      return instance.getContainerTextTitleBytes();
    }
    public Builder setContainerTextTitle(
        java.lang.String value) {
      copyOnWrite();
      instance.setContainerTextTitle(value);
      return this;
    }
    public Builder clearContainerTextTitle() {
      copyOnWrite();
      instance.clearContainerTextTitle();
      return this;
    }
    public Builder setContainerTextTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContainerTextTitleBytes(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getContainerTextSubtitle() {
      return instance.getContainerTextSubtitle();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContainerTextSubtitleBytes() {
      return instance.getContainerTextSubtitleBytes();
    }
    public Builder setContainerTextSubtitle(
        java.lang.String value) {
      copyOnWrite();
      instance.setContainerTextSubtitle(value);
      return this;
    }
    public Builder clearContainerTextSubtitle() {
      copyOnWrite();
      instance.clearContainerTextSubtitle();
      return this;
    }
    public Builder setContainerTextSubtitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContainerTextSubtitleBytes(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getContainerTextRecommendation() {
      return instance.getContainerTextRecommendation();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContainerTextRecommendationBytes() {
      return instance.getContainerTextRecommendationBytes();
    }
    public Builder setContainerTextRecommendation(
        java.lang.String value) {
      copyOnWrite();
      instance.setContainerTextRecommendation(value);
      return this;
    }
    public Builder clearContainerTextRecommendation() {
      copyOnWrite();
      instance.clearContainerTextRecommendation();
      return this;
    }
    public Builder setContainerTextRecommendationBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContainerTextRecommendationBytes(value);
      return this;
    }
    public Builder setItemTextTitle(
        java.lang.String value) {
      copyOnWrite();
      instance.setItemTextTitle(value);
      return this;
    }
    public Builder clearItemTextTitle() {
      copyOnWrite();
      instance.clearItemTextTitle();
      return this;
    }
    public Builder setItemTextTitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setItemTextTitleBytes(value);
      return this;
    }
    public Builder setItemTextSubtitle(
        java.lang.String value) {
      copyOnWrite();
      instance.setItemTextSubtitle(value);
      return this;
    }
    public Builder clearItemTextSubtitle() {
      copyOnWrite();
      instance.clearItemTextSubtitle();
      return this;
    }
    public Builder setItemTextSubtitleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setItemTextSubtitleBytes(value);
      return this;
    }
    @java.lang.Override
    public boolean hasSpinsCorrelationId() {
      return instance.hasSpinsCorrelationId();
    }
    public Builder setSpinsCorrelationId(
        java.lang.String value) {
      copyOnWrite();
      instance.setSpinsCorrelationId(value);
      return this;
    }
    public Builder clearSpinsCorrelationId() {
      copyOnWrite();
      instance.clearSpinsCorrelationId();
      return this;
    }
    public Builder setSpinsCorrelationIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSpinsCorrelationIdBytes(value);
      return this;
    }
    public Builder setItemRank(long value) {
      copyOnWrite();
      instance.setItemRank(value);
      return this;
    }
    public Builder clearItemRank() {
      copyOnWrite();
      instance.clearItemRank();
      return this;
    }
    @java.lang.Override
    public java.lang.String getActiveSort() {
      return instance.getActiveSort();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getActiveSortBytes() {
      return instance.getActiveSortBytes();
    }
    public Builder setActiveSort(
        java.lang.String value) {
      copyOnWrite();
      instance.setActiveSort(value);
      return this;
    }
    public Builder clearActiveSort() {
      copyOnWrite();
      instance.clearActiveSort();
      return this;
    }
    public Builder setActiveSortBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setActiveSortBytes(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getActiveFilter() {
      return instance.getActiveFilter();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getActiveFilterBytes() {
      return instance.getActiveFilterBytes();
    }
    public Builder setActiveFilter(
        java.lang.String value) {
      copyOnWrite();
      instance.setActiveFilter(value);
      return this;
    }
    public Builder clearActiveFilter() {
      copyOnWrite();
      instance.clearActiveFilter();
      return this;
    }
    public Builder setActiveFilterBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setActiveFilterBytes(value);
      return this;
    }
    @java.lang.Override
    public boolean hasTuningToken() {
      return instance.hasTuningToken();
    }
    public Builder setTuningToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setTuningToken(value);
      return this;
    }
    public Builder clearTuningToken() {
      copyOnWrite();
      instance.clearTuningToken();
      return this;
    }
    public Builder setTuningTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTuningTokenBytes(value);
      return this;
    }
    @java.lang.Override
    public boolean hasTabToken() {
      return instance.hasTabToken();
    }
    public Builder setTabToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setTabToken(value);
      return this;
    }
    public Builder clearTabToken() {
      copyOnWrite();
      instance.clearTabToken();
      return this;
    }
    public Builder setTabTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTabTokenBytes(value);
      return this;
    }
    public Builder setFeatureToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setFeatureToken(value);
      return this;
    }
    public Builder clearFeatureToken() {
      copyOnWrite();
      instance.clearFeatureToken();
      return this;
    }
    public Builder setFeatureTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFeatureTokenBytes(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getClientId() {
      return instance.getClientId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getClientIdBytes() {
      return instance.getClientIdBytes();
    }
    public Builder setClientId(
        java.lang.String value) {
      copyOnWrite();
      instance.setClientId(value);
      return this;
    }
    public Builder clearClientId() {
      copyOnWrite();
      instance.clearClientId();
      return this;
    }
    public Builder setClientIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setClientIdBytes(value);
      return this;
    }
    @java.lang.Override
    public boolean hasTransport() {
      return instance.hasTransport();
    }
    public Builder setTransport(
        java.lang.String value) {
      copyOnWrite();
      instance.setTransport(value);
      return this;
    }
    public Builder clearTransport() {
      copyOnWrite();
      instance.clearTransport();
      return this;
    }
    public Builder setTransportBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTransportBytes(value);
      return this;
    }
    public Builder setIsContextual(boolean value) {
      copyOnWrite();
      instance.setIsContextual(value);
      return this;
    }
    public Builder clearIsContextual() {
      copyOnWrite();
      instance.clearIsContextual();
      return this;
    }
    @java.lang.Override
    public java.lang.String getContextualContentId() {
      return instance.getContextualContentId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getContextualContentIdBytes() {
      return instance.getContextualContentIdBytes();
    }
    public Builder setContextualContentId(
        java.lang.String value) {
      copyOnWrite();
      instance.setContextualContentId(value);
      return this;
    }
    public Builder clearContextualContentId() {
      copyOnWrite();
      instance.clearContextualContentId();
      return this;
    }
    public Builder setContextualContentIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setContextualContentIdBytes(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getActiveSourceCorrelationId() {
      return instance.getActiveSourceCorrelationId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getActiveSourceCorrelationIdBytes() {
      return instance.getActiveSourceCorrelationIdBytes();
    }
    public Builder setActiveSourceCorrelationId(
        java.lang.String value) {
      copyOnWrite();
      instance.setActiveSourceCorrelationId(value);
      return this;
    }
    public Builder clearActiveSourceCorrelationId() {
      copyOnWrite();
      instance.clearActiveSourceCorrelationId();
      return this;
    }
    public Builder setActiveSourceCorrelationIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setActiveSourceCorrelationIdBytes(value);
      return this;
    }
    @java.lang.Override
    public java.lang.String getActiveCutCorrelationId() {
      return instance.getActiveCutCorrelationId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getActiveCutCorrelationIdBytes() {
      return instance.getActiveCutCorrelationIdBytes();
    }
    public Builder setActiveCutCorrelationId(
        java.lang.String value) {
      copyOnWrite();
      instance.setActiveCutCorrelationId(value);
      return this;
    }
    public Builder clearActiveCutCorrelationId() {
      copyOnWrite();
      instance.clearActiveCutCorrelationId();
      return this;
    }
    public Builder setActiveCutCorrelationIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setActiveCutCorrelationIdBytes(value);
      return this;
    }
    public Builder setDuration(long value) {
      copyOnWrite();
      instance.setDuration(value);
      return this;
    }
    public Builder clearDuration() {
      copyOnWrite();
      instance.clearDuration();
      return this;
    }
    public Builder setNumDevice(
        java.lang.String value) {
      copyOnWrite();
      instance.setNumDevice(value);
      return this;
    }
    public Builder clearNumDevice() {
      copyOnWrite();
      instance.clearNumDevice();
      return this;
    }
    public Builder setNumDeviceBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNumDeviceBytes(value);
      return this;
    }
    public Builder setControlType(
        java.lang.String value) {
      copyOnWrite();
      instance.setControlType(value);
      return this;
    }
    public Builder clearControlType() {
      copyOnWrite();
      instance.clearControlType();
      return this;
    }
    public Builder setControlTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setControlTypeBytes(value);
      return this;
    }
}


  @java.lang.Override
  @java.lang.SuppressWarnings({"ThrowNull"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.obleno.mercury.events.proto.ClientFieldsEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "listenerIdInternalMercuryMarker_",
            "listenerIdInternalMercuryMarkerCase_",
            "clientTimestampInternalMercuryMarker_",
            "clientTimestampInternalMercuryMarkerCase_",
            "clientTimezoneInternalMercuryMarker_",
            "clientTimezoneInternalMercuryMarkerCase_",
            "sourcePlatformInternalMercuryMarker_",
            "sourcePlatformInternalMercuryMarkerCase_",
            "sourceDeviceInternalMercuryMarker_",
            "sourceDeviceInternalMercuryMarkerCase_",
            "playbackPlatformInternalMercuryMarker_",
            "playbackPlatformInternalMercuryMarkerCase_",
            "playbackDeviceInternalMercuryMarker_",
            "playbackDeviceInternalMercuryMarkerCase_",
            "deviceOsInternalMercuryMarker_",
            "deviceOsInternalMercuryMarkerCase_",
            "deviceUuidInternalMercuryMarker_",
            "deviceUuidInternalMercuryMarkerCase_",
            "webBrowserInternalMercuryMarker_",
            "webBrowserInternalMercuryMarkerCase_",
            "mobileAdIdInternalMercuryMarker_",
            "mobileAdIdInternalMercuryMarkerCase_",
            "clientAppVersionInternalMercuryMarker_",
            "clientAppVersionInternalMercuryMarkerCase_",
            "clientAppVersionCodeInternalMercuryMarker_",
            "clientAppVersionCodeInternalMercuryMarkerCase_",
            "sduiVersionInternalMercuryMarker_",
            "sduiVersionInternalMercuryMarkerCase_",
            "offlineInternalMercuryMarker_",
            "offlineInternalMercuryMarkerCase_",
            "clientSessionIdInternalMercuryMarker_",
            "clientSessionIdInternalMercuryMarkerCase_",
            "clientHitIdInternalMercuryMarker_",
            "clientHitIdInternalMercuryMarkerCase_",
            "actionInternalMercuryMarker_",
            "actionInternalMercuryMarkerCase_",
            "methodInternalMercuryMarker_",
            "methodInternalMercuryMarkerCase_",
            "queryInternalMercuryMarker_",
            "queryInternalMercuryMarkerCase_",
            "backgroundInternalMercuryMarker_",
            "backgroundInternalMercuryMarkerCase_",
            "playerConfigurationInternalMercuryMarker_",
            "playerConfigurationInternalMercuryMarkerCase_",
            "playbackSpeedInternalMercuryMarker_",
            "playbackSpeedInternalMercuryMarkerCase_",
            "volumeInternalMercuryMarker_",
            "volumeInternalMercuryMarkerCase_",
            "controlSourceInternalMercuryMarker_",
            "controlSourceInternalMercuryMarkerCase_",
            "userInitiatedInternalMercuryMarker_",
            "userInitiatedInternalMercuryMarkerCase_",
            "mediaTimestampInternalMercuryMarker_",
            "mediaTimestampInternalMercuryMarkerCase_",
            "timeToUiInternalMercuryMarker_",
            "timeToUiInternalMercuryMarkerCase_",
            "portraitInternalMercuryMarker_",
            "portraitInternalMercuryMarkerCase_",
            "mediaStateInternalMercuryMarker_",
            "mediaStateInternalMercuryMarkerCase_",
            "templatedContentIdInternalMercuryMarker_",
            "templatedContentIdInternalMercuryMarkerCase_",
            "templatedSourceIdInternalMercuryMarker_",
            "templatedSourceIdInternalMercuryMarkerCase_",
            "templatedModeIdInternalMercuryMarker_",
            "templatedModeIdInternalMercuryMarkerCase_",
            "templatedClientFieldRefsInternalMercuryMarker_",
            "templatedClientFieldRefsInternalMercuryMarkerCase_",
            "containerTextTitleInternalMercuryMarker_",
            "containerTextTitleInternalMercuryMarkerCase_",
            "containerTextSubtitleInternalMercuryMarker_",
            "containerTextSubtitleInternalMercuryMarkerCase_",
            "containerTextRecommendationInternalMercuryMarker_",
            "containerTextRecommendationInternalMercuryMarkerCase_",
            "itemTextTitleInternalMercuryMarker_",
            "itemTextTitleInternalMercuryMarkerCase_",
            "itemTextSubtitleInternalMercuryMarker_",
            "itemTextSubtitleInternalMercuryMarkerCase_",
            "spinsCorrelationIdInternalMercuryMarker_",
            "spinsCorrelationIdInternalMercuryMarkerCase_",
            "itemRankInternalMercuryMarker_",
            "itemRankInternalMercuryMarkerCase_",
            "activeSortInternalMercuryMarker_",
            "activeSortInternalMercuryMarkerCase_",
            "activeFilterInternalMercuryMarker_",
            "activeFilterInternalMercuryMarkerCase_",
            "tuningTokenInternalMercuryMarker_",
            "tuningTokenInternalMercuryMarkerCase_",
            "tabTokenInternalMercuryMarker_",
            "tabTokenInternalMercuryMarkerCase_",
            "featureTokenInternalMercuryMarker_",
            "featureTokenInternalMercuryMarkerCase_",
            "clientIdInternalMercuryMarker_",
            "clientIdInternalMercuryMarkerCase_",
            "transportInternalMercuryMarker_",
            "transportInternalMercuryMarkerCase_",
            "isContextualInternalMercuryMarker_",
            "isContextualInternalMercuryMarkerCase_",
            "contextualContentIdInternalMercuryMarker_",
            "contextualContentIdInternalMercuryMarkerCase_",
            "activeSourceCorrelationIdInternalMercuryMarker_",
            "activeSourceCorrelationIdInternalMercuryMarkerCase_",
            "activeCutCorrelationIdInternalMercuryMarker_",
            "activeCutCorrelationIdInternalMercuryMarkerCase_",
            "durationInternalMercuryMarker_",
            "durationInternalMercuryMarkerCase_",
            "numDeviceInternalMercuryMarker_",
            "numDeviceInternalMercuryMarkerCase_",
            "controlTypeInternalMercuryMarker_",
            "controlTypeInternalMercuryMarkerCase_",
          };
          java.lang.String info =
              "\u000077\u0000\u000177\u0000\u0000\u0000\u00015\u0000\u00025\u0001\u0003\u023b\u0002" +
              "\u0004\u023b\u0003\u0005\u023b\u0004\u0006\u023b\u0005\u0007\u023b\u0006\b\u023b" +
              "\u0007\t\u023b\b\n\u023b\t\u000b\u023b\n\f\u023b\u000b\r\u023b\f\u000e\u023b\r\u000f" +
              ":\u000e\u0010\u023b\u000f\u00115\u0010\u0012\u023b\u0011\u0013\u023b\u0012\u0014" +
              "\u023b\u0013\u0015:\u0014\u0016\u023b\u0015\u00174\u0016\u00184\u0017\u0019\u023b" +
              "\u0018\u001a\u023b\u0019\u001b5\u001a\u001c5\u001b\u001d\u023b\u001c\u001e\u023b" +
              "\u001d\u001f\u023b\u001e \u023b\u001f!\u023b \"\u023b!#\u023b\"$\u023b#%\u023b$&" +
              "\u023b%\'\u023b&(\u023b\')5(*\u023b)+\u023b*,\u023b+-\u023b,.\u023b-/\u023b.0\u023b" +
              "/1:02\u023b13\u023b24\u023b35546\u023b57\u023b6";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.obleno.mercury.events.proto.ClientFieldsEvent> parser = PARSER;
        if (parser == null) {
          synchronized (com.obleno.mercury.events.proto.ClientFieldsEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.obleno.mercury.events.proto.ClientFieldsEvent>(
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
      case SET_MEMOIZED_IS_INITIALIZED:
    }
    throw null;
  }
}
