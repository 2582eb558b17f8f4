package app.device;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.InputStream;
import model.RemoteUrl;

public class LoaderRegistry
{

    public Object loaderFor(Class<Uri> arg0, Class<InputStream> arg1)
    {
        throw new UnsupportedOperationException("LoaderRegistry.loaderFor is not part of this build");
    }

    public Object build(Class arg0, Class arg1)
    {
        throw new UnsupportedOperationException("LoaderRegistry.build is not part of this build");
    }

}
