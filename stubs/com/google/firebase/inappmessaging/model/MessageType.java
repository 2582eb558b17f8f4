// Stand-in for Google library: MessageType, with only the members the app's copies of its code call.
package com.google.firebase.inappmessaging.model;

public class MessageType
{
    public static Object CARD;
}
