package com.melletix.k9.mail.internet;

import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.Header;
import com.melletix.k9.mail.Message;


import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A message held as its header lines and a body. Headers keep their order and repeats.
 */
public class MimeMessage extends Message {
    private static final Pattern MESSAGE_ID = Pattern.compile("<[^>]+>");

    protected final List<Header> mHeaders = new ArrayList<>();
    public int mSize;
    private Body mBody;
    private String serverExtra;

    @Override
    public String[] getHeader(String name) {
        List<String> values = new ArrayList<>();
        for (Header header : mHeaders) {
            if (header.getName().equalsIgnoreCase(name)) {
                values.add(header.getValue());
            }
        }
        return values.toArray(new String[0]);
    }

    private String getFirstHeader(String name) {
        String[] values = getHeader(name);
        return values.length == 0 ? null : values[0];
    }

    @Override
    public void setHeader(String name, String value) {
        removeHeader(name);
        addHeader(name, value);
    }

    @Override
    public void addHeader(String name, String value) {
        mHeaders.add(new Header(name, value));
    }

    @Override
    public void removeHeader(String name) {
        Iterator<Header> it = mHeaders.iterator();
        while (it.hasNext()) {
            if (it.next().getName().equalsIgnoreCase(name)) {
                it.remove();
            }
        }
    }

    /**
     * Drops every header line, so that they can be set anew from the server's copy.
     */
    public void resetHeaderValues() {
        mHeaders.clear();
    }

    @Override
    public List<Header> getHeaders() {
        return new ArrayList<>(mHeaders);
    }

    @Override
    public Body getBody() {
        return mBody;
    }

    @Override
    public void setBody(Body body) {
        this.mBody = body;
    }

    @Override
    public String getMimeType() {
        String contentType = getFirstHeader("Content-Type");
        if (contentType == null) {
            return "text/plain";
        }
        int semicolon = contentType.indexOf(';');
        return (semicolon < 0 ? contentType : contentType.substring(0, semicolon)).trim().toLowerCase(Locale.ROOT);
    }

    @Override
    public String getServerExtra() {
        return serverExtra;
    }

    @Override
    public void setServerExtra(String serverExtra) {
        this.serverExtra = serverExtra;
    }

    @Override
    public Date getSentDate() {
        String date = getFirstHeader("Date");
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US).parse(date.trim());
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat("d MMM yyyy HH:mm:ss Z", Locale.US).parse(date.trim());
            } catch (ParseException e2) {
                return null;
            }
        }
    }

    @Override
    public String getSubject() {
        return getFirstHeader("Subject");
    }

    @Override
    public String getMessageId() {
        return getFirstHeader("Message-ID");
    }

    /**
     * The message ids of References, or of In-Reply-To when there is no References header.
     */
    @Override
    public List<String> getReferencesOrInReplyTo() {
        String refs = getFirstHeader("References");
        if (refs == null) {
            refs = getFirstHeader("In-Reply-To");
        }
        List<String> ids = new ArrayList<>();
        if (refs != null) {
            Matcher matcher = MESSAGE_ID.matcher(refs);
            while (matcher.find()) {
                ids.add(matcher.group());
            }
        }
        return ids;
    }

    @Override
    public long getSize() {
        return mSize;
    }
}
