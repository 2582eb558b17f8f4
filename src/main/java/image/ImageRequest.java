/*
 * Records, per tag, every target a tagged image load was given, in a static map shared by all
 * requests. refresh registers this request's target once both tag and target are set, and the Set
 * keeps each target once however often refresh runs.
 */
package image;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.bumptech.glide.RequestBuilder;

import display.ImageLoader;

/** One message image load; its target is remembered under its tag so the tag's loads can be cleared together. */
public class ImageRequest
{
    public static final Map<Object, Set<Object>> targetsByTag = new HashMap<>();

    public final ImageLoader loader;
    public RequestBuilder builder;
    public Object tag;
    public Object target;

    public ImageRequest(ImageLoader loader, RequestBuilder builder)
    {
        this.loader = loader;
        this.builder = builder;
    }

    public void refresh()
    {
        if (tag == null || target == null) {
            return;
        }
        // The map is static and shared by every request, so each read and write holds its lock.
        synchronized (targetsByTag) {
            Set<Object> targets = targetsByTag.get(tag);
            if (targets == null) {
                targets = new HashSet<>();
                targetsByTag.put(tag, targets);
            }
            targets.add(target);
        }
    }
}
