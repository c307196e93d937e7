package adv.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;
import com.google.protobuf.u1_2;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class TimestampMapMessage extends GeneratedMessageLite<TimestampMapMessage, TimestampMapMessage.TimestampMapMessageBuilder> implements MessageLiteOrBuilder {
    public static final int MAP_FIELD_NUMBER = 1;
    private static final TimestampMapMessage DEFAULT_INSTANCE;
    private static volatile Parser<TimestampMapMessage> PARSER;
    private MapFieldLite<String, TimestampMessage> map_ = (MapFieldLite<String, TimestampMessage>) MapFieldLite.EMPTY_MAP_FIELD;

    public static final class MapEntryHolder {
        public static final MapEntryLite<String, TimestampMessage> mapEntryDefault;

        static {
            u1_2 keyType = u1_2.STRING;
            mapEntryDefault = new MapEntryLite<>(keyType, u1_2.MESSAGE, TimestampMessage.getDefaultInstance());
        }
    }

    public static final class TimestampMapMessageBuilder extends GeneratedMessageLite.Builder<TimestampMapMessage, TimestampMapMessage.TimestampMapMessageBuilder> implements MessageLiteOrBuilder {
        public TimestampMapMessageBuilder() {
            super(TimestampMapMessage.defaultInstanceForBuilder());
        }
    }

    static {
        TimestampMapMessage defaultInstance = new TimestampMapMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimestampMapMessage.class, defaultInstance);
    }

    public static MapFieldLite internalGetMutableMap(TimestampMapMessage message) {
        MapFieldLite<String, TimestampMessage> map = message.map_;
        if (!map.isMutable) {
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

    @Override
    public final Object r(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TimestampMapMessage();
            case NEW_BUILDER:
                return new TimestampMapMessage.TimestampMapMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"map_", MapEntryHolder.mapEntryDefault});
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
