package com.bumptech.glide;

import session.BackPressCallback;
import session.SessionElement;

import config.AdConfigValues;

import app.device.MultiTypeFactory;
import app.device.WhisperLinkAdapter;

import app.crashlytics.net.ExtensionRegistry;
import app.crashlytics.net.TypedHolder;

import app.util2.ContentLoaderFactory;
import app.util2.ContextLoaderFactory;
import app.util2.DelegateHolder;
import app.util2.FileLoaderFactory;
import app.util2.FileOpenerFactory;
import app.util2.IdentityLoaderFactory;
import app.util2.RemoteUrl;
import app.util2.ResourcesBackedFactory;

import app.dispatch.ServiceHolder;

import app.compat.ProxyTarget;

import app.discovery.ViewLookups;

import app.ipc.PlayerDeviceClient;

import app.sequence.SequenceOps;
import app.sequence.SequenceSources;

import discovery.TaggedDispatcher;

import rpc.ValueEnum;

import errors.CaptureErrors;

import records.ToolbarBinding;

import bitmap.BitmapSampler;
import bitmap.BitmapWriter;
import bitmap.DefaultHeaderParser;
import bitmap.ExifHeaderParser;
import bitmap.FrameBitmapDecoder;
import bitmap.FrameDecoder;
import bitmap.PassThroughDecoder;
import bitmap.PlatformBitmapDecoder;
import bitmap.SampledBitmapDecoder;
import bitmap.WrappingDecoder;

import pool.BitmapStore;
import pool.ByteArrayStore;

import decoding.Decoder;

import animation.AnimatedImage;
import animation.BufferAnimationDecoder;
import animation.StreamAnimationDecoder;

import drawable.AnimatedDrawableDecoder;
import drawable.ResourceDrawableReader;

import transcode.BitmapBytesConverter;

import frames.FrameSource;

import content.ContextResourceFactory;

import loaders.ContextAssetFactory;

import media.ScopedMediaFactory;

import state.FlagConfig;

import capture.ElementGroup;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.util.Rational;
import android.util.Size;
import android.view.View;
import android.widget.EditText;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A set of unrelated static helpers. The only state is the cached binding in a.
 */
public abstract class c_2 {
  /**
   * Signum 1 reads the bytes as an unsigned big-endian magnitude, so [0xFF] is 255, never -1.
   */
  public static BigInteger a(byte[] bytes) {
    return new BigInteger(1, bytes);
  }

  public static byte[] b(BigInteger value) {
    byte[] bytes = value.toByteArray();
    // toByteArray adds a leading zero sign byte when the top bit of the magnitude is set, so 255
    // comes back as [0x00, 0xFF] and is trimmed to [0xFF]. Zero encodes as [0] and trims to an
    // empty array. Negative values keep their two's-complement bytes.
    if (bytes[0] == 0) {
      return Arrays.copyOfRange(bytes, 1, bytes.length);
    }
    return bytes;
  }

  /**
   * This throws with the given message only for null, and any other object passes.
   */
  public static void f(Object o, String message) {
    if (o == null) {
      throw new NullPointerException(message);
    }
  }

  public static HashMap e(
          Rect sensorRect,
          boolean mirrored, Rational rational, int rotation, int scaleType, int lensFacing,
          HashMap sizes) {
    AdConfigValues.checkArgument(
            sensorRect.width() > 0 && sensorRect.height() > 0,
            "Cannot compute viewport crop rects zero sized sensor rect.");
    // The sensor rect serves both as the fit target for every surface and as the starting crop, so
    // the crop can only shrink from here.
    RectF previewViewRect = new RectF(sensorRect);
    // Compute transform matrices from each surface to the sensor rect.
    HashMap sensorToUseCaseTransformations = new HashMap<>();
    RectF intersectedPreviewRect = new RectF(sensorRect);
    for (Map.Entry entry : (Set<Map.Entry>) sizes.entrySet()) {
      Matrix matrix = new Matrix();
      RectF useCaseSurfaceRect = new RectF(
              0,
              0,
              ((Size) entry.getValue()).getWidth(),
              ((Size) entry.getValue()).getHeight()
      );
      // CENTER fit keeps each surface's aspect ratio. For example, a 4000x3000 sensor and a
      // 1920x1080 surface scale by min(2.083, 2.778) = 2.083 to 4000x2250, centered at top 375.
      matrix.setRectToRect(useCaseSurfaceRect, previewViewRect, Matrix.ScaleToFit.CENTER);
      sensorToUseCaseTransformations.put(entry.getKey(), matrix);

      // Compute the intersect crop rect in sensor coordinates.
      RectF rectInPreviewViewCoordinates = new RectF();
      matrix.mapRect(rectInPreviewViewCoordinates, useCaseSurfaceRect);
      // After the loop the crop is the area every surface covers. With the example above it
      // becomes (0, 375, 4000, 2625).
      intersectedPreviewRect.intersect(rectInPreviewViewCoordinates);
    }
    Rational swappedOrientation;
    // For quarter turns the ratio is inverted, so the crop's width and height follow the rotated
    // orientation rather than the display one.
    if (rotation == 90 || rotation == 270) {
      swappedOrientation =
              rational != null ? new Rational(rational.getDenominator(), rational.getNumerator())
                      : rational;
    } else {
      swappedOrientation = new Rational(rational.getNumerator(), rational.getDenominator());
    }
    // Scale type 3 skips aspect cropping, and the crop stays the plain intersection of all
    // surfaces.
    if (scaleType != 3) {
      Matrix matrix = new Matrix();
      RectF cropRect = new RectF(
              0,
              0,
              (float) swappedOrientation.getNumerator(),
              (float) swappedOrientation.getDenominator()
      );
      switch (scaleType) {
        case 0:
          // Only 0, 1 and 2 are accepted here. Any other value except 3 throws.
          matrix.setRectToRect(cropRect, intersectedPreviewRect, Matrix.ScaleToFit.START);
          break;
        case 1:
          matrix.setRectToRect(cropRect, intersectedPreviewRect, Matrix.ScaleToFit.CENTER);
          break;
        case 2:
          matrix.setRectToRect(cropRect, intersectedPreviewRect, Matrix.ScaleToFit.END);
          break;
        default:
          throw new IllegalStateException(
                  com.mbridge.msdk.click.p_2.m("Unexpected scale type: ", scaleType));
      }
      RectF rectOnPreview = new RectF();
      // Fitting a 1:1 ratio with CENTER into (0, 375, 4000, 2625) gives a 2250x2250 square at left
      // 875. START puts it at left 0.
      matrix.mapRect(rectOnPreview, cropRect);

      // The front-facing flag inverts the requested mirroring. Each of rotations 0, 90, 180 and
      // 270 then falls into exactly one of the four cases below, and any other rotation throws.
      boolean shouldMirror = mirrored ^ (lensFacing == 1);
      boolean rotatingContainerInPreview =
              rotation == 0 && !shouldMirror || rotation == 90 && shouldMirror;
      boolean matchingContainerInPreview =
              (rotation == 0 && shouldMirror)
                      || (rotation == 270 && !shouldMirror);
      boolean mirroringContainerInPreview =
              (rotation == 90 && !shouldMirror)
                      || (rotation == 180 && shouldMirror);
      boolean rtatingAndMirroringContainerInPreview =
              (rotation == 180 && !shouldMirror)
                      || (rotation == 270 && shouldMirror);
      if (rotatingContainerInPreview) {
        // Do nothing.
      } else if (matchingContainerInPreview) {
        // This reflects the crop across the intersection's vertical center line, new left = 2 *
        // center - old right. With center 2000, a START crop spanning 0 to 2250 moves to 1750 to
        // 4000, while a centered crop is unchanged.
        float offsetX = intersectedPreviewRect.centerX();
        rectOnPreview = new RectF(
                offsetX + offsetX - rectOnPreview.right,
                rectOnPreview.top,
                offsetX + offsetX - rectOnPreview.left,
                rectOnPreview.bottom
        );
      } else if (mirroringContainerInPreview) {
        // This reflects across the horizontal center line, which swaps top and bottom offsets the
        // same way.
        float offsetY = intersectedPreviewRect.centerY();
        rectOnPreview = new RectF(
                rectOnPreview.left,
                offsetY + offsetY - rectOnPreview.bottom,
                rectOnPreview.right,
                offsetY + offsetY - rectOnPreview.top
        );
      } else if (rtatingAndMirroringContainerInPreview) {
        // Both reflections are applied in turn, a vertical flip first and then a horizontal one.
        // The result equals a point reflection through the intersection's center.
        float offsetY = intersectedPreviewRect.centerY();
        rectOnPreview = new RectF(
                rectOnPreview.left,
                offsetY + offsetY - rectOnPreview.bottom,
                rectOnPreview.right,
                offsetY + offsetY - rectOnPreview.top
        );
        float offsetX = intersectedPreviewRect.centerX();
        rectOnPreview = new RectF(
                offsetX + offsetX - rectOnPreview.right,
                rectOnPreview.top,
                offsetX + offsetX - rectOnPreview.left,
                rectOnPreview.bottom
        );
      } else {
        throw new IllegalArgumentException(
                "Invalid argument: mirrored "
                        + shouldMirror
                        + " rotation "
                        + rotation);
      }
      // The adjusted crop replaces the intersection, so the loop below maps this rect rather than
      // the raw intersection.
      intersectedPreviewRect = rectOnPreview;
    }

    // Map the crop rect back through each inverted transform.
    HashMap useCaseToSensorTransformations = new HashMap<>();
    RectF outRect = new RectF();
    Matrix outMatrix = new Matrix();
    for (Map.Entry entry : (Set<Map.Entry>) sensorToUseCaseTransformations.entrySet()) {
      ((Matrix) entry.getValue()).invert(outMatrix);
      outMatrix.mapRect(outRect, intersectedPreviewRect);
      Rect cropRect = new Rect();
      // Rounding to whole pixels can shift edges by up to half a pixel per side. The result has
      // one entry per key of sizes and is empty when sizes is empty.
      outRect.round(cropRect);
      useCaseToSensorTransformations.put(entry.getKey(), cropRect);
    }

    return useCaseToSensorTransformations;
  }

  /**
   * Arrays are expanded with Arrays.toString, because their own toString shows only an identity.
   * Nested bundles recurse through d. Keys appear in keySet iteration order.
   */
  public static void c(Bundle bundle, StringBuilder b) {
    boolean first = true;
    for (String key : bundle.keySet()) {
      if (!first) {
        b.append(", ");
      }
      b.append(key).append('=');
      Object value = bundle.get(key);
      if (value instanceof int[]) {
        b.append(Arrays.toString((int[]) value));
      } else if (value instanceof byte[]) {
        b.append(Arrays.toString((byte[]) value));
      } else if (value instanceof boolean[]) {
        b.append(Arrays.toString((boolean[]) value));
      } else if (value instanceof short[]) {
        b.append(Arrays.toString((short[]) value));
      } else if (value instanceof long[]) {
        b.append(Arrays.toString((long[]) value));
      } else if (value instanceof float[]) {
        b.append(Arrays.toString((float[]) value));
      } else if (value instanceof double[]) {
        b.append(Arrays.toString((double[]) value));
      } else if (value instanceof String[]) {
        b.append(Arrays.toString((String[]) value));
      } else if (value instanceof CharSequence[]) {
        b.append(Arrays.toString((CharSequence[]) value));
      } else if (value instanceof Parcelable[]) {
        b.append(Arrays.toString((Parcelable[]) value));
      } else if (value instanceof Bundle) {
        b.append(d((Bundle) value));
      } else {
        b.append(value);
      }
      first = false;
    }
  }

  /**
   * A null bundle yields the text "null" instead of throwing.
   */
  public static String d(Bundle bundle) {
    if (bundle == null) {
      return "null";
    } else {
      StringBuilder b = new StringBuilder(128);
      b.append("Bundle[{");
      c(bundle, b);
      b.append("}]");
      return b.toString();
    }
  }

  public static ElementGroup q() {
    SessionElement[] elements = {new SessionElement()};
    return new ElementGroup(Arrays.asList(elements));
  }

  /**
   * The name comes from the runtime class, and a null logEvent throws NullPointerException.
   */
  public static PlayerDeviceClient r(Object logEvent) {
    return new PlayerDeviceClient(logEvent.getClass().getSimpleName(), 0);
  }

  public static ToolbarBinding a;

  /**
   * Lazily caches the four reflective handles in a. There is no locking, so concurrent first calls
   * may each build a binding, and the last write wins.
   */
  public static ToolbarBinding m() {
    ToolbarBinding result = a;
    if (result == null) {
      try {
        result = new ToolbarBinding(
                Class.class.getMethod("isSealed"),
                Class.class.getMethod("getPermittedSubclasses"),
                Class.class.getMethod("isRecord"),
                Class.class.getMethod("getRecordComponents")
        );
      } catch (NoSuchMethodException exception) {
        // These reflection methods are not available on this runtime.
        result = new ToolbarBinding(null, null, null, null);
      }
      a = result;
    }

    return result;
  }

  /**
   * Builds a short one-line summary of an intent. Each present field is written as key=value,
   * separated by single spaces, which the first flag tracks.
   */
  public static void n(Intent intent, StringBuilder b) {
    boolean first = true;

    String action = intent.getAction();
    if (action != null) {
      b.append("act=").append(action);
      first = false;
    }
    Set<String> categories = intent.getCategories();
    if (categories != null) {
      if (!first) {
        b.append(' ');
      }
      first = false;
      b.append("cat=[");
      boolean firstCategory = true;
      for (String category : categories) {
        if (!firstCategory) {
          b.append(',');
        }
        b.append(category);
        firstCategory = false;
      }
      b.append("]");
    }
    Uri data = intent.getData();
    if (data != null) {
      if (!first) {
        b.append(' ');
      }
      first = false;
      b.append("dat=");
      String scheme;
      // Uri#toSafeString() is not public, so it is looked up reflectively.
      try {
        // On any reflection failure the full data.toString() is written instead, and a stack trace
        // is printed.
        Method toSafeString = Uri.class.getDeclaredMethod("toSafeString");
        toSafeString.setAccessible(true);
        scheme = (String) toSafeString.invoke(data);
      } catch (NoSuchMethodException e) {
        e.printStackTrace();
        scheme = data.toString();
      } catch (InvocationTargetException e) {
        e.printStackTrace();
        scheme = data.toString();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
        scheme = data.toString();
      }
      b.append(scheme);
    }
    String type = intent.getType();
    if (type != null) {
      if (!first) {
        b.append(' ');
      }
      first = false;
      b.append("typ=").append(type);
    }
    int flags = intent.getFlags();
    if (flags != 0) {
      if (!first) {
        b.append(' ');
      }
      first = false;
      // Flags are written in hexadecimal, so 268435456 prints as flg=0x10000000.
      b.append("flg=0x").append(Integer.toHexString(flags));
    }
    String pkg = intent.getPackage();
    if (pkg != null) {
      if (!first) {
        b.append(' ');
      }
      first = false;
      b.append("pkg=").append(pkg);
    }
    ComponentName componentName = intent.getComponent();
    if (componentName != null) {
      if (!first) {
        b.append(' ');
      }
      first = false;
      b.append("cmp=").append(componentName.flattenToShortString());
    }
    Rect sourceBounds = intent.getSourceBounds();
    if (sourceBounds != null) {
      if (!first) {
        b.append(' ');
      }
      first = false;
      b.append("bnds=").append(sourceBounds.toShortString());
    }
    if (intent.getClipData() != null) {
      if (!first) {
        b.append(' ');
      }
      first = false;
      b.append("(has clip)");
    }
    Bundle extras = intent.getExtras();
    // Extras do not clear first. The selector part below always starts with its own space.
    if (extras != null) {
      if (!first) {
        b.append(' ');
      }

      b.append("extras={");
      c(extras, b);
      b.append('}');
    }
    Intent selector = intent.getSelector();
    if (selector != null) {
      b.append(" sel=");
      // This recurses into the selector intent, which uses the same format.
      n(selector, b);
      b.append("}");
    }
  }

  /**
   * If the plain column name is absent, the backtick-quoted form is tried, so order falls back to
   * `order`. If neither exists, getColumnIndexOrThrow throws IllegalArgumentException.
   */
  public static int l(Cursor cursor, String columnName) {
    int index = cursor.getColumnIndex(columnName);
    if (index >= 0) {
      return index;
    }

    return cursor.getColumnIndexOrThrow("`" + columnName + "`");
  }

  public static i_2 h(
          final b_2 glide,
          final List manifestModules) {
    final BitmapStore bitmapPool = glide.a;
    final g_2 memoryCache = glide.c;
    final ByteArrayStore arrayPool = glide.d;
    final Context context = memoryCache.getApplicationContext();
    final ExtensionRegistry glideExperiments = memoryCache.h;


    i_2 registry = new i_2();
    DefaultHeaderParser imageHeaderParserRegistry = new DefaultHeaderParser();
    BackPressCallback parserList = registry.g;
    // The parser list is modified while holding its own lock.
    synchronized (parserList) {
      parserList.items.add(imageHeaderParserRegistry);
    }

    // The EXIF header parser is added only on API 27 and higher, after the default parser.
    if (Build.VERSION.SDK_INT >= 27) {
      ExifHeaderParser pool = new ExifHeaderParser();
      BackPressCallback exifParserList = registry.g;
      synchronized (exifParserList) {
        exifParserList.items.add(pool);
      }
    }

    final Resources resources = context.getResources();


    List imageHeaderParsers = registry.e();

    BufferAnimationDecoder byteBufferGifDecoder =
            new BufferAnimationDecoder(context, imageHeaderParsers, bitmapPool, arrayPool);
    FrameDecoder parcelFileDescriptorVideoDecoder =
            new FrameDecoder(bitmapPool, new androidx.work.n_2(13));
    BitmapSampler downsampler =
            new BitmapSampler(
                    registry.e(),
                    resources.getDisplayMetrics(),
                    bitmapPool,
                    arrayPool);

    Decoder byteBufferBitmapDecoder;
    Decoder streamBitmapDecoder;
    // Platform decoders are used only when this class is registered as an enabled experiment.
    if (Build.VERSION.SDK_INT >= 28 && glideExperiments.extensions.containsKey(c_2.class)) {
      streamBitmapDecoder = new PlatformBitmapDecoder(1);
      byteBufferBitmapDecoder = new PlatformBitmapDecoder(0);
    } else {
      byteBufferBitmapDecoder = new SampledBitmapDecoder(downsampler, 0);
      streamBitmapDecoder = new WrappingDecoder(2, downsampler, arrayPool);
    }

    if (Build.VERSION.SDK_INT >= 28) {
      registry.a(
              new AnimatedDrawableDecoder(new TaggedDispatcher(imageHeaderParsers, arrayPool, 17), 1),
              InputStream.class,
              Drawable.class,
              "Animation");
      registry.a(
              new AnimatedDrawableDecoder(new TaggedDispatcher(imageHeaderParsers, arrayPool, 17), 0),
              ByteBuffer.class,
              Drawable.class,
              "Animation");
    }

    ResourceDrawableReader resourceDrawableDecoder = new ResourceDrawableReader(context);
    BitmapWriter resourceEncoder = new BitmapWriter(arrayPool);
    BitmapBytesConverter bitmapBytesTranscoder = new BitmapBytesConverter(8);
    androidx.work.n_2 drawableBytesTranscoder = new androidx.work.n_2(14);
    ContentResolver contentResolver = context.getContentResolver();

    registry.b(ByteBuffer.class, new WhisperLinkAdapter(8));
    registry.b(InputStream.class, new DelegateHolder(arrayPool, 2));
    registry.a(byteBufferBitmapDecoder, ByteBuffer.class, Bitmap.class, "Bitmap");
    registry.a(streamBitmapDecoder, InputStream.class, Bitmap.class, "Bitmap");

    // ParcelFileDescriptor bitmap decoding is not registered when running under Robolectric, whose
    // fingerprint is this literal.
    if (!"robolectric".equals(Build.FINGERPRINT)) {
      registry.a(
              new SampledBitmapDecoder(downsampler, 1), ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
    }

    registry.a(parcelFileDescriptorVideoDecoder, ParcelFileDescriptor.class, Bitmap.class, "Bitmap");
    registry.a(
            new FrameDecoder(bitmapPool, new androidx.work.n_2()),
            AssetFileDescriptor.class,
            Bitmap.class,
            "Bitmap");
    registry.d(Bitmap.class, Bitmap.class, IdentityLoaderFactory.INSTANCE);
    registry.a(new PassThroughDecoder(0), Bitmap.class, Bitmap.class, "Bitmap");
    registry.c(Bitmap.class, resourceEncoder);

    registry.a(
            new WrappingDecoder(resources, byteBufferBitmapDecoder),
            ByteBuffer.class,
            BitmapDrawable.class,
            "BitmapDrawable");
    registry.a(
            new WrappingDecoder(resources, streamBitmapDecoder),
            InputStream.class,
            BitmapDrawable.class,
            "BitmapDrawable");
    registry.a(
            new WrappingDecoder(resources, parcelFileDescriptorVideoDecoder),
            ParcelFileDescriptor.class,
            BitmapDrawable.class,
            "BitmapDrawable");
    registry.c(BitmapDrawable.class, new TaggedDispatcher(bitmapPool, resourceEncoder, 15));

    registry.a(new StreamAnimationDecoder(imageHeaderParsers, byteBufferGifDecoder, arrayPool),
            InputStream.class, AnimatedImage.class, "Animation");
    registry.a(byteBufferGifDecoder, ByteBuffer.class, AnimatedImage.class, "Animation");
    registry.c(AnimatedImage.class, new MultiTypeFactory(13));

    registry.d(FrameSource.class, FrameSource.class, IdentityLoaderFactory.INSTANCE);
    registry.a(new FrameBitmapDecoder(bitmapPool), FrameSource.class, Bitmap.class, "Bitmap");

    registry.a(resourceDrawableDecoder, Uri.class, Drawable.class, "legacy_append");
    registry.a(new WrappingDecoder(1, resourceDrawableDecoder, bitmapPool), Uri.class, Bitmap.class, "legacy_append");

    registry.h(new com.bumptech.glide.load.data.h_2(2));

    registry.d(File.class, ByteBuffer.class, new MultiTypeFactory(8));
    registry.d(File.class, InputStream.class, new FileOpenerFactory(1));
    registry.a(new PassThroughDecoder(2), File.class, File.class, "legacy_append");
    registry.d(File.class, ParcelFileDescriptor.class, new FileOpenerFactory(0));
    registry.d(File.class, File.class, IdentityLoaderFactory.INSTANCE);

    registry.h(new com.bumptech.glide.load.data.m_2(arrayPool));
    // This is the same Robolectric exclusion as for ParcelFileDescriptor decoding above.
    if (!"robolectric".equals(Build.FINGERPRINT)) {
      registry.h(new com.bumptech.glide.load.data.h_2(1));
    }

    ContextResourceFactory resourceLoaderUriStreamFactory =
            new ContextResourceFactory(context, 1);
    ContextAssetFactory resourceLoaderAssetFileDescriptorFactory =
            new ContextAssetFactory(context, 3);
    ContextLoaderFactory resourceLoaderDrawableFactory =
            new ContextLoaderFactory(context, 0);
    // Primitive int and boxed Integer models are distinct classes, so every resource loader is
    // registered for both.
    registry.d(Integer.TYPE, InputStream.class, resourceLoaderUriStreamFactory);
    registry.d(Integer.class, InputStream.class, resourceLoaderUriStreamFactory);
    registry.d(
            Integer.TYPE,
            AssetFileDescriptor.class,
            resourceLoaderAssetFileDescriptorFactory);
    registry.d(
            Integer.class,
            AssetFileDescriptor.class,
            resourceLoaderAssetFileDescriptorFactory);
    registry.d(Integer.TYPE, Drawable.class, resourceLoaderDrawableFactory);
    registry.d(Integer.class, Drawable.class, resourceLoaderDrawableFactory);
    registry.d(
            Uri.class,
            InputStream.class,
            new ContextResourceFactory(
                    context, 2));
    registry.d(
            Uri.class,
            AssetFileDescriptor.class,
            new ContextLoaderFactory(context, 1));

    ContentLoaderFactory resourceUriLoaderFactory =
            new ContentLoaderFactory(resources, 0);
    ServiceHolder assetFileDescriptorResourceLoaderFactory =
            new ServiceHolder(resources, 22);
    ResourcesBackedFactory inputStreamResourceLoaderFactory =
            new ResourcesBackedFactory(resources, 0);
    registry.d(Integer.class, Uri.class, resourceUriLoaderFactory);
    registry.d(Integer.TYPE, Uri.class, resourceUriLoaderFactory);
    registry.d(
            Integer.class,
            AssetFileDescriptor.class,
            assetFileDescriptorResourceLoaderFactory);
    registry.d(Integer.TYPE, AssetFileDescriptor.class, assetFileDescriptorResourceLoaderFactory);
    registry.d(Integer.class, InputStream.class, inputStreamResourceLoaderFactory);
    registry.d(Integer.TYPE, InputStream.class, inputStreamResourceLoaderFactory);
    registry.d(String.class, InputStream.class, new DelegateHolder(
            1, 0));
    registry.d(Uri.class, InputStream.class, new DelegateHolder(
            1, 0));
    registry.d(String.class, InputStream.class, new MultiTypeFactory(10));
    registry.d(
            String.class, ParcelFileDescriptor.class,
            new WhisperLinkAdapter(10)
    );
    registry.d(
            String.class,
            AssetFileDescriptor.class,
            new androidx.work.n_2(10));
    registry.d(Uri.class, InputStream.class, new DelegateHolder(context.getAssets(),
            0));
    registry.d(
            Uri.class,
            AssetFileDescriptor.class,
            new ServiceHolder(context.getAssets(), 20));
    registry.d(Uri.class, InputStream.class, new ContextAssetFactory(context, 4));
    registry.d(
            Uri.class,
            InputStream.class,
            new ContextLoaderFactory(context, 2));

    if (Build.VERSION.SDK_INT >= 29) {
      registry.d(Uri.class, InputStream.class, new ScopedMediaFactory(context, 1));
      registry.d(Uri.class, ParcelFileDescriptor.class, new ScopedMediaFactory(context, 0));
    }

    registry.d(Uri.class, InputStream.class, new ServiceHolder(contentResolver, 23));
    registry.d(
            Uri.class, ParcelFileDescriptor.class,
            new ProxyTarget(contentResolver, 22)
    );
    registry.d(
            Uri.class,
            AssetFileDescriptor.class,
            new ContentLoaderFactory(contentResolver, 1));
    registry.d(Uri.class, InputStream.class, new androidx.work.n_2(11));
    registry.d(URL.class, InputStream.class, new WhisperLinkAdapter(11));
    registry.d(Uri.class, File.class, new FileLoaderFactory(context));
    registry.d(RemoteUrl.class, InputStream.class,
            new DelegateHolder(3, 0));
    registry.d(byte[].class,
            ByteBuffer.class, new MultiTypeFactory(7));
    registry.d(byte[].class,
            InputStream.class, new androidx.work.n_2(8));
    registry.d(Uri.class, Uri.class, IdentityLoaderFactory.INSTANCE);
    registry.d(Drawable.class, Drawable.class, IdentityLoaderFactory.INSTANCE);
    registry.a(
            new PassThroughDecoder(1), Drawable.class, Drawable.class, "legacy_append");

    registry.i(Bitmap.class, BitmapDrawable.class, new ResourcesBackedFactory(resources, 1));
    registry.i(Bitmap.class, byte[].class, bitmapBytesTranscoder);
    registry.i(Drawable.class, byte[].class, new
            TypedHolder(
            bitmapPool, bitmapBytesTranscoder, drawableBytesTranscoder, 6));
    registry.i(AnimatedImage.class, byte[].class, drawableBytesTranscoder);


    FrameDecoder bitmapDecoder = new FrameDecoder(bitmapPool, new WhisperLinkAdapter(12));
    registry.a(
            bitmapDecoder, ByteBuffer.class, Bitmap.class, "legacy_append");
    registry.a(
            new WrappingDecoder(resources, bitmapDecoder),
            ByteBuffer.class,
            BitmapDrawable.class,
            "legacy_append");

    // Any manifest module present makes registration fail.
    for (Object module : manifestModules) {
      CaptureErrors.check(module);
      // throw null raises a NullPointerException, so only an empty list lets the registry be
      // returned.
      throw null;
    }

    return registry;
  }

  public static final FlagConfig i() {
    return new FlagConfig(true);
  }

  /**
   * This parses base-16 text, so "ff" gives 255 and a leading '-' gives a negative value.
   * Malformed text returns null, but only NumberFormatException is caught.
   */
  public static BigInteger k(String string) {
    try {
      return new BigInteger(string, 16);
    } catch (NumberFormatException ex) {
      return null;
    }
  }

  /**
   * Input type 0 is InputType.TYPE_NULL, so any other type counts as accepting typed input.
   */
  public static boolean o(EditText editText) {
    return editText.getInputType() != 0;
  }

  /**
   * Bitwise OR of all option values, so values 1 and 4 give 5. No options give 0.
   */
  public static int p(ValueEnum... options) {
    int combined = 0;
    for (ValueEnum option : options) {
      combined |= option.getValue();
    }
    return combined;
  }

  /**
   * Walks from the view up through its parents and returns the first controller found. It throws
   * if no ancestor has one.
   */
  public static final T0.I_2 j(View view) {
    T0.I_2 _findViewNavController = (T0.I_2) SequenceOps.firstOrNull(
            SequenceOps.mapNotNull(
                    SequenceSources.generate(view, ViewLookups.parentOf),
                    ViewLookups.controllerOf
            )
    );
    if (_findViewNavController != null) {
      return _findViewNavController;
    } else {
      throw new IllegalStateException("View " + view + " does not have a NavController set");
    }
  }

  /**
   * True only when every bit of the option is set. With flags 5, option 4 is true and option 6 is
   * false. An option whose value is 0 is always true.
   */
  public static boolean g(int flags, ValueEnum option) {
    final int optionValue = p(option);
    return (flags & optionValue) == optionValue;
  }
}
