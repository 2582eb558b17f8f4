/*
 * Shared state of the message display: current message, context, image loader and tracker.
 */
package inapp;

import display.ImageLoader;
import message.InAppMessage;

public class MessageDisplay
{
    public InAppMessage message;
    public android.content.Context application;
    public ImageLoader imageLoader;
    public Object tracker;
}
