package app.navigation.directions;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class UserQuotaProto extends GeneratedMessageLite<UserQuotaProto, UserQuotaProto.Builder> implements MessageLiteOrBuilder {
    public static final int LASTQUOTATIMESTAMP_FIELD_NUMBER = 4;
    private static final UserQuotaProto DEFAULT_INSTANCE = new UserQuotaProto();
    private static volatile Parser<UserQuotaProto> PARSER;
    private long lastQuotaTimestamp_;
    private long quota_;
    public static final int QUOTA_FIELD_NUMBER = 2;
    private long use_;
    public static final int USE_FIELD_NUMBER = 3;
    public static final int USERUUID_FIELD_NUMBER = 1;
    private String userUuid_ = "";
    // Field layout for the lite runtime: a string (1) and three int64 fields (2, 3, 4).
    private static final String INFO = "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002\u0004\u0002";

    static {
        GeneratedMessageLite.registerDefaultInstance(UserQuotaProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserQuotaProto, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(UserQuotaProto.defaultInstance());
        }

        public Builder setUserUuid(String value) {
            copyOnWrite();
            UserQuotaProto.setUserUuid(instance, value);
            return this;
        }

        public Builder setQuota(long value) {
            copyOnWrite();
            UserQuotaProto.setQuota(instance, value);
            return this;
        }

        public Builder setUse(long value) {
            copyOnWrite();
            UserQuotaProto.setUse(instance, value);
            return this;
        }

        public Builder setLastQuotaTimestamp(long value) {
            copyOnWrite();
            UserQuotaProto.setLastQuotaTimestamp(instance, value);
            return this;
        }
    }

    public static void setLastQuotaTimestamp(UserQuotaProto userQuota, long lastQuotaTimestamp) {
        userQuota.lastQuotaTimestamp_ = lastQuotaTimestamp;
    }

    public static void setQuota(UserQuotaProto userQuota, long quota) {
        userQuota.quota_ = quota;
    }

    public static void setUse(UserQuotaProto userQuota, long use) {
        userQuota.use_ = use;
    }

    public static void setUserUuid(UserQuotaProto userQuota, String userUuid) {
        // Rejects a null value.
        userUuid.getClass();
        userQuota.userUuid_ = userUuid;
    }

    public static UserQuotaProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserQuotaProto defaultInstanceForParser() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserQuotaProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, INFO, new Object[]{"userUuid_", "quota_", "use_", "lastQuotaTimestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserQuotaProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserQuotaProto.class) {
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

    public UserQuotaProto() {
    }

    public long getLastQuotaTimestamp() {
        return this.lastQuotaTimestamp_;
    }

    public long getQuota() {
        return this.quota_;
    }

    public long getUse() {
        return this.use_;
    }

    public String getUserUuid() {
        return this.userUuid_;
    }
}
