package com.nd.module_im.im.bean;

/**
 * Kinds of conversation whose chat settings can be configured apart.
 */
public enum ConversationKind {
    agent
}
