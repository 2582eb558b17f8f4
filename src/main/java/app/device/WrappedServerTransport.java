/*
 * A single class that implements many small interfaces. The int mode picks the behaviour of
 * create, createModelLoader and findValueByNumber, and every other method ignores it. The logging
 * methods format a tag, a message and an optional stack trace and pass them to one
 * java.util.logging logger at a level that matches the method. Other members adapt InputStream and
 * ByteBuffer data for opening, closing, media extraction and writing to a file. Several lifecycle
 * and cache callbacks do nothing or return null, and parseSettings turns a settings JSON object
 * into settings.Settings, filling defaults for missing keys.
 */
package app.device;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.protobuf.Internal;

import schema.KindCode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import proto.History;
import proto.MetricKind;

import app.camera.DeferrableSurfaceCloser;
import org.apache.thrift.protocol.TProtocol;
import common.HashBuilder;
import model.RemoteUrl;
import model.WrappingLoader;
import com.bumptech.glide.util.ByteBufferUtil;
import video.BufferDataSource;

/**
 * Shared implementation of several small interfaces; {@link #mode} selects the variant
 * used by the methods whose behaviour depends on it.
 */
public final class WrappedServerTransport implements rpc.RemoteFactory, transport.LogSink, fetch.DataAdapter,
        files.FileOpener, load.DataEncoder, model.LoaderFactory, app.util2.ResourceLoader, video.MediaInitializer,
        lifecycle.LifecycleSource, lifecycle.FragmentHost, cache.DiskStore, Internal.EnumLiteMap, logs.LogStore,
        settings.SettingsParser {
    /**
     * Public and mutable, so changing it later alters the next calls of the three mode-dependent
     * methods. Only 0, 10, 20, 21, 22 and 26 are tested; any other value takes the fallback branch
     * of each method.
     */
    public int mode;

    /**
     * The default mode 23 matches no tested value, so it gets every fallback: a
     * DiscoveryClientState from create, the RemoteUrl loader, and KindCode lookups.
     */
    public WrappedServerTransport() {
        this(23);
    }

    public WrappedServerTransport(int mode) {
        this.mode = mode;
    }

    /**
     * The argument is unused; mode 24 likewise falls to every fallback branch.
     */
    public WrappedServerTransport(Object ignored) {
        this(24);
    }

    /**
     * The four logging methods share one named logger and differ only in level: verbose maps to
     * FINE, info2 to INFO, warn to WARNING and error to SEVERE.
     */
    @Override
    public void verbose(String tag, String message, Throwable throwable) {
        Logger.getLogger("WhisperLink").fine(formatLogMessage(tag, message, throwable));
    }

    @Override
    public void info2(String tag, String message, Exception exception) {
        Logger.getLogger("WhisperLink").info(formatLogMessage(tag, message, exception));
    }

    @Override
    public void warn(String tag, String message, Exception exception) {
        Logger.getLogger("WhisperLink").warning(formatLogMessage(tag, message, exception));
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        Logger.getLogger("WhisperLink").severe(formatLogMessage(tag, message, throwable));
    }

    /**
     * With a throwable the result is the tag, " - ", the message, a newline and the full stack
     * trace; without one it is just the tag and message, e.g. "Net" and "down" give "Net - down".
     * The PrintWriter writes into the same StringWriter, so flushing it before toString is what
     * puts the trace into the result.
     */
    public static String formatLogMessage(String tag, String message, Throwable throwable) {
        if (throwable != null) {
            StringWriter writer = new StringWriter();
            PrintWriter pw = new PrintWriter(writer);
            writer.write(tag);
            writer.write(" - ");
            writer.write(message);
            writer.write("\n");
            throwable.printStackTrace(pw);
            pw.flush();
            return writer.toString();
        } else {
            return tag + " - " + message;
        }
    }

    @Override
    public rpc.RemoteClient create(TProtocol protocol) {
        // Mode 0 yields a DeviceClientInfo and any other mode a DiscoveryClientState; in both
        // cases the one protocol serves as input and output.
        if (mode == 0) {
            DeviceClientInfo deviceClientInfo = new DeviceClientInfo();
            deviceClientInfo.inputProtocol = protocol;
            deviceClientInfo.outputProtocol = protocol;
            return deviceClientInfo;
        } else {
            DiscoveryClientState discoveryClientState = new DiscoveryClientState();
            discoveryClientState.inputProtocol = protocol;
            discoveryClientState.outputProtocol = protocol;
            return discoveryClientState;
        }
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void closeData(Object data) throws IOException {
        ((InputStream) data).close();
    }

    @Override
    public Object openStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    @Override
    public void setDataSourceFromBuffer(MediaExtractor extractor, Object data) throws IOException {
        // The data must be a ByteBuffer, otherwise the cast throws ClassCastException. The
        // extractor then reads it through BufferDataSource, with no file involved.
        ByteBuffer buffer = (ByteBuffer) data;
        extractor.setDataSource(new BufferDataSource(buffer));
    }

    @Override
    public boolean writeBuffer(Object data, File file, load.EncodeOptions options) {
        ByteBuffer buffer = (ByteBuffer) data;
        boolean written;
        // An IOException is turned into a false result instead of being thrown. It is logged only
        // when the tag is loggable at level 3, which is Android's DEBUG.
        try {
            ByteBufferUtil.toFile(buffer, file);
            written = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            written = false;
        }

        return written;
    }

    @Override
    public void release() {
    }

    @Override
    public void notifyStart(lifecycle.LifecycleListener subscriber) {
        // Subscribers are started at once on registration, and onStop below does nothing, so from
        // here they see a start but never a stop.
        subscriber.onStart();
    }

    @Override
    public void onStop(lifecycle.LifecycleListener subscriber) {
    }

    @Override
    public void onResourceReady(load.CacheKey request, engine.EntryWriter resource) {

    }

    @Override
    public File getCacheFile(load.CacheKey request) {
        // Always null, so no key ever has a cached file; onResourceReady above stores nothing
        // either.
        return null;
    }

    @Override
    public void clearList(Object data) {
        ((List) data).clear();
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public model.Loader createModelLoader(model.LoaderRegistry multiModelLoaderFactory) {
        // Mode 10 wraps a loader from Uri to ParcelFileDescriptor with flag 0. Every other mode
        // wraps one from RemoteUrl to InputStream with flag 1.
        return mode == 10 ? new WrappingLoader(multiModelLoaderFactory.build(Uri.class, ParcelFileDescriptor.class), 0) : new WrappingLoader(multiModelLoaderFactory.build(RemoteUrl.class, InputStream.class), 1);
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object data) {
        ByteBuffer buffer = (ByteBuffer) data;
        retriever.setDataSource(new BufferDataSource(buffer));
    }

    @Override
    public void rethrowUncaught(Throwable uncaught) {
        // Wraps any throwable, checked or not, in a RuntimeException so it propagates unchecked,
        // keeping the original as the cause.
        throw new RuntimeException("Request threw uncaught throwable", uncaught);
    }

    @Override
    public void onProgress(long progress, String message) {

    }

    // Internal.EnumLiteMap; each mode looks numbers up in a different enum, unknown numbers give null
    @Override
    public Internal.EnumLite findValueByNumber(int value) {
        // Example: mode 21 with value 2 returns MetricKind.DELTA, while mode 23, the default,
        // passes the value straight to KindCode.forNumber.
        switch (mode) {
        case 20:
            switch (value) {
            case 0:
                return proto.ChangeType.CHANGE_TYPE_UNSPECIFIED;
            case 1:
                return proto.ChangeType.ADDED;
            case 2:
                return proto.ChangeType.REMOVED;
            case 3:
                return proto.ChangeType.MODIFIED;
            }
            return null;
        case 21:
            switch (value) {
            case 0:
                return MetricKind.METRIC_KIND_UNSPECIFIED;
            case 1:
                return MetricKind.GAUGE;
            case 2:
                return MetricKind.DELTA;
            case 3:
                return MetricKind.CUMULATIVE;
            }
            return null;
        case 22:
            switch (value) {
            case 0:
                return History.HISTORY_UNSPECIFIED;
            case 1:
                return History.ORIGINALLY_SINGLE_PATTERN;
            case 2:
                return History.FUTURE_MULTI_PATTERN;
            }
            return null;
        case 26:
            return schema.TypeCode.forNumber(value);
        default:
            return KindCode.forNumber(value);
        }
    }

    @Override
    public settings.Settings parseSettings(androidx.work.n_2 appSettingsData, JSONObject settingsJson) throws JSONException {
        settingsJson.optInt("settings_version", 0);
        // Each tunable is read with an opt method, so a missing key takes its default:
        // cache_duration 3600, upload rate 10.0 per minute, backoff base 1.2 and a 60-second step.
        int cacheDuration = settingsJson.optInt("cache_duration", 3600);
        double onDemandUploadRatePerMinute = settingsJson.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double onDemandBackoffBase = settingsJson.optDouble("on_demand_backoff_base", 1.2);
        int onDemandBackoffStepDurationSeconds = settingsJson.optInt("on_demand_backoff_step_duration_seconds", 60);
        HashBuilder settingsData;
        // When session is missing, an empty object stands in, so max_custom_exception_events falls
        // back to 8. Both branches then pass the fixed 4 and 1 to the same constructor.
        if (settingsJson.has("session")) {
            JSONObject sessionData = settingsJson.getJSONObject("session");
            int maxCustomExceptionEvents = sessionData.optInt("max_custom_exception_events", 8);
            settingsData = new HashBuilder(maxCustomExceptionEvents, 4, 1);
        } else {
            JSONObject sessionData = new JSONObject();
            int maxCustomExceptionEvents = sessionData.optInt("max_custom_exception_events", 8);
            settingsData = new HashBuilder(maxCustomExceptionEvents, 4, 1);
        }

        // Unlike the other keys, features is required: getJSONObject throws JSONException when it
        // is absent, and that exception leaves this method. Inside it, only collect_reports
        // defaults to true.
        JSONObject featuresData = settingsJson.getJSONObject("features");
        boolean collectReports = featuresData.optBoolean("collect_reports", true);
        boolean collectAnrs = featuresData.optBoolean("collect_anrs", false);
        boolean collectBuildIds = featuresData.optBoolean("collect_build_ids", false);
        DeferrableSurfaceCloser features = new DeferrableSurfaceCloser(collectReports, collectAnrs, collectBuildIds);
        long expiresAt;
        // An explicit expires_at wins. Otherwise expiry is now plus cache_duration seconds
        // converted to milliseconds, e.g. the default 3600 gives now plus 3,600,000. The 1000L
        // literal makes the product long, so it cannot overflow int.
        if (settingsJson.has("expires_at")) {
            expiresAt = settingsJson.optLong("expires_at");
        } else {
            // appSettingsData is dereferenced only on this branch, so a null value throws
            // NullPointerException here but passes when expires_at is present.
            appSettingsData.getClass();
            expiresAt = cacheDuration * 1000L + System.currentTimeMillis();
        }

        return new settings.Settings(expiresAt, settingsData, features, onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDurationSeconds);
    }
}
