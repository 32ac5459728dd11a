package nd.sdp.android.im.sdk.im.conversation;

import java.util.List;

/**
 * Stand-in for the IM SDK's conversation: its id, the contact it is held with and its messages
 * (texts, oldest first).
 */
public interface IConversation {

    String getConversationId();

    String getChatterURI();

    List<String> getMessages();

    /** Deletes every message of the conversation; true when done. */
    boolean deleteAllMessages();
}
