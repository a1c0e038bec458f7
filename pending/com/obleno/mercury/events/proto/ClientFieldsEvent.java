package com.obleno.mercury.events.proto;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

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
}
