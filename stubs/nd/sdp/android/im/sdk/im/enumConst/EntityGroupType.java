package nd.sdp.android.im.sdk.im.enumConst;

/**
 * Stand-in for the IM SDK's kinds of chat entity: only the one-to-one kind the app asks for.
 */
public enum EntityGroupType {
    P2P
}
