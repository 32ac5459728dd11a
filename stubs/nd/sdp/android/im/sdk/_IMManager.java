package nd.sdp.android.im.sdk;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nd.sdp.android.im.sdk.im.conversation.IConversation;
import nd.sdp.android.im.sdk.im.enumConst.EntityGroupType;

/**
 * Stand-in for the IM SDK (not rebuilt). It holds the contacts this device knows, their names and
 * one conversation with each, with its messages, in memory; they are read on first use from the
 * data file im_contacts.json beside this class.
 */
public final class _IMManager {

    public static final _IMManager instance = new _IMManager();

    private Map<String, Contact> contacts;

    private _IMManager() {
    }

    private synchronized Map<String, Contact> contacts() {
        if (contacts == null) {
            contacts = new LinkedHashMap<>();
            try (InputStream in = _IMManager.class.getResourceAsStream("im_contacts.json")) {
                for (JsonNode node : new ObjectMapper().readTree(in)) {
                    List<String> messages = new ArrayList<>();
                    for (JsonNode message : node.path("messages")) {
                        messages.add(message.asText());
                    }
                    Contact contact = new Contact(node.path("uri").asText(), node.path("name").asText(),
                            node.path("conversationId").asText(), messages);
                    contacts.put(contact.uri, contact);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return contacts;
    }

    /** The conversation with that contact, or null when the contact is unknown. */
    public IConversation getConversation(String uri, EntityGroupType type) {
        return contacts().get(uri);
    }

    /** The conversation of that id, or null. */
    public IConversation getConversation(String conversationId) {
        for (Contact contact : contacts().values()) {
            if (contact.conversationId.equals(conversationId)) {
                return contact;
            }
        }
        return null;
    }

    /** The contact's name, or null when the contact is unknown. */
    public String getContactName(String uri) {
        Contact contact = contacts().get(uri);
        return contact == null ? null : contact.name;
    }

    private static final class Contact implements IConversation {
        final String uri;
        final String name;
        final String conversationId;
        final List<String> messages;

        Contact(String uri, String name, String conversationId, List<String> messages) {
            this.uri = uri;
            this.name = name;
            this.conversationId = conversationId;
            this.messages = Collections.synchronizedList(messages);
        }

        @Override
        public String getConversationId() {
            return conversationId;
        }

        @Override
        public String getChatterURI() {
            return uri;
        }

        @Override
        public List<String> getMessages() {
            synchronized (messages) {
                return new ArrayList<>(messages);
            }
        }

        @Override
        public boolean deleteAllMessages() {
            messages.clear();
            return true;
        }
    }
}
