/*
 * Runs as a coroutine body on the image cast fragment. The selection list and the pager each
 * receive the absolute paths of the fragment's image files, and the shared AdState.currentIndex
 * picks both the highlighted row and the pager page. The fragment then subscribes an
 * ImageCastMediaInfoListener on AdState.mediaPlayer. The fragment's binding must already be set,
 * because each null read throws a lateinit error. The body never suspends, so the work finishes
 * within the single invoke call.
 */
package app.cast.gallery;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;
import bindings.CastSetupBinding;
import androidx.appcompat.app.AlertDialog;
import app.gallery.ImageSelectionAdapter;
import app.gallery.ThumbnailAdapter;
import app.ui.util.AdState;

import com.connectsdk.service.capability.MediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import screen.mirrorCast.screencast.uiScreens.fragments.main.ImageCastFragment;

// Fills the image list and pager, then restores the current position and starts the slideshow.
public final class ImageCastSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the binding, the adapters, the file lists and the dialog that every step reads.
     */
    public final ImageCastFragment fragment;

    public ImageCastSetupCoroutine(ImageCastFragment imageCastFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = imageCastFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageCastSetupCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Discards invokeSuspend's return value and always reports Unit to the caller.
        ImageCastSetupCoroutine imageCastSetupCoroutine = (ImageCastSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        imageCastSetupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ImageCastFragment imageCastFragment = this.fragment;
        CastSetupBinding castSetupBinding = imageCastFragment.binding;
        if (castSetupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The RecyclerView bound as deviceList is the view that receives the image selection
        // adapter.
        RecyclerView recyclerView = castSetupBinding.deviceList;
        ImageSelectionAdapter imageSelectionAdapter = imageCastFragment.getImageLoader();
        recyclerView.setAdapter(imageSelectionAdapter);
        ImageSelectionAdapter imageLoader = this.fragment.getImageLoader();
        List<File> imageFiles = this.fragment.getImageFiles();
        // Collects the paths into a list pre-sized to the file count (10 if the size is unknown),
        // and passes a copy made with toList to the adapter.
        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageFiles, 10));
        for (File object : imageFiles) {
            list2.add(object.getAbsolutePath());
        }
        imageLoader.setItems(CollectionsKt.toList(list2));
        // A negative currentIndex passes the size check but makes get throw. The
        // IndexOutOfBoundsException is caught and ignored, so the pager setup below still runs.
        try {
            // The highlight is restored only when fileList has an entry at currentIndex. For
            // example, with 4 entries, index 3 selects the fourth path and index 4 skips this
            // step.
            List list3 = this.fragment.fileList;
            if (list3 != null && !list3.isEmpty()) {
                Collection collection2 = this.fragment.fileList;
                if ((collection2 != null ? collection2.size() : 0) > AdState.currentIndex) {
                    List list4 = this.fragment.fileList;
                    if (list4 == null || list4.isEmpty()) {
                        ImageSelectionAdapter imageSelectionAdapter2 = imageCastFragment.getImageLoader();
                        String str = ((File) this.fragment.getImageFiles().get(AdState.currentIndex)).getAbsolutePath();
                        CastSetupBinding bindingHolder = this.fragment.binding;
                        if (bindingHolder != null) {
                            RecyclerView recyclerView2 = bindingHolder.deviceList;
                            Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                            imageSelectionAdapter2.selectItem(str, recyclerView2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        ImageSelectionAdapter imageSelectionAdapter2 = imageCastFragment.getImageLoader();
                        // fileList entries are read as strings and passed to selectItem directly
                        // as paths, with no conversion from File.
                        List<String> list5 = (List<String>) (List) this.fragment.fileList;
                        Intrinsics.checkNotNull(list5);
                        String p1 = (String) list5.get(AdState.currentIndex);
                        CastSetupBinding bindingHolder = this.fragment.binding;
                        if (bindingHolder != null) {
                            RecyclerView recyclerView2 = bindingHolder.deviceList;
                            Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                            imageSelectionAdapter2.selectItem(p1, recyclerView2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
        }
        CastSetupBinding castSetupBinding2 = this.fragment.binding;
        if (castSetupBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Attaches the pager adapter before filling it, so updateItems works on the adapter the
        // pager already shows.
        castSetupBinding2.viewPager.setAdapter(this.fragment.getPageLoader());
        ThumbnailAdapter pageLoader = this.fragment.getPageLoader();
        List<File> imageFiles2 = this.fragment.getImageFiles();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageFiles2, 10));
        for (File obj2 : imageFiles2) {
            list.add(obj2.getAbsolutePath());
        }
        // The pager gets its own freshly built path list, and true is passed as updateItems'
        // second argument.
        pageLoader.updateItems(CollectionsKt.toList(list), true);
        CastSetupBinding castSetupBinding3 = this.fragment.binding;
        if (castSetupBinding3 != null) {
            // setCurrentItem comes after updateItems, so the page at currentIndex already exists
            // when the pager moves to it.
            castSetupBinding3.viewPager.setCurrentItem(AdState.currentIndex);
            AlertDialog customDialog = this.fragment.alertDialog;
            if (customDialog != null) {
                customDialog.dismiss();
            }
            MediaPlayer mediaPlayer = AdState.mediaPlayer;
            if (mediaPlayer != null) {
                // Media-info results from this subscription end up in the fragment's isAutoPlay
                // flag through the listener.
                mediaPlayer.subscribeMediaInfo(new ImageCastMediaInfoListener(this.fragment));
            }
            // The slideshow step runs last, after the dialog is dismissed and the subscription is
            // placed.
            this.fragment.showNextImage();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
