package model;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import app.crashlytics.net.TypedHolder;
import java.io.InputStream;

public class LoaderRegistry
{

    public LoaderRegistry(TypedHolder arg0)
    {
        throw new UnsupportedOperationException("LoaderRegistry(TypedHolder) is not part of this build");
    }

    public Object loaderFor(Class<Uri> arg0, Class<InputStream> arg1)
    {
        throw new UnsupportedOperationException("LoaderRegistry.loaderFor is not part of this build");
    }

    public Object build(Class arg0, Class arg1)
    {
        throw new UnsupportedOperationException("LoaderRegistry.build is not part of this build");
    }

}
