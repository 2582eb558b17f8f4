/*
 * Computes a float dimension for a MaterialDialog each time it is invoked, as a Kotlin
 * zero-argument function. Mode 0 reads a dimension resource directly from the dialog's context.
 * Any other mode resolves the value through the library's dimen helper with an attribute id,
 * falling back to that same resource read from the window context.
 */
package dialog.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.utils.DimensKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewSizeProvider extends Lambda implements Function0 {

    public final int mode;

    public final MaterialDialog builder;

    public ViewSizeProvider(MaterialDialog dialogBuilder, int i) {
        // Passing 0 declares the lambda's arity as zero arguments, matching Function0.
        super(0);
        this.mode = i;
        this.builder = dialogBuilder;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        MaterialDialog dialogBuilder = this.builder;
        switch (i) {
            case 0:
                Context context = dialogBuilder.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                // The value is boxed as a Float because invoke returns Object.
                return Float.valueOf(context.getResources().getDimension(2131166420));
            default:
                return Float.valueOf(DimensKt.dimen(dialogBuilder, null, 2130968878, dialogBuilder.getWindowContext().getResources().getDimension(2131166420)));
        }
    }
}
