/*
 * Read accessors for a string-to-string map, implemented by MapStringString and its Builder, which
 * both return an unmodifiable view of the map.
 */
package com.obleno.mercury.events.proto;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface MapStringStringOrBuilder extends MessageLiteOrBuilder {

    int getMapstringstringCount();
    boolean containsMapstringstring(
            String key);
    /**
     * Use {@link #getMapstringstringMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getMapstringstring();
    Map<String, String>
    getMapstringstringMap();

    String getMapstringstringOrDefault(
            String key,
            String defaultValue);
    /**
     * In MapStringString, an absent key throws IllegalArgumentException and a null key throws
     * NullPointerException.
     */
    String getMapstringstringOrThrow(
            String key);
}
