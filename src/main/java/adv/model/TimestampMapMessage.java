package adv.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class TimestampMapMessage extends GeneratedMessageLite<TimestampMapMessage, TimestampMapMessage.TimestampMapMessageBuilder> implements MessageLiteOrBuilder {
    public static final int MAP_FIELD_NUMBER = 1;
    private static final TimestampMapMessage DEFAULT_INSTANCE;
    private static volatile Parser<TimestampMapMessage> PARSER;
    private MapFieldLite<String, TimestampMessage> map_ = MapFieldLite.emptyMapField();
    // Field layout for the lite runtime: one map field, number 1.
    private static final String INFO = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";

    public static final class MapEntryHolder {
        public static final MapEntryLite<String, TimestampMessage> mapEntryDefault;

        static {
            WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
            mapEntryDefault = MapEntryLite.newDefaultInstance(keyType, "", WireFormat.FieldType.MESSAGE, TimestampMessage.getDefaultInstance());
        }
    }

    public static final class TimestampMapMessageBuilder extends GeneratedMessageLite.Builder<TimestampMapMessage, TimestampMapMessage.TimestampMapMessageBuilder> implements MessageLiteOrBuilder {
        public TimestampMapMessageBuilder() {
            super(TimestampMapMessage.defaultInstanceForBuilder());
        }

        public Map<String, TimestampMessage> getMapMap() {
            return instance.getMapMap();
        }

        public TimestampMapMessageBuilder putMap(String key, TimestampMessage value) {
            // Null keys and values are refused, as in generated map builders.
            key.getClass();
            value.getClass();
            copyOnWrite();
            TimestampMapMessage.internalGetMutableMap(instance).put(key, value);
            return this;
        }

        public TimestampMapMessageBuilder removeMap(String key) {
            key.getClass();
            copyOnWrite();
            TimestampMapMessage.internalGetMutableMap(instance).remove(key);
            return this;
        }
    }

    static {
        TimestampMapMessage defaultInstance = new TimestampMapMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimestampMapMessage.class, defaultInstance);
    }

    public static MapFieldLite<String, TimestampMessage> internalGetMutableMap(TimestampMapMessage message) {
        MapFieldLite<String, TimestampMessage> map = message.map_;
        if (!map.isMutable()) {
            message.map_ = map.mutableCopy();
        }
        return message.map_;
    }

    public static TimestampMapMessage defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static TimestampMapMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TimestampMapMessage parseFrom(FileInputStream fileInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, fileInputStream);
    }

    public final Map<String, TimestampMessage> getMap() {
        return Collections.unmodifiableMap(this.map_);
    }

    public final Map<String, TimestampMessage> getMapMap() {
        return Collections.unmodifiableMap(this.map_);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TimestampMapMessage();
            case NEW_BUILDER:
                return new TimestampMapMessage.TimestampMapMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, INFO, new Object[]{"map_", MapEntryHolder.mapEntryDefault});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TimestampMapMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TimestampMapMessage.class) {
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
