/*
 * A Kotlin Function0 callback that, for every kind, calls updateSelectionUi on the fragment and
 * returns Unit.
 */
package androidx.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import screen.mirrorCast.screencast.uiScreens.fragments.main.MainVideosFragment;

/**
 * The media list adapter's selection-changed hook: refreshes the list screen's selection
 * controls. Kinds 4, 5 and 6 (grid, grid, linear list) all run the same refresh.
 */
public final class A_2 implements Function0 {
    public final MainVideosFragment fragment;
    public final int kind;

    public A_2(MainVideosFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        fragment.updateSelectionUi();
        // Unit is returned only because Function0 must produce a value.
        return Unit.INSTANCE;
    }
}
