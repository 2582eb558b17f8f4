/*
 * One broad contract that mixes logging at three levels, handling of media data, lifecycle
 * subscription and a request cache. Data travels as an untyped Object, and getDataClass reports
 * its class. openStream takes a File, and setDataSourceFromBuffer and setRetrieverSource hand such
 * an object to a MediaExtractor or a MediaMetadataRetriever. closeData and several feeding methods
 * may throw, so callers must handle checked exceptions. onProgress pairs a count with a message.
 */
package app.util2;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import app.device.CacheKey;
import app.device.EncodeOptions;
import app.device.EntryWriter;
import app.device.Loader;
import app.device.LoaderRegistry;
import java.io.File;
import org.json.JSONObject;

public interface ResourceLoader
{

    void verbose(String tag, String message, Throwable throwable);

    void warn(String tag, String message, Exception exception);

    void error(String tag, String message, Throwable throwable);

    Class getDataClass();

    void closeData(Object data) throws Exception;

    Object openStream(File file) throws Exception;

    void setDataSourceFromBuffer(MediaExtractor extractor, Object data) throws Exception;

    boolean writeBuffer(Object data, File file, load.EncodeOptions options);

    void release();

    void notifyStart(lifecycle.LifecycleListener subscriber);

    void onStop(lifecycle.LifecycleListener subscriber);

    void onResourceReady(load.CacheKey request, engine.EntryWriter resource);

    File getCacheFile(load.CacheKey request);

    void clearList(Object data);

    String getTag();

    model.Loader createModelLoader(model.LoaderRegistry multiModelLoaderFactory);

    void setRetrieverSource(MediaMetadataRetriever retriever, Object data);

    void rethrowUncaught(Throwable uncaught);

    void onProgress(long progress, String message);

    Object findValueByNumber(int value);

}
