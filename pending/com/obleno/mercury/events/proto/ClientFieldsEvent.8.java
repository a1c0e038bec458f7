package com.obleno.mercury.events.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ClientFieldsEvent extends
    GeneratedMessageLite<
        ClientFieldsEvent, ClientFieldsEvent.Builder> implements
    ClientFieldsEventOrBuilder {
  /**
   * Each of these Case enums wraps one field in a oneof of its own, which gives that single field
   * explicit presence. The non-zero constant carries the field's number in the message (8 here),
   * and the _NOT_SET constant is 0, the value protobuf uses for an empty oneof. Keep these numbers
   * equal to the field numbers, or the reported case will disagree with what was parsed or set.
   */
  public enum DeviceOsInternalMercuryMarkerCase {
    DEVICE_OS(8),
    DEVICEOSINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private DeviceOsInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static DeviceOsInternalMercuryMarkerCase valueOf(int value) {
      // This is only an alias, so an unknown number returns null here too.
      return forNumber(value);
    }

    public static DeviceOsInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 8: return DEVICE_OS;
        case 0: return DEVICEOSINTERNALMERCURYMARKER_NOT_SET;
        // Any number other than 8 or 0 returns null rather than throwing, so a caller that
        // switches on the result must check for null first.
        default: return null;
      }
    }
    public int getNumber() {
      // This returns 8 while the field is set and 0 otherwise, never any other value.
      return this.value;
    }
  }

  /**
   * Same pattern as the device OS case, guarding field 9.
   */
  public enum DeviceUuidInternalMercuryMarkerCase {
    DEVICE_UUID(9),
    DEVICEUUIDINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private DeviceUuidInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static DeviceUuidInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static DeviceUuidInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 9: return DEVICE_UUID;
        case 0: return DEVICEUUIDINTERNALMERCURYMARKER_NOT_SET;
        // Only 9 and 0 map to a constant; every other number returns null.
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  }

  /**
   * Same pattern, guarding field 25.
   */
  public enum ControlSourceInternalMercuryMarkerCase {
    CONTROL_SOURCE(25),
    CONTROLSOURCEINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private ControlSourceInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static ControlSourceInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static ControlSourceInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 25: return CONTROL_SOURCE;
        case 0: return CONTROLSOURCEINTERNALMERCURYMARKER_NOT_SET;
        // Only 25 and 0 map to a constant; every other number returns null.
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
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
  }
}
