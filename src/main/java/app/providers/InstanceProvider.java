/*
 * Serves as a Function0 factory in which the kind code fixed at construction selects what each
 * invoke() call returns: LiveData holders, empty lists, an IO coroutine scope, main-thread
 * Handlers, list adapters, a back-press callback or a drag helper. Each call builds a new object,
 * except kinds 9 and 13, which return the Unit singleton.
 */
package app.providers;

import app.gallery.ThumbnailAdapter;
import app.gallery.ZoomImageAdapter;

import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.ui.ads.BackPressCallback;

import kotlin.jvm.functions.Function0;

import info.garbetia.screenstream.mjpeg.ConstantMjpeg;

import java.util.ArrayList;

import evvetix.ItemMoveCallback;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class InstanceProvider implements Function0 {
    public final int kind;

    public InstanceProvider(int i) {
        kind = i;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 27, including negative values, falls to default and yields a new
        // MutableLiveData.
        switch (kind) {
            case 0:
                // Kinds 0, 7, 10, 11, 12 and 24 each return a new MutableLiveData with no value
                // set.
                return new MutableLiveData();
            case 1:
                // Kinds 1 to 4, 6, 17, 20, 23, 26 and 27 each return a new empty ArrayList, so
                // callers never share a list.
                return new ArrayList<>();
            case 2:
                return new ArrayList<>();
            case 3:
                return new ArrayList<>();
            case 4:
                return new ArrayList<>();
            case 5:
                // Each call creates a separate scope on the IO dispatcher with its own Job, so
                // cancelling one scope leaves the others running.
                return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());



            case 6:
                return new ArrayList<>();
            case 7:
                return new MutableLiveData();
            case 8:
                return new BackPressCallback(true);
            case 9:
                return Unit.INSTANCE;
            case 10:
                return new MutableLiveData();
            case 11:
                return new MutableLiveData();
            case 12:
                return new MutableLiveData();
            case 13:
                return Unit.INSTANCE;
            case 14:
                // All fields are set before the callback is wrapped in an ItemTouchHelper.
                ItemMoveCallback callback = new ItemMoveCallback();
                callback.selectedPosition = -1;
                callback.swipeFlags = 0;
                callback.dragFlags = 51;
                // The callback and the helper are both new on each call, so no two helpers share a
                // callback.
                return new ItemTouchHelper(callback);
            case 15:
                // Bound to the main looper, so posted work runs on the UI thread, and kinds 15,
                // 18, 19, 21 and 25 each get a separate Handler.
                return new Handler(Looper.getMainLooper());
            case 16:
                return new ZoomImageAdapter();
            case 17:
                return new ArrayList<>();
            case 18:
                return new Handler(Looper.getMainLooper());
            case 19:
                return new Handler(Looper.getMainLooper());
            case 20:
                return new ArrayList<>();
            case 21:
                return new Handler(Looper.getMainLooper());
            case 22:
                return new ThumbnailAdapter();
            case 23:
                return new ArrayList<>();
            case 24:
                return new MutableLiveData();
            case 25:
                return new Handler(Looper.getMainLooper());
            case 26:
                return new ArrayList<>();
            case 27:
                return new ArrayList<>();
            default:
                return new MutableLiveData();
        }
    }
}
