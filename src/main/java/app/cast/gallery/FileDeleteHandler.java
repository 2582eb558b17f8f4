/*
 * Wraps the videos fragment's showMediaOptions as a three-argument Kotlin function so a list row
 * can call it with its view, file and position. The generic invoke unboxes the arguments and
 * returns Unit, and the typed invoke rejects a null view or file before reaching the fragment.
 */
package app.cast.gallery;

import android.view.View;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

/**
 * Function reference to the fragment's showMediaOptions(View, File, int), the row's options menu.
 */
public final class FileDeleteHandler extends FunctionReferenceImpl implements Function3 {
    // Every case index refers to the same showMediaOptions reference.
    public final int caseIndex;

    public FileDeleteHandler(MainVideosFragment mainVideosFragment, int i10) {
        // Arguments to the base class are the arity 3, the bound fragment as receiver, its class,
        // the member name and its JVM signature.
        super(3, mainVideosFragment, MainVideosFragment.class, "showMediaOptions", "showMediaOptions(Landroid/view/View;Ljava/io/File;I)V", 0);
        this.caseIndex = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The position only has to be a Number, so any boxed numeric type is accepted; a non-View
        // or non-File argument throws ClassCastException.
        invoke((View) obj, (File) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(View view, File file, int i10) {
        // A null view or file throws here, so the fragment never gets a null row view or file.
        Intrinsics.checkNotNullParameter(view, "p0");
        Intrinsics.checkNotNullParameter(file, "p1");
        ((MainVideosFragment) this.receiver).showMediaOptions(view, file, i10);
    }
}
