package dialog.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import lambdas.AbstractFunctionBase;

import kotlin.jvm.functions.Function0;

/**
 * Mode 0 reads a dimension from the builder's context resources and boxes it as a Float; any other
 * mode delegates to a helper with the builder.
 */
public final class ViewSizeProvider extends AbstractFunctionBase implements Function0 {

    public final int mode;

    public final DialogBuilder builder;

    public ViewSizeProvider(DialogBuilder dialogBuilder, int i) {
        super(0);
        this.mode = i;
        this.builder = dialogBuilder;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        DialogBuilder dialogBuilder = this.builder;
        switch (i) {
            case 0:
                // The context is checked before its resources are read.
                Context context = dialogBuilder.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                return Float.valueOf(context.getResources().getDimension(2131166420));
            default:
                return com.bumptech.glide.d_2.Y(dialogBuilder, 2130968878, null, 5);
        }
    }
}
