package app.navigation.directions;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.j0_2;
import com.google.protobuf.r0;
import com.google.protobuf.u1_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

public final class UserQuotaMap extends GeneratedMessageLite<UserQuotaMap, UserQuotaMap.Builder> implements r0 {
    private static final UserQuotaMap DEFAULT_INSTANCE = new UserQuotaMap();
    private static volatile Parser<UserQuotaMap> PARSER;
    public static final int MAP_FIELD_NUMBER = 1;
    private MapFieldLite<String, UserQuota2> map_;

    static {
        GeneratedMessageLite.registerDefaultInstance(UserQuotaMap.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserQuotaMap, Builder> implements r0 {
        public Builder() {
            super(UserQuotaMap.defaultInstance());
        }
    }

    public static final class MapEntryDefaults {
        public static final j0_2<String, UserQuota2> mapEntry;

        static {
            u1_2 keyType = u1_2.STRING;
            u1_2 valueType = u1_2.MESSAGE;
            UserQuota2 defaultValue = UserQuota2.defaultInstanceForParser();
            mapEntry = new j0_2<>(keyType, valueType, defaultValue);
        }
    }

    public UserQuotaMap() {
        MapFieldLite emptyMap;
        emptyMap = MapFieldLite.b;
        this.map_ = emptyMap;
    }

    public static MapFieldLite getMutableMapMap(UserQuotaMap userQuotaMap) {
        MapFieldLite mapField;
        mapField = userQuotaMap.map_;
        if (!mapField.a) {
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

    public Map<String, UserQuota2> getMap() {
        return Collections.unmodifiableMap(this.map_);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object r(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserQuotaMap();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"map_", MapEntryDefaults.mapEntry});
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
