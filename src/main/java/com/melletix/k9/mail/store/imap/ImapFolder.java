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
    public static final int OPEN_MODE_RW = 0;
    public static final int OPEN_MODE_RO = 1;

    private final ImapStore store;
    private final String serverId;
    private IMAPFolder folder;
    private int mode = -1;
    private int messageCount = -1;

    ImapFolder(ImapStore store, String serverId) {
        this.store = store;
        this.serverId = serverId;
    }

    public String getServerId() {
        return serverId;
    }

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
                if (this.mode == mode || mode == OPEN_MODE_RO) {
                    return;
                }
                remote.close(false);
            }
            remote.open(mode == OPEN_MODE_RW ? Folder.READ_WRITE : Folder.READ_ONLY);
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
                folder.forceClose();
            } catch (jakarta.mail.MessagingException ignored) {
                // Already closed.
            }
        }
        mode = -1;
    }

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
            remote().setFlags(remote().getMessagesByUID(uids), remoteFlags, value);
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Could not set flags in " + serverId, e);
        }
        for (ImapMessage message : messages) {
            message.setFlags(flags, value);
        }
    }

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
                query = query.replaceFirst("^([0-9]+):\\*", "$1:" + Math.max(1, remote.getMessageCount()));
            }
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Search failed in " + serverId, e);
        }
        String command = charset == null || charset.isEmpty() ? "SEARCH " + query : "SEARCH CHARSET " + charset + " " + query;
        try {
            remote.doCommand(protocol -> {
                Response[] responses = protocol.command(command, null);
                protocol.notifyResponseHandlers(responses);
                protocol.handleResult(responses[responses.length - 1]);
                for (Response response : responses) {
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
                found[i] = remote.getMessage(numbers.get(i));
            }
            return fetch(found, null);
        } catch (jakarta.mail.MessagingException e) {
            throw new MessagingException("Search failed in " + serverId, e);
        }
    }

    private List<ImapMessage> fetch(Message[] found, MessageRetrievalListener listener) throws jakarta.mail.MessagingException {
        jakarta.mail.FetchProfile profile = new jakarta.mail.FetchProfile();
        profile.add(UIDFolder.FetchProfileItem.UID);
        profile.add(jakarta.mail.FetchProfile.Item.FLAGS);
        profile.add(jakarta.mail.FetchProfile.Item.ENVELOPE);
        profile.add(jakarta.mail.FetchProfile.Item.SIZE);
        profile.add(IMAPFolder.FetchProfileItem.HEADERS);
        profile.add(IMAPFolder.FetchProfileItem.INTERNALDATE);
        folder.fetch(found, profile);
        List<ImapMessage> messages = new ArrayList<>();
        for (int i = 0; i < found.length; i++) {
            Message remoteMessage = found[i];
            String uid = String.valueOf(folder.getUID(remoteMessage));
            if (listener != null) {
                listener.messageStarted(uid, i, found.length);
            }
            ImapMessage message = new ImapMessage(uid);
            message.setInternalDate(remoteMessage.getReceivedDate());
            message.setSize(remoteMessage.getSize());
            jakarta.mail.Flags flags = remoteMessage.getFlags();
            message.setFlag(Flag.SEEN, flags.contains(jakarta.mail.Flags.Flag.SEEN));
            message.setFlag(Flag.DELETED, flags.contains(jakarta.mail.Flags.Flag.DELETED));
            message.setFlag(Flag.ANSWERED, flags.contains(jakarta.mail.Flags.Flag.ANSWERED));
            message.setFlag(Flag.FLAGGED, flags.contains(jakarta.mail.Flags.Flag.FLAGGED));
            message.setFlag(Flag.DRAFT, flags.contains(jakarta.mail.Flags.Flag.DRAFT));
            message.setFlag(Flag.RECENT, flags.contains(jakarta.mail.Flags.Flag.RECENT));
            message.setFlag(Flag.FORWARDED, flags.contains("$Forwarded"));
            List<String> keywords = new ArrayList<>();
            Collections.addAll(keywords, flags.getUserFlags());
            message.setCustomFlags(keywords);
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
}
