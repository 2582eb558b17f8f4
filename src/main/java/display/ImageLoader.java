/*
 * Holds the Glide RequestManager used for loading, which is null until set.
 */
package display;

import com.bumptech.glide.RequestManager;

/** Loads in-app message images through Glide. */
public class ImageLoader
{
    public RequestManager requestManager;
}
