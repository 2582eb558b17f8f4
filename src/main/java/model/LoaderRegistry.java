/*
 * Keeps the pool given at construction, and every loader request ends in build.
 */
package model;

import android.net.Uri;
import app.crashlytics.net.TypedHolder;
import java.io.InputStream;

/** Builds model loaders from the factories registered for a model and data class (Glide's MultiModelLoaderFactory). */
public class LoaderRegistry
{
    public final TypedHolder throwableListPool;

    public LoaderRegistry(TypedHolder arg0)
    {
        this.throwableListPool = arg0;
    }

    /**
     * Only narrows build to Uri and InputStream, so it throws the same IllegalStateException.
     */
    public Object loaderFor(Class<Uri> arg0, Class<InputStream> arg1)
    {
        return build(arg0, arg1);
    }

    /** No factory is ever registered here, so, as in Glide, asking for a loader fails. */
    public Object build(Class arg0, Class arg1)
    {
        // For example, build(Uri.class, InputStream.class) throws with "No model loader registered
        // for android.net.Uri to java.io.InputStream".
        throw new IllegalStateException("No model loader registered for " + arg0.getName() + " to " + arg1.getName());
    }

}
