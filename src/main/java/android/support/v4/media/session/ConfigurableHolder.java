/*
 * Keeps a role tag in kind and two untyped slots, primary and secondary, that hold the objects for
 * that role. Each constructor sets the tag and fills the slots. Each method casts the slots back
 * to the types its role expects. The roles are:<br>• an emoji-aware EditText helper<br>• typeface
 * results posted to a Handler<br>• JSON-quoted string options<br>• work-operation state<br>•
 * camera device, session and manager calls routed through executor adapters and handlers<br>• SQL
 * argument binding<br>• a discovery filter registry<br>• ViewPager inset merging<br>• card
 * padding<br>• future callbacks<br>• a binder-backed media controller<br>• a value pair<br>A
 * method only works on a holder built by the constructor for its role; on any other holder, the
 * cast or a null slot throws.
 */
package android.support.v4.media.session;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.ImageCaptureException;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import okio.Buffer;
import okio.ByteString;
import okio.Options;
import app.device.CallbackInfo;
import cameracompat.AvailabilityCallbackWrapper;
import cameracompat.CaptureCallbackAdapter;
import cameracompat.DeviceHandlerHolder;
import cameracompat.DeviceStateCallbackAdapter;
import cameracompat.ManagerCallbackRegistry;
import cameracompat.SessionHandlerHolder;
import cameracompat.StateCallbackAdapter;
import cameraevents.AvailabilityListener;
import cameraevents.BurstCaptureCallback;
import capture.CaptureDefaults;
import capture.CaptureFailedException;
import capture.CaptureRequestTracker;
import capture.CapturedImage;
import capture.ImageCaptureUseCase;
import capture.SurfaceResult;
import card.CardLayout;
import checks.Conditions;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import transport.LogFacade;
import discovery.DiscoveryKey;
import emoji.EmojiEditHelper;
import emojisupport.EmojiHelperImpl;
import executors.CameraExecutor;
import app.task.TaskRunner;
import fonts.TypefaceResult;
import functions.Transform;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import json.JsonEscapes;
import androidx.camera.core.Logger;
import util.DeviceUtils;
import pairs.ValuePair;
import preview.TextureCallbackHolder;
import preview.TextureViewHost;
import app.sqlite.ProgramBinder;
import app.compat.ProxyTarget;
import query.SupportQuery;
import res.Styleable;
import sessionconfig.OutputConfig;
import sessionconfig.SessionConfig;
import sessionconfig.SessionConfigImpl;
import androidx.work.Operation;
import androidx.work.impl.utils.futures.SettableFuture;
import tasks.FailureTask;
import util.CaptureErrors;

public class ConfigurableHolder implements ControllerImpl, FutureCallback, SupportQuery, OnApplyWindowInsetsListener, androidx.work.t_2 {
  /**
   * Role tag that onFailure, onSuccess, equals, hashCode and toString switch on; the constructors
   * set it to values such as 1 to 5, 15, 16, 22, 24, 25 and 29, or to whatever the caller passes.
   */
  public int kind;
  /**
   * First slot; its type depends on kind, for example a CameraDevice for kind 4, a Rect for kind
   * 24, or the IMediaSession binder for the media controller role.
   */
  public Object primary;
  /**
   * Second slot; usually the helper, handler holder or registry that goes with primary, and for
   * the media controller role the lazily built transport controls.
   */
  public Object secondary;
  
  /**
   * Stores only the tag; the second argument is not kept, so both slots stay null.
   */
  public ConfigurableHolder(final int kind, final Object o) {
    this.kind = kind;
  }
  
  /**
   * The argument order is secondary before primary, the reverse of the (primary, secondary, kind)
   * constructor further down.
   */
  public ConfigurableHolder(final int kind, final Object secondary, final Object primary) {
    this.kind = kind;
    this.secondary = secondary;
    this.primary = primary;
  }
  
  /**
   * Session role, kind 3: calling getClass on the session makes a null session throw
   * NullPointerException here instead of on the first capture call.
   */
  public ConfigurableHolder(final CameraCaptureSession session, final SessionHandlerHolder holder) {
    this.kind = 3;
    session.getClass();
    this.primary = session;
    this.secondary = holder;
  }
  
  /**
   * Device role, kind 4: createSession uses the device, and the holder supplies the Handler for
   * session callbacks.
   */
  public ConfigurableHolder(final CameraDevice device, final DeviceHandlerHolder holder) {
    this.kind = 4;
    device.getClass();
    this.primary = device;
    this.secondary = holder;
  }
  
  /**
   * Kind 2 keeps only the TextView; secondary stays null.
   */
  public ConfigurableHolder(final TextView view) {
    kind = 2;
    view.getClass();
    primary = view;
  }
  
  /**
   * Manager role, kind 5: the CameraManager comes from the context's "camera" system service, and
   * the registry supplies the callback Handler and the listener-to-wrapper map.
   */
  public ConfigurableHolder(final Context context, final ManagerCallbackRegistry config) {
    kind = 5;
    final CameraManager primary = (CameraManager) context.getSystemService("camera");
    this.primary = primary;
    this.secondary = config;
  }
  
  /**
   * Builds a kind 22 holder whose primary is the string, which getPackageName returns, and whose
   * secondary is null.
   */
  public ConfigurableHolder(final String s) {
    this(s, null, 22);
  }
  
  /**
   * Kind 1: the EmojiEditHelper made here is the helper that createInputConnection, getKeyListener
   * and loadFromAttributes reach through secondary.
   */
  public ConfigurableHolder(final EditText editText) {
    this.kind = 1;
    this.primary = editText;
    this.secondary = new EmojiEditHelper(editText);
  }
  
  /**
   * Kind 24: the Rect is allocated once, and onApplyWindowInsets overwrites it on every call.
   */
  public ConfigurableHolder(final ViewPager viewPager) {
    this.kind = 24;
    this.secondary = viewPager;
    this.primary = new Rect();
  }
  
  /**
   * Kind 15: isPreventCornerOverlap and setBounds read the CardLayout held in secondary.
   */
  public ConfigurableHolder(final CardLayout secondary) {
    this.kind = 15;
    this.secondary = secondary;
  }
  
  public ConfigurableHolder(final Object primary, final Object secondary, final int kind) {
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
  }
  
  /**
   * Kind 25 pairs a LiveData with a SettableFuture and posts IN_PROGRESS at once. Kind 29 creates
   * the two concurrent maps used by addFilter, removeCallback and removeFilter. Every other kind
   * gets a LiveData and a plain HashMap.
   */
  public ConfigurableHolder(final int kind) {
    this.kind = kind;
    if (kind != 25) {
      if (kind != 29) {
        this.primary = new androidx.lifecycle.MutableLiveData();
        this.secondary = new HashMap<>();
        return;
      }
      this.primary = new ConcurrentHashMap<>();
      this.secondary = new ConcurrentHashMap<>();
      return;
    }
    this.primary = new androidx.lifecycle.MutableLiveData();
    this.secondary = SettableFuture.create();
    this.handleWorkInfo(Operation.IN_PROGRESS);
  }
  
  /**
   * Kind 16 parallel arrays, with primary holding the ints from list and secondary the floats from
   * list2. list2 needs at least as many entries as list, and a null element throws when unboxed.
   * For example, [A, B] with [0.0, 1.0] gives {A, B} and {0.0, 1.0}.
   */
  public ConfigurableHolder(final ArrayList<Integer> list, final ArrayList<Float> list2) {
    this.kind = 16;
    final int size = list.size();
    this.primary = new int[size];
    this.secondary = new float[size];
    for (int i = 0; i < size; ++i) {
      ((int[])this.primary)[i] = (int)list.get(i);
      ((float[])this.secondary)[i] = (float)list2.get(i);
    }
  }
  
  /**
   * Two ints placed at positions 0.0 and 1.0.
   */
  public ConfigurableHolder(final int n, final int n2) {
    this.kind = 16;
    this.primary = new int[] { n, n2 };
    this.secondary = new float[] { 0.0f, 1.0f };
  }
  
  /**
   * Three ints placed at positions 0.0, 0.5 and 1.0.
   */
  public ConfigurableHolder(final int n, final int n2, final int n3) {
    this.kind = 16;
    this.primary = new int[] { n, n2, n3 };
    this.secondary = new float[] { 0.0f, 0.5f, 1.0f };
  }
  
  /**
   * A null connection stays null; any other connection is returned as wrapped by the emoji
   * helper's implementation.
   */
  public final InputConnection createInputConnection(InputConnection inputConnection, final EditorInfo editorInfo) {
    final EmojiEditHelper helper = (EmojiEditHelper)this.secondary;
    if (inputConnection == null) {
      helper.getClass();
      inputConnection = null;
    }
    else {
      inputConnection = ((EmojiHelperImpl)helper.impl).onCreateInputConnection(inputConnection, editorInfo);
    }
    return inputConnection;
  }
  
  /**
   * Status 0 posts a task carrying result.value; any other status posts a failure task carrying
   * that status code. Either task runs on the Handler in secondary, so the ProxyTarget is called
   * on that Handler's thread.
   */
  public final void dispatchEvent(final TypefaceResult result) {
    final int status = result.status;
    if (status == 0) {
      final ProxyTarget obj = (ProxyTarget)this.primary;
      ((Handler)this.secondary).post(new TaskRunner(this, obj, result.value, 0));
    }
    else {
      final ProxyTarget obj2 = (ProxyTarget)this.primary;
      ((Handler)this.secondary).post(new FailureTask(this, obj2, status, 6));
    }
  }
  
  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
  
  /**
   * Returns a kind 27 holder whose primary is a copy of the strings and whose secondary is an okio
   * Options of their encodings, in the same order as the input.
   */
  public static ConfigurableHolder fromStrings(final String... array) {
    try {
      if (false) {
        throw (IOException) null;
      }
      final ByteString[] encoded = new ByteString[array.length];
      final Buffer store = new Buffer();
      for (int i = 0; i < array.length; ++i) {
        final String s = array[i];
        final String[] replacements = JsonEscapes.REPLACEMENT_CHARS;
        // each string is written as a quoted, escaped JSON literal
        store.writeByte(34);
        final int length = s.length();
        int last = 0;
        for (int j = 0; j < length; ++j) {
          final char charAt = s.charAt(j);
          String replacement;
          // ASCII characters are looked up in the replacement table, and a null entry means the
          // character is copied as is. Of the characters above ASCII, only U+2028 and U+2029 are
          // escaped.
          if (charAt < '\u0080') {
            replacement = replacements[charAt];
            if (replacement == null) {
              continue;
            }
          }
          else if (charAt == '\u2028') {
            replacement = "\\u2028";
          }
          else {
            if (charAt != '\u2029') {
              continue;
            }
            replacement = "\\u2029";
          }
          // Flushes the run of unescaped characters since last before writing the replacement;
          // last then skips past the replaced character.
          if (last < j) {
            store.writeUtf8(s, last, j);
          }
          store.writeUtf8(replacement);
          last = j + 1;
        }
        if (last < length) {
          store.writeUtf8(s, last, length);
        }
        store.writeByte(34);
        // Drops the opening quote, so each encoding is the escaped text followed by its closing
        // quote. For example, the string id becomes the bytes id".
        store.readByte();
        encoded[i] = store.readByteString(store.size());
      }
      // The array is cloned, so later changes to the caller's array do not reach this holder.
      return new ConfigurableHolder((String[])array.clone(), Options.of(encoded), 27);
    }
    catch (IOException ex) {
      throw new AssertionError(ex);
    }
  }
  
  /**
   * Keeps the order of the output configurations, one surface per entry; a null list throws on
   * size().
   */
  public static ArrayList unpackSurfaces(final List list) {
    final ArrayList surfaces = new ArrayList<>(list.size());
    for (final OutputConfig outputConfig : (List<OutputConfig>) list) {
      surfaces.add(outputConfig.impl.getSurface());
    }
    return surfaces;
  }
  
  /**
   * Every state is posted to the LiveData. SUCCESS also completes the future, and FAILURE fails it
   * with the state's throwable. Other states, such as the IN_PROGRESS posted by the kind 25
   * constructor, leave the future pending.
   */
  public final void handleWorkInfo(final Operation.State backPressCallback) {
    ((androidx.lifecycle.MutableLiveData)this.primary).postValue(backPressCallback);
    if (backPressCallback instanceof Operation.State.SUCCESS) {
      ((SettableFuture)this.secondary).set((Operation.State.SUCCESS) backPressCallback);
    }
    else if (backPressCallback instanceof Operation.State.FAILURE) {
      final Operation.State.FAILURE failure = (Operation.State.FAILURE) backPressCallback;
      ((SettableFuture)this.secondary).setException(failure.getThrowable());
    }
  }
  
  /**
   * Requires a non-null device, config and state callback. Null output configurations are rejected
   * before a null executor. An output that names a physical camera ID is not rejected; a warning
   * is logged and the ID is ignored.
   */
  public static void validateConfiguration(final CameraDevice cameraDevice, final SessionConfig sessionConfig) {
    cameraDevice.getClass();
    sessionConfig.getClass();
    final SessionConfigImpl impl = sessionConfig.impl;
    impl.getStateCallback().getClass();
    final List outputs = impl.getOutputConfigurations();
    if (outputs != null) {
      if (impl.getExecutor() != null) {
        final String id = cameraDevice.getId();
        for (final OutputConfig outputConfig : (List<OutputConfig>) outputs) {
          final String physicalId = outputConfig.impl.getPhysicalCameraId();
          if (physicalId == null || physicalId.isEmpty()) {
            continue;
          }
          Logger.w("CameraDeviceCompat", CaptureErrors.concat("Camera ", id, ": Camera doesn't support physicalCameraId ", physicalId, ". Ignoring."));
        }
        return;
      }
      throw new IllegalArgumentException("Invalid executor");
    }
    else {
      throw new IllegalArgumentException("Invalid output configurations");
    }
  }
  
  @Override
  public final void bindArgs(final ProgramBinder programBinder) {
    final Object[] array = (Object[])this.secondary;
    if (array != null) {
      for (int length = array.length, i = 0; i < length; ++i) {
        final Object o = array[i];
        final int n = i + 1;
        if (o == null) {
          programBinder.bindNull(n);
        }
        else if (o instanceof byte[]) {
          programBinder.bindBlob(n, (byte[])o);
        }
        else if (o instanceof Float) {
          // Float values are widened and bound as doubles; there is no separate float binding.
          programBinder.bindDouble(n, ((Float)o).floatValue());
        }
        else if (o instanceof Double) {
          programBinder.bindDouble(n, (double)o);
        }
        else if (o instanceof Long) {
          programBinder.bindLong(n, (long)o);
        }
        else if (o instanceof Integer) {
          programBinder.bindLong(n, (int)o);
        }
        else if (o instanceof Short) {
          programBinder.bindLong(n, (short)o);
        }
        else if (o instanceof Byte) {
          programBinder.bindLong(n, (byte)o);
        }
        else if (o instanceof String) {
          programBinder.bindString(n, (String)o);
        }
        else {
          // Any other type throws, listing the supported types; booleans are not listed but are
          // bound as 1 or 0.
          if (!(o instanceof Boolean)) {
            throw new IllegalArgumentException("Cannot bind " + o + " at index " + n + " Supported types: null, byte[], float, double, long, int, short, byte, string");
          }
          long n4;
          if ((boolean)o) {
            n4 = 1L;
          }
          else {
            n4 = 0L;
          }
          programBinder.bindLong(n, n4);
        }
      }
    }
  }
  
  /**
   * The lookup and the creation of a list are done under the primary map's lock, the same lock
   * removeCallback takes, so a list that has just emptied cannot be removed between the get and
   * the add. A callback that is already registered for the key is not added again.
   */
  public final void addFilter(final filter.ServiceFilter key, final CallbackInfo callbackInfo) {
    final String description = DeviceUtils.describeCallback(callbackInfo);
    LogFacade.info("DiscoveryFilterRegistry", "addFilter: " + key + ", " + description, null);
    synchronized ((ConcurrentMap) this.primary) {
      List list = (List) ((ConcurrentMap) this.primary).get(key);
      if (list == null) {
        LogFacade.debug("DiscoveryFilterRegistry", "addFilter: creating new list for " + key, null);
        list = new CopyOnWriteArrayList<>();
        ((ConcurrentMap) this.primary).put(key, list);
      }
      if (!list.contains(callbackInfo)) {
        list.add(callbackInfo);
      }
      LogFacade.debug("DiscoveryFilterRegistry", String.format("addFilter: %s, adding %s, has %d", key, DeviceUtils.describeCallback(callbackInfo), Integer.valueOf(list.size())), null);
    }
  }
  
  /**
   * The adapter makes the callback run on the given executor, and the session posts to the
   * holder's Handler. The value returned is the one captureBurst returns.
   */
  public int captureBurst2(final ArrayList<CaptureRequest> list, final Executor executor, final BurstCaptureCallback callback) throws CameraAccessException {
    final CaptureCallbackAdapter adapter = new CaptureCallbackAdapter(executor, callback);
    final SessionHandlerHolder holder = (SessionHandlerHolder)this.secondary;
    return ((CameraCaptureSession)this.primary).captureBurst((List)list, adapter, holder.handler);
  }
  
  /**
   * After validation, a session with an input configuration or with session type 1 is refused with
   * the messages below. Any other config becomes a plain capture session on the output surfaces,
   * and CameraAccessException is converted to the compat exception.
   */
  public void createSession(final SessionConfig sessionConfig) throws CameraAccessExceptionCompat {
    validateConfiguration((CameraDevice)this.primary, sessionConfig);
    final SessionConfigImpl impl = sessionConfig.impl;
    if (impl.getInputConfiguration() == null) {
      if (impl.getSessionType() != 1) {
        final StateCallbackAdapter obj = new StateCallbackAdapter(impl.getExecutor(), impl.getStateCallback());
        final ArrayList surfaces = unpackSurfaces(impl.getOutputConfigurations());
        final DeviceHandlerHolder holder = (DeviceHandlerHolder)this.secondary;
        final CameraDevice device = (CameraDevice)this.primary;
        final Handler handler = holder.handler;
        try {
          device.createCaptureSession(surfaces, obj, handler);
          return;
        }
        catch (CameraAccessException ex) {
          throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(ex);
        }
      }
      throw new IllegalArgumentException("High speed capture sessions not supported until API 23");
    }
    else {
      throw new IllegalArgumentException("Reprocessing sessions not supported until API 23");
    }
  }
  
  @Override
  public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
    // The pager handles the insets first; if it consumed them, they are returned without going to
    // the children.
    final WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
    if (applied.isConsumed()) {
      return applied;
    }
    final Rect rect = (Rect)this.primary;
    rect.left = applied.getSystemWindowInsetLeft();
    rect.top = applied.getSystemWindowInsetTop();
    rect.right = applied.getSystemWindowInsetRight();
    rect.bottom = applied.getSystemWindowInsetBottom();
    final int childCount = ((ViewPager)this.secondary).getChildCount();
    // The same insets are sent to each child, and each side keeps the smallest value any child
    // leaves. For example, a top of 50 with one child returning 0 and another returning 50 gives a
    // top of 0 in the result.
    for (int i = 0; i < childCount; ++i) {
      final WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(((ViewPager)this.secondary).getChildAt(i), applied);
      rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
      rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
      rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
      rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
    }
    return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
  }
  
  /**
   * CameraAccessException from the manager is converted to the compat exception type.
   */
  public CameraCharacteristics getCameraCharacteristics2(final String s) throws CameraAccessExceptionCompat {
    try {
      return ((CameraManager)this.primary).getCameraCharacteristics(s);
    }
    catch (CameraAccessException ex) {
      throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(ex);
    }
  }
  
  /**
   * A NumberKeyListener is returned without wrapping; any other listener, including null, goes to
   * the emoji implementation.
   */
  public final KeyListener getKeyListener(final KeyListener keyListener) {
    KeyListener result;
    if (keyListener instanceof NumberKeyListener) {
      result = keyListener;
    }
    else {
      result = ((EmojiHelperImpl) ((EmojiEditHelper) this.secondary).impl).getKeyListener(keyListener);
    }
    return result;
  }
  
  public final boolean isPreventCornerOverlap() {
    return ((CardLayout) this.secondary).getPreventCornerOverlap();
  }
  
  /**
   * The enabled flag is read from index 14 of Styleable.TEXT_VIEW and defaults to true when
   * absent; the TypedArray is recycled even if the read throws.
   */
  public final void loadFromAttributes(final AttributeSet set, final int defStyleAttr) {
    final TypedArray array = ((EditText) this.primary).getContext().obtainStyledAttributes(set, Styleable.TEXT_VIEW, defStyleAttr, 0);
    boolean enabled;
    try {
      enabled = array.hasValue(14) ? array.getBoolean(14, true) : true;
    }
    finally {
      array.recycle();
    }
    ((EmojiHelperImpl) ((EmojiEditHelper) this.secondary).impl).setEnabled(enabled);
  }
  
  @Override
  public final void onFailure(final Throwable t) {
    switch (this.kind) {
      case 7: {
        ((ImageCaptureUseCase) this.secondary).onRequestFinished();
        ((CallbackToFutureAdapter.Completer) this.primary).setException(t);
        return;
      }
      case 8:
        synchronized (((CaptureRequestTracker) this.secondary).lock) {
          if (!(t instanceof CancellationException)) {
            CaptureErrors.checkNotNull(this.primary);
            final CaptureDefaults defaults = ImageCaptureUseCase.DEFAULT_CONFIG;
            if (!(t instanceof CaptureFailedException) && t instanceof ImageCaptureException) {
              final ImageCaptureException captureException = (ImageCaptureException) t;
            }
            t.getMessage();
            throw null;
          }
          ((CaptureRequestTracker) this.secondary).getClass();
          ((CaptureRequestTracker) this.secondary).getClass();
          ((CaptureRequestTracker) this.secondary).complete();
        }
        return;
      case 9:
        break;
      case 12: {
        ((CallbackToFutureAdapter.Completer) this.primary).setException(t);
        break;
      }
      default:
        throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", t);
    }
  }
  
  @Override
  public final void onSuccess(final Object o) {
    final int kind = this.kind;
    switch (kind) {
      case 7: {
        final Void result = (Void) o;
        switch (kind) {
          case 7:
            ((ImageCaptureUseCase) this.secondary).onRequestFinished();
            break;
          default:
            ((Runnable) this.primary).run();
            break;
        }
        return;
      }
      case 8: {
        final CapturedImage image = (CapturedImage) o;
        // Under the tracker's lock, kind 8 adds the tracker to a new local set and raises its
        // pendingCount.
        synchronized (((CaptureRequestTracker) this.secondary).lock) {
          image.getClass();
          final Object setLock = new Object();
          final HashSet set = new HashSet<>();
          new AtomicBoolean(false);
          final CaptureRequestTracker tracker = (CaptureRequestTracker) this.secondary;
          synchronized (setLock) {
            set.add(tracker);
          }
          ((CaptureRequestTracker) this.secondary).pendingCount++;
          CaptureErrors.checkNotNull(this.primary);
          throw null;
        }
      }
      case 9: {
        final Void result = (Void) o;
        // kind is 9 here, so the default branch runs the Runnable in primary.
        switch (kind) {
          case 7:
            ((ImageCaptureUseCase) this.secondary).onRequestFinished();
            break;
          default:
            ((Runnable) this.primary).run();
            break;
        }
        return;
      }
      case 12:
        try {
          ((CallbackToFutureAdapter.Completer) this.primary).set(((Transform) this.secondary).apply(o));
        }
        catch (Throwable t) {
          ((CallbackToFutureAdapter.Completer) this.primary).setException(t);
        }
        return;
      default: {
        // A result code of 3 fails this check; otherwise the SurfaceTexture is released and the
        // host's detached texture reference is cleared.
        Conditions.require("Unexpected result from SurfaceRequest. Surface was provided twice.", ((SurfaceResult) o).resultCode != 3);
        Logger.d("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
        ((SurfaceTexture) this.primary).release();
        final TextureViewHost host = ((TextureCallbackHolder) this.secondary).owner;
        if (host.detachedSurfaceTexture != null) {
          host.detachedSurfaceTexture = null;
        }
        return;
      }
    }
  }
  
  @Override
  public final MediaMetadataCompat getMetadata() {
    try {
      return ((IMediaSession) this.primary).getMetadata();
    }
    catch (RemoteException ex) {
      Log.e("MediaControllerCompat", "Dead object in getMetadata.", ex);
      return null;
    }
  }
  
  @Override
  public final String getPackageName() {
    // Valid only on a kind 22 holder, whose primary is the String passed to the single-String
    // constructor.
    return (String) this.primary;
  }
  
  @Override
  public final PlaybackStateCompat getPlaybackState() {
    try {
      return ((IMediaSession) this.primary).getPlaybackState();
    }
    catch (RemoteException ex) {
      Log.e("MediaControllerCompat", "Dead object in getPlaybackState.", ex);
      return null;
    }
  }
  
  @Override
  public final PendingIntent getSessionActivity() {
    try {
      return ((IMediaSession) this.primary).getLaunchPendingIntent();
    }
    catch (RemoteException ex) {
      Log.e("MediaControllerCompat", "Dead object in getSessionActivity.", ex);
      return null;
    }
  }
  
  @Override
  public final MediaControllerCompat.TransportControls getTransportControls() {
    if (((MediaControllerCompat.TransportControls) this.secondary) == null) {
      final IMediaSession binder = (IMediaSession) this.primary;
      final MediaControllerCompat.TransportControlsBase controls = new MediaControllerCompat.TransportControlsBase(binder);
      this.secondary = controls;
    }
    return (MediaControllerCompat.TransportControls) this.secondary;
  }
  
  /**
   * Returns true when no callbacks remain for the key, either because the list just emptied and
   * its entry was removed or because the key was never present. Returns false when other callbacks
   * remain.
   */
  public final boolean removeCallback(final filter.ServiceFilter entry, final CallbackInfo callbackInfo) {
    synchronized (this.primary) {
      final List list = (List) ((ConcurrentMap) this.primary).get(entry);
      if (list != null) {
        list.remove(callbackInfo);
        LogFacade.debug("DiscoveryFilterRegistry", String.format("removeCallback: %s, removing %s, has %d", entry, DeviceUtils.describeCallback(callbackInfo), list.size()), null);
        if (list.isEmpty()) {
          ((ConcurrentMap) this.primary).remove(entry);
          LogFacade.debug("DiscoveryFilterRegistry", "removeCallback, removed entry: " + entry, null);
          return true;
        }
        return false;
      }
    }
    return true;
  }
  
  /**
   * The primary lock is held across removeCallback and the secondary removal. The secondary entry
   * is dropped only when no callbacks remain, and addFilter cannot recreate the list in between.
   */
  public final void removeFilter(final filter.ServiceFilter key, final CallbackInfo callbackInfo) {
    final String h = DeviceUtils.describeCallback(callbackInfo);
    final StringBuilder sb = new StringBuilder();
    sb.append("removeFilter: ");
    sb.append(key);
    sb.append(", ");
    sb.append(h);
    LogFacade.info("DiscoveryFilterRegistry", sb.toString(), null);
    synchronized (this.primary) {
      if (this.removeCallback(key, callbackInfo)) {
        ((ConcurrentMap) this.secondary).remove(key);
      }
    }
  }
  
  /**
   * Stores the shadow bounds, then pads the card by each shadow inset plus the matching content
   * padding. For example, a left inset of 4 with a content padding of 8 gives a left padding of
   * 12.
   */
  public final void setBounds(final int n, final int n2, final int n3, final int n4) {
    ((CardLayout) this.secondary).shadowBounds.set(n, n2, n3, n4);
    final CardLayout cardLayout = (CardLayout) this.secondary;
    final int left = ((CardLayout) this.secondary).contentPadding.left;
    final int top = ((CardLayout) this.secondary).contentPadding.top;
    final int right = ((CardLayout) this.secondary).contentPadding.right;
    final int bottom = ((CardLayout) this.secondary).contentPadding.bottom;
    CardLayout.applyPadding(cardLayout, n + left, n2 + top, n3 + right, n4 + bottom);
  }
  
  /**
   * Anything thrown, including the checked CameraAccessException, is rethrown unchanged even
   * though the method does not declare it.
   */
  public int setRepeatingRequest2(final CaptureRequest captureRequest, final Executor executor, final CameraCaptureSession.CaptureCallback captureCallback) {
    try {
      final CaptureCallbackAdapter adapter = new CaptureCallbackAdapter(executor, captureCallback);
      final SessionHandlerHolder holder = (SessionHandlerHolder) this.secondary;
      return ((CameraCaptureSession) this.primary).setRepeatingRequest(captureRequest, adapter, holder.handler);
    }
    catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public final void registerCallback(final MediaControllerCompat.Callback callback, final Handler handler) {
    if (callback != null) {
      try {
        ((IMediaSession) this.primary).asBinder().linkToDeath(callback, 0);
        ((IMediaSession) this.primary).registerCallbackListener(callback.mIControllerCallback);
        callback.postToHandler(13, null, null);
      }
      catch (RemoteException ex) {
        Log.e("MediaControllerCompat", "Dead object in registerCallback.", ex);
        callback.postToHandler(8, null, null);
      }
      return;
    }
    throw new IllegalArgumentException("callback may not be null.");
  }
  
  /**
   * Executor and callback are null-checked up front, and the state callback runs through the
   * adapter on the given executor. CameraAccessException is converted to the compat type.
   */
  public void openCamera(final String cameraId, final CameraExecutor executor, final CameraDevice.StateCallback callback) throws CameraAccessExceptionCompat {
    executor.getClass();
    callback.getClass();
    final DeviceStateCallbackAdapter adapter = new DeviceStateCallbackAdapter(executor, callback);
    final ManagerCallbackRegistry registry = (ManagerCallbackRegistry) this.secondary;
    try {
      ((CameraManager) this.primary).openCamera(cameraId, adapter, registry.handler);
      return;
    }
    catch (CameraAccessException ex) {
      throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(ex);
    }
  }
  
  /**
   * Each listener maps to one wrapper, so registering the same listener again reuses its first
   * wrapper, along with that wrapper's original executor.
   */
  public void registerAvailabilityCallback2(final CameraExecutor executor, final AvailabilityListener listener) {
    final ManagerCallbackRegistry registry = (ManagerCallbackRegistry) this.secondary;
    AvailabilityCallbackWrapper wrapper;
    synchronized (registry.callbackMap) {
      wrapper = (AvailabilityCallbackWrapper) registry.callbackMap.get(listener);
      if (wrapper == null) {
        wrapper = new AvailabilityCallbackWrapper(executor, listener);
        registry.callbackMap.put(listener, wrapper);
      }
    }
    ((CameraManager)this.primary).registerAvailabilityCallback(wrapper, registry.handler);
  }
  
  /**
   * The mapping is removed, and the wrapper is marked disabled under its own lock before it is
   * unregistered. A null or unknown listener leaves the wrapper null.
   */
  public void removeAvailabilityCallback(final AvailabilityListener listener) {
    AvailabilityCallbackWrapper wrapper;
    if (listener != null) {
      final ManagerCallbackRegistry registry = (ManagerCallbackRegistry) this.secondary;
      synchronized (registry.callbackMap) {
        wrapper = (AvailabilityCallbackWrapper) registry.callbackMap.remove(listener);
      }
    }
    else {
      wrapper = null;
    }
    if (wrapper != null) {
      synchronized (wrapper.lock) {
        wrapper.disabled = true;
      }
    }
    ((CameraManager)this.primary).unregisterAvailabilityCallback(wrapper);
  }
  
  @Override
  public final void unregisterCallback(final MediaControllerCompat.Callback callback) {
    if (callback != null) {
      try {
        ((IMediaSession) this.primary).unregisterCallbackListener(callback.mIControllerCallback);
        ((IMediaSession) this.primary).asBinder().unlinkToDeath(callback, 0);
      }
      catch (RemoteException ex) {
        Log.e("MediaControllerCompat", "Dead object in unregisterCallback.", ex);
      }
      return;
    }
    throw new IllegalArgumentException("callback may not be null.");
  }
  
  @Override
  public final boolean equals(final Object o) {
    switch (this.kind) {
      case 26: {
        boolean result = false;
        if (o instanceof ValuePair) {
          final ValuePair pair = (ValuePair) o;
          final Object first = pair.first;
          final Object mine = this.primary;
          if (first == mine || first != null && first.equals(mine)) {
            final Object mineSecond = this.secondary;
            final Object second = pair.second;
            if (second == mineSecond || second != null && second.equals(mineSecond)) {
              result = true;
            }
          }
        }
        return result;
      }
      default:
        return super.equals(o);
    }
  }
  
  @Override
  public final int hashCode() {
    switch (this.kind) {
      case 26: {
        final Object primary = this.primary;
        final int hashCode = primary == null ? 0 : primary.hashCode();
        final Object secondary = this.secondary;
        return hashCode ^ (secondary != null ? secondary.hashCode() : 0);
      }
      default:
        return super.hashCode();
    }
  }
  
  @Override
  public final String toString() {
    switch (this.kind) {
      case 26:
        return "Pair{" + this.primary + " " + this.secondary + "}";
      default:
        return super.toString();
    }
  }
}
