/*
 * Wraps one IMAP folder from the Angus jakarta.mail library, looked up lazily by server id, and
 * converts between it and the app's ImapMessage, Flag and MimeMultipart types. Every operation
 * reaches the library folder through remote() and rewraps library MessagingExceptions with the
 * folder's id. open records the mode the server actually granted and the message count at that
 * moment, while close and cancel reset the mode to -1. Messages found by uid, by number, by date
 * or by a raw SEARCH pass through fetch, which prefetches uid, flags, envelope, size, headers and
 * internal date and copies them into ImapMessages. fetchStructure, fetchPartBody and
 * fetchFullMessages load part trees, single part contents and whole messages for existing
 * ImapMessages.
 */
package com.melletix.k9.mail.store.imap;

import com.melletix.k9.mail.Flag;
import com.melletix.k9.mail.LoginException;
import com.melletix.k9.mail.MessageRetrievalListener;
import com.melletix.k9.mail.MessagingException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Set;

import jakarta.mail.Folder;
import jakarta.mail.Message;
import jakarta.mail.UIDFolder;
import org.eclipse.angus.mail.iap.Response;
import org.eclipse.angus.mail.imap.IMAPFolder;
import org.eclipse.angus.mail.imap.protocol.IMAPResponse;

/**
 * One folder of an ImapStore, by its server id. Open it (read-write or read-only) before working on
 * its messages, and close it after.
 */
public class ImapFolder {
    /**
     * This class's own mode codes; open maps them to Folder.READ_WRITE and READ_ONLY, and the mode
     * field holds one of them or -1.
     */
    public static final int OPEN_MODE_RW = 0;
    public static final int OPEN_MODE_RO = 1;

    private final ImapStore store;
    private final String serverId;
    /**
     * Set by remote() on first use and kept for this object's life; close and cancel leave it in
     * place, so reopening reuses the same library folder.
     */
    private IMAPFolder folder;
    private int mode = -1;
    /**
     * -1 until open succeeds, then the count the library reported right after opening; nothing
     * refreshes it afterwards.
     */
    private int messageCount = -1;

    ImapFolder(ImapStore store, String serverId) {
        this.store = store;
        this.serverId = serverId;
    }

    public String getServerId() {
        return serverId;
    }

    /**
     * Asks the store for its connected jakarta.mail store and takes the folder by server id, cast
     * to IMAPFolder; later calls return the cached one.
     */
    private IMAPFolder remote() throws MessagingException, LoginException {
        if (folder == null) {
            try {
                folder = (IMAPFolder) store.getConnectedStore().getFolder(serverId);
            } catch (jakarta.mail.MessagingException e) {
                throw new MessagingException("Could not get folder " + serverId, e);
            }
        }
        return folder;
    }

    public boolean exists() throws MessagingException, LoginException {
        try {
            return remote().exists();
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Could not check folder " + serverId, e);
        }
    }

    public void open(int mode) throws MessagingException, LoginException {
        IMAPFolder remote = remote();
        try {
            if (remote.isOpen()) {
                // Already open: the same mode, or any read-only request, keeps the folder as it
                // is, so read-write is never downgraded. Example: open(OPEN_MODE_RW) and then
                // open(OPEN_MODE_RO) returns at once with the mode still OPEN_MODE_RW; only
                // read-only to read-write reopens.
                if (this.mode == mode || mode == OPEN_MODE_RO) {
                    return;
                }
                // Closed without expunge, so messages marked deleted survive the reopen.
                remote.close(false);
            }
            remote.open(mode == OPEN_MODE_RW ? Folder.READ_WRITE : Folder.READ_ONLY);
            // Taken from what the server granted: a read-write request on a folder the server
            // opens read-only ends as OPEN_MODE_RO, so callers needing writes must check getMode.
            this.mode = remote.getMode() == Folder.READ_WRITE ? OPEN_MODE_RW : OPEN_MODE_RO;
            this.messageCount = remote.getMessageCount();
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Could not open folder " + serverId, e);
        }
    }

    public boolean isOpen() {
        return folder != null && folder.isOpen();
    }

    /**
     * OPEN_MODE_RW or OPEN_MODE_RO once open, -1 before.
     */
    public int getMode() {
        return mode;
    }

    /**
     * Messages in the folder when it was opened.
     */
    public int getMessageCount() {
        return messageCount;
    }

    public Long getUidValidity() throws MessagingException, LoginException {
        try {
            return remote().getUIDValidity();
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Could not read UIDVALIDITY of " + serverId, e);
        }
    }

    /**
     * Close errors are swallowed, and the mode is reset even when the folder was never open;
     * expunge true removes the messages marked \Deleted as the folder closes.
     */
    public void close(boolean expunge) {
        if (folder != null && folder.isOpen()) {
            try {
                folder.close(expunge);
            } catch (jakarta.mail.MessagingException ignored) {
                // Closing a folder whose connection dropped.
            }
        }
        mode = -1;
    }

    /**
     * Stops a running command by dropping the folder's connection.
     */
    public void cancel() {
        if (folder != null) {
            try {
                // forceClose drops the connection without a CLOSE command, so nothing is expunged.
                folder.forceClose();
            } catch (jakarta.mail.MessagingException ignored) {
                // Already closed.
            }
        }
        mode = -1;
    }

    /**
     * Uids are parsed as longs, so a non-numeric uid throws NumberFormatException before any
     * server call. The local ImapMessages get the flags only after the server call succeeds, and
     * they get the whole set, including flags toRemoteFlags does not send.
     */
    public void setFlags(List<ImapMessage> messages, Set<Flag> flags, boolean value)
            throws MessagingException, LoginException {
        if (messages.isEmpty()) {
            return;
        }
        jakarta.mail.Flags remoteFlags = toRemoteFlags(flags);
        long[] uids = new long[messages.size()];
        for (int i = 0; i < uids.length; i++) {
            uids[i] = Long.parseLong(messages.get(i).getUid());
        }
        try {
            List<Message> present = new ArrayList<>();
            // getMessagesByUID yields null for uids the folder no longer has; those are dropped
            // instead of being passed to setFlags.
            for (Message message : remote().getMessagesByUID(uids)) {
                if (message != null) {
                    present.add(message);
                }
            }
            remote().setFlags(present.toArray(new Message[0]), remoteFlags, value);
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Could not set flags in " + serverId, e);
        }
        for (ImapMessage message : messages) {
            message.setFlags(flags, value);
        }
    }

    /**
     * DELETED, SEEN, ANSWERED, FLAGGED and DRAFT map to system flags, and FORWARDED to the keyword
     * "$Forwarded"; any other Flag is left out, so a set holding none of these gives an empty
     * Flags.
     */
    static jakarta.mail.Flags toRemoteFlags(Set<Flag> flags) {
        jakarta.mail.Flags remoteFlags = new jakarta.mail.Flags();
        for (Flag flag : flags) {
            switch (flag) {
                case DELETED: remoteFlags.add(jakarta.mail.Flags.Flag.DELETED); break;
                case SEEN: remoteFlags.add(jakarta.mail.Flags.Flag.SEEN); break;
                case ANSWERED: remoteFlags.add(jakarta.mail.Flags.Flag.ANSWERED); break;
                case FLAGGED: remoteFlags.add(jakarta.mail.Flags.Flag.FLAGGED); break;
                case DRAFT: remoteFlags.add(jakarta.mail.Flags.Flag.DRAFT); break;
                case FORWARDED: remoteFlags.add("$Forwarded"); break;
                default: break; // local flags stay on this side
            }
        }
        return remoteFlags;
    }

    /**
     * Runs an IMAP SEARCH with the given criteria (a message-number range, then keys such as SINCE)
     * and returns the found messages with uid, flags, date, size and headers.
     */
    public List<ImapMessage> searchMessages(String query, String charset) throws MessagingException, LoginException {
        IMAPFolder remote = remote();
        List<Integer> numbers = new ArrayList<>();
        try {
            // '*' (the last message) is written as its number, since not every server takes '*'
            // in a SEARCH set.
            if (query.contains("*")) {
                // Only a leading "n:*" range is rewritten, using the current count with a floor of
                // 1. Example: "5:* SINCE 1-Jan-2020" in a folder of 120 messages becomes "5:120
                // SINCE 1-Jan-2020"; in an empty folder it becomes "5:1".
                query = query.replaceFirst("^([0-9]+):\\*", "$1:" + Math.max(1, remote.getMessageCount()));
            }
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Search failed in " + serverId, e);
        }
        // A null or empty charset sends plain SEARCH without a CHARSET key.
        String command = charset == null || charset.isEmpty() ? "SEARCH " + query : "SEARCH CHARSET " + charset + " " + query;
        try {
            // The lambda runs on the folder's own protocol connection. Untagged responses go to
            // the library's handlers so it can track EXISTS and EXPUNGE, and handleResult on the
            // final tagged response throws on NO or BAD before any numbers are read.
            remote.doCommand(protocol -> {
                Response[] responses = protocol.command(command, null);
                protocol.notifyResponseHandlers(responses);
                protocol.handleResult(responses[responses.length - 1]);
                for (Response response : responses) {
                    // Each untagged SEARCH line is read number by number until readNumber returns
                    // -1; these are message sequence numbers, not uids.
                    if (response instanceof IMAPResponse && ((IMAPResponse) response).keyEquals("SEARCH")) {
                        int number;
                        while ((number = response.readNumber()) != -1) {
                            numbers.add(number);
                        }
                    }
                }
                return null;
            });
            if (numbers.isEmpty()) {
                return Collections.emptyList();
            }
            Message[] found = new Message[numbers.size()];
            for (int i = 0; i < found.length; i++) {
                // Sequence numbers are resolved against the folder's current state, so an expunge
                // between the search and this loop would shift them.
                found[i] = remote.getMessage(numbers.get(i));
            }
            return fetch(found, null);
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Search failed in " + serverId, e);
        }
    }

    private List<ImapMessage> fetch(Message[] found, MessageRetrievalListener listener) throws jakarta.mail.MessagingException {
        // Reads the folder field directly, so remote() must already have set it; each caller in
        // this class calls remote() first.
        jakarta.mail.FetchProfile profile = new jakarta.mail.FetchProfile();
        profile.add(UIDFolder.FetchProfileItem.UID);
        profile.add(jakarta.mail.FetchProfile.Item.FLAGS);
        profile.add(jakarta.mail.FetchProfile.Item.ENVELOPE);
        profile.add(jakarta.mail.FetchProfile.Item.SIZE);
        profile.add(IMAPFolder.FetchProfileItem.HEADERS);
        profile.add(IMAPFolder.FetchProfileItem.INTERNALDATE);
        folder.fetch(found, profile);
        List<ImapMessage> messages = new ArrayList<>();
        // Messages keep the order of found, and the listener hears started and finished for each
        // one with its index and the total count.
        for (int i = 0; i < found.length; i++) {
            Message remoteMessage = found[i];
            // The uid comes from the prefetched data and becomes the ImapMessage's string id.
            String uid = String.valueOf(folder.getUID(remoteMessage));
            if (listener != null) {
                listener.messageStarted(uid, i, found.length);
            }
            ImapMessage message = new ImapMessage(uid);
            setDateSizeAndFlags(message, remoteMessage);
            Enumeration<jakarta.mail.Header> headers = remoteMessage.getAllHeaders();
            while (headers.hasMoreElements()) {
                jakarta.mail.Header header = headers.nextElement();
                message.addHeader(header.getName(), header.getValue());
            }
            messages.add(message);
            if (listener != null) {
                listener.messageFinished(message, i, found.length);
            }
        }
        return messages;
    }

    /** The server's internal date, size, flags and keywords of the message. */
    private static void setDateSizeAndFlags(ImapMessage message, Message remoteMessage) throws jakarta.mail.MessagingException {
        message.setInternalDate(remoteMessage.getReceivedDate());
        message.setSize(remoteMessage.getSize());
        jakarta.mail.Flags flags = remoteMessage.getFlags();
        message.setFlag(Flag.SEEN, flags.contains(jakarta.mail.Flags.Flag.SEEN));
        message.setFlag(Flag.DELETED, flags.contains(jakarta.mail.Flags.Flag.DELETED));
        message.setFlag(Flag.ANSWERED, flags.contains(jakarta.mail.Flags.Flag.ANSWERED));
        message.setFlag(Flag.FLAGGED, flags.contains(jakarta.mail.Flags.Flag.FLAGGED));
        message.setFlag(Flag.DRAFT, flags.contains(jakarta.mail.Flags.Flag.DRAFT));
        // RECENT is read from the server, though toRemoteFlags never sends it back.
        message.setFlag(Flag.RECENT, flags.contains(jakarta.mail.Flags.Flag.RECENT));
        message.setFlag(Flag.FORWARDED, flags.contains("$Forwarded"));
        List<String> keywords = new ArrayList<>();
        // All user keywords become custom flags, including "$Forwarded" and category keywords such
        // as "$offerte", so j_2.b can later map them to categories.
        Collections.addAll(keywords, flags.getUserFlags());
        message.setCustomFlags(keywords);
    }

    /**
     * Reads the headers and the part tree of each message (FetchProfile STRUCTURE): a multipart
     * message gets a MimeMultipart whose parts carry their headers and, as server extra, their
     * IMAP part number ("1", "2", "1.2"); leaf parts get no body (fetchPartBody loads one).
     */
    public void fetchStructure(List<ImapMessage> messages) throws MessagingException, LoginException {
        // Each uid costs its own lookup; a uid missing on the server is skipped without error.
        // Headers are replaced by the server's copy, and a message that is not multipart keeps
        // whatever body it had.
        IMAPFolder remote = remote();
        for (ImapMessage message : messages) {
            try {
                jakarta.mail.internet.MimeMessage remoteMessage =
                        (jakarta.mail.internet.MimeMessage) remote.getMessageByUID(Long.parseLong(message.getUid()));
                if (remoteMessage == null) {
                    continue;
                }
                message.resetHeaderValues();
                Enumeration<jakarta.mail.Header> headers = remoteMessage.getAllHeaders();
                while (headers.hasMoreElements()) {
                    jakarta.mail.Header header = headers.nextElement();
                    message.addHeader(header.getName(), header.getValue());
                }
                if (remoteMessage.isMimeType("multipart/*")) {
                    // getContent makes the library read the body structure, and structure starts
                    // numbering at the top level with an empty prefix.
                    message.setBody(structure((jakarta.mail.Multipart) remoteMessage.getContent(), "", false));
                }
            } catch (jakarta.mail.MessagingException | java.io.IOException e) {
                throw new MessagingException("Could not fetch the structure of " + message.getUid() + " of " + serverId, e);
            }
        }
    }

    /** The part tree of a multipart message read whole, each leaf with its content (as fetchFullMessages makes it). */
    public static com.melletix.k9.mail.internet.MimeMultipart structureWithBodies(jakarta.mail.Multipart remote)
            throws jakarta.mail.MessagingException, java.io.IOException {
        return structure(remote, "", true);
    }

    /** withBodies: the leaf parts get their content too (as it came, in its transfer encoding). */
    private static com.melletix.k9.mail.internet.MimeMultipart structure(jakarta.mail.Multipart remote, String prefix,
            boolean withBodies) throws jakarta.mail.MessagingException, java.io.IOException {
        // The new multipart keeps the lowercased base type, such as "multipart/mixed", and the
        // boundary parameter of the remote content type.
        jakarta.mail.internet.ContentType type = new jakarta.mail.internet.ContentType(remote.getContentType());
        com.melletix.k9.mail.internet.MimeMultipart multipart =
                new com.melletix.k9.mail.internet.MimeMultipart(type.getBaseType().toLowerCase(), type.getParameter("boundary"));
        for (int i = 0; i < remote.getCount(); i++) {
            jakarta.mail.BodyPart remotePart = remote.getBodyPart(i);
            com.melletix.k9.mail.internet.MimeBodyPart part = new com.melletix.k9.mail.internet.MimeBodyPart();
            Enumeration<jakarta.mail.Header> headers = remotePart.getAllHeaders();
            while (headers.hasMoreElements()) {
                jakarta.mail.Header header = headers.nextElement();
                part.addHeader(header.getName(), header.getValue());
            }
            // Part numbers follow IMAP: the top-level parts are "1", "2", and the children of part
            // 2 get the prefix "2.", becoming "2.1" and "2.2".
            String number = prefix + (i + 1);
            part.setServerExtra(number);
            if (remotePart.isMimeType("multipart/*")) {
                part.setBody(structure((jakarta.mail.Multipart) remotePart.getContent(), number + ".", withBodies));
            } else if (withBodies && remotePart instanceof jakarta.mail.internet.MimeBodyPart) {
                jakarta.mail.internet.MimeBodyPart leaf = (jakarta.mail.internet.MimeBodyPart) remotePart;
                try (java.io.InputStream in = leaf.getRawInputStream()) {
                    String encoding = leaf.getEncoding();
                    part.setBody(new com.melletix.k9.mailstore.BinaryMemoryBody(in.readAllBytes(), encoding == null ? "7bit" : encoding));
                }
            }
            multipart.addBodyPart(part);
        }
        return multipart;
    }

    /**
     * The content of part partNumber (an IMAP part number, "2" or "1.2") of message uid, decoded
     * from its transfer encoding, as the body bodyFactory makes of it.
     */
    public com.melletix.k9.mail.Body fetchPartBody(String uid, String partNumber, com.melletix.k9.mail.BodyFactory bodyFactory)
            throws MessagingException, LoginException {
        try {
            jakarta.mail.Part part = remote().getMessageByUID(Long.parseLong(uid));
            if (part == null) {
                throw new MessagingException("Message " + uid + " not found in " + serverId);
            }
            // Walks the part number one level at a time. Example: "1.2" takes body part 0 of the
            // message content, then body part 1 of that part's content. A step into a
            // non-multipart part throws ClassCastException, and an index out of range throws
            // IndexOutOfBoundsException; both are wrapped.
            for (String index : partNumber.split("\\.")) {
                part = ((jakarta.mail.Multipart) part.getContent()).getBodyPart(Integer.parseInt(index) - 1);
            }
            // getInputStream already decodes the transfer encoding, which is why the body factory
            // is told "binary".
            try (java.io.InputStream in = part.getInputStream()) {
                return bodyFactory.createBody("binary", part.getContentType(), in);
            }
        } catch (jakarta.mail.MessagingException | java.io.IOException | ClassCastException | IndexOutOfBoundsException e) {
            throw new MessagingException("Could not fetch part " + partNumber + " of " + uid + " of " + serverId, e);
        }
    }

    /**
     * Reads the whole message (internal date, size, flags, headers and body) of each message from the server: the
     * headers are set anew from the server's copy and the body is kept as it came, in its transfer encoding.
     */
    public void fetchFullMessages(List<ImapMessage> messages, MessageRetrievalListener listener)
            throws MessagingException, LoginException {
        IMAPFolder remote = remote();
        // The listener hears started for every message, but a uid missing on the server skips
        // finished and setFetched for that message.
        for (int i = 0; i < messages.size(); i++) {
            ImapMessage message = messages.get(i);
            if (listener != null) {
                listener.messageStarted(message.getUid(), i, messages.size());
            }
            try {
                jakarta.mail.internet.MimeMessage remoteMessage =
                        (jakarta.mail.internet.MimeMessage) remote.getMessageByUID(Long.parseLong(message.getUid()));
                if (remoteMessage == null) {
                    continue;
                }
                // Old header values are cleared first, so the server's headers replace the local
                // ones instead of adding to them.
                message.resetHeaderValues();
                setDateSizeAndFlags(message, remoteMessage);
                Enumeration<jakarta.mail.Header> headers = remoteMessage.getAllHeaders();
                while (headers.hasMoreElements()) {
                    jakarta.mail.Header header = headers.nextElement();
                    message.addHeader(header.getName(), header.getValue());
                }
                if (remoteMessage.isMimeType("multipart/*")) {
                    // A multipart message gets its part tree, each leaf with its content.
                    message.setBody(structure((jakarta.mail.Multipart) remoteMessage.getContent(), "", true));
                } else {
                    // A single-part body is copied whole into memory, undecoded, with its transfer
                    // encoding or "7bit" when it has none.
                    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                    try (java.io.InputStream in = remoteMessage.getRawInputStream()) {
                        in.transferTo(out);
                    }
                    String encoding = remoteMessage.getEncoding();
                    message.setBody(new com.melletix.k9.mailstore.BinaryMemoryBody(out.toByteArray(),
                            encoding == null ? "7bit" : encoding));
                }
                // Set only after the body is in place; an exception before this leaves the message
                // unmarked.
                message.setFetched(true);
            } catch (jakarta.mail.MessagingException | java.io.IOException e) {
                throw new MessagingException("Could not fetch message " + message.getUid() + " of " + serverId, e);
            }
            if (listener != null) {
                listener.messageFinished(message, i, messages.size());
            }
        }
    }

    /**
     * Appends the message to this folder and returns the uid the server gave it (null when the
     * server does not tell).
     */
    public String appendMessage(com.melletix.k9.mail.Message message) throws MessagingException, LoginException {
        IMAPFolder remote = remote();
        try {
            // The app message is serialised by ImapUtility.toRfc822 and parsed again into a
            // jakarta MimeMessage under an empty session; only SEEN and DRAFT are carried over as
            // flags.
            jakarta.mail.internet.MimeMessage remoteMessage = new jakarta.mail.internet.MimeMessage(
                    jakarta.mail.Session.getInstance(new java.util.Properties()),
                    new java.io.ByteArrayInputStream(ImapUtility.toRfc822(message)));
            if (message.isSet(Flag.SEEN)) {
                remoteMessage.setFlag(jakarta.mail.Flags.Flag.SEEN, true);
            }
            if (message.isSet(Flag.DRAFT)) {
                remoteMessage.setFlag(jakarta.mail.Flags.Flag.DRAFT, true);
            }
            jakarta.mail.internet.MimeMessage[] uploaded = {remoteMessage};
            jakarta.mail.Message[] appended = remote.addMessages(uploaded);
            // The library gives a usable message only when the server reports the new uid; a null
            // array, a different length or a null entry gives null.
            if (appended != null && appended.length == 1 && appended[0] != null) {
                return String.valueOf(remote.getUID(appended[0]));
            }
            return null;
        } catch (jakarta.mail.MessagingException | java.io.IOException e) {
            throw new MessagingException("Could not append to " + serverId, e);
        }
    }

    /**
     * Copies the messages to the target folder (MOVE where the server has it, else COPY and delete).
     */
    public void moveMessages(List<String> uids, String targetServerId, boolean copyOnly)
            throws MessagingException, LoginException {
        if (uids.isEmpty()) {
            return;
        }
        IMAPFolder remote = remote();
        try {
            Message[] messages = remote.getMessagesByUID(toUids(uids));
            jakarta.mail.Folder target = store.getConnectedStore().getFolder(targetServerId);
            // copyOnly copies even when the server supports MOVE.
            if (copyOnly) {
                remote.copyMessages(messages, target);
            } else if (Boolean.TRUE.equals(remote.doCommand(protocol -> protocol.hasCapability("MOVE")))) {
                remote.moveMessages(messages, target);
            } else {
                // Without MOVE the originals are only marked \Deleted and stay in this folder
                // until an expunge or close(true).
                remote.copyMessages(messages, target);
                remote.setFlags(messages, new jakarta.mail.Flags(jakarta.mail.Flags.Flag.DELETED), true);
            }
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Could not move messages from " + serverId + " to " + targetServerId, e);
        }
    }

    /**
     * Removes the messages marked \\Deleted (only those uids when given, else all of them).
     */
    public void expunge(List<String> uids) throws MessagingException, LoginException {
        IMAPFolder remote = remote();
        try {
            // null and empty differ: null expunges every \Deleted message in the folder, while an
            // empty list does nothing.
            if (uids == null) {
                remote.expunge();
            } else if (!uids.isEmpty()) {
                remote.expunge(remote.getMessagesByUID(toUids(uids)));
            }
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Could not expunge " + serverId, e);
        }
    }

    public boolean create() throws MessagingException, LoginException {
        try {
            // Created as a folder that holds messages, not subfolders; the result is the library's
            // answer.
            return remote().create(Folder.HOLDS_MESSAGES);
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Could not create folder " + serverId, e);
        }
    }

    public boolean delete() throws MessagingException, LoginException {
        try {
            // delete(true) asks the library to delete subfolders as well.
            return remote().delete(true);
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Could not delete folder " + serverId, e);
        }
    }

    public boolean renameTo(String newServerId) throws MessagingException, LoginException {
        try {
            // The target is looked up by its new server id; this object keeps its old serverId
            // afterwards.
            return remote().renameTo(store.getConnectedStore().getFolder(newServerId));
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Could not rename folder " + serverId, e);
        }
    }

    /**
     * Message count and unseen count as the server's STATUS gives them.
     */
    public int[] getStatusCounts() throws MessagingException, LoginException {
        try {
            // Index 0 is the message count and index 1 the unread count, each read by its own
            // library call.
            return new int[]{remote().getMessageCount(), remote().getUnreadMessageCount()};
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Could not read the status of " + serverId, e);
        }
    }

    /**
     * Headers, flags, date and size of the messages with these uids; uids no longer on the server
     * are left out.
     */
    public List<ImapMessage> fetchHeadersByUids(List<String> uids) throws MessagingException, LoginException {
        IMAPFolder remote = remote();
        // Checked after remote(), so the folder lookup still happens for an empty list.
        if (uids.isEmpty()) {
            return Collections.emptyList();
        }
        try {
            List<Message> present = new ArrayList<>();
            // Uids gone from the server come back as null and are dropped before fetch.
            for (Message message : remote.getMessagesByUID(toUids(uids))) {
                if (message != null) {
                    present.add(message);
                }
            }
            return fetch(present.toArray(new Message[0]), null);
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Could not fetch headers in " + serverId, e);
        }
    }

    /**
     * Headers of the messages numbered from one end to the other (1-based, both included, in
     * either order), cut to the messages the folder has.
     */
    public List<ImapMessage> fetchHeadersByNumbers(long first, long last) throws MessagingException, LoginException {
        IMAPFolder remote = remote();
        try {
            int count = remote.getMessageCount();
            // Both ends are ordered and clamped to 1 through count. Example: first 50, last 10 in
            // a 30-message folder gives low 10, high 30; an empty folder gives high 0, so an empty
            // list.
            int low = (int) Math.max(1, Math.min(first, last));
            int high = (int) Math.min(count, Math.max(first, last));
            if (count == 0 || low > high) {
                return Collections.emptyList();
            }
            return fetch(remote.getMessages(low, high), null);
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Could not fetch messages of " + serverId, e);
        }
    }

    /**
     * Headers of the messages the server received between the two dates (milliseconds, both
     * included).
     */
    public List<ImapMessage> fetchHeadersByDate(long from, long to) throws MessagingException, LoginException {
        IMAPFolder remote = remote();
        try {
            // Both bounds are inclusive, with GE on the start and LE on the end of the server's
            // received date.
            jakarta.mail.search.SearchTerm term = new jakarta.mail.search.AndTerm(
                    new jakarta.mail.search.ReceivedDateTerm(jakarta.mail.search.ComparisonTerm.GE, new java.util.Date(from)),
                    new jakarta.mail.search.ReceivedDateTerm(jakarta.mail.search.ComparisonTerm.LE, new java.util.Date(to)));
            return fetch(remote.search(term), null);
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Could not search by date in " + serverId, e);
        }
    }

    /**
     * Any non-numeric uid throws NumberFormatException, which the callers do not wrap.
     */
    private static long[] toUids(List<String> uids) {
        long[] result = new long[uids.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = Long.parseLong(uids.get(i));
        }
        return result;
    }
}
