package adv.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class TimestampMessage extends GeneratedMessageLite<TimestampMessage, TimestampMessage.TimestampMessageBuilder> implements MessageLiteOrBuilder {
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private static final TimestampMessage DEFAULT_INSTANCE;
    private static volatile Parser<TimestampMessage> PARSER;
    private long timestamp_;
    // Field layout for the lite runtime: one int64 field, number 1.
    private static final String INFO = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002";

    public static final class TimestampMessageBuilder extends GeneratedMessageLite.Builder<TimestampMessage, TimestampMessage.TimestampMessageBuilder> implements MessageLiteOrBuilder {
        public TimestampMessageBuilder() {
            super(TimestampMessage.defaultInstanceForBuilder());
        }

        public long getTimestamp() {
            return instance.getTimestamp();
        }

        public TimestampMessageBuilder setTimestamp(long value) {
            copyOnWrite();
            TimestampMessage.setTimestamp(instance, value);
            return this;
        }
    }

    static {
        TimestampMessage defaultInstance = new TimestampMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimestampMessage.class, defaultInstance);
    }

    public static TimestampMessage defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static TimestampMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TimestampMessage.TimestampMessageBuilder newBuilder() {
        return (TimestampMessage.TimestampMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TimestampMessage();
            case NEW_BUILDER:
                return new TimestampMessage.TimestampMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, INFO, new Object[]{"timestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TimestampMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (TimestampMessage.class) {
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

    public static void setTimestamp(TimestampMessage message, long timestamp) {
        message.timestamp_ = timestamp;
    }
}
