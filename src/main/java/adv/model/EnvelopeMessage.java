package adv.model;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EnvelopeMessage extends GeneratedMessageLite<EnvelopeMessage, EnvelopeMessage.EnvelopeMessageBuilder> implements MessageLiteOrBuilder {
    public static final int EMAIL_SHA256_FIELD_NUMBER = 1;
    public static final int ENVELOPE24_FIELD_NUMBER = 3;
    public static final int ENVELOPE25_FIELD_NUMBER = 4;
    public static final int ENVELOPE_FIELD_NUMBER = 2;
    private static final EnvelopeMessage DEFAULT_INSTANCE;
    private static volatile Parser<EnvelopeMessage> PARSER;
    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    private long timestamp_;
    private String emailSha256_ = "";
    private String envelope_ = "";
    private String envelope24_ = "";
    private String envelope25_ = "";
    // Field layout for the lite runtime: five fields, numbers 1..5; 1-4 UTF-8 strings, 5 an int64.
    private static final String INFO = "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0002";

    public static final class EnvelopeMessageBuilder extends GeneratedMessageLite.Builder<EnvelopeMessage, EnvelopeMessage.EnvelopeMessageBuilder> implements MessageLiteOrBuilder {
        public EnvelopeMessageBuilder() {
            super(EnvelopeMessage.defaultInstanceForBuilder());
        }

        public String getEmailSha256() {
            return instance.getEmailSha256();
        }

        public EnvelopeMessageBuilder setEmailSha256(String value) {
            copyOnWrite();
            EnvelopeMessage.setEmailSha256(instance, value);
            return this;
        }

        public String getEnvelope() {
            return instance.getEnvelope();
        }

        public EnvelopeMessageBuilder setEnvelope(String value) {
            copyOnWrite();
            EnvelopeMessage.setEnvelope(instance, value);
            return this;
        }

        public String getEnvelope24() {
            return instance.getEnvelope24();
        }

        public EnvelopeMessageBuilder setEnvelope24(String value) {
            copyOnWrite();
            EnvelopeMessage.setEnvelope24(instance, value);
            return this;
        }

        public String getEnvelope25() {
            return instance.getEnvelope25();
        }

        public EnvelopeMessageBuilder setEnvelope25(String value) {
            copyOnWrite();
            EnvelopeMessage.setEnvelope25(instance, value);
            return this;
        }

        public long getTimestamp() {
            return instance.getTimestamp();
        }

        public EnvelopeMessageBuilder setTimestamp(long value) {
            copyOnWrite();
            EnvelopeMessage.setTimestamp(instance, value);
            return this;
        }
    }

    static {
        EnvelopeMessage defaultInstance = new EnvelopeMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EnvelopeMessage.class, defaultInstance);
    }

    public static EnvelopeMessage defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static EnvelopeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EnvelopeMessage.EnvelopeMessageBuilder newBuilder() {
        return (EnvelopeMessage.EnvelopeMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEmailSha256(EnvelopeMessage message, String emailSha256) {
        // Throws on a null value
        emailSha256.getClass();
        message.emailSha256_ = emailSha256;
    }

    public static void setEnvelope(EnvelopeMessage message, String envelope) {
        // Throws on a null value
        envelope.getClass();
        message.envelope_ = envelope;
    }

    public static void setEnvelope24(EnvelopeMessage message, String envelope24) {
        // Throws on a null value
        envelope24.getClass();
        message.envelope24_ = envelope24;
    }

    public static void setEnvelope25(EnvelopeMessage message, String envelope25) {
        // Throws on a null value
        envelope25.getClass();
        message.envelope25_ = envelope25;
    }

    public static void setTimestamp(EnvelopeMessage message, long timestamp) {
        message.timestamp_ = timestamp;
    }

    public final String getEmailSha256() {
        return this.emailSha256_;
    }

    public final String getEnvelope() {
        return this.envelope_;
    }

    public final String getEnvelope24() {
        return this.envelope24_;
    }

    public final String getEnvelope25() {
        return this.envelope25_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EnvelopeMessage();
            case NEW_BUILDER:
                return new EnvelopeMessage.EnvelopeMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, INFO, new Object[]{"emailSha256_", "envelope_", "envelope24_", "envelope25_", "timestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EnvelopeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (EnvelopeMessage.class) {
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
