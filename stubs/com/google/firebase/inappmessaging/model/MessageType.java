// Stand-in for Firebase In-App Messaging: MessageType, the kinds of in-app message.
package com.google.firebase.inappmessaging.model;

public enum MessageType
{
    UNSUPPORTED,
    MODAL,
    IMAGE_ONLY,
    BANNER,
    CARD
}
