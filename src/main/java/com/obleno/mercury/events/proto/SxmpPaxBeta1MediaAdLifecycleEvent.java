package com.obleno.mercury.events.proto;

public  final class SxmpPaxBeta1MediaAdLifecycleEvent extends
    com.google.protobuf.GeneratedMessageLite<
        SxmpPaxBeta1MediaAdLifecycleEvent, SxmpPaxBeta1MediaAdLifecycleEvent.Builder> implements
    SxmpPaxBeta1MediaAdLifecycleEventOrBuilder {
  private SxmpPaxBeta1MediaAdLifecycleEvent() {
  }
  private int correlationIdInternalMercuryMarkerCase_ = 0;
  private java.lang.Object correlationIdInternalMercuryMarker_;
  private int eventInternalMercuryMarkerCase_ = 0;
  private java.lang.Object eventInternalMercuryMarker_;
  private int secondaryEventInternalMercuryMarkerCase_ = 0;
  private java.lang.Object secondaryEventInternalMercuryMarker_;
  private int triggerActionInternalMercuryMarkerCase_ = 0;
  private java.lang.Object triggerActionInternalMercuryMarker_;
  private int adServerInternalMercuryMarkerCase_ = 0;
  private java.lang.Object adServerInternalMercuryMarker_;
  private int adTypeInternalMercuryMarkerCase_ = 0;
  private java.lang.Object adTypeInternalMercuryMarker_;
  private int lineIdInternalMercuryMarkerCase_ = 0;
  private java.lang.Object lineIdInternalMercuryMarker_;
  private int creativeIdInternalMercuryMarkerCase_ = 0;
  private java.lang.Object creativeIdInternalMercuryMarker_;
  private int publisherAppBundleInternalMercuryMarkerCase_ = 0;
  private java.lang.Object publisherAppBundleInternalMercuryMarker_;
  private int networkTypeInternalMercuryMarkerCase_ = 0;
  private java.lang.Object networkTypeInternalMercuryMarker_;
  private int backgroundInternalMercuryMarkerCase_ = 0;
  private java.lang.Object backgroundInternalMercuryMarker_;
  private int breakMaxAdsInternalMercuryMarkerCase_ = 0;
  private java.lang.Object breakMaxAdsInternalMercuryMarker_;
  private int transactionIdInternalMercuryMarkerCase_ = 0;
  private java.lang.Object transactionIdInternalMercuryMarker_;
  private int adPlayerNameInternalMercuryMarkerCase_ = 0;
  private java.lang.Object adPlayerNameInternalMercuryMarker_;
  private int assetWidthInternalMercuryMarkerCase_ = 0;
  private java.lang.Object assetWidthInternalMercuryMarker_;
  private int assetHeightInternalMercuryMarkerCase_ = 0;
  private java.lang.Object assetHeightInternalMercuryMarker_;
  private int skipOffsetInternalMercuryMarkerCase_ = 0;
  private java.lang.Object skipOffsetInternalMercuryMarker_;
  private int podMaxDurationInternalMercuryMarkerCase_ = 0;
  private java.lang.Object podMaxDurationInternalMercuryMarker_;
  private int podSequenceInternalMercuryMarkerCase_ = 0;
  private java.lang.Object podSequenceInternalMercuryMarker_;
  private int podAdResponseCountInternalMercuryMarkerCase_ = 0;
  private java.lang.Object podAdResponseCountInternalMercuryMarker_;
  private int rewardTokenIdInternalMercuryMarkerCase_ = 0;
  private java.lang.Object rewardTokenIdInternalMercuryMarker_;
  public enum CorrelationIdInternalMercuryMarkerCase {
    CORRELATION_ID(4),
    CORRELATIONIDINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private CorrelationIdInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static CorrelationIdInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static CorrelationIdInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 4: return CORRELATION_ID;
        case 0: return CORRELATIONIDINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public CorrelationIdInternalMercuryMarkerCase
  getCorrelationIdInternalMercuryMarkerCase() {
    return CorrelationIdInternalMercuryMarkerCase.forNumber(
        correlationIdInternalMercuryMarkerCase_);
  }

  private void clearCorrelationIdInternalMercuryMarker() {
    correlationIdInternalMercuryMarkerCase_ = 0;
    correlationIdInternalMercuryMarker_ = null;
  }

  public enum EventInternalMercuryMarkerCase {
    EVENT(5),
    EVENTINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private EventInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static EventInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static EventInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 5: return EVENT;
        case 0: return EVENTINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public EventInternalMercuryMarkerCase
  getEventInternalMercuryMarkerCase() {
    return EventInternalMercuryMarkerCase.forNumber(
        eventInternalMercuryMarkerCase_);
  }

  private void clearEventInternalMercuryMarker() {
    eventInternalMercuryMarkerCase_ = 0;
    eventInternalMercuryMarker_ = null;
  }

  public enum SecondaryEventInternalMercuryMarkerCase {
    SECONDARY_EVENT(6),
    SECONDARYEVENTINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private SecondaryEventInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static SecondaryEventInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static SecondaryEventInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 6: return SECONDARY_EVENT;
        case 0: return SECONDARYEVENTINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public SecondaryEventInternalMercuryMarkerCase
  getSecondaryEventInternalMercuryMarkerCase() {
    return SecondaryEventInternalMercuryMarkerCase.forNumber(
        secondaryEventInternalMercuryMarkerCase_);
  }

  private void clearSecondaryEventInternalMercuryMarker() {
    secondaryEventInternalMercuryMarkerCase_ = 0;
    secondaryEventInternalMercuryMarker_ = null;
  }

  public enum TriggerActionInternalMercuryMarkerCase {
    TRIGGER_ACTION(7),
    TRIGGERACTIONINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private TriggerActionInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static TriggerActionInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static TriggerActionInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 7: return TRIGGER_ACTION;
        case 0: return TRIGGERACTIONINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public TriggerActionInternalMercuryMarkerCase
  getTriggerActionInternalMercuryMarkerCase() {
    return TriggerActionInternalMercuryMarkerCase.forNumber(
        triggerActionInternalMercuryMarkerCase_);
  }

  private void clearTriggerActionInternalMercuryMarker() {
    triggerActionInternalMercuryMarkerCase_ = 0;
    triggerActionInternalMercuryMarker_ = null;
  }

  public enum AdServerInternalMercuryMarkerCase {
    AD_SERVER(8),
    ADSERVERINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private AdServerInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static AdServerInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static AdServerInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 8: return AD_SERVER;
        case 0: return ADSERVERINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public AdServerInternalMercuryMarkerCase
  getAdServerInternalMercuryMarkerCase() {
    return AdServerInternalMercuryMarkerCase.forNumber(
        adServerInternalMercuryMarkerCase_);
  }

  private void clearAdServerInternalMercuryMarker() {
    adServerInternalMercuryMarkerCase_ = 0;
    adServerInternalMercuryMarker_ = null;
  }

  public enum AdTypeInternalMercuryMarkerCase {
    AD_TYPE(9),
    ADTYPEINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private AdTypeInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static AdTypeInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static AdTypeInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 9: return AD_TYPE;
        case 0: return ADTYPEINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public AdTypeInternalMercuryMarkerCase
  getAdTypeInternalMercuryMarkerCase() {
    return AdTypeInternalMercuryMarkerCase.forNumber(
        adTypeInternalMercuryMarkerCase_);
  }

  private void clearAdTypeInternalMercuryMarker() {
    adTypeInternalMercuryMarkerCase_ = 0;
    adTypeInternalMercuryMarker_ = null;
  }

  public enum LineIdInternalMercuryMarkerCase {
    LINE_ID(10),
    LINEIDINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private LineIdInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static LineIdInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static LineIdInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 10: return LINE_ID;
        case 0: return LINEIDINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public LineIdInternalMercuryMarkerCase
  getLineIdInternalMercuryMarkerCase() {
    return LineIdInternalMercuryMarkerCase.forNumber(
        lineIdInternalMercuryMarkerCase_);
  }

  private void clearLineIdInternalMercuryMarker() {
    lineIdInternalMercuryMarkerCase_ = 0;
    lineIdInternalMercuryMarker_ = null;
  }

  public enum CreativeIdInternalMercuryMarkerCase {
    CREATIVE_ID(11),
    CREATIVEIDINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private CreativeIdInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static CreativeIdInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static CreativeIdInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 11: return CREATIVE_ID;
        case 0: return CREATIVEIDINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public CreativeIdInternalMercuryMarkerCase
  getCreativeIdInternalMercuryMarkerCase() {
    return CreativeIdInternalMercuryMarkerCase.forNumber(
        creativeIdInternalMercuryMarkerCase_);
  }

  private void clearCreativeIdInternalMercuryMarker() {
    creativeIdInternalMercuryMarkerCase_ = 0;
    creativeIdInternalMercuryMarker_ = null;
  }

  public enum PublisherAppBundleInternalMercuryMarkerCase {
    PUBLISHER_APP_BUNDLE(12),
    PUBLISHERAPPBUNDLEINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private PublisherAppBundleInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PublisherAppBundleInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static PublisherAppBundleInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 12: return PUBLISHER_APP_BUNDLE;
        case 0: return PUBLISHERAPPBUNDLEINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public PublisherAppBundleInternalMercuryMarkerCase
  getPublisherAppBundleInternalMercuryMarkerCase() {
    return PublisherAppBundleInternalMercuryMarkerCase.forNumber(
        publisherAppBundleInternalMercuryMarkerCase_);
  }

  private void clearPublisherAppBundleInternalMercuryMarker() {
    publisherAppBundleInternalMercuryMarkerCase_ = 0;
    publisherAppBundleInternalMercuryMarker_ = null;
  }

  public enum NetworkTypeInternalMercuryMarkerCase {
    NETWORK_TYPE(14),
    NETWORKTYPEINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private NetworkTypeInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static NetworkTypeInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static NetworkTypeInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 14: return NETWORK_TYPE;
        case 0: return NETWORKTYPEINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public NetworkTypeInternalMercuryMarkerCase
  getNetworkTypeInternalMercuryMarkerCase() {
    return NetworkTypeInternalMercuryMarkerCase.forNumber(
        networkTypeInternalMercuryMarkerCase_);
  }

  private void clearNetworkTypeInternalMercuryMarker() {
    networkTypeInternalMercuryMarkerCase_ = 0;
    networkTypeInternalMercuryMarker_ = null;
  }

  public enum BackgroundInternalMercuryMarkerCase {
    BACKGROUND(15),
    BACKGROUNDINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private BackgroundInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static BackgroundInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static BackgroundInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 15: return BACKGROUND;
        case 0: return BACKGROUNDINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public BackgroundInternalMercuryMarkerCase
  getBackgroundInternalMercuryMarkerCase() {
    return BackgroundInternalMercuryMarkerCase.forNumber(
        backgroundInternalMercuryMarkerCase_);
  }

  private void clearBackgroundInternalMercuryMarker() {
    backgroundInternalMercuryMarkerCase_ = 0;
    backgroundInternalMercuryMarker_ = null;
  }

  public enum BreakMaxAdsInternalMercuryMarkerCase {
    BREAK_MAX_ADS(16),
    BREAKMAXADSINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private BreakMaxAdsInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static BreakMaxAdsInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static BreakMaxAdsInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 16: return BREAK_MAX_ADS;
        case 0: return BREAKMAXADSINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public BreakMaxAdsInternalMercuryMarkerCase
  getBreakMaxAdsInternalMercuryMarkerCase() {
    return BreakMaxAdsInternalMercuryMarkerCase.forNumber(
        breakMaxAdsInternalMercuryMarkerCase_);
  }

  private void clearBreakMaxAdsInternalMercuryMarker() {
    breakMaxAdsInternalMercuryMarkerCase_ = 0;
    breakMaxAdsInternalMercuryMarker_ = null;
  }

  public enum TransactionIdInternalMercuryMarkerCase {
    TRANSACTION_ID(17),
    TRANSACTIONIDINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private TransactionIdInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static TransactionIdInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static TransactionIdInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 17: return TRANSACTION_ID;
        case 0: return TRANSACTIONIDINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public TransactionIdInternalMercuryMarkerCase
  getTransactionIdInternalMercuryMarkerCase() {
    return TransactionIdInternalMercuryMarkerCase.forNumber(
        transactionIdInternalMercuryMarkerCase_);
  }

  private void clearTransactionIdInternalMercuryMarker() {
    transactionIdInternalMercuryMarkerCase_ = 0;
    transactionIdInternalMercuryMarker_ = null;
  }

  public enum AdPlayerNameInternalMercuryMarkerCase {
    AD_PLAYER_NAME(18),
    ADPLAYERNAMEINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private AdPlayerNameInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static AdPlayerNameInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static AdPlayerNameInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 18: return AD_PLAYER_NAME;
        case 0: return ADPLAYERNAMEINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public AdPlayerNameInternalMercuryMarkerCase
  getAdPlayerNameInternalMercuryMarkerCase() {
    return AdPlayerNameInternalMercuryMarkerCase.forNumber(
        adPlayerNameInternalMercuryMarkerCase_);
  }

  private void clearAdPlayerNameInternalMercuryMarker() {
    adPlayerNameInternalMercuryMarkerCase_ = 0;
    adPlayerNameInternalMercuryMarker_ = null;
  }

  public enum AssetWidthInternalMercuryMarkerCase {
    ASSET_WIDTH(19),
    ASSETWIDTHINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private AssetWidthInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static AssetWidthInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static AssetWidthInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 19: return ASSET_WIDTH;
        case 0: return ASSETWIDTHINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public AssetWidthInternalMercuryMarkerCase
  getAssetWidthInternalMercuryMarkerCase() {
    return AssetWidthInternalMercuryMarkerCase.forNumber(
        assetWidthInternalMercuryMarkerCase_);
  }

  private void clearAssetWidthInternalMercuryMarker() {
    assetWidthInternalMercuryMarkerCase_ = 0;
    assetWidthInternalMercuryMarker_ = null;
  }

  public enum AssetHeightInternalMercuryMarkerCase {
    ASSET_HEIGHT(20),
    ASSETHEIGHTINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private AssetHeightInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static AssetHeightInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static AssetHeightInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 20: return ASSET_HEIGHT;
        case 0: return ASSETHEIGHTINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public AssetHeightInternalMercuryMarkerCase
  getAssetHeightInternalMercuryMarkerCase() {
    return AssetHeightInternalMercuryMarkerCase.forNumber(
        assetHeightInternalMercuryMarkerCase_);
  }

  private void clearAssetHeightInternalMercuryMarker() {
    assetHeightInternalMercuryMarkerCase_ = 0;
    assetHeightInternalMercuryMarker_ = null;
  }

  public enum SkipOffsetInternalMercuryMarkerCase {
    SKIP_OFFSET(21),
    SKIPOFFSETINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private SkipOffsetInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static SkipOffsetInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static SkipOffsetInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 21: return SKIP_OFFSET;
        case 0: return SKIPOFFSETINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public SkipOffsetInternalMercuryMarkerCase
  getSkipOffsetInternalMercuryMarkerCase() {
    return SkipOffsetInternalMercuryMarkerCase.forNumber(
        skipOffsetInternalMercuryMarkerCase_);
  }

  private void clearSkipOffsetInternalMercuryMarker() {
    skipOffsetInternalMercuryMarkerCase_ = 0;
    skipOffsetInternalMercuryMarker_ = null;
  }

  public enum PodMaxDurationInternalMercuryMarkerCase {
    POD_MAX_DURATION(22),
    PODMAXDURATIONINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private PodMaxDurationInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PodMaxDurationInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static PodMaxDurationInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 22: return POD_MAX_DURATION;
        case 0: return PODMAXDURATIONINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public PodMaxDurationInternalMercuryMarkerCase
  getPodMaxDurationInternalMercuryMarkerCase() {
    return PodMaxDurationInternalMercuryMarkerCase.forNumber(
        podMaxDurationInternalMercuryMarkerCase_);
  }

  private void clearPodMaxDurationInternalMercuryMarker() {
    podMaxDurationInternalMercuryMarkerCase_ = 0;
    podMaxDurationInternalMercuryMarker_ = null;
  }

  public enum PodSequenceInternalMercuryMarkerCase {
    POD_SEQUENCE(23),
    PODSEQUENCEINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private PodSequenceInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PodSequenceInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static PodSequenceInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 23: return POD_SEQUENCE;
        case 0: return PODSEQUENCEINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public PodSequenceInternalMercuryMarkerCase
  getPodSequenceInternalMercuryMarkerCase() {
    return PodSequenceInternalMercuryMarkerCase.forNumber(
        podSequenceInternalMercuryMarkerCase_);
  }

  private void clearPodSequenceInternalMercuryMarker() {
    podSequenceInternalMercuryMarkerCase_ = 0;
    podSequenceInternalMercuryMarker_ = null;
  }

  public enum PodAdResponseCountInternalMercuryMarkerCase {
    POD_AD_RESPONSE_COUNT(24),
    PODADRESPONSECOUNTINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private PodAdResponseCountInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PodAdResponseCountInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static PodAdResponseCountInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 24: return POD_AD_RESPONSE_COUNT;
        case 0: return PODADRESPONSECOUNTINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public PodAdResponseCountInternalMercuryMarkerCase
  getPodAdResponseCountInternalMercuryMarkerCase() {
    return PodAdResponseCountInternalMercuryMarkerCase.forNumber(
        podAdResponseCountInternalMercuryMarkerCase_);
  }

  private void clearPodAdResponseCountInternalMercuryMarker() {
    podAdResponseCountInternalMercuryMarkerCase_ = 0;
    podAdResponseCountInternalMercuryMarker_ = null;
  }

  public enum RewardTokenIdInternalMercuryMarkerCase {
    REWARD_TOKEN_ID(25),
    REWARDTOKENIDINTERNALMERCURYMARKER_NOT_SET(0);
    private final int value;
    private RewardTokenIdInternalMercuryMarkerCase(int value) {
      this.value = value;
    }
    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static RewardTokenIdInternalMercuryMarkerCase valueOf(int value) {
      return forNumber(value);
    }

    public static RewardTokenIdInternalMercuryMarkerCase forNumber(int value) {
      switch (value) {
        case 25: return REWARD_TOKEN_ID;
        case 0: return REWARDTOKENIDINTERNALMERCURYMARKER_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public RewardTokenIdInternalMercuryMarkerCase
  getRewardTokenIdInternalMercuryMarkerCase() {
    return RewardTokenIdInternalMercuryMarkerCase.forNumber(
        rewardTokenIdInternalMercuryMarkerCase_);
  }

  private void clearRewardTokenIdInternalMercuryMarker() {
    rewardTokenIdInternalMercuryMarkerCase_ = 0;
    rewardTokenIdInternalMercuryMarker_ = null;
  }

  public static final int CLIENT_FIELDS_FIELD_NUMBER = 1;
  private ClientFieldsEvent clientFields_;

  /**
   * <code>ClientFieldsEvent client_fields = 1;</code>
   * @return Whether the clientFields field is set.
   */
  @java.lang.Override
  public boolean hasClientFields() {
    return clientFields_ != null;
  }
  /**
   * <code>ClientFieldsEvent client_fields = 1;</code>
   * @return The clientFields.
   */
  @java.lang.Override
  public ClientFieldsEvent getClientFields() {
    return clientFields_ == null ? ClientFieldsEvent.getDefaultInstance() : clientFields_;
  }
  /**
   * <code>ClientFieldsEvent client_fields = 1;</code>
   */
  private void setClientFields(ClientFieldsEvent value) {
    value.getClass();
  clientFields_ = value;

  }
  /**
   * <code>ClientFieldsEvent client_fields = 1;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeClientFields(ClientFieldsEvent value) {
    value.getClass();
  if (clientFields_ != null &&
        clientFields_ != ClientFieldsEvent.getDefaultInstance()) {
      clientFields_ =
        ClientFieldsEvent.newBuilder(clientFields_).mergeFrom(value).buildPartial();
    } else {
      clientFields_ = value;
    }

  }
  /**
   * <code>ClientFieldsEvent client_fields = 1;</code>
   */
  private void clearClientFields() {  clientFields_ = null;

  }

  public static final int SERVER_FIELDS_FIELD_NUMBER = 2;
  private ServerFieldsEvent serverFields_;

  /**
   * <code>ServerFieldsEvent server_fields = 2;</code>
   * @return Whether the serverFields field is set.
   */
  @java.lang.Override
  public boolean hasServerFields() {
    return serverFields_ != null;
  }
  /**
   * <code>ServerFieldsEvent server_fields = 2;</code>
   * @return The serverFields.
   */
  @java.lang.Override
  public ServerFieldsEvent getServerFields() {
    return serverFields_ == null ? ServerFieldsEvent.getDefaultInstance() : serverFields_;
  }
  /**
   * <code>ServerFieldsEvent server_fields = 2;</code>
   */
  private void setServerFields(ServerFieldsEvent value) {
    value.getClass();
  serverFields_ = value;

  }
  /**
   * <code>ServerFieldsEvent server_fields = 2;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeServerFields(ServerFieldsEvent value) {
    value.getClass();
  if (serverFields_ != null &&
        serverFields_ != ServerFieldsEvent.getDefaultInstance()) {
      serverFields_ =
        ServerFieldsEvent.newBuilder(serverFields_).mergeFrom(value).buildPartial();
    } else {
      serverFields_ = value;
    }

  }
  /**
   * <code>ServerFieldsEvent server_fields = 2;</code>
   */
  private void clearServerFields() {  serverFields_ = null;

  }

  public static final int MERCURY_FIELDS_FIELD_NUMBER = 3;
  private MercuryFieldsEvent mercuryFields_;

  /**
   * <code>MercuryFieldsEvent mercury_fields = 3;</code>
   * @return Whether the mercuryFields field is set.
   */
  @java.lang.Override
  public boolean hasMercuryFields() {
    return mercuryFields_ != null;
  }
  /**
   * <code>MercuryFieldsEvent mercury_fields = 3;</code>
   * @return The mercuryFields.
   */
  @java.lang.Override
  public MercuryFieldsEvent getMercuryFields() {
    return mercuryFields_ == null ? MercuryFieldsEvent.getDefaultInstance() : mercuryFields_;
  }
  /**
   * <code>MercuryFieldsEvent mercury_fields = 3;</code>
   */
  private void setMercuryFields(MercuryFieldsEvent value) {
    value.getClass();
  mercuryFields_ = value;

  }
  /**
   * <code>MercuryFieldsEvent mercury_fields = 3;</code>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeMercuryFields(MercuryFieldsEvent value) {
    value.getClass();
  if (mercuryFields_ != null &&
        mercuryFields_ != MercuryFieldsEvent.getDefaultInstance()) {
      mercuryFields_ =
        MercuryFieldsEvent.newBuilder(mercuryFields_).mergeFrom(value).buildPartial();
    } else {
      mercuryFields_ = value;
    }

  }
  /**
   * <code>MercuryFieldsEvent mercury_fields = 3;</code>
   */
  private void clearMercuryFields() {  mercuryFields_ = null;

  }

  public static final int CORRELATION_ID_FIELD_NUMBER = 4;
  /**
   * <code>string correlation_id = 4;</code>
   * @return Whether the correlationId field is set.
   */
  @java.lang.Override
  public boolean hasCorrelationId() {
    return correlationIdInternalMercuryMarkerCase_ == 4;
  }
  /**
   * <code>string correlation_id = 4;</code>
   * @return The correlationId.
   */
  @java.lang.Override
  public java.lang.String getCorrelationId() {
    java.lang.String ref = "";
    if (correlationIdInternalMercuryMarkerCase_ == 4) {
      ref = (java.lang.String) correlationIdInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * <code>string correlation_id = 4;</code>
   * @return The bytes for correlationId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCorrelationIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(
        correlationIdInternalMercuryMarkerCase_ == 4 ? (java.lang.String) correlationIdInternalMercuryMarker_ : "");
  }
  /**
   * <code>string correlation_id = 4;</code>
   * @param value The correlationId to set.
   */
  private void setCorrelationId(
      java.lang.String value) {
    value.getClass();
  correlationIdInternalMercuryMarkerCase_ = 4;
  correlationIdInternalMercuryMarker_ = value;
  }
  /**
   * <code>string correlation_id = 4;</code>
   */
  private void clearCorrelationId() {
    if (correlationIdInternalMercuryMarkerCase_ == 4) {
      correlationIdInternalMercuryMarkerCase_ = 0;
      correlationIdInternalMercuryMarker_ = null;
    }
  }
  /**
   * <code>string correlation_id = 4;</code>
   * @param value The bytes for correlationId to set.
   */
  private void setCorrelationIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    correlationIdInternalMercuryMarker_ = value.toStringUtf8();
    correlationIdInternalMercuryMarkerCase_ = 4;
  }

  public static final int EVENT_FIELD_NUMBER = 5;
  /**
   * <code>string event = 5;</code>
   * @return Whether the event field is set.
   */
  @java.lang.Override
  public boolean hasEvent() {
    return eventInternalMercuryMarkerCase_ == 5;
  }
  /**
   * <code>string event = 5;</code>
   * @return The event.
   */
  @java.lang.Override
  public java.lang.String getEvent() {
    java.lang.String ref = "";
    if (eventInternalMercuryMarkerCase_ == 5) {
      ref = (java.lang.String) eventInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * <code>string event = 5;</code>
   * @return The bytes for event.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEventBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(
        eventInternalMercuryMarkerCase_ == 5 ? (java.lang.String) eventInternalMercuryMarker_ : "");
  }
  /**
   * <code>string event = 5;</code>
   * @param value The event to set.
   */
  private void setEvent(
      java.lang.String value) {
    value.getClass();
  eventInternalMercuryMarkerCase_ = 5;
  eventInternalMercuryMarker_ = value;
  }
  /**
   * <code>string event = 5;</code>
   */
  private void clearEvent() {
    if (eventInternalMercuryMarkerCase_ == 5) {
      eventInternalMercuryMarkerCase_ = 0;
      eventInternalMercuryMarker_ = null;
    }
  }
  /**
   * <code>string event = 5;</code>
   * @param value The bytes for event to set.
   */
  private void setEventBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    eventInternalMercuryMarker_ = value.toStringUtf8();
    eventInternalMercuryMarkerCase_ = 5;
  }

  public static final int SECONDARY_EVENT_FIELD_NUMBER = 6;
  /**
   * <code>string secondary_event = 6;</code>
   * @return Whether the secondaryEvent field is set.
   */
  @java.lang.Override
  public boolean hasSecondaryEvent() {
    return secondaryEventInternalMercuryMarkerCase_ == 6;
  }
  /**
   * <code>string secondary_event = 6;</code>
   * @return The secondaryEvent.
   */
  @java.lang.Override
  public java.lang.String getSecondaryEvent() {
    java.lang.String ref = "";
    if (secondaryEventInternalMercuryMarkerCase_ == 6) {
      ref = (java.lang.String) secondaryEventInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * <code>string secondary_event = 6;</code>
   * @return The bytes for secondaryEvent.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSecondaryEventBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(
        secondaryEventInternalMercuryMarkerCase_ == 6 ? (java.lang.String) secondaryEventInternalMercuryMarker_ : "");
  }
  /**
   * <code>string secondary_event = 6;</code>
   * @param value The secondaryEvent to set.
   */
  private void setSecondaryEvent(
      java.lang.String value) {
    value.getClass();
  secondaryEventInternalMercuryMarkerCase_ = 6;
  secondaryEventInternalMercuryMarker_ = value;
  }
  /**
   * <code>string secondary_event = 6;</code>
   */
  private void clearSecondaryEvent() {
    if (secondaryEventInternalMercuryMarkerCase_ == 6) {
      secondaryEventInternalMercuryMarkerCase_ = 0;
      secondaryEventInternalMercuryMarker_ = null;
    }
  }
  /**
   * <code>string secondary_event = 6;</code>
   * @param value The bytes for secondaryEvent to set.
   */
  private void setSecondaryEventBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    secondaryEventInternalMercuryMarker_ = value.toStringUtf8();
    secondaryEventInternalMercuryMarkerCase_ = 6;
  }

  public static final int TRIGGER_ACTION_FIELD_NUMBER = 7;
  /**
   * <code>string trigger_action = 7;</code>
   * @return Whether the triggerAction field is set.
   */
  @java.lang.Override
  public boolean hasTriggerAction() {
    return triggerActionInternalMercuryMarkerCase_ == 7;
  }
  /**
   * <code>string trigger_action = 7;</code>
   * @return The triggerAction.
   */
  @java.lang.Override
  public java.lang.String getTriggerAction() {
    java.lang.String ref = "";
    if (triggerActionInternalMercuryMarkerCase_ == 7) {
      ref = (java.lang.String) triggerActionInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * <code>string trigger_action = 7;</code>
   * @return The bytes for triggerAction.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTriggerActionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(
        triggerActionInternalMercuryMarkerCase_ == 7 ? (java.lang.String) triggerActionInternalMercuryMarker_ : "");
  }
  /**
   * <code>string trigger_action = 7;</code>
   * @param value The triggerAction to set.
   */
  private void setTriggerAction(
      java.lang.String value) {
    value.getClass();
  triggerActionInternalMercuryMarkerCase_ = 7;
  triggerActionInternalMercuryMarker_ = value;
  }
  /**
   * <code>string trigger_action = 7;</code>
   */
  private void clearTriggerAction() {
    if (triggerActionInternalMercuryMarkerCase_ == 7) {
      triggerActionInternalMercuryMarkerCase_ = 0;
      triggerActionInternalMercuryMarker_ = null;
    }
  }
  /**
   * <code>string trigger_action = 7;</code>
   * @param value The bytes for triggerAction to set.
   */
  private void setTriggerActionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    triggerActionInternalMercuryMarker_ = value.toStringUtf8();
    triggerActionInternalMercuryMarkerCase_ = 7;
  }

  public static final int AD_SERVER_FIELD_NUMBER = 8;
  /**
   * <code>string ad_server = 8;</code>
   * @return Whether the adServer field is set.
   */
  @java.lang.Override
  public boolean hasAdServer() {
    return adServerInternalMercuryMarkerCase_ == 8;
  }
  /**
   * <code>string ad_server = 8;</code>
   * @return The adServer.
   */
  @java.lang.Override
  public java.lang.String getAdServer() {
    java.lang.String ref = "";
    if (adServerInternalMercuryMarkerCase_ == 8) {
      ref = (java.lang.String) adServerInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * <code>string ad_server = 8;</code>
   * @return The bytes for adServer.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAdServerBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(
        adServerInternalMercuryMarkerCase_ == 8 ? (java.lang.String) adServerInternalMercuryMarker_ : "");
  }
  /**
   * <code>string ad_server = 8;</code>
   * @param value The adServer to set.
   */
  private void setAdServer(
      java.lang.String value) {
    value.getClass();
  adServerInternalMercuryMarkerCase_ = 8;
  adServerInternalMercuryMarker_ = value;
  }
  /**
   * <code>string ad_server = 8;</code>
   */
  private void clearAdServer() {
    if (adServerInternalMercuryMarkerCase_ == 8) {
      adServerInternalMercuryMarkerCase_ = 0;
      adServerInternalMercuryMarker_ = null;
    }
  }
  /**
   * <code>string ad_server = 8;</code>
   * @param value The bytes for adServer to set.
   */
  private void setAdServerBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    adServerInternalMercuryMarker_ = value.toStringUtf8();
    adServerInternalMercuryMarkerCase_ = 8;
  }

  public static final int AD_TYPE_FIELD_NUMBER = 9;
  /**
   * <code>string ad_type = 9;</code>
   * @return Whether the adType field is set.
   */
  @java.lang.Override
  public boolean hasAdType() {
    return adTypeInternalMercuryMarkerCase_ == 9;
  }
  /**
   * <code>string ad_type = 9;</code>
   * @return The adType.
   */
  @java.lang.Override
  public java.lang.String getAdType() {
    java.lang.String ref = "";
    if (adTypeInternalMercuryMarkerCase_ == 9) {
      ref = (java.lang.String) adTypeInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * <code>string ad_type = 9;</code>
   * @return The bytes for adType.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAdTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(
        adTypeInternalMercuryMarkerCase_ == 9 ? (java.lang.String) adTypeInternalMercuryMarker_ : "");
  }
  /**
   * <code>string ad_type = 9;</code>
   * @param value The adType to set.
   */
  private void setAdType(
      java.lang.String value) {
    value.getClass();
  adTypeInternalMercuryMarkerCase_ = 9;
  adTypeInternalMercuryMarker_ = value;
  }
  /**
   * <code>string ad_type = 9;</code>
   */
  private void clearAdType() {
    if (adTypeInternalMercuryMarkerCase_ == 9) {
      adTypeInternalMercuryMarkerCase_ = 0;
      adTypeInternalMercuryMarker_ = null;
    }
  }
  /**
   * <code>string ad_type = 9;</code>
   * @param value The bytes for adType to set.
   */
  private void setAdTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    adTypeInternalMercuryMarker_ = value.toStringUtf8();
    adTypeInternalMercuryMarkerCase_ = 9;
  }

  public static final int LINE_ID_FIELD_NUMBER = 10;
  /**
   * <code>string line_id = 10;</code>
   * @return Whether the lineId field is set.
   */
  @java.lang.Override
  public boolean hasLineId() {
    return lineIdInternalMercuryMarkerCase_ == 10;
  }
  /**
   * <code>string line_id = 10;</code>
   * @return The lineId.
   */
  @java.lang.Override
  public java.lang.String getLineId() {
    java.lang.String ref = "";
    if (lineIdInternalMercuryMarkerCase_ == 10) {
      ref = (java.lang.String) lineIdInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * <code>string line_id = 10;</code>
   * @return The bytes for lineId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLineIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(
        lineIdInternalMercuryMarkerCase_ == 10 ? (java.lang.String) lineIdInternalMercuryMarker_ : "");
  }
  /**
   * <code>string line_id = 10;</code>
   * @param value The lineId to set.
   */
  private void setLineId(
      java.lang.String value) {
    value.getClass();
  lineIdInternalMercuryMarkerCase_ = 10;
  lineIdInternalMercuryMarker_ = value;
  }
  /**
   * <code>string line_id = 10;</code>
   */
  private void clearLineId() {
    if (lineIdInternalMercuryMarkerCase_ == 10) {
      lineIdInternalMercuryMarkerCase_ = 0;
      lineIdInternalMercuryMarker_ = null;
    }
  }
  /**
   * <code>string line_id = 10;</code>
   * @param value The bytes for lineId to set.
   */
  private void setLineIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    lineIdInternalMercuryMarker_ = value.toStringUtf8();
    lineIdInternalMercuryMarkerCase_ = 10;
  }

  public static final int CREATIVE_ID_FIELD_NUMBER = 11;
  /**
   * <code>string creative_id = 11;</code>
   * @return Whether the creativeId field is set.
   */
  @java.lang.Override
  public boolean hasCreativeId() {
    return creativeIdInternalMercuryMarkerCase_ == 11;
  }
  /**
   * <code>string creative_id = 11;</code>
   * @return The creativeId.
   */
  @java.lang.Override
  public java.lang.String getCreativeId() {
    java.lang.String ref = "";
    if (creativeIdInternalMercuryMarkerCase_ == 11) {
      ref = (java.lang.String) creativeIdInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * <code>string creative_id = 11;</code>
   * @return The bytes for creativeId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCreativeIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(
        creativeIdInternalMercuryMarkerCase_ == 11 ? (java.lang.String) creativeIdInternalMercuryMarker_ : "");
  }
  /**
   * <code>string creative_id = 11;</code>
   * @param value The creativeId to set.
   */
  private void setCreativeId(
      java.lang.String value) {
    value.getClass();
  creativeIdInternalMercuryMarkerCase_ = 11;
  creativeIdInternalMercuryMarker_ = value;
  }
  /**
   * <code>string creative_id = 11;</code>
   */
  private void clearCreativeId() {
    if (creativeIdInternalMercuryMarkerCase_ == 11) {
      creativeIdInternalMercuryMarkerCase_ = 0;
      creativeIdInternalMercuryMarker_ = null;
    }
  }
  /**
   * <code>string creative_id = 11;</code>
   * @param value The bytes for creativeId to set.
   */
  private void setCreativeIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    creativeIdInternalMercuryMarker_ = value.toStringUtf8();
    creativeIdInternalMercuryMarkerCase_ = 11;
  }

  public static final int PUBLISHER_APP_BUNDLE_FIELD_NUMBER = 12;
  /**
   * <code>string publisher_app_bundle = 12;</code>
   * @return Whether the publisherAppBundle field is set.
   */
  @java.lang.Override
  public boolean hasPublisherAppBundle() {
    return publisherAppBundleInternalMercuryMarkerCase_ == 12;
  }
  /**
   * <code>string publisher_app_bundle = 12;</code>
   * @return The publisherAppBundle.
   */
  @java.lang.Override
  public java.lang.String getPublisherAppBundle() {
    java.lang.String ref = "";
    if (publisherAppBundleInternalMercuryMarkerCase_ == 12) {
      ref = (java.lang.String) publisherAppBundleInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * <code>string publisher_app_bundle = 12;</code>
   * @return The bytes for publisherAppBundle.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPublisherAppBundleBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(
        publisherAppBundleInternalMercuryMarkerCase_ == 12 ? (java.lang.String) publisherAppBundleInternalMercuryMarker_ : "");
  }
  /**
   * <code>string publisher_app_bundle = 12;</code>
   * @param value The publisherAppBundle to set.
   */
  private void setPublisherAppBundle(
      java.lang.String value) {
    value.getClass();
  publisherAppBundleInternalMercuryMarkerCase_ = 12;
  publisherAppBundleInternalMercuryMarker_ = value;
  }
  /**
   * <code>string publisher_app_bundle = 12;</code>
   */
  private void clearPublisherAppBundle() {
    if (publisherAppBundleInternalMercuryMarkerCase_ == 12) {
      publisherAppBundleInternalMercuryMarkerCase_ = 0;
      publisherAppBundleInternalMercuryMarker_ = null;
    }
  }
  /**
   * <code>string publisher_app_bundle = 12;</code>
   * @param value The bytes for publisherAppBundle to set.
   */
  private void setPublisherAppBundleBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    publisherAppBundleInternalMercuryMarker_ = value.toStringUtf8();
    publisherAppBundleInternalMercuryMarkerCase_ = 12;
  }

  public static final int META_FIELD_NUMBER = 13;
  public static final class MetaDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        java.lang.String, java.lang.String> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.String, java.lang.String>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.STRING,
                "");

    private MetaDefaultEntryHolder() {
    }
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.String, java.lang.String> meta_ =
          com.google.protobuf.MapFieldLite.emptyMapField();
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetMeta() {
    return meta_;
  }
  private com.google.protobuf.MapFieldLite<java.lang.String, java.lang.String>
  internalGetMutableMeta() {
    if (!meta_.isMutable()) {
      meta_ = meta_.mutableCopy();
     }
    return meta_;
  }

  @java.lang.Override
  public int getMetaCount() {
    return internalGetMeta().size();
  }
  /**
   * <code>map&lt;string, string&gt; meta = 13;</code>
   */
  @java.lang.Override
  public boolean containsMeta(
      java.lang.String key) {
    key.getClass();
    return internalGetMeta().containsKey(key);
  }
  /**
   * Use {@link #getMetaMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, java.lang.String> getMeta() {
    return getMetaMap();
  }
  /**
   * <code>map&lt;string, string&gt; meta = 13;</code>
   */
  @java.lang.Override

  public java.util.Map<java.lang.String, java.lang.String> getMetaMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetMeta());
  }
  /**
   * <code>map&lt;string, string&gt; meta = 13;</code>
   */
  @java.lang.Override

  public java.lang.String getMetaOrDefault(
      java.lang.String key,
      java.lang.String defaultValue) {
    key.getClass();
    java.util.Map<java.lang.String, java.lang.String> map =
        internalGetMeta();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; meta = 13;</code>
   */
  @java.lang.Override

  public java.lang.String getMetaOrThrow(
      java.lang.String key) {
    key.getClass();
    java.util.Map<java.lang.String, java.lang.String> map =
        internalGetMeta();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }

  private java.util.Map<java.lang.String, java.lang.String>
  getMutableMetaMap() {
    return internalGetMutableMeta();
  }

  public static final int NETWORK_TYPE_FIELD_NUMBER = 14;
  /**
   * <code>string network_type = 14;</code>
   * @return Whether the networkType field is set.
   */
  @java.lang.Override
  public boolean hasNetworkType() {
    return networkTypeInternalMercuryMarkerCase_ == 14;
  }
  /**
   * <code>string network_type = 14;</code>
   * @return The networkType.
   */
  @java.lang.Override
  public java.lang.String getNetworkType() {
    java.lang.String ref = "";
    if (networkTypeInternalMercuryMarkerCase_ == 14) {
      ref = (java.lang.String) networkTypeInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * <code>string network_type = 14;</code>
   * @return The bytes for networkType.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNetworkTypeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(
        networkTypeInternalMercuryMarkerCase_ == 14 ? (java.lang.String) networkTypeInternalMercuryMarker_ : "");
  }
  /**
   * <code>string network_type = 14;</code>
   * @param value The networkType to set.
   */
  private void setNetworkType(
      java.lang.String value) {
    value.getClass();
  networkTypeInternalMercuryMarkerCase_ = 14;
  networkTypeInternalMercuryMarker_ = value;
  }
  /**
   * <code>string network_type = 14;</code>
   */
  private void clearNetworkType() {
    if (networkTypeInternalMercuryMarkerCase_ == 14) {
      networkTypeInternalMercuryMarkerCase_ = 0;
      networkTypeInternalMercuryMarker_ = null;
    }
  }
  /**
   * <code>string network_type = 14;</code>
   * @param value The bytes for networkType to set.
   */
  private void setNetworkTypeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    networkTypeInternalMercuryMarker_ = value.toStringUtf8();
    networkTypeInternalMercuryMarkerCase_ = 14;
  }

  public static final int BACKGROUND_FIELD_NUMBER = 15;
  /**
   * <code>bool background = 15;</code>
   * @return Whether the background field is set.
   */
  @java.lang.Override
  public boolean hasBackground() {
    return backgroundInternalMercuryMarkerCase_ == 15;
  }
  /**
   * <code>bool background = 15;</code>
   * @return The background.
   */
  @java.lang.Override
  public boolean getBackground() {
    if (backgroundInternalMercuryMarkerCase_ == 15) {
      return (java.lang.Boolean) backgroundInternalMercuryMarker_;
    }
    return false;
  }
  /**
   * <code>bool background = 15;</code>
   * @param value The background to set.
   */
  private void setBackground(boolean value) {

    backgroundInternalMercuryMarkerCase_ = 15;
    backgroundInternalMercuryMarker_ = value;
  }
  /**
   * <code>bool background = 15;</code>
   */
  private void clearBackground() {
    if (backgroundInternalMercuryMarkerCase_ == 15) {
      backgroundInternalMercuryMarkerCase_ = 0;
      backgroundInternalMercuryMarker_ = null;
    }
  }

  public static final int BREAK_MAX_ADS_FIELD_NUMBER = 16;
  /**
   * <code>int32 break_max_ads = 16;</code>
   * @return Whether the breakMaxAds field is set.
   */
  @java.lang.Override
  public boolean hasBreakMaxAds() {
    return breakMaxAdsInternalMercuryMarkerCase_ == 16;
  }
  /**
   * <code>int32 break_max_ads = 16;</code>
   * @return The breakMaxAds.
   */
  @java.lang.Override
  public int getBreakMaxAds() {
    if (breakMaxAdsInternalMercuryMarkerCase_ == 16) {
      return (java.lang.Integer) breakMaxAdsInternalMercuryMarker_;
    }
    return 0;
  }
  /**
   * <code>int32 break_max_ads = 16;</code>
   * @param value The breakMaxAds to set.
   */
  private void setBreakMaxAds(int value) {

    breakMaxAdsInternalMercuryMarkerCase_ = 16;
    breakMaxAdsInternalMercuryMarker_ = value;
  }
  /**
   * <code>int32 break_max_ads = 16;</code>
   */
  private void clearBreakMaxAds() {
    if (breakMaxAdsInternalMercuryMarkerCase_ == 16) {
      breakMaxAdsInternalMercuryMarkerCase_ = 0;
      breakMaxAdsInternalMercuryMarker_ = null;
    }
  }

  public static final int TRANSACTION_ID_FIELD_NUMBER = 17;
  /**
   * <code>string transaction_id = 17;</code>
   * @return Whether the transactionId field is set.
   */
  @java.lang.Override
  public boolean hasTransactionId() {
    return transactionIdInternalMercuryMarkerCase_ == 17;
  }
  /**
   * <code>string transaction_id = 17;</code>
   * @return The transactionId.
   */
  @java.lang.Override
  public java.lang.String getTransactionId() {
    java.lang.String ref = "";
    if (transactionIdInternalMercuryMarkerCase_ == 17) {
      ref = (java.lang.String) transactionIdInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * <code>string transaction_id = 17;</code>
   * @return The bytes for transactionId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTransactionIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(
        transactionIdInternalMercuryMarkerCase_ == 17 ? (java.lang.String) transactionIdInternalMercuryMarker_ : "");
  }
  /**
   * <code>string transaction_id = 17;</code>
   * @param value The transactionId to set.
   */
  private void setTransactionId(
      java.lang.String value) {
    value.getClass();
  transactionIdInternalMercuryMarkerCase_ = 17;
  transactionIdInternalMercuryMarker_ = value;
  }
  /**
   * <code>string transaction_id = 17;</code>
   */
  private void clearTransactionId() {
    if (transactionIdInternalMercuryMarkerCase_ == 17) {
      transactionIdInternalMercuryMarkerCase_ = 0;
      transactionIdInternalMercuryMarker_ = null;
    }
  }
  /**
   * <code>string transaction_id = 17;</code>
   * @param value The bytes for transactionId to set.
   */
  private void setTransactionIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    transactionIdInternalMercuryMarker_ = value.toStringUtf8();
    transactionIdInternalMercuryMarkerCase_ = 17;
  }

  public static final int AD_PLAYER_NAME_FIELD_NUMBER = 18;
  /**
   * <code>string ad_player_name = 18;</code>
   * @return Whether the adPlayerName field is set.
   */
  @java.lang.Override
  public boolean hasAdPlayerName() {
    return adPlayerNameInternalMercuryMarkerCase_ == 18;
  }
  /**
   * <code>string ad_player_name = 18;</code>
   * @return The adPlayerName.
   */
  @java.lang.Override
  public java.lang.String getAdPlayerName() {
    java.lang.String ref = "";
    if (adPlayerNameInternalMercuryMarkerCase_ == 18) {
      ref = (java.lang.String) adPlayerNameInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * <code>string ad_player_name = 18;</code>
   * @return The bytes for adPlayerName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAdPlayerNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(
        adPlayerNameInternalMercuryMarkerCase_ == 18 ? (java.lang.String) adPlayerNameInternalMercuryMarker_ : "");
  }
  /**
   * <code>string ad_player_name = 18;</code>
   * @param value The adPlayerName to set.
   */
  private void setAdPlayerName(
      java.lang.String value) {
    value.getClass();
  adPlayerNameInternalMercuryMarkerCase_ = 18;
  adPlayerNameInternalMercuryMarker_ = value;
  }
  /**
   * <code>string ad_player_name = 18;</code>
   */
  private void clearAdPlayerName() {
    if (adPlayerNameInternalMercuryMarkerCase_ == 18) {
      adPlayerNameInternalMercuryMarkerCase_ = 0;
      adPlayerNameInternalMercuryMarker_ = null;
    }
  }
  /**
   * <code>string ad_player_name = 18;</code>
   * @param value The bytes for adPlayerName to set.
   */
  private void setAdPlayerNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    adPlayerNameInternalMercuryMarker_ = value.toStringUtf8();
    adPlayerNameInternalMercuryMarkerCase_ = 18;
  }

  public static final int ASSET_WIDTH_FIELD_NUMBER = 19;
  /**
   * <code>int32 asset_width = 19;</code>
   * @return Whether the assetWidth field is set.
   */
  @java.lang.Override
  public boolean hasAssetWidth() {
    return assetWidthInternalMercuryMarkerCase_ == 19;
  }
  /**
   * <code>int32 asset_width = 19;</code>
   * @return The assetWidth.
   */
  @java.lang.Override
  public int getAssetWidth() {
    if (assetWidthInternalMercuryMarkerCase_ == 19) {
      return (java.lang.Integer) assetWidthInternalMercuryMarker_;
    }
    return 0;
  }
  /**
   * <code>int32 asset_width = 19;</code>
   * @param value The assetWidth to set.
   */
  private void setAssetWidth(int value) {

    assetWidthInternalMercuryMarkerCase_ = 19;
    assetWidthInternalMercuryMarker_ = value;
  }
  /**
   * <code>int32 asset_width = 19;</code>
   */
  private void clearAssetWidth() {
    if (assetWidthInternalMercuryMarkerCase_ == 19) {
      assetWidthInternalMercuryMarkerCase_ = 0;
      assetWidthInternalMercuryMarker_ = null;
    }
  }

  public static final int ASSET_HEIGHT_FIELD_NUMBER = 20;
  /**
   * <code>int32 asset_height = 20;</code>
   * @return Whether the assetHeight field is set.
   */
  @java.lang.Override
  public boolean hasAssetHeight() {
    return assetHeightInternalMercuryMarkerCase_ == 20;
  }
  /**
   * <code>int32 asset_height = 20;</code>
   * @return The assetHeight.
   */
  @java.lang.Override
  public int getAssetHeight() {
    if (assetHeightInternalMercuryMarkerCase_ == 20) {
      return (java.lang.Integer) assetHeightInternalMercuryMarker_;
    }
    return 0;
  }
  /**
   * <code>int32 asset_height = 20;</code>
   * @param value The assetHeight to set.
   */
  private void setAssetHeight(int value) {

    assetHeightInternalMercuryMarkerCase_ = 20;
    assetHeightInternalMercuryMarker_ = value;
  }
  /**
   * <code>int32 asset_height = 20;</code>
   */
  private void clearAssetHeight() {
    if (assetHeightInternalMercuryMarkerCase_ == 20) {
      assetHeightInternalMercuryMarkerCase_ = 0;
      assetHeightInternalMercuryMarker_ = null;
    }
  }

  public static final int SKIP_OFFSET_FIELD_NUMBER = 21;
  /**
   * <code>int32 skip_offset = 21;</code>
   * @return Whether the skipOffset field is set.
   */
  @java.lang.Override
  public boolean hasSkipOffset() {
    return skipOffsetInternalMercuryMarkerCase_ == 21;
  }
  /**
   * <code>int32 skip_offset = 21;</code>
   * @return The skipOffset.
   */
  @java.lang.Override
  public int getSkipOffset() {
    if (skipOffsetInternalMercuryMarkerCase_ == 21) {
      return (java.lang.Integer) skipOffsetInternalMercuryMarker_;
    }
    return 0;
  }
  /**
   * <code>int32 skip_offset = 21;</code>
   * @param value The skipOffset to set.
   */
  private void setSkipOffset(int value) {

    skipOffsetInternalMercuryMarkerCase_ = 21;
    skipOffsetInternalMercuryMarker_ = value;
  }
  /**
   * <code>int32 skip_offset = 21;</code>
   */
  private void clearSkipOffset() {
    if (skipOffsetInternalMercuryMarkerCase_ == 21) {
      skipOffsetInternalMercuryMarkerCase_ = 0;
      skipOffsetInternalMercuryMarker_ = null;
    }
  }

  public static final int POD_MAX_DURATION_FIELD_NUMBER = 22;
  /**
   * <code>int64 pod_max_duration = 22;</code>
   * @return Whether the podMaxDuration field is set.
   */
  @java.lang.Override
  public boolean hasPodMaxDuration() {
    return podMaxDurationInternalMercuryMarkerCase_ == 22;
  }
  /**
   * <code>int64 pod_max_duration = 22;</code>
   * @return The podMaxDuration.
   */
  @java.lang.Override
  public long getPodMaxDuration() {
    if (podMaxDurationInternalMercuryMarkerCase_ == 22) {
      return (java.lang.Long) podMaxDurationInternalMercuryMarker_;
    }
    return 0L;
  }
  /**
   * <code>int64 pod_max_duration = 22;</code>
   * @param value The podMaxDuration to set.
   */
  private void setPodMaxDuration(long value) {

    podMaxDurationInternalMercuryMarkerCase_ = 22;
    podMaxDurationInternalMercuryMarker_ = value;
  }
  /**
   * <code>int64 pod_max_duration = 22;</code>
   */
  private void clearPodMaxDuration() {
    if (podMaxDurationInternalMercuryMarkerCase_ == 22) {
      podMaxDurationInternalMercuryMarkerCase_ = 0;
      podMaxDurationInternalMercuryMarker_ = null;
    }
  }

  public static final int POD_SEQUENCE_FIELD_NUMBER = 23;
  /**
   * <code>int32 pod_sequence = 23;</code>
   * @return Whether the podSequence field is set.
   */
  @java.lang.Override
  public boolean hasPodSequence() {
    return podSequenceInternalMercuryMarkerCase_ == 23;
  }
  /**
   * <code>int32 pod_sequence = 23;</code>
   * @return The podSequence.
   */
  @java.lang.Override
  public int getPodSequence() {
    if (podSequenceInternalMercuryMarkerCase_ == 23) {
      return (java.lang.Integer) podSequenceInternalMercuryMarker_;
    }
    return 0;
  }
  /**
   * <code>int32 pod_sequence = 23;</code>
   * @param value The podSequence to set.
   */
  private void setPodSequence(int value) {

    podSequenceInternalMercuryMarkerCase_ = 23;
    podSequenceInternalMercuryMarker_ = value;
  }
  /**
   * <code>int32 pod_sequence = 23;</code>
   */
  private void clearPodSequence() {
    if (podSequenceInternalMercuryMarkerCase_ == 23) {
      podSequenceInternalMercuryMarkerCase_ = 0;
      podSequenceInternalMercuryMarker_ = null;
    }
  }

  public static final int POD_AD_RESPONSE_COUNT_FIELD_NUMBER = 24;
  /**
   * <code>int32 pod_ad_response_count = 24;</code>
   * @return Whether the podAdResponseCount field is set.
   */
  @java.lang.Override
  public boolean hasPodAdResponseCount() {
    return podAdResponseCountInternalMercuryMarkerCase_ == 24;
  }
  /**
   * <code>int32 pod_ad_response_count = 24;</code>
   * @return The podAdResponseCount.
   */
  @java.lang.Override
  public int getPodAdResponseCount() {
    if (podAdResponseCountInternalMercuryMarkerCase_ == 24) {
      return (java.lang.Integer) podAdResponseCountInternalMercuryMarker_;
    }
    return 0;
  }
  /**
   * <code>int32 pod_ad_response_count = 24;</code>
   * @param value The podAdResponseCount to set.
   */
  private void setPodAdResponseCount(int value) {

    podAdResponseCountInternalMercuryMarkerCase_ = 24;
    podAdResponseCountInternalMercuryMarker_ = value;
  }
  /**
   * <code>int32 pod_ad_response_count = 24;</code>
   */
  private void clearPodAdResponseCount() {
    if (podAdResponseCountInternalMercuryMarkerCase_ == 24) {
      podAdResponseCountInternalMercuryMarkerCase_ = 0;
      podAdResponseCountInternalMercuryMarker_ = null;
    }
  }

  public static final int REWARD_TOKEN_ID_FIELD_NUMBER = 25;
  /**
   * <code>string reward_token_id = 25;</code>
   * @return Whether the rewardTokenId field is set.
   */
  @java.lang.Override
  public boolean hasRewardTokenId() {
    return rewardTokenIdInternalMercuryMarkerCase_ == 25;
  }
  /**
   * <code>string reward_token_id = 25;</code>
   * @return The rewardTokenId.
   */
  @java.lang.Override
  public java.lang.String getRewardTokenId() {
    java.lang.String ref = "";
    if (rewardTokenIdInternalMercuryMarkerCase_ == 25) {
      ref = (java.lang.String) rewardTokenIdInternalMercuryMarker_;
    }
    return ref;
  }
  /**
   * <code>string reward_token_id = 25;</code>
   * @return The bytes for rewardTokenId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getRewardTokenIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(
        rewardTokenIdInternalMercuryMarkerCase_ == 25 ? (java.lang.String) rewardTokenIdInternalMercuryMarker_ : "");
  }
  /**
   * <code>string reward_token_id = 25;</code>
   * @param value The rewardTokenId to set.
   */
  private void setRewardTokenId(
      java.lang.String value) {
    value.getClass();
  rewardTokenIdInternalMercuryMarkerCase_ = 25;
  rewardTokenIdInternalMercuryMarker_ = value;
  }
  /**
   * <code>string reward_token_id = 25;</code>
   */
  private void clearRewardTokenId() {
    if (rewardTokenIdInternalMercuryMarkerCase_ == 25) {
      rewardTokenIdInternalMercuryMarkerCase_ = 0;
      rewardTokenIdInternalMercuryMarker_ = null;
    }
  }
  /**
   * <code>string reward_token_id = 25;</code>
   * @param value The bytes for rewardTokenId to set.
   */
  private void setRewardTokenIdBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    rewardTokenIdInternalMercuryMarker_ = value.toStringUtf8();
    rewardTokenIdInternalMercuryMarkerCase_ = 25;
  }

  public static SxmpPaxBeta1MediaAdLifecycleEvent parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SxmpPaxBeta1MediaAdLifecycleEvent parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SxmpPaxBeta1MediaAdLifecycleEvent parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SxmpPaxBeta1MediaAdLifecycleEvent parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SxmpPaxBeta1MediaAdLifecycleEvent parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SxmpPaxBeta1MediaAdLifecycleEvent parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SxmpPaxBeta1MediaAdLifecycleEvent parseFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SxmpPaxBeta1MediaAdLifecycleEvent parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SxmpPaxBeta1MediaAdLifecycleEvent parseDelimitedFrom(java.io.InputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SxmpPaxBeta1MediaAdLifecycleEvent parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SxmpPaxBeta1MediaAdLifecycleEvent parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SxmpPaxBeta1MediaAdLifecycleEvent parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SxmpPaxBeta1MediaAdLifecycleEvent prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SxmpPaxBeta1MediaAdLifecycleEvent, Builder> implements
      SxmpPaxBeta1MediaAdLifecycleEventOrBuilder {
    // Construct using com.obleno.mercury.events.proto.SxmpPaxBeta1MediaAdLifecycleEvent.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public CorrelationIdInternalMercuryMarkerCase
        getCorrelationIdInternalMercuryMarkerCase() {
      return instance.getCorrelationIdInternalMercuryMarkerCase();
    }

    public Builder clearCorrelationIdInternalMercuryMarker() {
      copyOnWrite();
      instance.clearCorrelationIdInternalMercuryMarker();
      return this;
    }

    @java.lang.Override
    public EventInternalMercuryMarkerCase
        getEventInternalMercuryMarkerCase() {
      return instance.getEventInternalMercuryMarkerCase();
    }

    public Builder clearEventInternalMercuryMarker() {
      copyOnWrite();
      instance.clearEventInternalMercuryMarker();
      return this;
    }

    @java.lang.Override
    public SecondaryEventInternalMercuryMarkerCase
        getSecondaryEventInternalMercuryMarkerCase() {
      return instance.getSecondaryEventInternalMercuryMarkerCase();
    }

    public Builder clearSecondaryEventInternalMercuryMarker() {
      copyOnWrite();
      instance.clearSecondaryEventInternalMercuryMarker();
      return this;
    }

    @java.lang.Override
    public TriggerActionInternalMercuryMarkerCase
        getTriggerActionInternalMercuryMarkerCase() {
      return instance.getTriggerActionInternalMercuryMarkerCase();
    }

    public Builder clearTriggerActionInternalMercuryMarker() {
      copyOnWrite();
      instance.clearTriggerActionInternalMercuryMarker();
      return this;
    }

    @java.lang.Override
    public AdServerInternalMercuryMarkerCase
        getAdServerInternalMercuryMarkerCase() {
      return instance.getAdServerInternalMercuryMarkerCase();
    }

    public Builder clearAdServerInternalMercuryMarker() {
      copyOnWrite();
      instance.clearAdServerInternalMercuryMarker();
      return this;
    }

    @java.lang.Override
    public AdTypeInternalMercuryMarkerCase
        getAdTypeInternalMercuryMarkerCase() {
      return instance.getAdTypeInternalMercuryMarkerCase();
    }

    public Builder clearAdTypeInternalMercuryMarker() {
      copyOnWrite();
      instance.clearAdTypeInternalMercuryMarker();
      return this;
    }

    @java.lang.Override
    public LineIdInternalMercuryMarkerCase
        getLineIdInternalMercuryMarkerCase() {
      return instance.getLineIdInternalMercuryMarkerCase();
    }

    public Builder clearLineIdInternalMercuryMarker() {
      copyOnWrite();
      instance.clearLineIdInternalMercuryMarker();
      return this;
    }

    @java.lang.Override
    public CreativeIdInternalMercuryMarkerCase
        getCreativeIdInternalMercuryMarkerCase() {
      return instance.getCreativeIdInternalMercuryMarkerCase();
    }

    public Builder clearCreativeIdInternalMercuryMarker() {
      copyOnWrite();
      instance.clearCreativeIdInternalMercuryMarker();
      return this;
    }

    @java.lang.Override
    public PublisherAppBundleInternalMercuryMarkerCase
        getPublisherAppBundleInternalMercuryMarkerCase() {
      return instance.getPublisherAppBundleInternalMercuryMarkerCase();
    }

    public Builder clearPublisherAppBundleInternalMercuryMarker() {
      copyOnWrite();
      instance.clearPublisherAppBundleInternalMercuryMarker();
      return this;
    }

    @java.lang.Override
    public NetworkTypeInternalMercuryMarkerCase
        getNetworkTypeInternalMercuryMarkerCase() {
      return instance.getNetworkTypeInternalMercuryMarkerCase();
    }

    public Builder clearNetworkTypeInternalMercuryMarker() {
      copyOnWrite();
      instance.clearNetworkTypeInternalMercuryMarker();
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

    @java.lang.Override
    public BreakMaxAdsInternalMercuryMarkerCase
        getBreakMaxAdsInternalMercuryMarkerCase() {
      return instance.getBreakMaxAdsInternalMercuryMarkerCase();
    }

    public Builder clearBreakMaxAdsInternalMercuryMarker() {
      copyOnWrite();
      instance.clearBreakMaxAdsInternalMercuryMarker();
      return this;
    }

    @java.lang.Override
    public TransactionIdInternalMercuryMarkerCase
        getTransactionIdInternalMercuryMarkerCase() {
      return instance.getTransactionIdInternalMercuryMarkerCase();
    }

    public Builder clearTransactionIdInternalMercuryMarker() {
      copyOnWrite();
      instance.clearTransactionIdInternalMercuryMarker();
      return this;
    }

    @java.lang.Override
    public AdPlayerNameInternalMercuryMarkerCase
        getAdPlayerNameInternalMercuryMarkerCase() {
      return instance.getAdPlayerNameInternalMercuryMarkerCase();
    }

    public Builder clearAdPlayerNameInternalMercuryMarker() {
      copyOnWrite();
      instance.clearAdPlayerNameInternalMercuryMarker();
      return this;
    }

    @java.lang.Override
    public AssetWidthInternalMercuryMarkerCase
        getAssetWidthInternalMercuryMarkerCase() {
      return instance.getAssetWidthInternalMercuryMarkerCase();
    }

    public Builder clearAssetWidthInternalMercuryMarker() {
      copyOnWrite();
      instance.clearAssetWidthInternalMercuryMarker();
      return this;
    }

    @java.lang.Override
    public AssetHeightInternalMercuryMarkerCase
        getAssetHeightInternalMercuryMarkerCase() {
      return instance.getAssetHeightInternalMercuryMarkerCase();
    }

    public Builder clearAssetHeightInternalMercuryMarker() {
      copyOnWrite();
      instance.clearAssetHeightInternalMercuryMarker();
      return this;
    }

    @java.lang.Override
    public SkipOffsetInternalMercuryMarkerCase
        getSkipOffsetInternalMercuryMarkerCase() {
      return instance.getSkipOffsetInternalMercuryMarkerCase();
    }

    public Builder clearSkipOffsetInternalMercuryMarker() {
      copyOnWrite();
      instance.clearSkipOffsetInternalMercuryMarker();
      return this;
    }

    @java.lang.Override
    public PodMaxDurationInternalMercuryMarkerCase
        getPodMaxDurationInternalMercuryMarkerCase() {
      return instance.getPodMaxDurationInternalMercuryMarkerCase();
    }

    public Builder clearPodMaxDurationInternalMercuryMarker() {
      copyOnWrite();
      instance.clearPodMaxDurationInternalMercuryMarker();
      return this;
    }

    @java.lang.Override
    public PodSequenceInternalMercuryMarkerCase
        getPodSequenceInternalMercuryMarkerCase() {
      return instance.getPodSequenceInternalMercuryMarkerCase();
    }

    public Builder clearPodSequenceInternalMercuryMarker() {
      copyOnWrite();
      instance.clearPodSequenceInternalMercuryMarker();
      return this;
    }

    @java.lang.Override
    public PodAdResponseCountInternalMercuryMarkerCase
        getPodAdResponseCountInternalMercuryMarkerCase() {
      return instance.getPodAdResponseCountInternalMercuryMarkerCase();
    }

    public Builder clearPodAdResponseCountInternalMercuryMarker() {
      copyOnWrite();
      instance.clearPodAdResponseCountInternalMercuryMarker();
      return this;
    }

    @java.lang.Override
    public RewardTokenIdInternalMercuryMarkerCase
        getRewardTokenIdInternalMercuryMarkerCase() {
      return instance.getRewardTokenIdInternalMercuryMarkerCase();
    }

    public Builder clearRewardTokenIdInternalMercuryMarker() {
      copyOnWrite();
      instance.clearRewardTokenIdInternalMercuryMarker();
      return this;
    }

    /**
     * <code>ClientFieldsEvent client_fields = 1;</code>
     * @return Whether the clientFields field is set.
     */
    @java.lang.Override
    public boolean hasClientFields() {
      return instance.hasClientFields();
    }
    /**
     * <code>ClientFieldsEvent client_fields = 1;</code>
     * @return The clientFields.
     */
    @java.lang.Override
    public ClientFieldsEvent getClientFields() {
      return instance.getClientFields();
    }
    /**
     * <code>ClientFieldsEvent client_fields = 1;</code>
     */
    public Builder setClientFields(ClientFieldsEvent value) {
      copyOnWrite();
      instance.setClientFields(value);
      return this;
      }
    /**
     * <code>ClientFieldsEvent client_fields = 1;</code>
     */
    public Builder setClientFields(
        ClientFieldsEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setClientFields(builderForValue.build());
      return this;
    }
    /**
     * <code>ClientFieldsEvent client_fields = 1;</code>
     */
    public Builder mergeClientFields(ClientFieldsEvent value) {
      copyOnWrite();
      instance.mergeClientFields(value);
      return this;
    }
    /**
     * <code>ClientFieldsEvent client_fields = 1;</code>
     */
    public Builder clearClientFields() {  copyOnWrite();
      instance.clearClientFields();
      return this;
    }

    /**
     * <code>ServerFieldsEvent server_fields = 2;</code>
     * @return Whether the serverFields field is set.
     */
    @java.lang.Override
    public boolean hasServerFields() {
      return instance.hasServerFields();
    }
    /**
     * <code>ServerFieldsEvent server_fields = 2;</code>
     * @return The serverFields.
     */
    @java.lang.Override
    public ServerFieldsEvent getServerFields() {
      return instance.getServerFields();
    }
    /**
     * <code>ServerFieldsEvent server_fields = 2;</code>
     */
    public Builder setServerFields(ServerFieldsEvent value) {
      copyOnWrite();
      instance.setServerFields(value);
      return this;
      }
    /**
     * <code>ServerFieldsEvent server_fields = 2;</code>
     */
    public Builder setServerFields(
        ServerFieldsEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setServerFields(builderForValue.build());
      return this;
    }
    /**
     * <code>ServerFieldsEvent server_fields = 2;</code>
     */
    public Builder mergeServerFields(ServerFieldsEvent value) {
      copyOnWrite();
      instance.mergeServerFields(value);
      return this;
    }
    /**
     * <code>ServerFieldsEvent server_fields = 2;</code>
     */
    public Builder clearServerFields() {  copyOnWrite();
      instance.clearServerFields();
      return this;
    }

    /**
     * <code>MercuryFieldsEvent mercury_fields = 3;</code>
     * @return Whether the mercuryFields field is set.
     */
    @java.lang.Override
    public boolean hasMercuryFields() {
      return instance.hasMercuryFields();
    }
    /**
     * <code>MercuryFieldsEvent mercury_fields = 3;</code>
     * @return The mercuryFields.
     */
    @java.lang.Override
    public MercuryFieldsEvent getMercuryFields() {
      return instance.getMercuryFields();
    }
    /**
     * <code>MercuryFieldsEvent mercury_fields = 3;</code>
     */
    public Builder setMercuryFields(MercuryFieldsEvent value) {
      copyOnWrite();
      instance.setMercuryFields(value);
      return this;
      }
    /**
     * <code>MercuryFieldsEvent mercury_fields = 3;</code>
     */
    public Builder setMercuryFields(
        MercuryFieldsEvent.Builder builderForValue) {
      copyOnWrite();
      instance.setMercuryFields(builderForValue.build());
      return this;
    }
    /**
     * <code>MercuryFieldsEvent mercury_fields = 3;</code>
     */
    public Builder mergeMercuryFields(MercuryFieldsEvent value) {
      copyOnWrite();
      instance.mergeMercuryFields(value);
      return this;
    }
    /**
     * <code>MercuryFieldsEvent mercury_fields = 3;</code>
     */
    public Builder clearMercuryFields() {  copyOnWrite();
      instance.clearMercuryFields();
      return this;
    }

    /**
     * <code>string correlation_id = 4;</code>
     * @return Whether the correlationId field is set.
     */
    @java.lang.Override
    public boolean hasCorrelationId() {
      return instance.hasCorrelationId();
    }
    /**
     * <code>string correlation_id = 4;</code>
     * @return The correlationId.
     */
    @java.lang.Override
    public java.lang.String getCorrelationId() {
      return instance.getCorrelationId();
    }
    /**
     * <code>string correlation_id = 4;</code>
     * @return The bytes for correlationId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCorrelationIdBytes() {
      return instance.getCorrelationIdBytes();
    }
    /**
     * <code>string correlation_id = 4;</code>
     * @param value The correlationId to set.
     * @return This builder for chaining.
     */
    public Builder setCorrelationId(
        java.lang.String value) {
      copyOnWrite();
      instance.setCorrelationId(value);
      return this;
    }
    /**
     * <code>string correlation_id = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearCorrelationId() {
      copyOnWrite();
      instance.clearCorrelationId();
      return this;
    }
    /**
     * <code>string correlation_id = 4;</code>
     * @param value The bytes for correlationId to set.
     * @return This builder for chaining.
     */
    public Builder setCorrelationIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCorrelationIdBytes(value);
      return this;
    }

    /**
     * <code>string event = 5;</code>
     * @return Whether the event field is set.
     */
    @java.lang.Override
    public boolean hasEvent() {
      return instance.hasEvent();
    }
    /**
     * <code>string event = 5;</code>
     * @return The event.
     */
    @java.lang.Override
    public java.lang.String getEvent() {
      return instance.getEvent();
    }
    /**
     * <code>string event = 5;</code>
     * @return The bytes for event.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEventBytes() {
      return instance.getEventBytes();
    }
    /**
     * <code>string event = 5;</code>
     * @param value The event to set.
     * @return This builder for chaining.
     */
    public Builder setEvent(
        java.lang.String value) {
      copyOnWrite();
      instance.setEvent(value);
      return this;
    }
    /**
     * <code>string event = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearEvent() {
      copyOnWrite();
      instance.clearEvent();
      return this;
    }
    /**
     * <code>string event = 5;</code>
     * @param value The bytes for event to set.
     * @return This builder for chaining.
     */
    public Builder setEventBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEventBytes(value);
      return this;
    }

    /**
     * <code>string secondary_event = 6;</code>
     * @return Whether the secondaryEvent field is set.
     */
    @java.lang.Override
    public boolean hasSecondaryEvent() {
      return instance.hasSecondaryEvent();
    }
    /**
     * <code>string secondary_event = 6;</code>
     * @return The secondaryEvent.
     */
    @java.lang.Override
    public java.lang.String getSecondaryEvent() {
      return instance.getSecondaryEvent();
    }
    /**
     * <code>string secondary_event = 6;</code>
     * @return The bytes for secondaryEvent.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSecondaryEventBytes() {
      return instance.getSecondaryEventBytes();
    }
    /**
     * <code>string secondary_event = 6;</code>
     * @param value The secondaryEvent to set.
     * @return This builder for chaining.
     */
    public Builder setSecondaryEvent(
        java.lang.String value) {
      copyOnWrite();
      instance.setSecondaryEvent(value);
      return this;
    }
    /**
     * <code>string secondary_event = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearSecondaryEvent() {
      copyOnWrite();
      instance.clearSecondaryEvent();
      return this;
    }
    /**
     * <code>string secondary_event = 6;</code>
     * @param value The bytes for secondaryEvent to set.
     * @return This builder for chaining.
     */
    public Builder setSecondaryEventBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSecondaryEventBytes(value);
      return this;
    }

    /**
     * <code>string trigger_action = 7;</code>
     * @return Whether the triggerAction field is set.
     */
    @java.lang.Override
    public boolean hasTriggerAction() {
      return instance.hasTriggerAction();
    }
    /**
     * <code>string trigger_action = 7;</code>
     * @return The triggerAction.
     */
    @java.lang.Override
    public java.lang.String getTriggerAction() {
      return instance.getTriggerAction();
    }
    /**
     * <code>string trigger_action = 7;</code>
     * @return The bytes for triggerAction.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTriggerActionBytes() {
      return instance.getTriggerActionBytes();
    }
    /**
     * <code>string trigger_action = 7;</code>
     * @param value The triggerAction to set.
     * @return This builder for chaining.
     */
    public Builder setTriggerAction(
        java.lang.String value) {
      copyOnWrite();
      instance.setTriggerAction(value);
      return this;
    }
    /**
     * <code>string trigger_action = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearTriggerAction() {
      copyOnWrite();
      instance.clearTriggerAction();
      return this;
    }
    /**
     * <code>string trigger_action = 7;</code>
     * @param value The bytes for triggerAction to set.
     * @return This builder for chaining.
     */
    public Builder setTriggerActionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTriggerActionBytes(value);
      return this;
    }

    /**
     * <code>string ad_server = 8;</code>
     * @return Whether the adServer field is set.
     */
    @java.lang.Override
    public boolean hasAdServer() {
      return instance.hasAdServer();
    }
    /**
     * <code>string ad_server = 8;</code>
     * @return The adServer.
     */
    @java.lang.Override
    public java.lang.String getAdServer() {
      return instance.getAdServer();
    }
    /**
     * <code>string ad_server = 8;</code>
     * @return The bytes for adServer.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAdServerBytes() {
      return instance.getAdServerBytes();
    }
    /**
     * <code>string ad_server = 8;</code>
     * @param value The adServer to set.
     * @return This builder for chaining.
     */
    public Builder setAdServer(
        java.lang.String value) {
      copyOnWrite();
      instance.setAdServer(value);
      return this;
    }
    /**
     * <code>string ad_server = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearAdServer() {
      copyOnWrite();
      instance.clearAdServer();
      return this;
    }
    /**
     * <code>string ad_server = 8;</code>
     * @param value The bytes for adServer to set.
     * @return This builder for chaining.
     */
    public Builder setAdServerBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAdServerBytes(value);
      return this;
    }

    /**
     * <code>string ad_type = 9;</code>
     * @return Whether the adType field is set.
     */
    @java.lang.Override
    public boolean hasAdType() {
      return instance.hasAdType();
    }
    /**
     * <code>string ad_type = 9;</code>
     * @return The adType.
     */
    @java.lang.Override
    public java.lang.String getAdType() {
      return instance.getAdType();
    }
    /**
     * <code>string ad_type = 9;</code>
     * @return The bytes for adType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAdTypeBytes() {
      return instance.getAdTypeBytes();
    }
    /**
     * <code>string ad_type = 9;</code>
     * @param value The adType to set.
     * @return This builder for chaining.
     */
    public Builder setAdType(
        java.lang.String value) {
      copyOnWrite();
      instance.setAdType(value);
      return this;
    }
    /**
     * <code>string ad_type = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearAdType() {
      copyOnWrite();
      instance.clearAdType();
      return this;
    }
    /**
     * <code>string ad_type = 9;</code>
     * @param value The bytes for adType to set.
     * @return This builder for chaining.
     */
    public Builder setAdTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAdTypeBytes(value);
      return this;
    }

    /**
     * <code>string line_id = 10;</code>
     * @return Whether the lineId field is set.
     */
    @java.lang.Override
    public boolean hasLineId() {
      return instance.hasLineId();
    }
    /**
     * <code>string line_id = 10;</code>
     * @return The lineId.
     */
    @java.lang.Override
    public java.lang.String getLineId() {
      return instance.getLineId();
    }
    /**
     * <code>string line_id = 10;</code>
     * @return The bytes for lineId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLineIdBytes() {
      return instance.getLineIdBytes();
    }
    /**
     * <code>string line_id = 10;</code>
     * @param value The lineId to set.
     * @return This builder for chaining.
     */
    public Builder setLineId(
        java.lang.String value) {
      copyOnWrite();
      instance.setLineId(value);
      return this;
    }
    /**
     * <code>string line_id = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearLineId() {
      copyOnWrite();
      instance.clearLineId();
      return this;
    }
    /**
     * <code>string line_id = 10;</code>
     * @param value The bytes for lineId to set.
     * @return This builder for chaining.
     */
    public Builder setLineIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLineIdBytes(value);
      return this;
    }

    /**
     * <code>string creative_id = 11;</code>
     * @return Whether the creativeId field is set.
     */
    @java.lang.Override
    public boolean hasCreativeId() {
      return instance.hasCreativeId();
    }
    /**
     * <code>string creative_id = 11;</code>
     * @return The creativeId.
     */
    @java.lang.Override
    public java.lang.String getCreativeId() {
      return instance.getCreativeId();
    }
    /**
     * <code>string creative_id = 11;</code>
     * @return The bytes for creativeId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCreativeIdBytes() {
      return instance.getCreativeIdBytes();
    }
    /**
     * <code>string creative_id = 11;</code>
     * @param value The creativeId to set.
     * @return This builder for chaining.
     */
    public Builder setCreativeId(
        java.lang.String value) {
      copyOnWrite();
      instance.setCreativeId(value);
      return this;
    }
    /**
     * <code>string creative_id = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearCreativeId() {
      copyOnWrite();
      instance.clearCreativeId();
      return this;
    }
    /**
     * <code>string creative_id = 11;</code>
     * @param value The bytes for creativeId to set.
     * @return This builder for chaining.
     */
    public Builder setCreativeIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCreativeIdBytes(value);
      return this;
    }

    /**
     * <code>string publisher_app_bundle = 12;</code>
     * @return Whether the publisherAppBundle field is set.
     */
    @java.lang.Override
    public boolean hasPublisherAppBundle() {
      return instance.hasPublisherAppBundle();
    }
    /**
     * <code>string publisher_app_bundle = 12;</code>
     * @return The publisherAppBundle.
     */
    @java.lang.Override
    public java.lang.String getPublisherAppBundle() {
      return instance.getPublisherAppBundle();
    }
    /**
     * <code>string publisher_app_bundle = 12;</code>
     * @return The bytes for publisherAppBundle.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPublisherAppBundleBytes() {
      return instance.getPublisherAppBundleBytes();
    }
    /**
     * <code>string publisher_app_bundle = 12;</code>
     * @param value The publisherAppBundle to set.
     * @return This builder for chaining.
     */
    public Builder setPublisherAppBundle(
        java.lang.String value) {
      copyOnWrite();
      instance.setPublisherAppBundle(value);
      return this;
    }
    /**
     * <code>string publisher_app_bundle = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearPublisherAppBundle() {
      copyOnWrite();
      instance.clearPublisherAppBundle();
      return this;
    }
    /**
     * <code>string publisher_app_bundle = 12;</code>
     * @param value The bytes for publisherAppBundle to set.
     * @return This builder for chaining.
     */
    public Builder setPublisherAppBundleBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPublisherAppBundleBytes(value);
      return this;
    }

    @java.lang.Override
    public int getMetaCount() {
      return instance.getMetaMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; meta = 13;</code>
     */
    @java.lang.Override
    public boolean containsMeta(
        java.lang.String key) {
      key.getClass();
      return instance.getMetaMap().containsKey(key);
    }
    /**
     * Use {@link #getMetaMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.String> getMeta() {
      return getMetaMap();
    }
    /**
     * <code>map&lt;string, string&gt; meta = 13;</code>
     */
    @java.lang.Override

    public java.util.Map<java.lang.String, java.lang.String> getMetaMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getMetaMap());
    }
    /**
     * <code>map&lt;string, string&gt; meta = 13;</code>
     */
    @java.lang.Override

    public java.lang.String getMetaOrDefault(
        java.lang.String key,
        java.lang.String defaultValue) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          instance.getMetaMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; meta = 13;</code>
     */
    @java.lang.Override

    public java.lang.String getMetaOrThrow(
        java.lang.String key) {
      key.getClass();
      java.util.Map<java.lang.String, java.lang.String> map =
          instance.getMetaMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearMeta() {
      copyOnWrite();
      instance.getMutableMetaMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; meta = 13;</code>
     */

    public Builder removeMeta(
        java.lang.String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableMetaMap().remove(key);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; meta = 13;</code>
     */
    public Builder putMeta(
        java.lang.String key,
        java.lang.String value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableMetaMap()
          .put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; meta = 13;</code>
     */
    public Builder putAllMeta(
        java.util.Map<java.lang.String, java.lang.String> values) {
      copyOnWrite();
      instance.getMutableMetaMap().putAll(values);
      return this;
    }

    /**
     * <code>string network_type = 14;</code>
     * @return Whether the networkType field is set.
     */
    @java.lang.Override
    public boolean hasNetworkType() {
      return instance.hasNetworkType();
    }
    /**
     * <code>string network_type = 14;</code>
     * @return The networkType.
     */
    @java.lang.Override
    public java.lang.String getNetworkType() {
      return instance.getNetworkType();
    }
    /**
     * <code>string network_type = 14;</code>
     * @return The bytes for networkType.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNetworkTypeBytes() {
      return instance.getNetworkTypeBytes();
    }
    /**
     * <code>string network_type = 14;</code>
     * @param value The networkType to set.
     * @return This builder for chaining.
     */
    public Builder setNetworkType(
        java.lang.String value) {
      copyOnWrite();
      instance.setNetworkType(value);
      return this;
    }
    /**
     * <code>string network_type = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearNetworkType() {
      copyOnWrite();
      instance.clearNetworkType();
      return this;
    }
    /**
     * <code>string network_type = 14;</code>
     * @param value The bytes for networkType to set.
     * @return This builder for chaining.
     */
    public Builder setNetworkTypeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNetworkTypeBytes(value);
      return this;
    }

    /**
     * <code>bool background = 15;</code>
     * @return Whether the background field is set.
     */
    @java.lang.Override
    public boolean hasBackground() {
      return instance.hasBackground();
    }
    /**
     * <code>bool background = 15;</code>
     * @return The background.
     */
    @java.lang.Override
    public boolean getBackground() {
      return instance.getBackground();
    }
    /**
     * <code>bool background = 15;</code>
     * @param value The background to set.
     * @return This builder for chaining.
     */
    public Builder setBackground(boolean value) {
      copyOnWrite();
      instance.setBackground(value);
      return this;
    }
    /**
     * <code>bool background = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearBackground() {
      copyOnWrite();
      instance.clearBackground();
      return this;
    }

    /**
     * <code>int32 break_max_ads = 16;</code>
     * @return Whether the breakMaxAds field is set.
     */
    @java.lang.Override
    public boolean hasBreakMaxAds() {
      return instance.hasBreakMaxAds();
    }
    /**
     * <code>int32 break_max_ads = 16;</code>
     * @return The breakMaxAds.
     */
    @java.lang.Override
    public int getBreakMaxAds() {
      return instance.getBreakMaxAds();
    }
    /**
     * <code>int32 break_max_ads = 16;</code>
     * @param value The breakMaxAds to set.
     * @return This builder for chaining.
     */
    public Builder setBreakMaxAds(int value) {
      copyOnWrite();
      instance.setBreakMaxAds(value);
      return this;
    }
    /**
     * <code>int32 break_max_ads = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearBreakMaxAds() {
      copyOnWrite();
      instance.clearBreakMaxAds();
      return this;
    }

    /**
     * <code>string transaction_id = 17;</code>
     * @return Whether the transactionId field is set.
     */
    @java.lang.Override
    public boolean hasTransactionId() {
      return instance.hasTransactionId();
    }
    /**
     * <code>string transaction_id = 17;</code>
     * @return The transactionId.
     */
    @java.lang.Override
    public java.lang.String getTransactionId() {
      return instance.getTransactionId();
    }
    /**
     * <code>string transaction_id = 17;</code>
     * @return The bytes for transactionId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTransactionIdBytes() {
      return instance.getTransactionIdBytes();
    }
    /**
     * <code>string transaction_id = 17;</code>
     * @param value The transactionId to set.
     * @return This builder for chaining.
     */
    public Builder setTransactionId(
        java.lang.String value) {
      copyOnWrite();
      instance.setTransactionId(value);
      return this;
    }
    /**
     * <code>string transaction_id = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearTransactionId() {
      copyOnWrite();
      instance.clearTransactionId();
      return this;
    }
    /**
     * <code>string transaction_id = 17;</code>
     * @param value The bytes for transactionId to set.
     * @return This builder for chaining.
     */
    public Builder setTransactionIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTransactionIdBytes(value);
      return this;
    }

    /**
     * <code>string ad_player_name = 18;</code>
     * @return Whether the adPlayerName field is set.
     */
    @java.lang.Override
    public boolean hasAdPlayerName() {
      return instance.hasAdPlayerName();
    }
    /**
     * <code>string ad_player_name = 18;</code>
     * @return The adPlayerName.
     */
    @java.lang.Override
    public java.lang.String getAdPlayerName() {
      return instance.getAdPlayerName();
    }
    /**
     * <code>string ad_player_name = 18;</code>
     * @return The bytes for adPlayerName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAdPlayerNameBytes() {
      return instance.getAdPlayerNameBytes();
    }
    /**
     * <code>string ad_player_name = 18;</code>
     * @param value The adPlayerName to set.
     * @return This builder for chaining.
     */
    public Builder setAdPlayerName(
        java.lang.String value) {
      copyOnWrite();
      instance.setAdPlayerName(value);
      return this;
    }
    /**
     * <code>string ad_player_name = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearAdPlayerName() {
      copyOnWrite();
      instance.clearAdPlayerName();
      return this;
    }
    /**
     * <code>string ad_player_name = 18;</code>
     * @param value The bytes for adPlayerName to set.
     * @return This builder for chaining.
     */
    public Builder setAdPlayerNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAdPlayerNameBytes(value);
      return this;
    }

    /**
     * <code>int32 asset_width = 19;</code>
     * @return Whether the assetWidth field is set.
     */
    @java.lang.Override
    public boolean hasAssetWidth() {
      return instance.hasAssetWidth();
    }
    /**
     * <code>int32 asset_width = 19;</code>
     * @return The assetWidth.
     */
    @java.lang.Override
    public int getAssetWidth() {
      return instance.getAssetWidth();
    }
    /**
     * <code>int32 asset_width = 19;</code>
     * @param value The assetWidth to set.
     * @return This builder for chaining.
     */
    public Builder setAssetWidth(int value) {
      copyOnWrite();
      instance.setAssetWidth(value);
      return this;
    }
    /**
     * <code>int32 asset_width = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearAssetWidth() {
      copyOnWrite();
      instance.clearAssetWidth();
      return this;
    }

    /**
     * <code>int32 asset_height = 20;</code>
     * @return Whether the assetHeight field is set.
     */
    @java.lang.Override
    public boolean hasAssetHeight() {
      return instance.hasAssetHeight();
    }
    /**
     * <code>int32 asset_height = 20;</code>
     * @return The assetHeight.
     */
    @java.lang.Override
    public int getAssetHeight() {
      return instance.getAssetHeight();
    }
    /**
     * <code>int32 asset_height = 20;</code>
     * @param value The assetHeight to set.
     * @return This builder for chaining.
     */
    public Builder setAssetHeight(int value) {
      copyOnWrite();
      instance.setAssetHeight(value);
      return this;
    }
    /**
     * <code>int32 asset_height = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearAssetHeight() {
      copyOnWrite();
      instance.clearAssetHeight();
      return this;
    }

    /**
     * <code>int32 skip_offset = 21;</code>
     * @return Whether the skipOffset field is set.
     */
    @java.lang.Override
    public boolean hasSkipOffset() {
      return instance.hasSkipOffset();
    }
    /**
     * <code>int32 skip_offset = 21;</code>
     * @return The skipOffset.
     */
    @java.lang.Override
    public int getSkipOffset() {
      return instance.getSkipOffset();
    }
    /**
     * <code>int32 skip_offset = 21;</code>
     * @param value The skipOffset to set.
     * @return This builder for chaining.
     */
    public Builder setSkipOffset(int value) {
      copyOnWrite();
      instance.setSkipOffset(value);
      return this;
    }
    /**
     * <code>int32 skip_offset = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearSkipOffset() {
      copyOnWrite();
      instance.clearSkipOffset();
      return this;
    }

    /**
     * <code>int64 pod_max_duration = 22;</code>
     * @return Whether the podMaxDuration field is set.
     */
    @java.lang.Override
    public boolean hasPodMaxDuration() {
      return instance.hasPodMaxDuration();
    }
    /**
     * <code>int64 pod_max_duration = 22;</code>
     * @return The podMaxDuration.
     */
    @java.lang.Override
    public long getPodMaxDuration() {
      return instance.getPodMaxDuration();
    }
    /**
     * <code>int64 pod_max_duration = 22;</code>
     * @param value The podMaxDuration to set.
     * @return This builder for chaining.
     */
    public Builder setPodMaxDuration(long value) {
      copyOnWrite();
      instance.setPodMaxDuration(value);
      return this;
    }
    /**
     * <code>int64 pod_max_duration = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearPodMaxDuration() {
      copyOnWrite();
      instance.clearPodMaxDuration();
      return this;
    }

    /**
     * <code>int32 pod_sequence = 23;</code>
     * @return Whether the podSequence field is set.
     */
    @java.lang.Override
    public boolean hasPodSequence() {
      return instance.hasPodSequence();
    }
    /**
     * <code>int32 pod_sequence = 23;</code>
     * @return The podSequence.
     */
    @java.lang.Override
    public int getPodSequence() {
      return instance.getPodSequence();
    }
    /**
     * <code>int32 pod_sequence = 23;</code>
     * @param value The podSequence to set.
     * @return This builder for chaining.
     */
    public Builder setPodSequence(int value) {
      copyOnWrite();
      instance.setPodSequence(value);
      return this;
    }
    /**
     * <code>int32 pod_sequence = 23;</code>
     * @return This builder for chaining.
     */
    public Builder clearPodSequence() {
      copyOnWrite();
      instance.clearPodSequence();
      return this;
    }

    /**
     * <code>int32 pod_ad_response_count = 24;</code>
     * @return Whether the podAdResponseCount field is set.
     */
    @java.lang.Override
    public boolean hasPodAdResponseCount() {
      return instance.hasPodAdResponseCount();
    }
    /**
     * <code>int32 pod_ad_response_count = 24;</code>
     * @return The podAdResponseCount.
     */
    @java.lang.Override
    public int getPodAdResponseCount() {
      return instance.getPodAdResponseCount();
    }
    /**
     * <code>int32 pod_ad_response_count = 24;</code>
     * @param value The podAdResponseCount to set.
     * @return This builder for chaining.
     */
    public Builder setPodAdResponseCount(int value) {
      copyOnWrite();
      instance.setPodAdResponseCount(value);
      return this;
    }
    /**
     * <code>int32 pod_ad_response_count = 24;</code>
     * @return This builder for chaining.
     */
    public Builder clearPodAdResponseCount() {
      copyOnWrite();
      instance.clearPodAdResponseCount();
      return this;
    }

    /**
     * <code>string reward_token_id = 25;</code>
     * @return Whether the rewardTokenId field is set.
     */
    @java.lang.Override
    public boolean hasRewardTokenId() {
      return instance.hasRewardTokenId();
    }
    /**
     * <code>string reward_token_id = 25;</code>
     * @return The rewardTokenId.
     */
    @java.lang.Override
    public java.lang.String getRewardTokenId() {
      return instance.getRewardTokenId();
    }
    /**
     * <code>string reward_token_id = 25;</code>
     * @return The bytes for rewardTokenId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRewardTokenIdBytes() {
      return instance.getRewardTokenIdBytes();
    }
    /**
     * <code>string reward_token_id = 25;</code>
     * @param value The rewardTokenId to set.
     * @return This builder for chaining.
     */
    public Builder setRewardTokenId(
        java.lang.String value) {
      copyOnWrite();
      instance.setRewardTokenId(value);
      return this;
    }
    /**
     * <code>string reward_token_id = 25;</code>
     * @return This builder for chaining.
     */
    public Builder clearRewardTokenId() {
      copyOnWrite();
      instance.clearRewardTokenId();
      return this;
    }
    /**
     * <code>string reward_token_id = 25;</code>
     * @param value The bytes for rewardTokenId to set.
     * @return This builder for chaining.
     */
    public Builder setRewardTokenIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRewardTokenIdBytes(value);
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
        return new SxmpPaxBeta1MediaAdLifecycleEvent();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "correlationIdInternalMercuryMarker_",
            "correlationIdInternalMercuryMarkerCase_",
            "eventInternalMercuryMarker_",
            "eventInternalMercuryMarkerCase_",
            "secondaryEventInternalMercuryMarker_",
            "secondaryEventInternalMercuryMarkerCase_",
            "triggerActionInternalMercuryMarker_",
            "triggerActionInternalMercuryMarkerCase_",
            "adServerInternalMercuryMarker_",
            "adServerInternalMercuryMarkerCase_",
            "adTypeInternalMercuryMarker_",
            "adTypeInternalMercuryMarkerCase_",
            "lineIdInternalMercuryMarker_",
            "lineIdInternalMercuryMarkerCase_",
            "creativeIdInternalMercuryMarker_",
            "creativeIdInternalMercuryMarkerCase_",
            "publisherAppBundleInternalMercuryMarker_",
            "publisherAppBundleInternalMercuryMarkerCase_",
            "networkTypeInternalMercuryMarker_",
            "networkTypeInternalMercuryMarkerCase_",
            "backgroundInternalMercuryMarker_",
            "backgroundInternalMercuryMarkerCase_",
            "breakMaxAdsInternalMercuryMarker_",
            "breakMaxAdsInternalMercuryMarkerCase_",
            "transactionIdInternalMercuryMarker_",
            "transactionIdInternalMercuryMarkerCase_",
            "adPlayerNameInternalMercuryMarker_",
            "adPlayerNameInternalMercuryMarkerCase_",
            "assetWidthInternalMercuryMarker_",
            "assetWidthInternalMercuryMarkerCase_",
            "assetHeightInternalMercuryMarker_",
            "assetHeightInternalMercuryMarkerCase_",
            "skipOffsetInternalMercuryMarker_",
            "skipOffsetInternalMercuryMarkerCase_",
            "podMaxDurationInternalMercuryMarker_",
            "podMaxDurationInternalMercuryMarkerCase_",
            "podSequenceInternalMercuryMarker_",
            "podSequenceInternalMercuryMarkerCase_",
            "podAdResponseCountInternalMercuryMarker_",
            "podAdResponseCountInternalMercuryMarkerCase_",
            "rewardTokenIdInternalMercuryMarker_",
            "rewardTokenIdInternalMercuryMarkerCase_",
            "clientFields_",
            "serverFields_",
            "mercuryFields_",
            "meta_",
            MetaDefaultEntryHolder.defaultEntry,
          };
          java.lang.String info =
              "\u0000\u0019\u0015\u0000\u0001\u0019\u0019\u0001\u0000\u0000" +
              "\u0001\t\u0002\t\u0003\t\u0004\u023b\u0000\u0005\u023b\u0001\u0006" +
              "\u023b\u0002\u0007\u023b\u0003\b\u023b\u0004\t\u023b\u0005\n\u023b\u0006" +
              "\u000b\u023b\u0007\f\u023b\b\r2\u000e\u023b\t\u000f:\n\u00107\u000b\u0011\u023b" +
              "\f\u0012\u023b\r\u00137\u000e\u00147\u000f\u00157\u0010\u0016" +
              "5\u0011\u00177\u0012\u00187\u0013\u0019\u023b\u0014";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SxmpPaxBeta1MediaAdLifecycleEvent> parser = PARSER;
        if (parser == null) {
          synchronized (SxmpPaxBeta1MediaAdLifecycleEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SxmpPaxBeta1MediaAdLifecycleEvent>(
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
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final SxmpPaxBeta1MediaAdLifecycleEvent DEFAULT_INSTANCE;
  static {
    SxmpPaxBeta1MediaAdLifecycleEvent defaultInstance = new SxmpPaxBeta1MediaAdLifecycleEvent();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SxmpPaxBeta1MediaAdLifecycleEvent.class, defaultInstance);
  }

  public static SxmpPaxBeta1MediaAdLifecycleEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SxmpPaxBeta1MediaAdLifecycleEvent> PARSER;

  public static com.google.protobuf.Parser<SxmpPaxBeta1MediaAdLifecycleEvent> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
