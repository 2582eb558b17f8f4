/*
 * Declares one interface that groups unrelated callbacks: making a client from a protocol,
 * transforming and creating objects, logging a bundle, looking up enum values, resetting, decoding
 * a bitmap, choosing and running an encoding to a file, reporting errors and building a loader.
 * None has a default body, so an implementer must supply every method.
 */
package errors;

import android.graphics.Bitmap;
import android.os.Bundle;
import app.device.EncodeOptions;
import app.device.Loader;
import app.device.LoaderRegistry;
import app.device.ServiceClient;
import com.google.protobuf.Internal;
import java.io.File;

public interface ErrorListener
{

    rpc.ServiceClient create(org.apache.thrift.protocol.TProtocol protocol);

    Object apply(Object obj);

    Object newInstance();

    void logEvent(Bundle bundle);

    void onEvent();

    Internal.EnumLite findValueByNumber(int i);

    void reset(Object obj);

    void onDecoded(Bitmap bitmap, recycle.BitmapStore bitmapStore);

    int encodeStrategy(encoding.EncodeOptions options);

    boolean encode(Object obj, File file, encoding.EncodeOptions options);

    void onError(Throwable th);

    model.Loader buildLoader(model.LoaderRegistry registry);
}
