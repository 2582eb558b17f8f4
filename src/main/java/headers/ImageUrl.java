/*
 * Passes the URL and a HeaderMap to GlideUrl, which sends those headers with the request.
 */
package headers;

import com.bumptech.glide.load.model.GlideUrl;

/** An image URL fetched with the given headers. */
public class ImageUrl extends GlideUrl
{
    public ImageUrl(String arg0, HeaderMap arg1)
    {
        super(arg0, arg1);
    }
}
