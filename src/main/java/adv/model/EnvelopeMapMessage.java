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

public final class EnvelopeMapMessage extends GeneratedMessageLite<EnvelopeMapMessage, EnvelopeMapMessage.EnvelopeMapMessageBuilder> implements MessageLiteOrBuilder {
    public static final int MAP_FIELD_NUMBER = 1;
    private static final EnvelopeMapMessage DEFAULT_INSTANCE;
    private static volatile Parser<EnvelopeMapMessage> PARSER;
    private MapFieldLite<String, EnvelopeMessage> map_ = MapFieldLite.emptyMapField();
    // Field layout for the lite runtime: one map field, number 1.
    private static final String INFO = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012";

    public static final class EnvelopeMapEntryHolder {
        public static final MapEntryLite<String, EnvelopeMessage> mapEntryDefault;

        static {
            WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
            mapEntryDefault = MapEntryLite.newDefaultInstance(keyType, "", WireFormat.FieldType.MESSAGE, EnvelopeMessage.getDefaultInstance());
        }
    }

    public static final class EnvelopeMapMessageBuilder extends GeneratedMessageLite.Builder<EnvelopeMapMessage, EnvelopeMapMessage.EnvelopeMapMessageBuilder> implements MessageLiteOrBuilder {
        public EnvelopeMapMessageBuilder() {
            super(EnvelopeMapMessage.defaultInstanceForBuilder());
        }

        public Map<String, EnvelopeMessage> getMapMap() {
            return instance.getMapMap();
        }

        public EnvelopeMapMessageBuilder putMap(String key, EnvelopeMessage value) {
            // Null keys and values are refused, as in generated map builders.
            key.getClass();
            value.getClass();
            copyOnWrite();
            EnvelopeMapMessage.internalGetMutableMap(instance).put(key, value);
            return this;
        }

        public EnvelopeMapMessageBuilder removeMap(String key) {
            key.getClass();
            copyOnWrite();
            EnvelopeMapMessage.internalGetMutableMap(instance).remove(key);
            return this;
        }
    }

    static {
        EnvelopeMapMessage defaultInstance = new EnvelopeMapMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EnvelopeMapMessage.class, defaultInstance);
    }

    public static MapFieldLite<String, EnvelopeMessage> internalGetMutableMap(EnvelopeMapMessage message) {
        MapFieldLite<String, EnvelopeMessage> map = message.map_;
        if (!map.isMutable()) {
            message.map_ = map.mutableCopy();
        }
        return message.map_;
    }

    public static EnvelopeMapMessage defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static EnvelopeMapMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EnvelopeMapMessage parseFrom(FileInputStream fileInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, fileInputStream);
    }

    public final Map<String, EnvelopeMessage> getMap() {
        return Collections.unmodifiableMap(this.map_);
    }

    public final Map<String, EnvelopeMessage> getMapMap() {
        return Collections.unmodifiableMap(this.map_);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EnvelopeMapMessage();
            case NEW_BUILDER:
                return new EnvelopeMapMessage.EnvelopeMapMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, INFO, new Object[]{"map_", EnvelopeMapEntryHolder.mapEntryDefault});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EnvelopeMapMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EnvelopeMapMessage.class) {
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
