package com.obleno.mercury.events.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Each field sits alone in its own oneof, so each has an int case and usually an Object slot. The
 * case is 0 while unset and holds the field's number once set. This gives even scalar fields real
 * presence: has* can tell an explicit false or 0 from a field that was never written.
 */
public final class ClientFieldsEvent extends GeneratedMessageLite<ClientFieldsEvent, ClientFieldsEvent.Builder>
    implements ClientFieldsEventOrBuilder {
  /**
   * The case ints start at 0, which every case enum shown maps to its NOT_SET constant. A freshly
   * built message therefore reports every field as absent.
   */
  private int clientSessionIdInternalMercuryMarkerCase_ = 0;
  /**
   * This holds a boxed Long only while clientTimestampInternalMercuryMarkerCase_ is 2. Otherwise
   * it is not read.
   */
  private Object clientTimestampInternalMercuryMarker_;
  private int clientTimestampInternalMercuryMarkerCase_ = 0;
  private int clientTimezoneInternalMercuryMarkerCase_ = 0;
  private int clientAppVersionInternalMercuryMarkerCase_ = 0;
  private int clientAppVersionCodeInternalMercuryMarkerCase_ = 0;
  /**
   * This holds a boxed Long only while clientHitIdInternalMercuryMarkerCase_ is 17.
   */
  private Object clientHitIdInternalMercuryMarker_;
  private int clientHitIdInternalMercuryMarkerCase_ = 0;
  /**
   * This holds a boxed Boolean only while backgroundInternalMercuryMarkerCase_ is 21.
   */
  private Object backgroundInternalMercuryMarker_;
  private int backgroundInternalMercuryMarkerCase_ = 0;
  private int containerTextTitleInternalMercuryMarkerCase_ = 0;
  private int containerTextSubtitleInternalMercuryMarkerCase_ = 0;
  private int containerTextRecommendationInternalMercuryMarkerCase_ = 0;
  private int clientIdInternalMercuryMarkerCase_ = 0;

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
    // 16 is the number for the client session id. This class has no enum shown that lists it.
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

}
