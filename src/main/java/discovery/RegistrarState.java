/*
 * Packs many small roles into one class: the kind number picks the role, and two untyped slots,
 * primary and secondary, hold that role's state. The kind-9 constructor builds a bitmap strategy
 * whose put, get and removeLast calls forward to a nested kind-10 instance. That nested instance
 * keeps a circular list of groups (putValue, getValue, removeLastEntry) plus a map from key to
 * group. The remaining methods serve other roles: disk-cache locks, fetch callbacks, orientation
 * reads, a remote removeStatusCallback call, inset handling, backend discovery, class-pair
 * registries, hash keys and logging. Every method casts the slots to the types its role expects,
 * so calling it on an instance built for another kind fails at the cast.
 */
package discovery;

import app.device.ViewDirection;

import engine.DrawableHolder;
import engine.SourceLoader;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.support.v4.media.session.F_2;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzge;
import com.google.android.gms.internal.play_billing.zzgu;
import com.google.android.gms.internal.play_billing.zzhd;
import com.google.android.gms.internal.play_billing.zzhe;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.dispatch.ValueHolder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import viewcompat.InsetsCompat;
import viewcompat.InsetsImpl;

import org.apache.thrift.TApplicationException;

import common.DatabaseCallback;

/**
 * Each interface listed here is served only by the kinds whose slots match the casts in its
 * methods; the class does not check the kind before casting.
 */
public final class RegistrarState implements app.player.ClientCallback, task.ActionHandler, loading.OrientationSource,
        com.bumptech.glide.load.data.d_2, bitmappool.PoolStrategy, loading.FileEncoder, bitmaps.DecodeListener,
        viewcompat.InsetsListener, inject.ValueProvider {
    /**
     * Selects the role. toString and readOrientation branch on it, and the int constructor uses it
     * to decide which slots to fill.
     */
    public int kind;
    /**
     * Untyped state slot whose meaning depends on the kind, for example the list head in kind 10
     * or the Context in kind 25.
     */
    public Object primary;
    /**
     * Second untyped slot. In kind 25 it starts null and is filled lazily by getBackendFactory.
     */
    public Object secondary;

    /**
     * Fills both slots for the kinds listed in the switch. Kinds 22, 23, 24 and 28 leave both
     * slots null, kind 26 fills only secondary, and any unlisted kind, including 0, gets two empty
     * HashSets, which the kind-0 toString prints as added and removed sets.
     */
    public RegistrarState(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                // Kind 9 pairs a key pool with a nested kind-10 grouped map; put, get and
                // removeLast build keys here and store values there.
                this.primary = new bitmappool.KeyPool(0);
                this.secondary = new RegistrarState(10);
                return;
            case 10:
                // Kind 10 uses a GroupEntry with a null key as the list head, and a map from key
                // to GroupEntry for lookups.
                this.primary = new bitmappool.GroupEntry(null);
                this.secondary = new HashMap<>();
                return;
            case 11:
                this.primary = new HashMap<>();
                this.secondary = new F_2(29, 0);
                return;
            case 13:
                {
                    // Kind 13 backs computeHashKey: a size-bounded cache of key to hex string, and
                    // a pool of digest holders sized 10.
                    this.primary = new imageutil.SizedCache(1000L);
                    app.compat.ProxyTarget target = new app.compat.ProxyTarget(this, 20);
                    pool.SyncPool syncPool = new pool.SyncPool(10);
                    app.device.SharedCallback resetter = factories.FactoryPools.defaultResetter;
                    this.secondary = new app.crashlytics.net.TypedHolder(syncPool, target, resetter, 7, 0);
                    return;
                }
            case 19:
                this.primary = new AtomicReference<>();
                this.secondary = new collection.KeyedMap();
                return;
            case 20:
                this.primary = new ArrayList<>();
                this.secondary = new HashMap<>();
                return;
            case 22:
                return;
            case 23:
                return;
            case 24:
                return;
            case 26:
                this.secondary = new HashMap<>();
                return;
            case 28:
                return;
            default:
                this.primary = new HashSet<>();
                this.secondary = new HashSet<>();
                return;
        }
    }

    /**
     * Decodes through ImageDecoder, with a header listener that receives the requested size and
     * options. Any result that is not an AnimatedImageDrawable is rejected with an IOException, so
     * callers only ever get an animated resource.
     */
    public static bitmaps.AnimatedResource decodeAnimated(ImageDecoder.Source source, int i, int i2,
            loading.LoadOptions options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new decoder.HeaderListener(i, i2, options));
        if (!(decodeDrawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
        }
        return new bitmaps.AnimatedResource((AnimatedImageDrawable) decodeDrawable, 2);
    }

    /**
     * Shared by describeBitmap and describeSize, so a live bitmap and a requested size render in
     * the same bracketed width-by-height form followed by the config.
     */
    public static String formatBitmapSize(int i, int i2, Bitmap.Config config) {
        return shared.TextBuilder.concat("[", i, "x", i2, "], ").append(config).toString();
    }

    /**
     * Drops one holder from the per-key write lock kept in the primary map. The count check and
     * decrement run under this object's monitor, and a lock that reaches zero holders is removed
     * from the map.
     */
    public final void releaseLock(String str) {
        diskcache.WriteLock writeLock;
        synchronized (this) {
            Object o = ((Map) this.primary).get(str);
            common.Checks.checkNotNull(o, "Argument must not be null");
            writeLock = (diskcache.WriteLock) o;
            int held = writeLock.interestedThreads;
            // A count below 1 means there are more releases than acquires for this key, which is
            // reported with the key and current count instead of going negative.
            if (held < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + str
                        + ", interestedThreads: " + writeLock.interestedThreads);
            }
            if ((writeLock.interestedThreads = held - 1) == 0) {
                // The map must still hold the same lock object; if another lock was stored under
                // the key, the mismatch is reported.
                diskcache.WriteLock removed = (diskcache.WriteLock) ((Map) this.primary).remove(str);
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + str);
                }
                F_2 lockPool = (F_2) this.secondary;
                synchronized ((Queue) lockPool.b) {
                    // Removed locks are kept for reuse only while the queue holds fewer than 10,
                    // so the pool never grows past 10 entries; extra locks are dropped.
                    if (((Queue) lockPool.b).size() < 10) {
                        ((Queue) lockPool.b).offer(removed);
                    }
                }
            }
        }
        // Runs after leaving the monitor and on every call, whether or not the holder count
        // reached zero.
        writeLock.lock.unlock();
    }

    /**
     * Walks the circular list backwards from the tail (head.prev) and pops the last value of the
     * first group that has one. Empty groups met on the way are unlinked, removed from the map and
     * their key passed to offer(). Returns null once the walk wraps back to the head, meaning no
     * group holds a value.
     */
    public final Object removeLastEntry() {
        bitmappool.GroupEntry last = ((bitmappool.GroupEntry) this.primary).prev;
        while (true) {
            boolean atHead = last.equals((bitmappool.GroupEntry) this.primary);
            Object value = null;
            if (atHead) {
                return null;
            }
            ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            // A group emptied by this pop stays linked; it is unlinked on a later call when the
            // walk finds it empty.
            if (size > 0) {
                ArrayList values2 = last.values;
                size--;
                value = values2.remove(size);
            }
            if (value != null) {
                return value;
            }
            // Drop the empty group from the list and the map.
            bitmappool.GroupEntry prev = last.prev;
            prev.next = last.next;
            last.next.prev = prev;
            Map groups = (Map) this.secondary;
            Object key = last.key;
            groups.remove(key);
            ((bitmappool.PoolableKey) key).offer();
            // last.prev is still intact after unlinking, so the walk continues with the group
            // before the removed one.
            last = last.prev;
        }
    }

    /**
     * Null events are ignored. Otherwise the primary value and the event are combined into one
     * message and sent through the secondary holder. Any failure while building or sending is
     * logged under the BillingLogger tag and swallowed, so logging never throws to the caller.
     */
    public final void logBillingEvent(zzga zzga) {
        if (zzga == null) {
            return;
        }
        try {
            zzhd zzy = zzhe.zzy();
            zzy.zzn((zzgu) this.primary);
            zzy.zzl(zzga);
            ((ValueHolder) this.secondary).send((zzhe) zzy.zzf());
            return;
        } catch (Throwable th) {
            zzb.zzl("BillingLogger", "Unable to log.", th);
            return;
        }
    }

    /**
     * Same flow as logBillingEvent, except the detail goes in through zzm instead of zzl; null
     * input is ignored and failures are logged and swallowed.
     */
    public final void logBillingDetail(zzge zzge) {
        if (zzge == null) {
            return;
        }
        try {
            zzhd zzy = zzhe.zzy();
            zzy.zzn((zzgu) this.primary);
            zzy.zzm(zzge);
            ((ValueHolder) this.secondary).send((zzhe) zzy.zzf());
            return;
        } catch (Throwable th) {
            zzb.zzl("BillingLogger", "Unable to log.", th);
            return;
        }
    }

    @Override
    public final void put(Bitmap bitmap) {
        // Reuses a key from the pool's queue when one is available and creates one otherwise. It
        // then fills width, height and config so that bitmaps with equal dimensions and config
        // fall into the same group.
        bitmappool.KeyPool keyPool = (bitmappool.KeyPool) this.primary;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        bitmappool.PoolableKey pooled = (bitmappool.PoolableKey) ((Queue) keyPool.queue).poll();
        bitmappool.SizeKey key = (bitmappool.SizeKey) (pooled == null ? keyPool.create() : pooled);
        key.width = width;
        key.height = height;
        key.config = config;
        ((RegistrarState) this.secondary).putValue(key, bitmap);
    }

    @Override
    public final Bitmap get(int width, int height, Bitmap.Config config) {
        bitmappool.KeyPool keyPool = (bitmappool.KeyPool) this.primary;
        bitmappool.PoolableKey pooled = (bitmappool.PoolableKey) ((Queue) keyPool.queue).poll();
        bitmappool.SizeKey key = (bitmappool.SizeKey) (pooled == null ? keyPool.create() : pooled);
        key.width = width;
        key.height = height;
        key.config = config;
        return (Bitmap) ((RegistrarState) this.secondary).getValue(key);
    }

    @Override
    public final void c(Exception exc) {
        SourceLoader loader = (SourceLoader) this.secondary;
        model.LoadRequest request = (model.LoadRequest) this.primary;
        model.LoadRequest current = loader.loadData;
        if (current != null && current == request) {
            SourceLoader loader1 = (SourceLoader) this.secondary;
            model.LoadRequest request1 = (model.LoadRequest) this.primary;
            engine.FetchCallback callback = loader1.callback;
            engine.OriginalKey originalKey = loader1.originalKey;
            com.bumptech.glide.load.data.e_2 fetcher = request1.fetcher;
            // Reports against the loader's original key and the fetcher's data origin.
            callback.onFetchFailed(originalKey, exc, fetcher, fetcher.d());
        }
    }

    @Override
    public final int readOrientation(loading.HeaderParser parser) throws IOException {
        switch (this.kind) {
            case 5:
                try {
                    return parser.orientationFromBuffer((ByteBuffer) this.primary, (bitmappool.ArrayStore) this.secondary);
                } finally {
                    // Rewinding in finally returns the buffer to its start even when parsing
                    // throws, so the next reader of the same buffer sees it from the beginning.
                    imageutil.BufferUtil.rewind((ByteBuffer) this.primary);
                }
            default:
                try {
                    // The reset in finally only goes back to a mark the caller set on this stream
                    // before the read; without such a mark the reset itself can throw.
                    return parser.orientationFromStream((InputStream) this.primary, (bitmappool.ArrayStore) this.secondary);
                } finally {
                    ((InputStream) this.primary).reset();
                }
        }
    }

    @Override
    public final String describeBitmap(Bitmap bitmap) {
        return formatBitmapSize(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final void onBoundsObtained() {
        // Sets the stream's mark limit to its current buffer length while holding the stream's own
        // lock.
        bitmaps.BufferedStream stream = (bitmaps.BufferedStream) this.primary;
        synchronized (stream) {
            stream.markLimit = stream.buffer.length;
        }
    }

    @Override
    public final String describeSize(int i, int i2, Bitmap.Config config) {
        return formatBitmapSize(i, i2, config);
    }

    @Override
    public final void h(Object obj) {
        SourceLoader loader = (SourceLoader) this.secondary;
        model.LoadRequest request = (model.LoadRequest) this.primary;
        model.LoadRequest current = loader.loadData;
        if (current != null && current == request) {
            SourceLoader loader1 = (SourceLoader) this.secondary;
            model.LoadRequest request1 = (model.LoadRequest) this.primary;
            engine.CacheStrategy strategy = loader1.helper.cacheStrategy;
            if (obj != null) {
                loading.DataOrigin origin = request1.fetcher.d();
                // Variant 1 never caches and always falls through to onFetchReady. Variant 2
                // caches anything that did not come from the disk or memory cache. Any other
                // variant caches only REMOTE data. Example: in variant 2, data from REMOTE is
                // stored in dataToCache and the loader is rescheduled; in variant 1 it is reported
                // at once.
                switch (((engine.CacheStrategies) strategy).variant) {
                    case 1:
                        break;
                    case 2:
                        if (origin != loading.DataOrigin.DATA_DISK_CACHE && origin != loading.DataOrigin.MEMORY_CACHE) {
                            // Cached data returns before onFetchReady; the rescheduled run handles
                            // the data held in dataToCache.
                            loader1.dataToCache = obj;
                            loader1.callback.reschedule();
                            return;
                        }
                        break;
                    default:
                        if (origin == loading.DataOrigin.REMOTE) {
                            loader1.dataToCache = obj;
                            loader1.callback.reschedule();
                            return;
                        }
                        break;
                }
            }
            // Null data, and data the strategy chose not to cache, are reported here under the
            // request's source key.
            engine.FetchCallback callback = loader1.callback;
            loading.CacheKey sourceKey = request1.sourceKey;
            com.bumptech.glide.load.data.e_2 fetcher = request1.fetcher;
            callback.onFetchReady(sourceKey, obj, fetcher, fetcher.d(), loader1.originalKey);
        }
    }

    @Override
    public final Object invokeClient(playerservice.PlayerClient playerClient) {
        try {
            Log.d("PlayerDeviceImpl", "removeStatusListener - connected, calling client" + playerClient);
            app.device.StatusCallback callback = (app.device.StatusCallback) this.primary;
            // The client's seqid is incremented before sending, and the reply must echo this same
            // value.
            org.apache.thrift.protocol.TMessage message = new org.apache.thrift.protocol.TMessage("removeStatusCallback", (byte) 1, ++playerClient.seqid);
            org.apache.thrift.protocol.TProtocol output = playerClient.outputProtocol;
            output.writeMessageBegin(message);
            output.writeStructBegin(new org.apache.thrift.protocol.TStruct(""));
            // A null callback is sent as an empty argument struct.
            if (callback != null) {
                output.writeFieldBegin(player.StatusArgs.callbackField);
                callback.write(output);
                output.writeFieldEnd();
            }
            output.writeFieldStop(); output.writeStructEnd(); output.writeMessageEnd();
            output.getTransport().flush();
            org.apache.thrift.protocol.TProtocol input = playerClient.inputProtocol;
            org.apache.thrift.protocol.TMessage reply = input.readMessageBegin();
            // Message type 3 is a Thrift EXCEPTION reply; its payload is read as a
            // TApplicationException and thrown after the message end is consumed.
            if (reply.type == 3) {
                TApplicationException exception = TApplicationException.read(input);
                input.readMessageEnd();
                throw exception;
            }
            if (reply.seqid != playerClient.seqid) {
                // Code 4 is the Thrift bad-sequence-id error, raised when the reply does not
                // answer this call.
                throw new TApplicationException(4, "removeStatusCallback failed: out of sequence response");
            }
            input.readStructBegin();
            // The reply carries no fields of interest; skip until the stop marker.
            while (true) {
                byte fieldType = input.readFieldBegin().type;
                // Field type 0 is the Thrift STOP marker that ends the struct.
                if (fieldType == 0) {
                    input.readStructEnd();
                    input.readMessageEnd();
                    Log.d("PlayerDeviceImpl", "removeStatusListener - returning");
                    return null;
                }
                org.apache.thrift.protocol.TProtocolUtil.skip(input, fieldType);
                input.readFieldEnd();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final int getSize(Bitmap bitmap) {
        return imageutil.ImageUtil.byteSizeOf(bitmap);
    }

    /**
     * A private field of the bottom sheet behavior; a field this material version lacks reads as
     * false (or 0 for ints it never had).
     */
    private static Object sheetField(Object behavior, String name) {
        try {
            java.lang.reflect.Field field = BottomSheetBehavior.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(behavior);
        } catch (ReflectiveOperationException e) {
            return name.startsWith("inset") || name.startsWith("gesture") ? (Object) 0 : (Object) false;
        }
    }

    private static void setSheetField(Object behavior, String name, Object value) {
        try {
            java.lang.reflect.Field field = BottomSheetBehavior.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(behavior, value);
        } catch (ReflectiveOperationException ignored) {
            // this material version has no such field
        }
    }

    private static void sheetUpdatePeekHeight(Object behavior) {
        try {
            java.lang.reflect.Method method = BottomSheetBehavior.class.getDeclaredMethod("updatePeekHeight", boolean.class);
            method.setAccessible(true);
            method.invoke(behavior, false);
        } catch (ReflectiveOperationException ignored) {
            // this material version has no such method
        }
    }

    @Override
    public final InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
        ValueHolder holder = (ValueHolder) this.primary;
        media.recording.ViewBounds bounds = (media.recording.ViewBounds) this.secondary;
        int start = bounds.start;
        int end = bounds.end;
        int bottom = bounds.bottom;
        InsetsImpl impl = insets.impl;
        // Mask 7 supplies the edges used for top, left, right and margins; mask 32 supplies the
        // bottom used for the gesture inset.
        graphics.Edges systemBars = impl.getInsets(7);
        graphics.Edges gestures = impl.getInsets(32);
        // BottomSheetBehavior keeps these fields private in material 1.4.0: reached through sheetField
        setSheetField(holder.value, "insetTop", systemBars.top);
        boolean rtl = ViewDirection.isRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) holder.value;
        if ((Boolean) sheetField(bottomSheetBehavior, "paddingBottomSystemWindowInsets")) {
            setSheetField(bottomSheetBehavior, "insetBottom", insets.systemBottom());
            // The bottom padding is the stored inset plus the original bottom padding, read back
            // from the field just written. Where the field is missing, the read falls back to 0.
            paddingBottom = (Integer) sheetField(holder.value, "insetBottom") + bottom;
        }
        BottomSheetBehavior bottomSheetBehavior2 = (BottomSheetBehavior) holder.value;
        boolean padLeft = (Boolean) sheetField(bottomSheetBehavior2, "paddingLeftSystemWindowInsets");
        int left = systemBars.left;
        if (padLeft) {
            // Left padding uses the original end padding in RTL and the start padding otherwise.
            // Example: start 16, end 8, left inset 24 gives 40 in LTR and 32 in RTL.
            paddingLeft = (rtl ? end : start) + left;
        }
        boolean padRight = (Boolean) sheetField(bottomSheetBehavior2, "paddingRightSystemWindowInsets");
        int right = systemBars.right;
        if (padRight) {
            // Mirror of the left case: the right side uses end in LTR and start in RTL, plus the
            // right inset.
            paddingRight = (!rtl ? end : start) + right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        BottomSheetBehavior bottomSheetBehavior3 = (BottomSheetBehavior) holder.value;
        boolean marginLeft = (Boolean) sheetField(bottomSheetBehavior3, "marginLeftSystemWindowInsets");
        // changed ends as 1 if the left or the right margin was rewritten, so the layout params
        // are set at most once below.
        int changed = 1;
        int leftChanged;
        if (marginLeft && marginLayoutParams.leftMargin != left) {
            marginLayoutParams.leftMargin = left;
            leftChanged = 1;
        } else {
            leftChanged = 0;
        }
        if ((Boolean) sheetField(bottomSheetBehavior3, "marginRightSystemWindowInsets") && marginLayoutParams.rightMargin != right) {
            marginLayoutParams.rightMargin = right;
        } else {
            // When the right margin is unchanged, the result rests on the left margin alone.
            changed = leftChanged;
        }
        update: {
            if ((Boolean) sheetField(bottomSheetBehavior3, "marginTopSystemWindowInsets")) {
                int topMargin = marginLayoutParams.topMargin;
                int top = systemBars.top;
                // A changed top margin sets the params right away and skips the later set; the
                // left and right edits were made on the same params object, so they are applied
                // too.
                if (topMargin != top) {
                    marginLayoutParams.topMargin = top;
                    view.setLayoutParams(marginLayoutParams);
                    break update;
                }
            }
            if (changed != 0) {
                view.setLayoutParams(marginLayoutParams);
            }
        }
        // Padding is always reapplied; the top padding keeps its current value.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean handleGestures = holder.flag;
        if (handleGestures) {
            setSheetField(holder.value, "gestureInsetBottom", gestures.bottom);
        }
        BottomSheetBehavior bottomSheetBehavior4 = (BottomSheetBehavior) holder.value;
        // The peek height is refreshed when bottom padding follows the insets or gestures are
        // handled, since both can change the gesture bottom inset or the bottom padding it depends
        // on.
        if ((Boolean) sheetField(bottomSheetBehavior4, "paddingBottomSystemWindowInsets") || handleGestures) {
            sheetUpdatePeekHeight(bottomSheetBehavior4);
        }
        return insets;
    }

    @Override
    public final void onDecoded(Bitmap bitmap, bitmappool.PooledBitmaps bitmapPool) {
        try {
            IOException exception = ((imageutil.ErrorCatchingStream) this.secondary).exception;
            if (exception != null) {
                if (bitmap != null) {
                    bitmapPool.release(bitmap);
                }
                throw exception;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Looks up the backend name in a map built on first use from the metadata of the
     * TransportBackendDiscovery service, then reflectively creates the mapped class. Unknown names
     * and every reflection failure return null, with a warning for the failures.
     */
    public final CctBackendFactory getBackendFactory(String str) {
        if ((Map) this.secondary == null) {
            // Build the name-to-class table from the discovery service's metadata once.
            Context context = (Context) this.primary;
            BaseBundle bundle;
            try {
                PackageManager packageManager = context.getPackageManager();
                // Each way of failing to reach the metadata ends with a null bundle, which becomes
                // an empty map below; later calls then return null without querying the package
                // manager again.
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    bundle = null;
                } else {
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        bundle = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        bundle = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                bundle = null;
            }
            Map map;
            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                map = Collections.emptyMap();
            } else {
                HashMap backends = new HashMap<>();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    // Only string values under keys starting with "backend:" count; substring(8)
                    // drops that 8-character prefix to leave the class name. Example: key
                    // "backend:pkg.Impl" with value " x , ,y" splits into " x ", " " and "y",
                    // mapping x and y to pkg.Impl and skipping the blank. A name listed under two
                    // keys keeps whichever key comes later in iteration.
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] names = ((String) value).split(",", -1);
                        for (String name : names) {
                            String trimmed = name.trim();
                            if (!trimmed.isEmpty()) {
                                backends.put(trimmed, key.substring(8));
                            }
                        }
                    }
                }
                map = backends;
            }
            this.secondary = map;
        }
        String className = (String) ((Map) this.secondary).get(str);
        if (className == null) {
            return null;
        }
        try {
            // asSubclass fails with ClassCastException, which is not caught here, if the named
            // class does not extend CctBackendFactory; a public no-argument constructor is also
            // needed.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class)
                    .getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
        }
        return null;
    }

    /**
     * Finds or creates the group for the key, moves it to the front of the list right after the
     * head, and pops that group's last value, or null if it has none. The move keeps the groups
     * asked for most recently farthest from the tail, which is where removeLastEntry starts.
     */
    public final Object getValue(bitmappool.PoolableKey key) {
        bitmappool.GroupEntry entry = (bitmappool.GroupEntry) ((Map) this.secondary).get(key);
        if (entry == null) {
            entry = new bitmappool.GroupEntry(key);
            ((Map) this.secondary).put(key, entry);
        } else {
            // An existing group already holds an equal key, so the caller's key is passed to
            // offer() instead of being kept.
            key.offer();
        }
        // Move the entry to the front of the list.
        bitmappool.GroupEntry prev = entry.prev;
        // Unlinks the entry from its current position before relinking it after the head.
        prev.next = entry.next;
        entry.next.prev = prev;
        (entry.next = (entry.prev = (bitmappool.GroupEntry) this.primary).next).prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        Object value;
        if (size > 0) {
            ArrayList values2 = entry.values;
            size--;
            value = values2.remove(size);
        } else {
            value = null;
        }
        return value;
    }

    @Override
    public final int encodeStrategy(loading.LoadOptions options) {
        return ((loading.FileEncoder) this.secondary).encodeStrategy(options);
    }

    @Override
    public final boolean encode(Object obj, File file, loading.LoadOptions options) {
        return ((loading.FileEncoder) this.secondary).encode(new bitmaps.PooledBitmap(((BitmapDrawable) ((DrawableHolder) obj).get()).getBitmap(), (bitmappool.PooledBitmaps) this.primary), file, options);
    }

    @Override
    public final Bitmap removeLast() {
        // Bitmaps come from the tail of the nested grouped map; null means the map holds no
        // bitmaps.
        return (Bitmap) ((RegistrarState) this.secondary).removeLastEntry();
    }

    /**
     * Records the name once, in first-seen order, and returns its mutable list, creating an empty
     * one the first time. Both steps run under this object's monitor.
     */
    public final synchronized List getOrAddList(String str) {
        if (!((List) this.primary).contains(str)) {
            ((List) this.primary).add(str);
        }
        List list = (List) ((Map) this.secondary).get(str);
        if (list == null) {
            list = new ArrayList<>();
            ((Map) this.secondary).put(str, list);
        }
        return list;
    }

    /**
     * Walks the names in registration order and collects each toClass whose pair can take cls as
     * input and yields a subtype of cls2, without duplicates. Example: a pair from List to String
     * matches cls ArrayList and cls2 CharSequence, since List accepts ArrayList and String is a
     * CharSequence.
     */
    public final synchronized ArrayList collectAssignable(Class cls, Class cls2) {
        ArrayList arrayList = new ArrayList<>();
        for (String str : (List<String>) this.primary) {
            List list = (List) ((Map) this.secondary).get(str);
            if (list == null) {
                continue;
            }
            for (registry.ClassPair pair : (List<registry.ClassPair>) list) {
                if (pair.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(pair.toClass) && !arrayList.contains(pair.toClass)) {
                    arrayList.add(pair.toClass);
                }
            }
        }
        return arrayList;
    }

    @Override
    public final String toString() {
        // Kinds 0, 9 and 10 have their own formats; kind 9 prints the nested grouped map it wraps.
        switch (this.kind) {
            case 0:
                return "added=" + ((Set) this.primary) + ", removed sid(s)=" + ((Set) this.secondary);
            case 9:
                return "AttributeStrategy:\n  " + ((RegistrarState) this.secondary);
            case 10:
                {
                    StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                    bitmappool.GroupEntry entry = ((bitmappool.GroupEntry) this.primary).next;
                    int appended = 0;
                    // Walks from head.next to the head and prints each key with the number of
                    // values in its group.
                    while (!entry.equals((bitmappool.GroupEntry) this.primary)) {
                        sb.append('{');
                        sb.append(entry.key);
                        sb.append(':');
                        ArrayList values = entry.values;
                        sb.append(values != null ? values.size() : 0);
                        sb.append("}, ");
                        entry = entry.next;
                        appended = 1;
                    }
                    if (appended != 0) {
                        // Trims the trailing ", " after the last group; an empty list prints
                        // "GroupedLinkedMap(  )".
                        sb.delete(sb.length() - 2, sb.length());
                    }
                    return sb.append(" )").toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Returns the hex form of the key's digest. Results are memoized in the size-bounded cache in
     * primary, and digests are borrowed from the pool in secondary.
     */
    public final String computeHashKey(loading.CacheKey key) {
        String str;
        synchronized ((imageutil.SizedCache) this.primary) {
            // Only the cache access is locked; the digest is computed outside this lock, so two
            // threads may compute the same key and both store equal results.
            str = (String) ((imageutil.SizedCache) this.primary).get(key);
        }
        if (str == null) {
            // Pooled digests are returned in finally, so a failing updateDigest does not leak one.
            Object o = ((pool.ObjectPool) this.secondary).acquire();
            common.Checks.checkNotNull(o, "Argument must not be null");
            diskcache.PoolableDigest poolable = (diskcache.PoolableDigest) o;
            try {
                key.updateDigest(poolable.digest);
                byte[] digest = poolable.digest.digest();
                char[] cArr = imageutil.ImageUtil.hashChars;
                // The hex array is static and shared, so building the string happens under its
                // lock. The string is made from the whole array, so its length sets the result
                // length.
                synchronized (cArr) {
                    for (int i = 0; i < digest.length; i++) {
                        byte b = digest[i];
                        int i2 = i * 2;
                        char[] hexDigits = imageutil.ImageUtil.hexDigits;
                        // Each byte gives two characters, high nibble first. Example: byte -93
                        // (0xA3) selects hexDigits[10] then hexDigits[3] at positions 2i and 2i+1.
                        cArr[i2] = hexDigits[(b & 0xff) >>> 4];
                        cArr[i2 + 1] = hexDigits[b & 0xf];
                    }
                    str = new String(cArr);
                }
            } finally {
                ((pool.ObjectPool) this.secondary).release(poolable);
            }
        }
        // Also runs when the cache already held the value, which stores it again.
        synchronized ((imageutil.SizedCache) this.primary) {
            ((imageutil.SizedCache) this.primary).put(key, str);
            return str;
        }
    }

    /**
     * Without an ArrayStore a fresh array is allocated; otherwise the store supplies an array for
     * size i.
     */
    public final byte[] obtainByteArray(int i) {
        Object store = this.secondary;
        if ((bitmappool.ArrayStore) store == null) {
            return new byte[i];
        }
        return (byte[]) ((bitmappool.ArrayStore) store).obtain(i, byte[].class);
    }

    public final void log(int level, String str) {
        if (level < Integer.MIN_VALUE) {
            return;
        }
        // A null message is printed as an empty string.
        printLog(level, str == null ? "" : str);
    }

    /**
     * Builds one message from the text, followed by a line separator when non-empty, then either
     * stack trace details or the thread name, depending on the formatter kind of the configured
     * log setup.
     */
    public final void logThrowable(int level, String str, Throwable throwable) {
        if (level < Integer.MIN_VALUE) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        String details = "";
        StringBuilder prefixed = builder.append(str != null && str.length() != 0
                ? engine.TextHelper.builderOf(str).append(logformat.SystemCompat.lineSeparator).toString()
                : "");
        switch (((logging.LogConfig) this.primary).formatter.kind) {
            case 18:
                {
                    int depth = stack.ThrowableFormat.depth;
                    if (throwable != null) {
                        // Stack traces caused by unknown hosts are not printed.
                        Throwable cause = throwable;
                        // Walks the cause chain; the trace is printed only if the chain ends
                        // without meeting an UnknownHostException, and otherwise details stays
                        // empty.
                        while (true) {
                            if (cause == null) {
                                StringWriter writer = new StringWriter();
                                PrintWriter printWriter = new PrintWriter(writer);
                                throwable.printStackTrace(printWriter);
                                printWriter.flush();
                                details = writer.toString();
                                break;
                            }
                            if (cause instanceof UnknownHostException) {
                                break;
                            }
                            cause = cause.getCause();
                        }
                    }
                    break;
                }
            default:
                details = "Thread: " + Thread.currentThread().getName();
                break;
        }
        printLog(level, prefixed.append(details).toString());
    }

    /**
     * Runs the message through the configured interceptors in order, then prints tag, optional
     * prefix, optional extra and message through the printer in secondary.
     */
    public final void printLog(int level, String message) {
        logging.LogConfig config = (logging.LogConfig) this.primary;
        String tag = config.tag;
        ArrayList interceptors = ((logging.LogConfig) this.primary).interceptors;
        String prefix = null;
        String extra;
        if (interceptors != null) {
            DatabaseCallback item = new DatabaseCallback();
            item.level = level;
            item.tag = tag;
            item.prefix = null;
            item.extra = null;
            item.message = message;
            for (interception.LogInterceptor interceptor : (ArrayList<interception.LogInterceptor>) interceptors) {
                // Each interceptor receives the previous one's record. The global blocked flag or
                // a null result drops the log entirely.
                item = interceptor.intercept(item);
                if (flags.InterceptorFlags.blocked) {
                    item = null;
                }
                if (item == null) {
                    return;
                }
                if ((String) item.tag != null && (String) item.message != null) {
                    continue;
                }
                // A record that lost its tag or message is not printed; a warning names the
                // interceptor, and the remaining interceptors are skipped.
                logformat.PlatformLog.instance.warn("Interceptor " + interceptor
                        + " should not remove the tag or message of a log, if you don't want to print this log, just return a null when intercept.");
                return;
            }
            // The printed fields come from the last interceptor's record, so any interceptor may
            // change the level, tag or text.
            level = item.level;
            tag = (String) item.tag;
            prefix = (String) item.prefix;
            extra = (String) item.extra;
            message = (String) item.message;
        } else {
            extra = null;
        }
        printer.LogPrinter logPrinter = (printer.LogPrinter) this.secondary;
        // Prefix and extra each get a line separator and become empty when null, so a plain
        // message prints alone.
        logPrinter.print(level, tag,
                engine.TextHelper.join(new StringBuilder().append(prefix != null ? engine.TextHelper.builderOf(prefix).append(logformat.SystemCompat.lineSeparator).toString() : ""),
                extra != null ? engine.TextHelper.builderOf(extra).append(logformat.SystemCompat.lineSeparator).toString() : "", message));
    }

    /**
     * Appends the value to the group for the key. A new group is linked at the tail, just before
     * the head; for an existing group the caller's key is passed to offer().
     */
    public final void putValue(bitmappool.PoolableKey key, Object obj) {
        bitmappool.GroupEntry entry = (bitmappool.GroupEntry) ((Map) this.secondary).get(key);
        if (entry == null) {
            entry = new bitmappool.GroupEntry(key);
            // The entry is made self-linked before insertion, so the steps below start from a
            // single-node ring.
            entry.next = entry;
            entry.prev = entry;
            // Insert at the tail of the list.
            bitmappool.GroupEntry head = (bitmappool.GroupEntry) this.primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            ((Map) this.secondary).put(key, entry);
        } else {
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        // Values in a group act as a stack: getValue and removeLastEntry take from the end of this
        // list.
        entry.values.add(obj);
    }

    @Override
    public final Object zza() {
        Context context = ((backend.ContextProvider) (inject.ValueProvider) this.primary).module.context;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Object source = ((inject.ValueProvider) this.secondary).zza();
        return new backend.ContextBundle(context, (backend.ContextSource) source);
    }

    /**
     * Argument order is kind, secondary, primary; the constructor below takes primary, secondary,
     * kind, so swapping them puts the values in the wrong slots.
     */
    public RegistrarState(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public RegistrarState(app.crashlytics.net.TypedHolder typedHolder) {
        this(new model.LoaderRegistry(typedHolder));
    }

    /**
     * Kind 3 sets up a transport for the billing logs. If setup throws, the holder's flag is set
     * and its value stays unset, and this constructor does not fail.
     */
    public RegistrarState(Context context, zzgu primary) {
        this.kind = 3;
        ValueHolder valueHolder = new ValueHolder();
        try {
            runtime.RuntimeHolder.initialize(context);
            valueHolder.value = runtime.RuntimeHolder.getInstance().newFactory(destinations.Destinations.defaultDestination)
                    .getTransport("PLAY_BILLING_LIBRARY", new encoding.EncodingName("proto"), new app.device.SharedCallback(2));
        } catch (Throwable th) {
            valueHolder.flag = true;
        }
        this.secondary = valueHolder;
        this.primary = primary;
    }

    public RegistrarState(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 14 pairs the registry with a SmallCache sized 3.
     */
    public RegistrarState(model.LoaderRegistry loaderRegistry) {
        this.kind = 14;
        this.secondary = new cache.SmallCache(3);
        this.primary = loaderRegistry;
    }

    /**
     * Kind 25 starts with a null secondary so that getBackendFactory builds the backend map on its
     * first call.
     */
    public RegistrarState(Context context) {
        this.kind = 25;
        this.secondary = null;
        this.primary = context;
    }

    public RegistrarState(holders.HolderSource source, cache.EntryLoader loader) {
        this.kind = 1;
        this.primary = source;
        this.secondary = loader;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so the original throwable propagates
        // unchanged. Callers write throw rethrow$(...) only to satisfy the compiler's flow
        // analysis.
        throw (T) thrown;
    }
}
