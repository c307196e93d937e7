package network;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * One entry of the overquota store (useroverquota.proto): the address and the time of its last
 * overquota answer. Protobuf lite message: user_mail = 1 (string), last_quota_timestamp = 2 (int64).
 */
public final class OverquotaUser extends GeneratedMessageLite<OverquotaUser, OverquotaUser.Builder> implements MessageLiteOrBuilder {
    public static final int USER_MAIL_FIELD_NUMBER = 1;
    public static final int LAST_QUOTA_TIMESTAMP_FIELD_NUMBER = 2;
    private static final OverquotaUser DEFAULT_INSTANCE = new OverquotaUser();
    private static volatile Parser<OverquotaUser> PARSER;
    private String userMail_ = "";
    private long lastQuotaTimestamp_;

    static {
        GeneratedMessageLite.registerDefaultInstance(OverquotaUser.class, DEFAULT_INSTANCE);
    }

    private OverquotaUser() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OverquotaUser, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public String getUserMail() {
            return instance.getUserMail();
        }

        public Builder setUserMail(String value) {
            copyOnWrite();
            // Rejects a null value.
            value.getClass();
            instance.userMail_ = value;
            return this;
        }

        public long getLastQuotaTimestamp() {
            return instance.getLastQuotaTimestamp();
        }

        public Builder setLastQuotaTimestamp(long value) {
            copyOnWrite();
            instance.lastQuotaTimestamp_ = value;
            return this;
        }
    }

    public String getUserMail() {
        return this.userMail_;
    }

    public long getLastQuotaTimestamp() {
        return this.lastQuotaTimestamp_;
    }

    public static OverquotaUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OverquotaUser();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002",
                        new Object[]{"userMail_", "lastQuotaTimestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OverquotaUser> parser = PARSER;
                if (parser == null) {
                    synchronized (OverquotaUser.class) {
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
