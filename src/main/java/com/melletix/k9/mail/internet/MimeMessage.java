/*
 * Holds a message as an ordered list of header lines, repeats allowed, plus a body, and answers
 * the Message getters from those lines. The address lists and Message-ID are parsed on first read
 * and cached in fields. setReplyTo and setMessageId update both the header and its cache, while
 * addHeader, setHeader and removeHeader leave the caches as they are. resetHeaderValues clears
 * lines and caches together. parseMimeMessage builds an instance from raw message bytes with
 * Jakarta Mail.
 */
package com.melletix.k9.mail.internet;

import com.melletix.k9.mail.Address;
import com.melletix.k9.mail.Body;
import com.melletix.k9.mail.Header;
import com.melletix.k9.mail.Message;


import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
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
    /**
     * Matches one bracketed id, brackets included; any character but '>' may sit inside.
     */
    private static final Pattern MESSAGE_ID = Pattern.compile("<[^>]+>");

    protected final List<Header> mHeaders = new ArrayList<>();
    /**
     * Returned by getSize; no method here assigns it, so it stays 0 unless set from outside.
     */
    public int mSize;
    private Body mBody;
    private String serverExtra;
    /**
     * Filled by the getters on first read; null means not parsed yet.
     */
    protected Address[] mFrom;
    protected Address[] mTo;
    protected Address[] mCc;
    protected Address[] mBcc;
    protected Address[] mReplyTo;
    protected String mMessageId;
    /**
     * When set, getSentDate returns it instead of parsing the Date header.
     */
    private Date mSentDate;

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

    /**
     * First value only; later repeats of the same header are ignored by the getters that use this.
     */
    private String getFirstHeader(String name) {
        String[] values = getHeader(name);
        return values.length == 0 ? null : values[0];
    }

    @Override
    public void setHeader(String name, String value) {
        // Drops every line of that name and appends one, so the header moves to the end; cached
        // fields are not touched.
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
        // mSentDate and the body are kept; only the header lines and the caches parsed from them
        // are cleared.
        mHeaders.clear();
        mFrom = null;
        mTo = null;
        mCc = null;
        mBcc = null;
        mReplyTo = null;
        mMessageId = null;
    }

    @Override
    public List<Header> getHeaders() {
        // A copy, so callers can't change the message's own list through it.
        return new ArrayList<>(mHeaders);
    }

    @Override
    public String getContentId() {
        return MimeBodyPart.stripContentId(getFirstHeader("Content-ID"));
    }

    @Override
    public void writeHeaderTo(OutputStream out) throws IOException {
        for (Header header : mHeaders) {
            out.write((header.getName() + ": " + header.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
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
        // Keeps the text before the first ';', so "Multipart/Mixed; boundary=x" gives
        // "multipart/mixed".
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

    /**
     * Sets the sent date the message reports without writing a Date header.
     */
    public void setInternalSentDate(Date sentDate) {
        this.mSentDate = sentDate;
    }

    @Override
    public Address[] getFrom() {
        if (mFrom == null) {
            String list = getFirstHeader("From");
            // A missing or empty From falls back to the first Sender header, and the result is
            // cached either way.
            if (list == null || list.isEmpty()) {
                list = getFirstHeader("Sender");
            }
            mFrom = Address.parse(list);
        }
        return mFrom;
    }

    @Override
    public Address[] getRecipients(RecipientType type) {
        switch (type) {
            case TO:
                // TO, CC and BCC are cached; the three delivery headers below are parsed again on
                // every call.
                if (mTo == null) {
                    mTo = Address.parse(getFirstHeader("To"));
                }
                return mTo;
            case CC:
                if (mCc == null) {
                    mCc = Address.parse(getFirstHeader("CC"));
                }
                return mCc;
            case BCC:
                if (mBcc == null) {
                    mBcc = Address.parse(getFirstHeader("BCC"));
                }
                return mBcc;
            case X_ORIGINAL_TO:
                return Address.parse(getFirstHeader("X-Original-To"));
            case DELIVERED_TO:
                return Address.parse(getFirstHeader("Delivered-To"));
            case X_ENVELOPE_TO:
                return Address.parse(getFirstHeader("X-Envelope-To"));
            default:
                throw new IllegalArgumentException("Unrecognized recipient type.");
        }
    }

    @Override
    public Address[] getReplyTo() {
        if (mReplyTo == null) {
            mReplyTo = Address.parse(getFirstHeader("Reply-To"));
        }
        return mReplyTo;
    }

    @Override
    public void setReplyTo(Address[] replyTo) {
        // An empty array counts as none: both the header and the cache are cleared.
        if (replyTo == null || replyTo.length == 0) {
            removeHeader("Reply-To");
            mReplyTo = null;
        } else {
            setHeader("Reply-To", Address.a(replyTo));
            mReplyTo = replyTo;
        }
    }

    /**
     * The whole Content-Type header value, parameters included; "text/plain" when there is none.
     */
    @Override
    public String getContentType() {
        String contentType = getFirstHeader("Content-Type");
        return contentType == null ? "text/plain" : contentType;
    }

    public void setMessageId(String messageId) {
        if (messageId == null) {
            removeHeader("Message-ID");
        } else {
            setHeader("Message-ID", messageId);
        }
        // The cache is set directly, so getMessageId returns this value without reading the
        // header.
        mMessageId = messageId;
    }

    @Override
    public Date getSentDate() {
        // A date from setInternalSentDate wins over any Date header.
        if (mSentDate != null) {
            return mSentDate;
        }
        String date = getFirstHeader("Date");
        if (date == null) {
            return null;
        }
        try {
            // First tries the form with a leading English weekday name, then the form without it,
            // with a new formatter on each call. DateFormat.parse may stop before the end of the
            // text, so trailing text after the zone is ignored. When neither form parses, the
            // result is null.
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
        if (mMessageId == null) {
            mMessageId = getFirstHeader("Message-ID");
        }
        return mMessageId;
    }

    /**
     * The message ids of References, or of In-Reply-To when there is no References header.
     */
    @Override
    public List<String> getReferencesOrInReplyTo() {
        String refs = getFirstHeader("References");
        // In-Reply-To is read only when there is no References line at all; a References line with
        // no ids gives an empty list.
        if (refs == null) {
            refs = getFirstHeader("In-Reply-To");
        }
        List<String> ids = new ArrayList<>();
        if (refs != null) {
            Matcher matcher = MESSAGE_ID.matcher(refs);
            while (matcher.find()) {
                // Ids keep their angle brackets: "<a@x> <b@y>" gives "<a@x>" and "<b@y>".
                ids.add(matcher.group());
            }
        }
        return ids;
    }

    @Override
    public long getSize() {
        return mSize;
    }

    /**
     * Reads a whole message (an .eml) from in, as the IMAP store reads a fetched one: its headers,
     * and its part tree with each leaf's content in its transfer encoding. Attached messages stay
     * leaf parts (recurse is not followed).
     */
    public static MimeMessage parseMimeMessage(java.io.InputStream in, boolean recurse) throws IOException {
        try {
            // The Session has empty properties and only serves the parser.
            jakarta.mail.internet.MimeMessage parsed = new jakarta.mail.internet.MimeMessage(
                    jakarta.mail.Session.getInstance(new java.util.Properties()), in);
            MimeMessage message = new MimeMessage();
            java.util.Enumeration<jakarta.mail.Header> headers = parsed.getAllHeaders();
            while (headers.hasMoreElements()) {
                jakarta.mail.Header header = headers.nextElement();
                // Every header, repeats included, is copied in the order the parser returns them.
                message.addHeader(header.getName(), header.getValue());
            }
            if (parsed.isMimeType("multipart/*")) {
                // Multipart content goes to ImapFolder.structureWithBodies, which builds the part
                // tree.
                message.setBody(com.melletix.k9.mail.store.imap.ImapFolder.structureWithBodies(
                        (jakarta.mail.Multipart) parsed.getContent()));
            } else {
                // getRawInputStream gives the content still in its transfer encoding, so the body
                // keeps the encoded bytes; a missing Content-Transfer-Encoding is recorded as
                // "7bit".
                try (java.io.InputStream raw = parsed.getRawInputStream()) {
                    String encoding = parsed.getEncoding();
                    message.setBody(new com.melletix.k9.mailstore.BinaryMemoryBody(raw.readAllBytes(),
                            encoding == null ? "7bit" : encoding));
                }
            }
            return message;
        } catch (jakarta.mail.MessagingException e) {
            // Parser failures reach the caller as an IOException with the cause kept.
            throw new IOException("Could not parse the message", e);
        }
    }
}
