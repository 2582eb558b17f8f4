/*
 * One-argument function a media list adapter calls for each row click. invoke rejects a null file,
 * then hands the file to the fragment's onMediaClicked and returns Unit. The click behaviour
 * therefore lives entirely in the fragment, and code is only stored.
 */
package app.core;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

/**
 * A media list row's click: opens the clicked file through the fragment. The code tells which list
 * layout built it (2 grid of three, 3 grid of two, 4 linear list); every layout opens it the same way.
 */
public final class MediaItemClickHandler implements Function1<File, Unit> {
    public final MainVideosFragment fragment;
    public final int code;

    public MediaItemClickHandler(MainVideosFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public Unit invoke(File file) {
        // Fails before the fragment is reached, with "file" named as the null parameter.
        Intrinsics.checkNotNullParameter(file, "file");
        fragment.onMediaClicked(file);
        return Unit.INSTANCE;
    }
}
