/*
 * Implements Kotlin's one-argument function for ImageCastFragment, with kind choosing among seven
 * handlers that each return Unit: hiding the native card, tearing down the cast connection on
 * false, routing back presses through an interstitial, moving the pager on an item click or a
 * picked file, popping the screen after the interstitial, and either paging to a file or
 * rebuilding the cast list. The handlers read and write the fragment's binding, fileList,
 * currentFile, hasStarted and view model, and AdState's shared mediaInfos list. Kind 2 chains to
 * kind 5, and the default handler's null branch fills the mediaInfos list that its non-null branch
 * searches.
 */
package app.cast.gallery;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import ads.InterstitialHelper;
import analytics.Analytics;
import app.gallery.ImageSelectionAdapter;
import app.gallery.ThumbnailAdapter;
import network.HostAddressProvider;
import app.ui.handlers.CastFragment;
import app.ui.util.AdState;
import app.ui.util.AppUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import screen.mirrorCast.screencast.R;
import bindings.CastSetupBinding;
import screen.mirrorCast.screencast.uiScreens.fragments.main.ImageCastFragment;

public final class ImageCastCallback implements Function1 {
    /**
     * Fixed at construction: 0 to 5 each pick their own case, and any other value runs the default
     * file handler.
     */
    public final int kind;
    public final ImageCastFragment owner;

    public ImageCastCallback(ImageCastFragment imageCastFragment, int i) {
        this.kind = i;
        this.owner = imageCastFragment;
    }

    @Override // callbacks.Invoker1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ImageCastFragment imageCastFragment = this.owner;
        switch (i) {
            case 0: {
                Boolean value = (Boolean) obj;
                int i0 = ImageCastFragment.defaultIndex;
                // Every case first fails fast on a null owner before touching the fragment.
                Intrinsics.checkNotNullParameter(imageCastFragment, "this$0");
                // Only true hides the card; false leaves it as it is, and a null Boolean throws on
                // unboxing.
                if (value) {
                    CastSetupBinding binding = imageCastFragment.binding;
                    // An unset binding throws UninitializedPropertyAccessException, so the throw
                    // null after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MaterialCardView cardNative = binding.cardNative;
                    Intrinsics.checkNotNullExpressionValue(cardNative, "cardNative");
                    AppUtilsKt.hideView(cardNative);
                }
                return unit;
            }
            case 1: {
                Boolean connected = (Boolean) obj;
                int i1 = ImageCastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(imageCastFragment, "this$0");
                // Only a false value does anything: the session is cleared, the screen may be
                // popped, a toast is shown, the cast icon is reset and the device is disconnected.
                if (!connected) {
                    CastFragment.clearCastSession();
                    NavController navController = AppUtilsKt.getGlideRequestManager(imageCastFragment);
                    if (navController != null) {
                        NavDestination destination = navController.getCurrentDestination();
                        // Pops back to 2131362480 only when the current destination is 2131362494;
                        // the false flag keeps 2131362480 itself on the stack.
                        if (destination != null && destination.getId() == 2131362494) {
                            NavController navController2 = AppUtilsKt.getGlideRequestManager(imageCastFragment);
                            if (navController2 != null) {
                                navController2.popBackStack(2131362480, false);
                            }
                        }
                    }
                    // The toast is skipped when the fragment is detached, but the icon and device
                    // cleanup below still run.
                    FragmentActivity activity = imageCastFragment.getActivity();
                    if (activity != null) {
                        String string = imageCastFragment.getString(2132017425);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        Toast.makeText(activity, string, 0).show();
                    }
                    CastSetupBinding binding = imageCastFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding.layoutTop.ivCastIcon).setImageResource(2131231043);
                    // The device is disconnected first and the reference is cleared after, so
                    // later readers of connectedDevice see null instead of the dropped device.
                    ConnectableDevice device = imageCastFragment.getCastViewModel().connectedDevice;
                    if (device != null) {
                        device.disconnect();
                    }
                    imageCastFragment.getCastViewModel().connectedDevice = null;
                }
                return unit;
            }
            // Runs on back press. Instead of navigating directly, it shows the interstitial and
            // passes a kind 5 callback that pops the back stack afterwards. With no activity
            // attached, nothing happens.
            case 2: {
                OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
                int i2 = ImageCastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(imageCastFragment, "this$0");
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                    FragmentActivity activity = imageCastFragment.getActivity();
                    if (activity != null) {
                        int showCount = InterstitialHelper.defaultValue;
                        String string = imageCastFragment.getString(R.string.inter_image);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        InterstitialHelper.showAdmobInter(activity, string, new ImageCastCallback(imageCastFragment, 5));
                    }
                return unit;
            }
            case 3: {
                int position = (Integer) obj;
                int i3 = ImageCastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(imageCastFragment, "this$0");
                // The click is logged before any check, so it is counted whether or not the pager
                // moves.
                Analytics.logEvent("image_cast_item_click_recycler");
                ArrayList arrayList = imageCastFragment.fileList;
                if (arrayList == null || arrayList.isEmpty()) {

                    CastSetupBinding binding = imageCastFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.viewPager.setCurrentItem(position);

                }
                return unit;
            }
            case 4: {
                File file = (File) obj;
                int i4 = ImageCastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(imageCastFragment, "this$0");
                Intrinsics.checkNotNullParameter(file, "it");
                ArrayList arrayList2 = imageCastFragment.fileList;
                // An absent or empty fileList leaves the pager, hasStarted and currentFile
                // untouched.
                if (arrayList2 != null && !arrayList2.isEmpty()) {
                    imageCastFragment.hasStarted = true;
                    imageCastFragment.currentFile = file;
                    ArrayList arrayList3 = imageCastFragment.fileList;
                    Intrinsics.checkNotNull(arrayList3);
                    File file2 = imageCastFragment.currentFile;
                    Intrinsics.checkNotNull(file2);
                    // fileList is searched for the absolute path string, so a match needs the list
                    // to hold path strings. For example, fileList [/a.jpg, /b.jpg] with file
                    // /b.jpg gives 1, which moves the pager to page 1.
                    int indexOf = arrayList3.indexOf(file2.getAbsolutePath());
                    CastSetupBinding binding3 = imageCastFragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.viewPager.setCurrentItem(indexOf);
                }
                return unit;
            }
            // Runs as the interstitial's completion callback from kind 2. The Boolean is unboxed
            // but its value is ignored, so a null argument throws.
            case 5: {
                ((Boolean) obj).booleanValue();
                int i5 = ImageCastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(imageCastFragment, "this$0");
                // Passing null removes every pending callback and message on handler4, so nothing
                // still queued there runs after the screen is left.
                imageCastFragment.getHandler4().removeCallbacksAndMessages(null);
                Log.i("fdskljfewrwerer", "popBackStack: ");
                // popBackStack is skipped when no NavController is returned.
                NavController navController = AppUtilsKt.getGlideRequestManager(imageCastFragment);
                if (navController != null) {
                    navController.popBackStack();
                }
                return unit;
            }
            // A non-null file pages to the matching cast item; null rebuilds the cast list and
            // both adapters from the view model's current files.
            default: {
                File file3 = (File) obj;
                int i6 = ImageCastFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(imageCastFragment, "this$0");

                    if (file3 != null) {
                        // currentFile is set even when no title matches, and in that case the
                        // pager stays where it is.
                        imageCastFragment.currentFile = file3;

                        int i7 = 0;
                        // Matches on title, which the null branch sets to the file name, and the
                        // first match wins. For example, titles [a.jpg, b.jpg, c.jpg] with file
                        // c.jpg reach i7 = 2, so page 2 is shown.
                        for (Object obj2 : AdState.mediaInfos()) {
                            int i8 = i7 + 1;
                            MediaInfo mediaInfo = (MediaInfo) obj2;
                            if (Intrinsics.areEqual(mediaInfo.getTitle(), file3.getName())) {
                                CastSetupBinding binding4 = imageCastFragment.binding;
                                if (binding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding4.viewPager.setCurrentItem(i7);
                                return unit;
                            }
                            i7 = i8;
                        }
                    } else {
                        // imageFiles is cleared before addAll so it mirrors the view model's list
                        // instead of appending duplicates.
                        imageCastFragment.getImageFiles().clear();
                        imageCastFragment.getImageFiles().addAll((Collection) imageCastFragment.getCastViewModel().getFileList().getValue());
                        // mediaInfos is shared through AdState and cleared here. It is then
                        // rebuilt in the same order as imageFiles, so each index matches the
                        // pager's item at that index.
                        AdState.mediaInfos().clear();
                        for (File file4 : (List<File>) imageCastFragment.getImageFiles()) {
                            Log.i("ImagePreview", "uploadImage: " + file4.getPath());
                            MediaInfo mediaInfo2 = new MediaInfo.Builder("http://" + HostAddressProvider.getHostAddress() + ":1025/images/" + file4.getPath(), "image/*").setTitle(file4.getName()).setDescription(file4.getAbsolutePath()).build();
                            Intrinsics.checkNotNullExpressionValue(mediaInfo2, "build(...)");

                            AdState.mediaInfos().add(mediaInfo2);
                        }
                        ThumbnailAdapter pageLoader = imageCastFragment.getPageLoader();
                        Iterable iterable = (Iterable) imageCastFragment.getCastViewModel().getFileList().getValue();
                        // collectionSizeOrDefault presizes the list to the source size, or to 10
                        // when the value is not a Collection.
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (it.hasNext()) {
                            arrayList4.add(((File) it.next()).getAbsolutePath());
                        }
                        // Both adapters receive a fresh list of absolute paths in view model
                        // order; the pager loader also gets the flag true.
                        pageLoader.updateItems(CollectionsKt.toList(arrayList4), true);
                        ImageSelectionAdapter imageLoader = imageCastFragment.getImageLoader();
                        Iterable iterable2 = (Iterable) imageCastFragment.getCastViewModel().getFileList().getValue();
                        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                        Iterator it2 = iterable2.iterator();
                        while (it2.hasNext()) {
                            arrayList5.add(((File) it2.next()).getAbsolutePath());
                        }
                        imageLoader.setItems(CollectionsKt.toList(arrayList5));
                    }
                return unit;
            }
        }
    }
}
