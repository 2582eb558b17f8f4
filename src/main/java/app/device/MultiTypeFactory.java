package app.device;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.play_billing.zzhe;
import com.google.android.material.tabs.TabLayout;
import com.google.protobuf.Internal;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import metric.LabelValueType;
import metric.MetricValueType;

public class MultiTypeFactory
		implements
		rpc.RemoteFactory,
		convert.Converter,
		pool.InstanceFactory,
		analytics.EventLogger,
		model.ResourceLoader,
		bitmap.DecodeListener,
		encoding.ResourceWriter,
		event.Callback,
		pool.InstanceResetter,
		Internal.EnumLiteMap, events.EventSink,
		errors.ErrorListener {
	// Selects which of the implemented behaviours this instance provides.
	public final int type;

	/**
	 * type chooses the branch in create, findValueByNumber and buildLoader; unknown codes drop to
	 * each method's default branch.
	 */
	public MultiTypeFactory(int type) {
		this.type = type;
	}

	@Override
	public final rpc.ServiceClient create(org.apache.thrift.protocol.TProtocol protocol) {
		// Type 0 builds a DeviceServiceClient and any other type a RemoteClient; both read and
		// write on the same protocol.
		switch (type) {
			case 0: {
				DeviceServiceClient remoteService = new DeviceServiceClient();
				remoteService.inputProtocol = protocol;
				remoteService.outputProtocol = protocol;
				return remoteService;
			}
			default: {
				remote.RemoteClient remoteService = new remote.RemoteClient();
				remoteService.inputProtocol = protocol;
				remoteService.outputProtocol = protocol;
				return remoteService;
			}
		}
	}

	public void adjustDrawableBounds(TabLayout tabLayout, View view, View nextView, float f, Drawable drawable) {
		RectF viewBounds = viewBounds(tabLayout, view);
		RectF viewBounds2 = viewBounds(tabLayout, nextView);
		// Moves the indicator horizontally between the two tabs by fraction f; top and bottom keep
		// the drawable's current bounds.
		drawable.setBounds(animation.Interpolation.lerp(f, (int) viewBounds.left, (int) viewBounds2.left),
				drawable.getBounds().top,
				animation.Interpolation.lerp(f, (int) viewBounds.right, (int) viewBounds2.right),
				drawable.getBounds().bottom);
	}

	@Override
	public final Object apply(Object obj) {
		return ((zzhe) obj).zzc();
	}

	@Override
	public final Object newInstance() {
		return new engine.PooledEntry();
	}

	@Override
	public final void logEvent(Bundle bundle) {
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics",
					null);
		}
	}

	@Override
	public final void onEvent() {
	}

	@Override
	public final Internal.EnumLite findValueByNumber(int i) {
		// Maps a wire number to an enum constant for types 20, 21 and 25, and to the queue policy
		// for any other type; numbers with no constant give null.
		switch (type) {
			case 20: {
				switch (i) {
					case 0:
						return LabelValueType.STRING;
					case 1:
						return LabelValueType.BOOL;
					case 2:
						return LabelValueType.INT64;
					default:
						return null;
				}
			}
			case 21: {
				switch (i) {
					case 0:
						return MetricValueType.VALUE_TYPE_UNSPECIFIED;
					case 1:
						return MetricValueType.BOOL;
					case 2:
						return MetricValueType.INT64;
					case 3:
						return MetricValueType.DOUBLE;
					case 4:
						return MetricValueType.STRING;
					case 5:
						return MetricValueType.DISTRIBUTION;
					case 6:
						return MetricValueType.MONEY;
					default:
						return null;
				}
			}
			case 25: {
				switch (i) {
					case 0:
						return campaign.Trigger.UNKNOWN_TRIGGER;
					case 1:
						return campaign.Trigger.APP_LAUNCH;
					case 2:
						return campaign.Trigger.ON_FOREGROUND;
					default:
						return null;
				}
			}
			default: {
				switch (i) {
					case 0:
						return campaign.QueuePolicy.POLICY_UNSPECIFIED;
					case 1:
						return campaign.QueuePolicy.DISCARD_OLDEST;
					case 2:
						return campaign.QueuePolicy.IGNORE_NEWEST;
					default:
						return null;
				}
			}
		}
	}

	@Override
	public final void reset(Object obj) {
	}

	@Override
	public final void onDecoded(Bitmap bitmap, recycle.BitmapStore bitmapStore) {
	}

	/**
	 * Always reports strategy 1, whatever the options.
	 */
	@Override
	public final int encodeStrategy(encoding.EncodeOptions options) {
		return 1;
	}

	@Override
	public final boolean encode(Object obj, File file, encoding.EncodeOptions options) {
		boolean encoded;
		// Writes the decoder's raw GIF bytes as they are, through a read-only view so the shared
		// buffer position stays untouched.
		gif.GifImage gifImage = (gif.GifImage) ((engine.ResourceHolder) obj).get();
		try {
			util.ByteBuffers.writeToFile(
					((gifdecoder.GifFrameDecoder) gifImage.state.frameLoader.decoder).rawData.asReadOnlyBuffer(), file);
			encoded = true;
		} catch (IOException e) {
			if (Log.isLoggable("GifEncoder", 5)) {
				Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
			}
			encoded = false;
		}
		return encoded;
	}

	@Override
	public final void onError(Throwable th) {
	}

	@Override
	public final model.Loader buildLoader(model.LoaderRegistry registry) {
		// Type 7 builds a callback loader over a MultiCallback with type 28, type 8 a simple
		// loader, and others wrap the registry's Uri-to-InputStream loader.
		switch (type) {
			case 7:
				return new model.CallbackLoader(new adapters.MultiCallback(this, 28), 0);
			case 8:
				return new model.SimpleLoader(0);
			default:
				return new model.WrappingLoader(registry.loaderFor(Uri.class, InputStream.class), 0);
		}
	}

	public static RectF viewBounds(TabLayout tabLayout, View view) {
		// A null view gives an empty rect at the origin.
		if (view == null) {
			return new RectF();
		} else if (!tabLayout.E && (view instanceof widget.TabItemView)) {
			widget.TabItemView tabView = (widget.TabItemView) view;
			int contentWidth = tabView.getContentWidth();
			int contentHeight = tabView.getContentHeight();
			// Content narrower than 24dp is widened to that minimum.
			int minWidth = (int) ViewMetrics.dpToPx(tabView.getContext(), 24);
			if (contentWidth < minWidth) {
				contentWidth = minWidth;
			}
			int left = tabView.getLeft();
			int right = tabView.getRight();
			// This is the vertical centre of the tab, not its top edge.
			int top = (tabView.getTop() + tabView.getBottom()) / 2;
			int centerX = (left + right) / 2;
			int halfWidth = contentWidth / 2;
			return new RectF(centerX - halfWidth, top - (contentHeight / 2), halfWidth + centerX, (centerX / 2) + top);
		} else {
			// Used when tabLayout.E is set or the view is not a TabItemView: the view's full
			// layout bounds.
			return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
		}
	}
}
