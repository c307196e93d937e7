package app.location;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;


public final class CoverageLocation extends GeneratedMessageLite<CoverageLocation, CoverageLocation.Builder> implements
        MessageLiteOrBuilder {
    public static final int PLACE_FIELD_NUMBER = 1;
    public static final int CAP_START_FIELD_NUMBER = 2;
    public static final int CAP_END_FIELD_NUMBER = 3;
    public static final int ISTAT_CODE_FIELD_NUMBER = 4;
    public static final int CALENDAR_SLUG_FIELD_NUMBER = 5;
    private static final CoverageLocation DEFAULT_INSTANCE;
    private static volatile Parser<CoverageLocation> PARSER;
    private String place_ = "";
    private String capStart_ = "";
    private String capEnd_ = "";
    private String istatCode_ = "";
    private String calendarSlug_ = "";

    static {
        CoverageLocation defaultInstance = new CoverageLocation();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CoverageLocation.class, defaultInstance);
    }

    public static void setCalendarSlug(CoverageLocation location, String value) {
        location.getClass();
        value.getClass();
        location.calendarSlug_ = value;
    }

    public static void setCapEnd(CoverageLocation location, String value) {
        location.getClass();
        value.getClass();
        location.capEnd_ = value;
    }

    public static void setCapStart(CoverageLocation location, String value) {
        location.getClass();
        value.getClass();
        location.capStart_ = value;
    }

    public static void setIstatCode(CoverageLocation location, String value) {
        location.getClass();
        value.getClass();
        location.istatCode_ = value;
    }

    public static void setPlace(CoverageLocation location, String value) {
        location.getClass();
        value.getClass();
        location.place_ = value;
    }

    public static CoverageLocation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final String getCalendarSlug() {
        return this.calendarSlug_;
    }

    public final String getCapEnd() {
        return this.capEnd_;
    }

    public final String getCapStart() {
        return this.capStart_;
    }

    public final String getIstatCode() {
        return this.istatCode_;
    }

    public final String getPlace() {
        return this.place_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new CoverageLocation();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"place_", "capStart_", "capEnd_", "istatCode_", "calendarSlug_"};
                CoverageLocation defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(CoverageLocation.class) {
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


    public static final class Builder extends GeneratedMessageLite.Builder<CoverageLocation, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(CoverageLocation.getDefaultInstance());
        }

        public Builder setPlace(String value) {
            copyOnWrite();
            CoverageLocation.setPlace(instance, value);
            return this;
        }

        public Builder setCapStart(String value) {
            copyOnWrite();
            CoverageLocation.setCapStart(instance, value);
            return this;
        }

        public Builder setCapEnd(String value) {
            copyOnWrite();
            CoverageLocation.setCapEnd(instance, value);
            return this;
        }

        public Builder setIstatCode(String value) {
            copyOnWrite();
            CoverageLocation.setIstatCode(instance, value);
            return this;
        }

        public Builder setCalendarSlug(String value) {
            copyOnWrite();
            CoverageLocation.setCalendarSlug(instance, value);
            return this;
        }
    }


}
