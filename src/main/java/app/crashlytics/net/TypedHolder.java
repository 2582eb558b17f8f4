/*
 * Bundles unrelated helpers in one class whose three untyped Object fields change meaning with the
 * kind value that each constructor stores. Depending on how it was built, an instance acts as a
 * pooled-object factory, a drawable transcoder, an image-type and bitmap source over a buffer,
 * stream or file descriptor, an HTTPS GET request with query parameters and headers, a
 * settings-response parser, a file appender, or a holder of preference directories and locks. It
 * can also run a Thrift call that registers a status listener, or act as a builder that checks
 * required fields before creating a value. Most instance methods cast the fields to the types
 * their matching constructor stored. Pairing a method with a holder built another way fails with
 * ClassCastException or NullPointerException.
 */
package app.crashlytics.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.E0_2;

import appinfo.AppContext;
import appinfo.AppInfo;
import appinfo.ContextHolder;
import appinfo.Settings;

import backend.BackendRequest;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import bytes.ByteReader;
import bytes.ReadCallback;

import kotlin.jvm.internal.Intrinsics;

import playerservice.PlayerClient;
import client.MessageType;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.encoders.EncodingException;
import com.ironz.binaryprefs.exception.FileOperationException;

import crashlytics.CommonUtils;
import crashlytics.EventSender;
import common.IdManager;
import crashlytics.SettingsContext;

import datatransport.Priority;

import app.device.CallbackInfo;
import device.RequestFactory;
import app.device.ResultStruct;

import encoders.Encoder;
import encoders.ObjectEncoder;

import encoding.ProtoWriter;

import com.bumptech.glide.load.engine.Resource;

import events.Event;

import factories.Factories;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import http.HttpResponse;

import inject.Provider;

import installations.TokenKind;
import installations.TokenState;

import listener.StatusListener;

import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;

import com.ironz.binaryprefs.lock.ProcessFileLock;

import com.google.firebase.crashlytics.internal.Logger;

import platform.ContextSource;

import app.player.ClientCallback;
import app.player.PlayerDevice;
import player.PlayerRegistry;

import androidx.core.util.Pools.Pool;

import com.bumptech.glide.util.Preconditions;

import org.apache.thrift.protocol.TProtocol;
import protocol.UrlUtils;

import com.bumptech.glide.util.pool.FactoryPools;

import report.BuildIdMapping;
import report.Signal;
import report.ThreadInfo;

import rpc.Defaults;
import rpc.Payload;
import rpc.Status;

import scheduling.DeltaConfig;

import settings.AppSettings;
import settings.ReportData;

import org.apache.thrift.protocol.TMessage;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.util.ByteBufferUtil;

import org.apache.thrift.transport.TTransport;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.net.ssl.HttpsURLConnection;

import org.apache.thrift.TApplicationException;
import org.json.JSONObject;

public class TypedHolder implements ClientCallback, ResourceTranscoder, Pool, Provider, SuccessContinuation, ReadCallback {
    // Selects which of the shared roles this instance plays; several methods branch on it.
    public int kind;
    /**
     * Like payload and secondary, this field has no fixed type. For example, the kind 20
     * constructor puts the request header map here, and the kind 26 constructor puts the file lock
     * here.
     */
    public Object tertiary;
    public Object payload;
    public Object secondary;

    /**
     * Only kinds 13, 28 and 29 get defaults here. Kind 29 starts with an empty list and the EMPTY
     * default, while any other number leaves all three fields null for later assignment.
     */
    public TypedHolder(int type) {
        kind = type;
        switch (type) {
            case 13:
                payload = Factories.create();
                break;
            case 28:
                secondary = Defaults.EMPTY;
                break;
            case 29:
                payload = Collections.emptyList();
                secondary = Defaults.EMPTY;
                break;
            default:
                break;
        }
    }

    /**
     * Delegates to the single-argument constructor, which already detects the development
     * platform, and then sets kind 14 again after it returns.
     */
    public TypedHolder(ContextSource contextSource, int n) {
        this(contextSource);
        kind = 14;
    }

    /**
     * Adds the Crashlytics request headers to the header map that the kind 20 constructor placed
     * in tertiary. That map must exist before this call. The client type, version and Accept
     * values are constants, while the app ID, device model, OS versions and installation ID come
     * from reportData.
     */
    public static void addAppHeaders(TypedHolder holder, ReportData reportData) {
        putIfNotNull(holder, "X-CRASHLYTICS-GOOGLE-APP-ID", reportData.googleAppId);
        putIfNotNull(holder, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putIfNotNull(holder, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.0.0");
        putIfNotNull(holder, "Accept", "application/json");
        putIfNotNull(holder, "X-CRASHLYTICS-DEVICE-MODEL", reportData.deviceModel);
        putIfNotNull(holder, "X-CRASHLYTICS-OS-BUILD-VERSION", (String) reportData.osBuildVersion);
        putIfNotNull(holder, "X-CRASHLYTICS-OS-DISPLAY-VERSION", (String) reportData.osDisplayVersion);
        // Asks the ID provider for the installation IDs at call time. A null installation ID just
        // leaves that header out through putIfNotNull.
        String installId = ((IdManager) reportData.idProvider).getInstallIds().installationId;
        putIfNotNull(holder, "X-CRASHLYTICS-INSTALLATION-ID", installId);
    }

    /**
     * Skips null values so that executeGet never sends a header whose value is null. A repeated
     * key replaces the earlier value in the map.
     */
    public static void putIfNotNull(TypedHolder holder, String key, String value) {
        if (value != null) {
            ((Map) holder.tertiary).put(key, value);
        }
    }

    /**
     * Builds the path baseDir/preferences/name/child. For example, base "/files", name "user" and
     * child "values" give "/files/preferences/user/values". An existing directory is reused, and
     * any missing parents are created.
     */
    public static File createPreferenceDir(File baseDir, String name, String child) {
        File preferencesDir = new File(baseDir, "preferences");
        File nameDir = new File(preferencesDir, name);
        File dir = new File(nameDir, child);
        // Because of the short-circuit, mkdirs runs only when the directory is absent, and the
        // exception is thrown only when that creation fails.
        if (!dir.exists() && !dir.mkdirs()) {
            String absolutePath = dir.getAbsolutePath();
            throw new FileOperationException(com.mbridge.msdk.click.p_2.o("Can't create preferences directory in ", absolutePath));
        } else {
            return dir;
        }
    }

    /**
     * Joins params as key=value pairs separated by "&", URL-encoding each value as UTF-8 and using
     * an empty value for null. Keys are not encoded. For example, {"a": "x y", "b": null} gives
     * "a=x+y&b=". Params must hold at least one entry, because the first entry is read before
     * hasNext is checked.
     */
    public static String buildUrlWithQuery(String url, Map params) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        Iterator iterator = params.entrySet().iterator();
        Map.Entry entry = (Map.Entry) iterator.next();
        query.append((String) entry.getKey());
        query.append("=");
        query.append(entry.getValue() != null ? URLEncoder.encode((String) entry.getValue(), "UTF-8") : "");
        while (iterator.hasNext()) {
            Map.Entry next = (Map.Entry) iterator.next();
            query.append("&");
            query.append((String) next.getKey());
            query.append("=");
            query.append(next.getValue() != null ? URLEncoder.encode((String) next.getValue(), "UTF-8") : "");
        }
        String queryString = query.toString();
        if (queryString.isEmpty()) {
            return url;
        }
        // A URL that already has a query gets the new pairs appended to it, with "&" added only
        // when the URL does not already end in one. Any other URL is joined with "?".
        if (url.contains("?")) {
            return com.mbridge.msdk.click.p_2.A(url, !url.endsWith("&") ? "&".concat(queryString) : queryString);
        }
        return UrlUtils.join(url, "?", queryString);
    }

    /**
     * Builds the query parameters for a settings request. The source int becomes a decimal string,
     * so 4 becomes "4", and the instance key is added only when the instance ID is neither null
     * nor empty.
     */
    public static HashMap createReportMetadata(ReportData reportData) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("build_version", (String) reportData.buildVersion);
        hashMap.put("display_version", (String) reportData.displayVersion);
        hashMap.put("source", Integer.toString(reportData.source));
        String instanceId = (String) reportData.instanceId;
        if (!TextUtils.isEmpty(instanceId)) {
            hashMap.put("instance", instanceId);
        }
        return hashMap;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrownException) throws T {
        // The cast to the type parameter is unchecked because of erasure, so a checked exception
        // passes through undeclared. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(...) to satisfy flow analysis.
        throw (T) thrownException;
    }

    @Override
    public final Object acquire() {
        // Tries the wrapped pool in tertiary first and asks the factory in payload for a new
        // instance only when the pool returns null. The verbose log is built only when its level
        // is enabled.
        Object instance = ((Pool) tertiary).acquire();
        if (instance == null) {
            instance = ((FactoryPools.Factory) payload).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                String className = String.valueOf(instance.getClass());
                StringBuilder message = new StringBuilder("Created new ");
                message.append(className);
                Log.v("FactoryPools", message.toString());
            }
        }
        if (instance instanceof FactoryPools.Poolable) {
            // Glide's StateVerifier.setRecycled is package-private, so the recycled flag is left to Glide's own pools.
        }
        return instance;
    }

    @Override
    public final Resource transcode(Resource resource, Options transcodeOptions) {
        // BitmapDrawables are unwrapped into a BitmapResource backed by the bitmap pool in payload
        // and handed to the bitmap transcoder in secondary. GifDrawables pass unchanged to the
        // transcoder in tertiary, and any other drawable type yields null.
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return ((ResourceTranscoder) secondary).transcode(BitmapResource.obtain(bitmap, (BitmapPool) payload), transcodeOptions);
        }
        if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) tertiary).transcode(resource, transcodeOptions);
        }
        return null;
    }

    @Override
    public final void readInto(int n, ByteReader byteReader) throws IOException {
        try {
            // Reads n bytes into the payload array at the offset held in secondary[0], then
            // advances that offset by n. For example, an offset of 10 and n = 6 leave the offset
            // at 16, so the next call appends after these bytes. The reader is closed even if the
            // read throws.
            byteReader.read(((byte[]) payload), ((int[]) secondary)[0], n);
            ((int[]) secondary)[0] = n = ((int[]) secondary)[0] + n;
        }
        finally {
            byteReader.close();
        }
    }

    @Override
    public final boolean release(Object object) {
        // Resets the object through the resetter in secondary before handing it back, so a later
        // acquire never sees the old state. The result is whether the wrapped pool accepted the
        // object.
        if (object instanceof FactoryPools.Poolable) {
            // Glide's StateVerifier.setRecycled is package-private, so the recycled flag is left to Glide's own pools.
        }
        ((FactoryPools.Resetter) secondary).reset(object);
        return ((Pool) tertiary).release(object);
    }

    /**
     * Only the expiration timestamp in payload is required here. When it is null, the exception
     * message is "Missing required properties: tokenExpirationTimestamp", and the token string in
     * secondary and the kind in tertiary pass through even if they are null.
     */
    public final TokenState buildTokenState() {
        String missing = "";
        if (payload == null) {
            missing = "" + " tokenExpirationTimestamp";
        }
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:".concat(missing));
        return new TokenState((String) secondary, (Long) payload, (TokenKind) tertiary);
    }

    /**
     * Gathers every missing name before throwing, so a builder lacking both fields reports
     * "Missing required properties: backendName priority". The byte array in payload is optional
     * and may be null.
     */
    public final BackendRequest buildBackendRequest() {
        String missing = "";
        if (secondary == null) {
            missing = "" + " backendName";
        }
        if (tertiary == null) {
            missing = missing + " priority";
        }
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:".concat(missing));
        return new BackendRequest((String) secondary, (byte[]) payload, (Priority) tertiary);
    }

    @Override
    public final Object invokeClient(PlayerClient callContext) {
        try {
            Log.d("PlayerDeviceImpl", "addStatusListener - connected, calling client" + callContext);
            CallbackInfo callbackInfo = (CallbackInfo) payload;
            // Increments the connection's sequence ID before writing, and the reply must echo the
            // same ID.
            TMessage request = new TMessage("addStatusCallback", (byte) 1, ++callContext.seqid);
            TProtocol output = callContext.outputProtocol;
            output.writeMessageBegin(request);
            output.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
            // The callback field is written only for a non-null CallbackInfo, so a null one sends
            // an empty argument struct.
            if (callbackInfo != null) {
                output.writeFieldBegin(MessageType.CALLBACK_FIELD);
                callbackInfo.write(output);
                output.writeFieldEnd();
            }
            output.writeFieldStop(); output.writeStructEnd(); output.writeMessageEnd();
            output.getTransport().flush();
            TProtocol input = callContext.inputProtocol;
            TMessage response = input.readMessageBegin();
            // Type 3 is the Thrift EXCEPTION message type. The server's exception is read, the
            // message is closed and the exception is rethrown.
            if (response.type == 3) {
                TApplicationException exception = TApplicationException.read(input);
                input.readMessageEnd();
                throw exception;
            }
            if (response.seqid != callContext.seqid) {
                // Error type 4 is Thrift's BAD_SEQUENCE_ID, raised when the reply answers a
                // different call.
                throw new TApplicationException(4, "addStatusCallback failed: out of sequence response");
            }
            new ResultStruct(27).read(input);
            input.readMessageEnd();
            // The device is registered and the listener attached only after a successful reply. A
            // failed call leaves both the registry and the listener list unchanged.
            PlayerRegistry.devices.put(((PlayerDevice) tertiary).info.uuid, (PlayerDevice) tertiary);
            ((PlayerDevice) tertiary).listeners.add((StatusListener) secondary);
            Log.d("PlayerDeviceImpl", "addStatusListener - returning");
            return null;
        }
        catch (Throwable throwable) {
            // Lets checked Thrift and IO exceptions leave this interface method without wrapping
            // them.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Requires all three fields. The delta in payload and the maximum delay in secondary are
     * Longs, and the flags in tertiary are a Set. Missing names are reported together in the order
     * delta, maxAllowedDelay, flags.
     */
    public final DeltaConfig buildDeltaConfig() {
        String missing = "";
        if (payload == null) {
            missing = "" + " delta";
        }
        if (secondary == null) {
            missing = missing + " maxAllowedDelay";
        }
        if (tertiary == null) {
            missing = com.mbridge.msdk.click.p_2.A(missing, " flags");
        }
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:".concat(missing));
        return new DeltaConfig((Long) payload, (Long) secondary, (Set) tertiary);
    }

    /**
     * Needs the architecture in secondary, the library name in tertiary and the build ID in
     * payload. A builder lacking only the build ID reports "Missing required properties: buildId".
     */
    public final BuildIdMapping buildNativeLibrary() {
        String missing = "";
        if (secondary == null) {
            missing = "" + " arch";
        }
        if (tertiary == null) {
            missing = missing + " libraryName";
        }
        if (payload == null) {
            missing = com.mbridge.msdk.click.p_2.A(missing, " buildId");
        }
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:".concat(missing));
        return new BuildIdMapping((String) secondary, (String) tertiary, (String) payload);
    }

    /**
     * Requires the signal name, code and address. The address is stored in payload as a Long,
     * while the other two are Strings.
     */
    public final Signal buildSignal() {
        String missing = "";
        if (secondary == null) {
            missing = "" + " name";
        }
        if (tertiary == null) {
            missing = missing + " code";
        }
        if (payload == null) {
            missing = com.mbridge.msdk.click.p_2.A(missing, " address");
        }
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:".concat(missing));
        return new Signal((String) secondary, (String) tertiary, (Long) payload);
    }

    /**
     * Requires a name, an Integer importance in payload and a List of frames in tertiary before it
     * creates the thread record.
     */
    public final ThreadInfo buildThread() {
        String missing = "";
        if (secondary == null) {
            missing = "" + " name";
        }
        if (payload == null) {
            missing = missing + " importance";
        }
        if (tertiary == null) {
            missing = com.mbridge.msdk.click.p_2.A(missing, " frames");
        }
        if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:".concat(missing));
        return new ThreadInfo((String) secondary, (Integer) payload, (List) tertiary);
    }

    /**
     * A failed close is only printed. All three fields are cleared either way, so openWriter can
     * be called again on the same holder.
     */
    public final void clearWriter() {
        if (tertiary != null) {
            try {
                ((BufferedWriter) tertiary).close();
            }
            catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        secondary = null;
        payload = null;
        tertiary = null;
    }

    /**
     * Kind 3 decodes from the rewound ByteBuffer in payload and kind 4 from the rewound buffered
     * stream. Any other kind decodes from the file descriptor behind the rewinder in tertiary,
     * which matches the kind 5 constructor.
     */
    public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        switch (kind) {
            case 3: {
                ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) payload);
                return BitmapFactory.decodeStream(ByteBufferUtil.toStream(buffer), null, options);
            }
            case 4: {
                RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((InputStreamRewinder) payload).rewindAndGet();
                // Returns the buffered stream to its mark, so decoding starts at the first byte
                // even after getImageType has read the header.
                stream.reset();
                return BitmapFactory.decodeStream(stream, null, options);
            }
            default: {
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) tertiary).rewindAndGet().getFileDescriptor(), null, options);
            }
        }
    }

    /**
     * Wraps the output stream in a ProtoWriter that gets both encoder maps and the fallback
     * encoder. Only the top-level Event class must have an entry in the first map, otherwise
     * EncodingException is thrown before anything is written.
     */
    public final void encodeTo(Event event, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        Map map = (Map) payload;
        Map map2 = (Map) secondary;
        ObjectEncoder fallbackEncoder = (ObjectEncoder) tertiary;
        ProtoWriter protoWriter = new ProtoWriter(byteArrayOutputStream, map, map2, fallbackEncoder);
        Encoder encoder = (ObjectEncoder) map.get(Event.class);
        if (encoder == null) {
            throw new EncodingException(E0_2.g("No encoder for ", Event.class));
        }
        encoder.encode(event, protoWriter);
    }

    public final HttpResponse executeGet() throws IOException {
        String body = null;
        InputStream stream = null;
        HttpsURLConnection connection = null;
        int responseCode;
        try {
            // Uses the kind 20 layout: the base URL is in secondary, the query parameters in
            // payload and the headers in tertiary.
            String requestUrl = buildUrlWithQuery((String) secondary, (Map) payload);
            String message = "GET Request URL: " + requestUrl;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
            }
            connection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            // Both the connect and the read timeout are 10 seconds, given in milliseconds.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) tertiary).entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();
            // The status code is read before the body. Any exception before this point leaves the
            // method, so responseCode is always assigned by the time the response is built.
            responseCode = connection.getResponseCode();
            stream = connection.getInputStream();
            if (stream != null) {
                Reader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();
                int read;
                // Reads the body in chunks of 8192 characters until end of stream, so a body of
                // any length is gathered in full.
                while ((read = reader.read(buffer)) != -1) {
                    builder.append(buffer, 0, read);
                }
                body = builder.toString();
            }
        }
        finally {
            // Closes the stream and disconnects even when reading fails, then rethrows the
            // exception to the caller.
            if (stream != null) {
                stream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        HttpResponse response = new HttpResponse();
        response.code = responseCode;
        response.body = body;
        return response;
    }

    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (kind) {
            case 3: {
                // Kind 3 lets the parsers in secondary inspect the rewound ByteBuffer in payload.
                return ImageHeaderParserUtils.getType((List) secondary, ByteBufferUtil.rewind((ByteBuffer) payload));
            }
            case 4: {
                List parsers = (List) tertiary;
                // Kind 4 rewinds the shared buffered stream and resets it to its mark, so the
                // parsers read from the first byte.
                RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) ((InputStreamRewinder) payload).rewindAndGet();
                stream.reset();
                return ImageHeaderParserUtils.getType(parsers, stream, (ArrayPool) secondary);
            }
            // Kind 5 tries each parser in list order on a fresh buffered stream over the
            // descriptor. The first answer other than UNKNOWN wins: with parsers answering UNKNOWN
            // and then PNG, the result is PNG. If every parser answers UNKNOWN, or the list is
            // empty, UNKNOWN is returned.
            default: {
                List parsers = (List) secondary;
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) tertiary;
                ArrayPool arrayPool = (ArrayPool) payload;
                int size = parsers.size();
                int n = 0;
                while (n < size) {
                    ImageHeaderParser parser = (ImageHeaderParser) parsers.get(n);
                    RecyclableBufferedInputStream stream = null;
                    ImageHeaderParser.ImageType type;
                    try {
                        // Each attempt gets its own stream that borrows buffers from the array
                        // pool, and release returns those buffers afterwards.
                        stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                        type = parser.getType(stream);
                    }
                    finally {
                        if (stream != null) {
                            stream.release();
                        }
                        // rewinds the descriptor for the next parser
                        rewinder.rewindAndGet();
                    }
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                    ++n;
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
            }
        }
    }

    @Override
    public final Task then(Object object) {
        // A null settings result is not an error. It yields a completed task with a null result,
        // so the chain goes on without sending anything.
        AppSettings appSettings = (AppSettings) object;
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        // Runs the event send and the report send in parallel. The combined task completes only
        // when both have completed.
        Task[] task = new Task[2];
        task[0] = EventSender.sendEvents(((SettingsContext) tertiary).sender);
        SettingsContext settingsContext = (SettingsContext) tertiary;
        // The session ID in secondary is passed only when the settings context asks for it,
        // otherwise null is passed. The executor in payload runs the report sending.
        task[1] = settingsContext.sender.reportCoordinator.sendReports(settingsContext.useSessionId ? (String) secondary : null, (Executor) payload);
        return Tasks.whenAll(task);
    }

    public final JSONObject parseSettingsResponse(HttpResponse response) {
        int code = response.code;
        ((Logger) tertiary).d("Settings response code was: " + code);
        JSONObject jsonObject = null;
        // Only status codes 200 to 203 are parsed. Any other code, such as 204 or 404, is logged
        // at error level (canLog(6) checks the ERROR level) and produces null.
        if (code != 200 && code != 201 && code != 202 && code != 203) {
            Logger logger = (Logger) tertiary;
            String message = com.mbridge.msdk.click.p_2.p("Settings request failed; (status: ", code, ") from ")
                    .append((String) secondary).toString();
            if (logger.canLog(6)) {
                Log.e("FirebaseCrashlytics", message, null);
            }
        } else {
            String body = response.body;
            try {
                // A body that is not valid JSON, or is null, is logged as a warning together with
                // the raw body, and the method then returns null instead of throwing.
                jsonObject = new JSONObject(body);
            }
            catch (Exception exception) {
                ((Logger) tertiary).w("Failed to parse settings JSON from " + (String) secondary, exception);
                ((Logger) tertiary).w("Settings response " + body, null);
            }
        }
        return jsonObject;
    }

    public final boolean openWriter(File file) {
        // Stores the file name and the file before creating anything, so a failure can still reset
        // them through clearWriter.
        secondary = file.getName();
        payload = file;
        if (!file.exists()) {
            try {
                File parentFile = ((File) payload).getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                ((File) payload).createNewFile();
            }
            catch (Exception exception) {
                exception.printStackTrace();
                this.clearWriter();
                return false;
            }
        }
        try {
            // Opens the file in append mode, so existing contents are kept and new writes go to
            // the end. The buffered writer is kept in tertiary until clearWriter closes it.
            FileWriter fileWriter = new FileWriter((File) payload, true);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            tertiary = bufferedWriter;
            return true;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            this.clearWriter();
            return false;
        }
    }

    /**
     * Rejects null at once, so buildBackendRequest can report the missing name only when this
     * setter was never called.
     */
    public final void setBackendName(String string) {
        if (string == null) {
            throw new NullPointerException("Null backendName");
        }
        secondary = string;
    }

    /**
     * Rejects null in the same way, which keeps a missing priority distinct from a null one.
     */
    public final void setPriority(Priority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        tertiary = priority;
    }

    @Override
    public final Object get() {
        // Both providers are queried before the context is checked, so the providers' own failures
        // come before the null check. The result pairs the settings with the context from the
        // holder in tertiary.
        Object settings = ((Provider) payload).get();
        AppInfo appInfo = (AppInfo) ((Provider) secondary).get();
        Context context = ((ContextHolder) tertiary).source.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return new AppContext((Settings) settings, context);
    }

    /**
     * Sets only the kind and leaves all three fields null, so they must be assigned before any
     * method that reads them.
     */
    public TypedHolder(int n, int n2) {
        kind = n;
    }

    /**
     * Stores the arguments in the order payload, secondary, tertiary.
     */
    public TypedHolder(Object object, Object object2, Object object3, int n) {
        kind = n;
        payload = object;
        secondary = object2;
        tertiary = object3;
    }

    /**
     * The extra int only selects this overload. It stores the arguments in the different order
     * tertiary, payload, secondary, which matches fields read as the kind 3 ByteBuffer source.
     */
    public TypedHolder(Object object, Object object2, Object object3, int n, int n2) {
        kind = n;
        tertiary = object;
        payload = object2;
        secondary = object3;
    }

    public TypedHolder(String string, RequestFactory requestFactory) {
        this(string, requestFactory, 0);
        kind = 21;
    }

    /**
     * A null URL is rejected before any field is set. The logger goes in tertiary and the URL in
     * secondary, which is the layout parseSettingsResponse reads.
     */
    public TypedHolder(String url, RequestFactory requestFactory, int n) {
        Logger logger = Logger.getLogger();
        kind = 21;
        if (url == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        tertiary = logger;
        payload = requestFactory;
        secondary = url;
    }

    /**
     * Delegates to the four-object constructor, which stores the transport in payload, the string
     * in secondary and null in tertiary, and then sets kind 0.
     */
    public TypedHolder(String string, TTransport transport) {
        this(transport, string, null, 0);
        kind = 0;
    }

    /**
     * Delegates to the three-argument constructor, which checks status for null, and sets kind 27
     * again.
     */
    public TypedHolder(Status status, Object object, Payload extra, int n) {
        this(status, object, extra);
        kind = 27;
    }

    /**
     * Reuses the lock directory from the kind 25 holder. Holders built with the same name share
     * one fair read-write lock and one process file lock through the two maps, so threads and
     * processes agree on access to one name.
     */
    public TypedHolder(String string, TypedHolder holder, ConcurrentHashMap concurrentHashMap, ConcurrentHashMap map) {
        kind = 26;
        payload = (File) holder.tertiary;
        ReadWriteLock readWriteLock;
        // Separate containsKey and put calls are not atomic, so two threads racing on a new name
        // may each create their own lock.
        if (concurrentHashMap.containsKey(string)) {
            readWriteLock = (ReadWriteLock) concurrentHashMap.get(string);
        } else {
            readWriteLock = new ReentrantReadWriteLock(true);
            concurrentHashMap.put(string, readWriteLock);
        }
        secondary = readWriteLock;
        Lock fileLock;
        if (map.containsKey(string)) {
            fileLock = (Lock) map.get(string);
        } else {
            ProcessFileLock newLock = new ProcessFileLock(new File((File) payload, com.mbridge.msdk.click.p_2.A(string, ".lock")));
            map.put(string, newLock);
            fileLock = newLock;
        }
        tertiary = fileLock;
    }

    /**
     * Creates or reuses three sibling directories under preferences/name: values in payload,
     * backup in secondary and lock in tertiary. The kind 26 constructor reads the lock directory
     * from tertiary. A directory that cannot be created throws FileOperationException.
     */
    public TypedHolder(File file, String string) {
        kind = 25;
        payload = TypedHolder.createPreferenceDir(file, string, "values");
        secondary = TypedHolder.createPreferenceDir(file, string, "backup");
        tertiary = TypedHolder.createPreferenceDir(file, string, "lock");
    }

    /**
     * Starts with an empty header map in tertiary that addAppHeaders fills before executeGet is
     * called.
     */
    public TypedHolder(String string, HashMap hashMap) {
        kind = 20;
        secondary = string;
        payload = hashMap;
        tertiary = new HashMap();
    }

    public TypedHolder(Status status, Object object, Payload extra) {
        kind = 27;
        // Only status is checked for null. The object and extra payload may be null.
        Intrinsics.checkNotNull(status, "status");
        payload = status;
        secondary = object;
        tertiary = extra;
    }

    /**
     * Detects the development platform. A string resource with the checked name sets the first
     * platform label and stores the resource text as the version. Failing that, an asset that can
     * be opened sets the second label with no version. If neither is found, both fields stay null.
     */
    public TypedHolder(ContextSource contextSource) {
        kind = 14;
        payload = contextSource;
        int resourceId = CommonUtils.getResourceId((Context) contextSource.context, "com.google.firebase.crashlytics.unity_version", "string");
        if (resourceId != 0) {
            secondary = "Unity";
            tertiary = ((Context) contextSource.context).getResources().getString(resourceId);
            String string = "Unity Editor version is: " + (String) tertiary;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", string, null);
            }
        } else {
            boolean flutter = false;
            if (((Context) contextSource.context).getAssets() != null) {
                try {
                    // Opening the asset only tests that it exists. The stream is closed at once,
                    // and an IOException means the asset is absent.
                    InputStream inputStream = ((Context) contextSource.context).getAssets().open("flutter_assets/NOTICES.Z");
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    flutter = true;
                }
                catch (IOException iOException) {
                    // no Flutter assets present
                }
            }
            if (flutter) {
                secondary = "Flutter";
                tertiary = null;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
                }
                return;
            }
            secondary = null;
            tertiary = null;
        }
    }

    /**
     * Wraps the raw stream in a rewinder that shares the array pool, so getImageType and
     * decodeBitmap can each read it from the start. The pool and parser list are checked for null
     * first.
     */
    public TypedHolder(ArrayPool arrayPool, InputStream streamSource, List list) {
        kind = 4;
        Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        secondary = arrayPool;
        Preconditions.checkNotNull(list, "Argument must not be null");
        tertiary = list;
        payload = new InputStreamRewinder(streamSource, arrayPool);
    }

    /**
     * Wraps the descriptor in a rewinder, so each parser and the final decode start at the
     * beginning of the file.
     */
    public TypedHolder(ParcelFileDescriptor parcelFileDescriptor, List list, ArrayPool arrayPool) {
        kind = 5;
        Preconditions.checkNotNull(arrayPool, "Argument must not be null");
        payload = arrayPool;
        Preconditions.checkNotNull(list, "Argument must not be null");
        secondary = list;
        tertiary = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }
}
