package com.obleno.mercury.events.proto;

/**
 * Read view shared by the message and its Builder, which forwards each call to its current
 * instance. Each string field sits in its own case slot, so only hasX tells an unset field from
 * one set to an empty string.
 */
public interface MercuryFieldsEventOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string client_ip = 1;</code>
   * @return Whether the clientIp field is set.
   */
  boolean hasClientIp();
  /**
   * <code>string client_ip = 1;</code>
   * @return The clientIp.
   */
  java.lang.String getClientIp();
  /**
   * <code>string client_ip = 1;</code>
   * @return The bytes for clientIp.
   */
  com.google.protobuf.ByteString
      getClientIpBytes();

  /**
   * <code>string day = 2;</code>
   * @return Whether the day field is set.
   */
  boolean hasDay();
  /**
   * <code>string day = 2;</code>
   * @return The day.
   */
  java.lang.String getDay();
  /**
   * <code>string day = 2;</code>
   * @return The bytes for day.
   */
  com.google.protobuf.ByteString
      getDayBytes();

  /**
   * <code>string recorded_timestamp = 3;</code>
   * @return Whether the recordedTimestamp field is set.
   */
  boolean hasRecordedTimestamp();
  /**
   * <code>string recorded_timestamp = 3;</code>
   * @return The recordedTimestamp.
   */
  java.lang.String getRecordedTimestamp();
  /**
   * <code>string recorded_timestamp = 3;</code>
   * @return The bytes for recordedTimestamp.
   */
  com.google.protobuf.ByteString
      getRecordedTimestampBytes();

  /**
   * <code>string user_agent = 4;</code>
   * @return Whether the userAgent field is set.
   */
  boolean hasUserAgent();
  /**
   * <code>string user_agent = 4;</code>
   * @return The userAgent.
   */
  java.lang.String getUserAgent();
  /**
   * <code>string user_agent = 4;</code>
   * @return The bytes for userAgent.
   */
  com.google.protobuf.ByteString
      getUserAgentBytes();

  /**
   * Returns the NOT_SET constant while the field is unset, and the field's own constant once a
   * setter has run.
   */
  public MercuryFieldsEvent.ClientIpInternalMercuryMarkerCase getClientIpInternalMercuryMarkerCase();

  public MercuryFieldsEvent.DayInternalMercuryMarkerCase getDayInternalMercuryMarkerCase();

  public MercuryFieldsEvent.RecordedTimestampInternalMercuryMarkerCase getRecordedTimestampInternalMercuryMarkerCase();

  public MercuryFieldsEvent.UserAgentInternalMercuryMarkerCase getUserAgentInternalMercuryMarkerCase();
}
