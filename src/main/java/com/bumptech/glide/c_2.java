/*
 * Static helpers that share no work beyond a few calls: unsigned conversion between byte arrays
 * and BigInteger, a null check, crop-rect layout for several camera surfaces, text rendering of
 * Bundle and Intent contents, a cursor column lookup, population of a Glide Registry, and small
 * preference, navigation and bit-flag helpers. d and c call each other to render nested bundles, n
 * reuses c for extras and calls itself for a selector intent, and g builds on p. The only mutable
 * state is the public static field a, which m fills on its first call and returns afterwards.
 */
package com.bumptech.glide;

import session.SessionElement;

import app.ipc.PlayerDeviceClient;

import app.discovery.ViewLookups;

import rpc.ValueEnum;

import util.CaptureErrors;

import records.ToolbarBinding;

import capture.ElementGroup;

import androidx.core.util.Preconditions;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFactory;
import androidx.navigation.NavController;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ByteBufferEncoder;
import com.bumptech.glide.load.model.ByteBufferFileLoader;
import com.bumptech.glide.load.model.DataUrlLoader;
import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.load.model.UrlUriLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader;
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableDecoder;
import com.bumptech.glide.load.resource.bitmap.BitmapDrawableEncoder;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.ByteBufferBitmapImageDecoderResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.ExifInterfaceImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.InputStreamBitmapImageDecoderResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.ParcelFileDescriptorBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.ResourceBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.UnitBitmapDecoder;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;
import com.bumptech.glide.load.resource.drawable.AnimatedWebpDecoder;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.load.resource.drawable.UnitDrawableDecoder;
import com.bumptech.glide.load.resource.file.FileDecoder;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableEncoder;
import com.bumptech.glide.load.resource.gif.GifFrameResourceDecoder;
import com.bumptech.glide.load.resource.gif.StreamGifDecoder;
import com.bumptech.glide.load.resource.transcode.BitmapBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.BitmapDrawableTranscoder;
import com.bumptech.glide.load.resource.transcode.DrawableBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;

import kotlin.sequences.SequencesKt;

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

public abstract class c_2 {
  /**
   * The signum of 1 makes the bytes read as an unsigned big-endian magnitude, so {0xFF} gives 255
   * rather than -1, and an empty array gives zero.
   */
  public static BigInteger a(byte[] bytes) {
    return new BigInteger(1, bytes);
  }

  /**
   * Reverses a for non-negative values by dropping the sign byte that toByteArray adds. For 255,
   * toByteArray gives {0x00, 0xFF} and this returns {0xFF}. Zero gives {0x00} and so returns an
   * empty array, which a maps back to zero. Negative values have no leading zero byte and come
   * back in two's complement.
   */
  public static byte[] b(BigInteger value) {
    byte[] bytes = value.toByteArray();
    if (bytes[0] == 0) {
      return Arrays.copyOfRange(bytes, 1, bytes.length);
    }
    return bytes;
  }

  /**
   * Does nothing for a non-null argument; for null it throws a NullPointerException carrying the
   * given message.
   */
  public static void f(Object o, String message) {
    if (o == null) {
      throw new NullPointerException(message);
    }
  }

  /**
   * Computes, for each key of sizes, the crop Rect in that surface's own pixel coordinates, so
   * that all surfaces show the same region. Each surface is fitted into the sensor rect, the
   * fitted rects are intersected, an aspect-ratio rect is placed inside that intersection by
   * scaleType, and it is flipped for rotation and mirroring. The result is then mapped back
   * through each surface's inverse transform. Rotation is in degrees (0, 90, 180 or 270);
   * scaleType 3 skips the aspect-ratio step.
   */
  public static HashMap e(
          Rect sensorRect,
          boolean mirrored, Rational rational, int rotation, int scaleType, int lensFacing,
          HashMap sizes) {
    // checkArgument throws IllegalArgumentException with this message, so a sensor rect with a
    // zero or negative width or height is rejected before any matrix is built.
    Preconditions.checkArgument(
            sensorRect.width() > 0 && sensorRect.height() > 0,
            "Cannot compute viewport crop rects zero sized sensor rect.");
    RectF previewViewRect = new RectF(sensorRect);
    // Compute transform matrices from each surface to the sensor rect.
    HashMap sensorToUseCaseTransformations = new HashMap<>();
    RectF intersectedPreviewRect = new RectF(sensorRect);
    // CENTER scales each surface uniformly to fit the sensor rect and centres it. Example: for a
    // 4000x3000 sensor, a 1920x1080 surface scales by min(4000/1920, 3000/1080) = 2.083 to
    // 4000x2250, giving (0,375,4000,2625). A 640x480 surface fills the whole sensor, so the
    // intersection stays (0,375,4000,2625).
    for (Map.Entry entry : (Set<Map.Entry>) sizes.entrySet()) {
      Matrix matrix = new Matrix();
      RectF useCaseSurfaceRect = new RectF(
              0,
              0,
              ((Size) entry.getValue()).getWidth(),
              ((Size) entry.getValue()).getHeight()
      );
      matrix.setRectToRect(useCaseSurfaceRect, previewViewRect, Matrix.ScaleToFit.CENTER);
      sensorToUseCaseTransformations.put(entry.getKey(), matrix);

      // Compute the intersect crop rect in sensor coordinates.
      RectF rectInPreviewViewCoordinates = new RectF();
      matrix.mapRect(rectInPreviewViewCoordinates, useCaseSurfaceRect);
      // RectF.intersect narrows the rect in place only when the two overlap. If they do not
      // overlap it returns false and leaves the previous value.
      intersectedPreviewRect.intersect(rectInPreviewViewCoordinates);
    }
    Rational swappedOrientation;
    // At 90 or 270 degrees the ratio is inverted, so that width and height follow the rotated
    // output. For example, 4:3 becomes 3:4.
    if (rotation == 90 || rotation == 270) {
      swappedOrientation =
              rational != null ? new Rational(rational.getDenominator(), rational.getNumerator())
                      : rational;
    } else {
      swappedOrientation = new Rational(rational.getNumerator(), rational.getDenominator());
    }
    // Values 0, 1 and 2 align the ratio rect at the start, centre or end of the intersection. Any
    // other value except 3 reaches the IllegalStateException below.
    if (scaleType != 3) {
      Matrix matrix = new Matrix();
      // Only the proportions of this rect matter, because setRectToRect scales it uniformly into
      // the intersection.
      RectF cropRect = new RectF(
              0,
              0,
              (float) swappedOrientation.getNumerator(),
              (float) swappedOrientation.getDenominator()
      );
      switch (scaleType) {
        case 0:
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
                  "Unexpected scale type: " + scaleType);
      }
      RectF rectOnPreview = new RectF();
      // Continuing the example, a 1:1 ratio inside (0,375,4000,2625) scales to 2250x2250. CENTER
      // gives (875,375,3125,2625), START gives (0,375,2250,2625) and END gives
      // (1750,375,4000,2625).
      matrix.mapRect(rectOnPreview, cropRect);

      // The XOR inverts the requested mirroring when lensFacing is 1. So mirrored true with
      // lensFacing 1 counts as unmirrored, and mirrored false with lensFacing 1 counts as
      // mirrored.
      boolean shouldMirror = mirrored ^ (lensFacing == 1);
      // The four flags split the eight pairs of rotation (0, 90, 180, 270) and mirroring, two
      // pairs each. Any other rotation matches none of them and ends in the
      // IllegalArgumentException.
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
        // Reflects the rect horizontally about the intersection's centre, so that a START
        // placement moves to the END side. With a centre x of 2000, (0,375,2250,2625) becomes
        // (1750,375,4000,2625). A CENTER placement is unchanged.
        float offsetX = intersectedPreviewRect.centerX();
        rectOnPreview = new RectF(
                offsetX + offsetX - rectOnPreview.right,
                rectOnPreview.top,
                offsetX + offsetX - rectOnPreview.left,
                rectOnPreview.bottom
        );
      } else if (mirroringContainerInPreview) {
        // Reflects the rect vertically about the intersection's centre line, which swaps top and
        // bottom alignment in the same way as the horizontal case.
        float offsetY = intersectedPreviewRect.centerY();
        rectOnPreview = new RectF(
                rectOnPreview.left,
                offsetY + offsetY - rectOnPreview.bottom,
                rectOnPreview.right,
                offsetY + offsetY - rectOnPreview.top
        );
      } else if (rtatingAndMirroringContainerInPreview) {
        // Applies the vertical reflection and then the horizontal one to the already reflected
        // rect. Together they turn the placement 180 degrees about the intersection's centre.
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
      // The aligned rect replaces the intersection, so the loop below maps the aspect-correct
      // region back rather than the full common area.
      intersectedPreviewRect = rectOnPreview;
    }

    // Map the crop rect back through each inverted transform.
    HashMap useCaseToSensorTransformations = new HashMap<>();
    RectF outRect = new RectF();
    Matrix outMatrix = new Matrix();
    // outRect and outMatrix are reused on every pass. Each result is copied into a new Rect before
    // the next pass overwrites them.
    for (Map.Entry entry : (Set<Map.Entry>) sensorToUseCaseTransformations.entrySet()) {
      ((Matrix) entry.getValue()).invert(outMatrix);
      outMatrix.mapRect(outRect, intersectedPreviewRect);
      Rect cropRect = new Rect();
      // round sends each edge to the nearest integer. Continuing the example, (875,375,3125,2625)
      // maps back through the 1920x1080 surface's inverse (x/2.083, (y-375)/2.083) to
      // Rect(420,0,1500,1080), a 1080x1080 square.
      outRect.round(cropRect);
      useCaseToSensorTransformations.put(entry.getKey(), cropRect);
    }

    return useCaseToSensorTransformations;
  }

  /**
   * Appends key=value pairs separated by ", " in keySet order, without surrounding braces. Arrays
   * go through Arrays.toString so that their elements print instead of an identity string. A
   * nested Bundle goes through d, which calls back here, so the recursion is as deep as the
   * nesting. A null value prints as "null".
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
   * Wraps the output of c in "Bundle[{" and "}]". For example, a bundle holding a=1 and
   * b=int[]{1,2} renders as "Bundle[{a=1, b=[1, 2]}]", with the pairs in keySet order. A null
   * bundle returns the literal "null".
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

  /**
   * Arrays.asList gives a fixed-size list backed by the array, here holding one newly created
   * SessionElement.
   */
  public static ElementGroup q() {
    SessionElement[] elements = {new SessionElement()};
    return new ElementGroup(Arrays.asList(elements));
  }

  /**
   * Uses the runtime class's simple name, not the fully qualified name, along with 0. A null
   * argument throws a NullPointerException from getClass.
   */
  public static PlayerDeviceClient r(Object logEvent) {
    return new PlayerDeviceClient(logEvent.getClass().getSimpleName(), 0);
  }

  /**
   * Stays null until the first call to m stores a result, after which m returns this value without
   * repeating the reflection. Because the field is public, other code can overwrite it.
   */
  public static ToolbarBinding a;

  /**
   * Looks up four Class methods by name. They sit in one try block, so if any lookup fails, all
   * four slots become null, even those whose lookups had succeeded.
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
   * Appends the intent's fields in a fixed order (act, cat, dat, typ, flg, pkg, cmp, bnds, clip,
   * extras, sel), skipping absent ones. The first flag decides whether a space is needed before
   * each field. For example, an intent with only action VIEW and flags 0x10000000 renders as
   * "act=android.intent.action.VIEW flg=0x10000000".
   */
  public static void n(Intent intent, StringBuilder b) {
    boolean first = true;

    String action = intent.getAction();
    if (action != null) {
      b.append("act=").append(action);
      first = false;
    }
    // Categories are joined with commas and no spaces, in the set's iteration order.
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
        // setAccessible lets a non-public method be invoked. Each of the three caught failures
        // prints its stack trace and falls back to the Uri's ordinary toString.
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
    // The flags are printed in lowercase hex without zero padding. A flag value of zero leaves the
    // field out.
    int flags = intent.getFlags();
    if (flags != 0) {
      if (!first) {
        b.append(' ');
      }
      first = false;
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
      // flattenToShortString writes the class name relative to the package where it can, in the
      // form package/.Class.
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
    // Extras are rendered with the same c routine that d uses, wrapped in "extras={...}".
    Bundle extras = intent.getExtras();
    if (extras != null) {
      if (!first) {
        b.append(' ');
      }

      b.append("extras={");
      c(extras, b);
      b.append('}');
    }
    // The selector intent is rendered recursively into the same builder after " sel=", followed by
    // a closing brace.
    Intent selector = intent.getSelector();
    if (selector != null) {
      b.append(" sel=");
      n(selector, b);
      b.append("}");
    }
  }

  /**
   * Returns the exact column name's index when it exists. Otherwise it retries with the name
   * wrapped in backticks, for example `order`, and getColumnIndexOrThrow throws
   * IllegalArgumentException if that is also absent.
   */
  public static int l(Cursor cursor, String columnName) {
    int index = cursor.getColumnIndex(columnName);
    if (index >= 0) {
      return index;
    }

    return cursor.getColumnIndexOrThrow("`" + columnName + "`");
  }

  /**
   * Builds a Registry with the parsers, decoders, encoders, model loaders, rewinders and
   * transcoders, using the Glide instance's pools and context. Registry.append adds each entry to
   * the end of its list, and entries for the same types are tried in registration order. The order
   * of the statements below therefore sets which loader or decoder is attempted first.
   */
  public static Registry h(
          final Glide glide,
          final List manifestModules) {
    final BitmapPool bitmapPool = glide.getBitmapPool();
    final GlideContext memoryCache = glide.getGlideContext();
    final ArrayPool arrayPool = glide.getArrayPool();
    final Context context = memoryCache.getApplicationContext();
    final GlideExperiments glideExperiments = memoryCache.getExperiments();


    Registry registry = new Registry();
    // The default header parser is registered first. The Exif-based parser is added after it only
    // on SDK 27 and above.
    DefaultImageHeaderParser imageHeaderParserRegistry = new DefaultImageHeaderParser();
    // The registry adds the parser to its list while holding the list's lock.
    registry.register(imageHeaderParserRegistry);

    if (Build.VERSION.SDK_INT >= 27) {
      ExifInterfaceImageHeaderParser pool = new ExifInterfaceImageHeaderParser();
      registry.register(pool);
    }

    final Resources resources = context.getResources();


    // The parser list is read after both parsers are registered, so the GIF decoders and the
    // Downsampler receive all of them.
    List imageHeaderParsers = registry.getImageHeaderParsers();

    ByteBufferGifDecoder byteBufferGifDecoder =
            new ByteBufferGifDecoder(context, imageHeaderParsers, bitmapPool, arrayPool);
    ResourceDecoder parcelFileDescriptorVideoDecoder =
            VideoDecoder.parcel(bitmapPool);
    Downsampler downsampler =
            new Downsampler(
                    registry.getImageHeaderParsers(),
                    resources.getDisplayMetrics(),
                    bitmapPool,
                    arrayPool);

    // The two decoders are picked once and reused by the BitmapDrawableDecoder wrappers below. As
    // a result, plain Bitmap and BitmapDrawable decoding follow the same path.
    ResourceDecoder byteBufferBitmapDecoder;
    ResourceDecoder streamBitmapDecoder;
    // Platform decoders are used only when the ImageDecoder experiment is enabled.
    if (Build.VERSION.SDK_INT >= 28 && glideExperiments.isEnabled(GlideBuilder.EnableImageDecoderForBitmaps.class)) {
      streamBitmapDecoder = new InputStreamBitmapImageDecoderResourceDecoder();
      byteBufferBitmapDecoder = new ByteBufferBitmapImageDecoderResourceDecoder();
    } else {
      byteBufferBitmapDecoder = new ByteBufferBitmapDecoder(downsampler);
      streamBitmapDecoder = new StreamBitmapDecoder(downsampler, arrayPool);
    }

    // The animated WebP decoders for InputStream and ByteBuffer are registered only on SDK 28 and
    // above.
    if (Build.VERSION.SDK_INT >= 28) {
      registry.append("Animation",
              InputStream.class,
              Drawable.class, AnimatedWebpDecoder.streamDecoder(imageHeaderParsers, arrayPool));
      registry.append("Animation",
              ByteBuffer.class,
              Drawable.class, AnimatedWebpDecoder.byteBufferDecoder(imageHeaderParsers, arrayPool));
    }

    ResourceDrawableDecoder resourceDrawableDecoder = new ResourceDrawableDecoder(context);
    BitmapEncoder resourceEncoder = new BitmapEncoder(arrayPool);
    BitmapBytesTranscoder bitmapBytesTranscoder = new BitmapBytesTranscoder();
    GifDrawableBytesTranscoder drawableBytesTranscoder = new GifDrawableBytesTranscoder();
    ContentResolver contentResolver = context.getContentResolver();

    registry.append(ByteBuffer.class, new ByteBufferEncoder());
    registry.append(InputStream.class, new StreamEncoder(arrayPool));
    registry.append("Bitmap", ByteBuffer.class, Bitmap.class, byteBufferBitmapDecoder);
    registry.append("Bitmap", InputStream.class, Bitmap.class, streamBitmapDecoder);

    // When the build fingerprint equals "robolectric", the file-descriptor Downsampler decoder is
    // left out. In every other case it is appended before the video-frame decoder for the same
    // types, so it is tried first.
    if (!"robolectric".equals(Build.FINGERPRINT)) {
      registry.append("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new ParcelFileDescriptorBitmapDecoder(downsampler));
    }

    registry.append("Bitmap", ParcelFileDescriptor.class, Bitmap.class, parcelFileDescriptorVideoDecoder);
    registry.append("Bitmap",
            AssetFileDescriptor.class,
            Bitmap.class, VideoDecoder.asset(bitmapPool));
    // The unit loader passes a Bitmap model through as its own data. UnitBitmapDecoder then
    // returns it, so an already-decoded Bitmap can flow through the pipeline.
    registry.append(Bitmap.class, Bitmap.class, UnitModelLoader.Factory.getInstance());
    registry.append("Bitmap", Bitmap.class, Bitmap.class, new UnitBitmapDecoder());
    registry.append(Bitmap.class, resourceEncoder);

    registry.append("BitmapDrawable",
            ByteBuffer.class,
            BitmapDrawable.class, new BitmapDrawableDecoder(resources, byteBufferBitmapDecoder));
    registry.append("BitmapDrawable",
            InputStream.class,
            BitmapDrawable.class, new BitmapDrawableDecoder(resources, streamBitmapDecoder));
    registry.append("BitmapDrawable",
            ParcelFileDescriptor.class,
            BitmapDrawable.class, new BitmapDrawableDecoder(resources, parcelFileDescriptorVideoDecoder));
    registry.append(BitmapDrawable.class, new BitmapDrawableEncoder(bitmapPool, resourceEncoder));

    registry.append("Animation",
            InputStream.class, GifDrawable.class, new StreamGifDecoder(imageHeaderParsers, byteBufferGifDecoder, arrayPool));
    registry.append("Animation", ByteBuffer.class, GifDrawable.class, byteBufferGifDecoder);
    registry.append(GifDrawable.class, new GifDrawableEncoder());

    // GifDecoder models pass through unchanged, and GifFrameResourceDecoder turns the decoder's
    // current frame into a Bitmap using the bitmap pool.
    registry.append(GifDecoder.class, GifDecoder.class, UnitModelLoader.Factory.getInstance());
    registry.append("Bitmap", GifDecoder.class, Bitmap.class, new GifFrameResourceDecoder(bitmapPool));

    // The Uri-to-Bitmap decoder wraps the same resource drawable decoder, so both go through one
    // drawable lookup.
    registry.append("legacy_append", Uri.class, Drawable.class, resourceDrawableDecoder);
    registry.append("legacy_append", Uri.class, Bitmap.class, new ResourceBitmapDecoder(resourceDrawableDecoder, bitmapPool));

    // The rewinder factories let a data source such as a ByteBuffer or InputStream be reset, so
    // that several decoders can read it in turn. The InputStream rewinder draws buffers from the
    // array pool.
    registry.register(new ByteBufferRewinder.Factory());

    registry.append(File.class, ByteBuffer.class, new ByteBufferFileLoader.Factory());
    registry.append(File.class, InputStream.class, new FileLoader.StreamFactory());
    registry.append("legacy_append", File.class, File.class, new FileDecoder());
    registry.append(File.class, ParcelFileDescriptor.class, new FileLoader.FileDescriptorFactory());
    registry.append(File.class, File.class, UnitModelLoader.Factory.getInstance());

    // The ParcelFileDescriptor rewinder is skipped under the same "robolectric" fingerprint check
    // as the decoder above.
    registry.register(new InputStreamRewinder.Factory(arrayPool));
    if (!"robolectric".equals(Build.FINGERPRINT)) {
      registry.register(new ParcelFileDescriptorRewinder.Factory());
    }

    ResourceLoader.StreamFactory resourceLoaderUriStreamFactory =
            new ResourceLoader.StreamFactory(resources);
    ResourceLoader.AssetFileDescriptorFactory resourceLoaderAssetFileDescriptorFactory =
            new ResourceLoader.AssetFileDescriptorFactory(resources);
    ResourceLoader.FileDescriptorFactory resourceLoaderDrawableFactory =
            new ResourceLoader.FileDescriptorFactory(resources);
    // Both the primitive int type and boxed Integer are registered, because a resource-id model
    // can arrive as either.
    registry.append(Integer.TYPE, InputStream.class, resourceLoaderUriStreamFactory);
    registry.append(Integer.class, InputStream.class, resourceLoaderUriStreamFactory);
    registry.append(
            Integer.TYPE,
            AssetFileDescriptor.class,
            resourceLoaderAssetFileDescriptorFactory);
    registry.append(
            Integer.class,
            AssetFileDescriptor.class,
            resourceLoaderAssetFileDescriptorFactory);
    registry.append(Integer.TYPE, ParcelFileDescriptor.class, resourceLoaderDrawableFactory);
    registry.append(Integer.class, ParcelFileDescriptor.class, resourceLoaderDrawableFactory);
    registry.append(
            Uri.class,
            InputStream.class,
            new UriLoader.StreamFactory(
                    contentResolver));
    registry.append(
            Uri.class,
            AssetFileDescriptor.class,
            new UriLoader.AssetFileDescriptorFactory(contentResolver));

    ResourceLoader.UriFactory resourceUriLoaderFactory =
            new ResourceLoader.UriFactory(resources);
    ResourceLoader.AssetFileDescriptorFactory assetFileDescriptorResourceLoaderFactory =
            new ResourceLoader.AssetFileDescriptorFactory(resources);
    ResourceLoader.StreamFactory inputStreamResourceLoaderFactory =
            new ResourceLoader.StreamFactory(resources);
    registry.append(Integer.class, Uri.class, resourceUriLoaderFactory);
    registry.append(Integer.TYPE, Uri.class, resourceUriLoaderFactory);
    registry.append(
            Integer.class,
            AssetFileDescriptor.class,
            assetFileDescriptorResourceLoaderFactory);
    registry.append(Integer.TYPE, AssetFileDescriptor.class, assetFileDescriptorResourceLoaderFactory);
    registry.append(Integer.class, InputStream.class, inputStreamResourceLoaderFactory);
    registry.append(Integer.TYPE, InputStream.class, inputStreamResourceLoaderFactory);
    // The data-URL factory is appended before StringLoader's stream factory, so String models are
    // offered to it first.
    registry.append(String.class, InputStream.class, new DataUrlLoader.StreamFactory());
    registry.append(Uri.class, InputStream.class, new DataUrlLoader.StreamFactory());
    registry.append(String.class, InputStream.class, new StringLoader.StreamFactory());
    registry.append(
            String.class, ParcelFileDescriptor.class,
            new StringLoader.FileDescriptorFactory()
    );
    registry.append(
            String.class,
            AssetFileDescriptor.class,
            new StringLoader.AssetFileDescriptorFactory());
    registry.append(Uri.class, InputStream.class, new AssetUriLoader.StreamFactory(context.getAssets()));
    registry.append(
            Uri.class,
            AssetFileDescriptor.class,
            new AssetUriLoader.FileDescriptorFactory(context.getAssets()));
    registry.append(Uri.class, InputStream.class, new MediaStoreImageThumbLoader.Factory(context));
    registry.append(
            Uri.class,
            InputStream.class,
            new MediaStoreVideoThumbLoader.Factory(context));

    // On SDK 29 and above, these media-store factories are appended before the general UriLoader
    // factories below. They are therefore tried first for Uri models.
    if (Build.VERSION.SDK_INT >= 29) {
      registry.append(Uri.class, InputStream.class, new QMediaStoreUriLoader.InputStreamFactory(context));
      registry.append(Uri.class, ParcelFileDescriptor.class, new QMediaStoreUriLoader.FileDescriptorFactory(context));
    }

    registry.append(Uri.class, InputStream.class, new UriLoader.StreamFactory(contentResolver));
    registry.append(
            Uri.class, ParcelFileDescriptor.class,
            new UriLoader.FileDescriptorFactory(contentResolver)
    );
    registry.append(
            Uri.class,
            AssetFileDescriptor.class,
            new UriLoader.AssetFileDescriptorFactory(contentResolver));
    registry.append(Uri.class, InputStream.class, new UrlUriLoader.StreamFactory());
    registry.append(URL.class, InputStream.class, new UrlLoader.StreamFactory());
    registry.append(Uri.class, File.class, new MediaStoreFileLoader.Factory(context));
    registry.append(GlideUrl.class, InputStream.class,
            new HttpGlideUrlLoader.Factory());
    registry.append(byte[].class,
            ByteBuffer.class, new ByteArrayLoader.ByteBufferFactory());
    registry.append(byte[].class,
            InputStream.class, new ByteArrayLoader.StreamFactory());
    registry.append(Uri.class, Uri.class, UnitModelLoader.Factory.getInstance());
    registry.append(Drawable.class, Drawable.class, UnitModelLoader.Factory.getInstance());
    registry.append("legacy_append", Drawable.class, Drawable.class, new UnitDrawableDecoder());

    // register adds transcoders from a decoded resource type to a target type. The
    // Drawable-to-bytes transcoder reuses the Bitmap and GifDrawable byte transcoders created
    // earlier.
    registry.register(Bitmap.class, BitmapDrawable.class, new BitmapDrawableTranscoder(resources));
    registry.register(Bitmap.class, byte[].class, bitmapBytesTranscoder);
    registry.register(Drawable.class, byte[].class, new
            DrawableBytesTranscoder(
            bitmapPool, bitmapBytesTranscoder, drawableBytesTranscoder));
    registry.register(GifDrawable.class, byte[].class, drawableBytesTranscoder);


    // These ByteBuffer decoders are appended after the earlier ByteBuffer-to-Bitmap decoder, so
    // the video-frame path is tried only after it.
    ResourceDecoder bitmapDecoder = VideoDecoder.byteBuffer(bitmapPool);
    registry.append("legacy_append", ByteBuffer.class, Bitmap.class, bitmapDecoder);
    registry.append("legacy_append",
            ByteBuffer.class,
            BitmapDrawable.class, new BitmapDrawableDecoder(resources, bitmapDecoder));

    // Any manifest module present makes registration fail.
    for (Object module : manifestModules) {
      CaptureErrors.check(module);
      // throw null raises a NullPointerException. CaptureErrors.check therefore runs on the first
      // module only, and the return is reached only for an empty list.
      throw null;
    }

    return registry;
  }

  /**
   * Returns a new empty Preferences object from the factory on every call.
   */
  public static final Preferences i() {
    return PreferencesFactory.createEmpty();
  }

  /**
   * Parses base-16 text, accepting an optional sign, and returns null instead of throwing when the
   * text is not valid hex. For example, "ff" gives 255, while "0x10" gives null because 'x' is not
   * a hex digit.
   */
  public static BigInteger k(String string) {
    try {
      return new BigInteger(string, 16);
    } catch (NumberFormatException ex) {
      return null;
    }
  }

  /**
   * Returns true for any nonzero input type. Only an input type of exactly 0 (TYPE_NULL) gives
   * false.
   */
  public static boolean o(EditText editText) {
    return editText.getInputType() != 0;
  }

  /**
   * ORs together the getValue results of the options. Values 1 and 4 combine to 5, and an empty
   * argument list gives 0.
   */
  public static int p(ValueEnum... options) {
    int combined = 0;
    for (ValueEnum option : options) {
      combined |= option.getValue();
    }
    return combined;
  }

  /**
   * generateSequence starts at view and applies ViewLookups.parentOf until it yields null.
   * mapNotNull applies ViewLookups.controllerOf and drops nulls, and firstOrNull takes the first
   * hit, so the element closest to view wins. The sequence is lazy and stops walking at that hit.
   */
  public static final NavController j(View view) {
    NavController _findViewNavController = (NavController) SequencesKt.firstOrNull(
            SequencesKt.mapNotNull(
                    SequencesKt.generateSequence(view, ViewLookups.parentOf),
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
   * Returns true only when every bit of the option's value is set in flags. With flags 5, an
   * option value of 4 gives true, an option value of 6 gives 5&6=4≠6 and so false, and an option
   * value of 0 always gives true.
   */
  public static boolean g(int flags, ValueEnum option) {
    final int optionValue = p(option);
    return (flags & optionValue) == optionValue;
  }
}
