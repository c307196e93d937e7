package app.location;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;



import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public final class CoverageLocationList extends GeneratedMessageLite<CoverageLocationList, CoverageLocationList.Builder> implements MessageLiteOrBuilder {
    public static final int LIST_FIELD_NUMBER = 1;
    private static final CoverageLocationList DEFAULT_INSTANCE;
    private static volatile Parser<CoverageLocationList> PARSER;
    private Internal.ProtobufList<CoverageLocation> list_;

    static {
        CoverageLocationList defaultInstance = new CoverageLocationList();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CoverageLocationList.class, defaultInstance);
    }

    public CoverageLocationList() {
        Internal.ProtobufList emptyList = GeneratedMessageLite.emptyProtobufList();
        this.list_ = (Internal.ProtobufList)emptyList;
    }

    public static void addAllList(CoverageLocationList message, ArrayList values) {
        Internal.ProtobufList current = message.list_;
        if (!current.isModifiable()) {
            message.list_ = GeneratedMessageLite.mutableCopy(current);
        }

        AbstractMessageLite.addAll(values, message.list_);
    }

    public static void clearList(CoverageLocationList message) {
        message.getClass();
        Internal.ProtobufList emptyList = GeneratedMessageLite.emptyProtobufList();
        message.list_ = (Internal.ProtobufList)emptyList;
    }

    public static CoverageLocationList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CoverageLocationList getEmptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CoverageLocationList parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public final Internal.ProtobufList<CoverageLocation> getListList() {
        return this.list_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new CoverageLocationList();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"list_", CoverageLocation.class};
                CoverageLocationList defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(CoverageLocationList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }


    public static final class Builder extends GeneratedMessageLite.Builder<CoverageLocationList, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(CoverageLocationList.getDefaultInstance());
        }

        public Builder clearList() {
            copyOnWrite();
            CoverageLocationList.clearList(instance);
            return this;
        }

        public Builder addAllList(Iterable<? extends CoverageLocation> values) {
            copyOnWrite();
            ArrayList<CoverageLocation> list = new ArrayList<>();
            for (CoverageLocation value : values) {
                list.add(value);
            }
            CoverageLocationList.addAllList(instance, list);
            return this;
        }
    }


}
