package app.navigation.directions;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

public final class UserQuotaMap extends GeneratedMessageLite<UserQuotaMap, UserQuotaMap.Builder> implements MessageLiteOrBuilder {
    private static final UserQuotaMap DEFAULT_INSTANCE = new UserQuotaMap();
    private static volatile Parser<UserQuotaMap> PARSER;
    public static final int MAP_FIELD_NUMBER = 1;
    private MapFieldLite<String, UserQuotaProto> map_;
    // Field layout for the lite runtime: one map field, number 1.
    private static final String INFO = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";

    static {
        GeneratedMessageLite.registerDefaultInstance(UserQuotaMap.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserQuotaMap, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserQuotaMap.defaultInstance());
        }

        public Builder putUserQuotaMap(String key, UserQuotaProto value) {
            // Null keys and values are refused, as in generated map builders.
            key.getClass();
            value.getClass();
            copyOnWrite();
            UserQuotaMap.getMutableMapMap(instance).put(key, value);
            return this;
        }

        public Builder removeUserQuotaMap(String key) {
            key.getClass();
            copyOnWrite();
            UserQuotaMap.getMutableMapMap(instance).remove(key);
            return this;
        }
    }

    public static final class MapEntryDefaults {
        public static final MapEntryLite<String, UserQuotaProto> mapEntry;

        static {
            WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
            WireFormat.FieldType valueType = WireFormat.FieldType.MESSAGE;
            UserQuotaProto defaultValue = UserQuotaProto.defaultInstanceForParser();
            mapEntry = MapEntryLite.newDefaultInstance(keyType, "", valueType, defaultValue);
        }
    }

    public UserQuotaMap() {
        MapFieldLite emptyMap;
        emptyMap = MapFieldLite.emptyMapField();
        this.map_ = emptyMap;
    }

    public static MapFieldLite<String, UserQuotaProto> getMutableMapMap(UserQuotaMap userQuotaMap) {
        MapFieldLite<String, UserQuotaProto> mapField;
        mapField = userQuotaMap.map_;
        if (!mapField.isMutable()) {
            userQuotaMap.map_ = mapField.mutableCopy();
        }
        return userQuotaMap.map_;
    }

    public static UserQuotaMap defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserQuotaMap defaultInstanceForParser() {
        return DEFAULT_INSTANCE;
    }

    public static UserQuotaMap parseFrom(InputStream inputStream) throws IOException {
        return (UserQuotaMap) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public Map<String, UserQuotaProto> getMap() {
        return Collections.unmodifiableMap(this.map_);
    }

    public Map<String, UserQuotaProto> getUserQuotaMapMap() {
        return Collections.unmodifiableMap(this.map_);
    }

    public static UserQuotaMap getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserQuotaMap();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, INFO, new Object[]{"map_", MapEntryDefaults.mapEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserQuotaMap> parser = PARSER;
                if (parser == null) {
                    synchronized (UserQuotaMap.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
