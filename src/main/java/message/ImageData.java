/*
 * Holds a single image URL for an in-app message.
 */
package message;

public class ImageData
{
    public String imageUrl;
}
