package com.obleno.mercury.events.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

import java.util.Map;

public  final class MapStringString extends
        GeneratedMessageLite<
            MapStringString, MapStringString.Builder> implements
        MapStringStringOrBuilder {
    private MapStringString() {
        mapstringstring_ = MapFieldLite.emptyMapField();
    }
    public static final int MAPSTRINGSTRING_FIELD_NUMBER = 1;
    public static final class MapstringstringDefaultEntryHolder {
        static final MapEntryLite<
                String, String> defaultEntry =
                MapEntryLite
                        .<String, String>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "",
                                com.google.protobuf.WireFormat.FieldType.STRING,
                                "");

        private MapstringstringDefaultEntryHolder() {}
    }
    private MapFieldLite<
            String, String> mapstringstring_;
    private MapFieldLite<String, String>
    internalGetMapstringstring() {
        return mapstringstring_;
    }
    private MapFieldLite<String, String>
    internalGetMutableMapstringstring() {
        if (!mapstringstring_.isMutable()) {
            mapstringstring_ = mapstringstring_.mutableCopy();
        }
        return mapstringstring_;
    }
    public int getMapstringstringCount() {
        return internalGetMapstringstring().size();
    }
    public boolean containsMapstringstring(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        return internalGetMapstringstring().containsKey(key);
    }
    /**
     * Use {@link #getMapstringstringMap()} instead.
     */
    @Deprecated
    public Map<String, String> getMapstringstring() {
        return getMapstringstringMap();
    }
    public Map<String, String> getMapstringstringMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetMapstringstring());
    }

    public String getMapstringstringOrDefault(
            String key,
            String defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<
                String, String> map =
                internalGetMapstringstring();
        return map.containsKey(key)
                ? map.get(key)
                : defaultValue;
    }
    public String getMapstringstringOrThrow(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<
                String, String> map =
                internalGetMapstringstring();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }
    private Map<String, String>
    getMutableMapstringstringMap() {
        return internalGetMutableMapstringstring();
    }

    public static MapStringString parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (MapStringString) parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MapStringString parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (MapStringString) parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MapStringString parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (MapStringString) parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MapStringString parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (MapStringString) parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MapStringString parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (MapStringString) parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MapStringString parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (MapStringString) parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MapStringString parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (MapStringString) parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MapStringString parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (MapStringString) parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MapStringString parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (MapStringString) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MapStringString parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (MapStringString) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MapStringString parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (MapStringString) parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MapStringString parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return (MapStringString) parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MapStringString prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MapStringString, Builder> implements
            MapStringStringOrBuilder {
        // Construct using com.obleno.mercury.events.proto.MapStringString.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getMapstringstringCount() {
            return instance.getMapstringstringMap().size();
        }
        @Override
        public boolean containsMapstringstring(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            return instance.getMapstringstringMap().containsKey(key);
        }

        public Builder clearMapstringstring() {
            copyOnWrite();
            instance.getMutableMapstringstringMap().clear();
            return this;
        }

        public Builder removeMapstringstring(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableMapstringstringMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getMapstringstringMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getMapstringstring() {
            return getMapstringstringMap();
        }
        @Override
        public Map<String, String> getMapstringstringMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getMapstringstringMap());
        }
        @Override

        public String getMapstringstringOrDefault(
                String key,
                String defaultValue) {
            if (key == null) { throw new NullPointerException(); }
            java.util.Map<
                    String, String> map =
                    instance.getMapstringstringMap();
            return map.containsKey(key)
                    ? map.get(key)
                    : defaultValue;
        }
        @Override
        public String getMapstringstringOrThrow(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            java.util.Map<
                    String, String> map =
                    instance.getMapstringstringMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        public Builder putMapstringstring(
                String key,
                String value) {
            if (key == null) { throw new NullPointerException(); }
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableMapstringstringMap().put(key, value);
            return this;
        }
        public Builder putAllMapstringstring(
                Map<String, String> values) {
            copyOnWrite();
            instance.getMutableMapstringstringMap().putAll(values);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MapStringString();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "mapstringstring_",
                        MapstringstringDefaultEntryHolder.defaultEntry,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001" +
                                "2";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MapStringString> parser = PARSER;
                if (parser == null) {
                    synchronized (MapStringString.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MapStringString>(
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


    private static final MapStringString DEFAULT_INSTANCE;
    static {
        MapStringString defaultInstance = new MapStringString();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                MapStringString.class, defaultInstance);
    }

    public static MapStringString getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MapStringString> PARSER;

    public static com.google.protobuf.Parser<MapStringString> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
