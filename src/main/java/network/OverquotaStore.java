package network;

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

/**
 * The overquota store (useroverquota.proto): the overquota entries keyed by address.
 * Protobuf lite message: map&lt;string, OverquotaUser&gt; users = 1.
 */
public final class OverquotaStore extends GeneratedMessageLite<OverquotaStore, OverquotaStore.Builder> implements MessageLiteOrBuilder {
    public static final int USERS_FIELD_NUMBER = 1;
    private static final OverquotaStore DEFAULT_INSTANCE = new OverquotaStore();
    private static volatile Parser<OverquotaStore> PARSER;
    private MapFieldLite<String, OverquotaUser> users_ = MapFieldLite.emptyMapField();

    static {
        GeneratedMessageLite.registerDefaultInstance(OverquotaStore.class, DEFAULT_INSTANCE);
    }

    private OverquotaStore() {
    }

    private static final class UsersDefaultEntryHolder {
        static final MapEntryLite<String, OverquotaUser> defaultEntry = MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, OverquotaUser.getDefaultInstance());
    }

    public static final class Builder extends GeneratedMessageLite.Builder<OverquotaStore, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder putUsers(String key, OverquotaUser value) {
            // Rejects null keys and values.
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableUsers().put(key, value);
            return this;
        }
    }

    private MapFieldLite<String, OverquotaUser> getMutableUsers() {
        if (!users_.isMutable()) {
            users_ = users_.mutableCopy();
        }
        return users_;
    }

    public Map<String, OverquotaUser> getUsersMap() {
        return Collections.unmodifiableMap(users_);
    }

    public static OverquotaStore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static OverquotaStore parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new OverquotaStore();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012",
                        new Object[]{"users_", UsersDefaultEntryHolder.defaultEntry});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<OverquotaStore> parser = PARSER;
                if (parser == null) {
                    synchronized (OverquotaStore.class) {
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
