/*
 * Supplies one of three theme colors for a client row, and ClientViewHolder hands it to Kotlin
 * lazy so the color is resolved once, on first use. Index 0 gives the primary text color, 1 the
 * error color and any other value the accent color. Each one is read with ContextCompat from the
 * context of the row's root view and returned boxed as an Integer.
 */
package app.cast.gallery;

import androidx.core.content.ContextCompat;

import screen.mirrorCast.screencast.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClientColorProvider implements Function0 {
    public final int caseIndex;
    public final ClientViewHolder holder;

    public ClientColorProvider(ClientViewHolder clientViewHolder, int i10) {
        this.caseIndex = i10;
        this.holder = clientViewHolder;
    }

    /**
     * The holder's binding must already be set when this runs; it is read at first lazy access,
     * not at construction.
     */
    @Override
    public final Object invoke() {
        int i10 = this.caseIndex;
        ClientViewHolder clientViewHolder = this.holder;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter(clientViewHolder, "this$0");
                return Integer.valueOf(ContextCompat.getColor(clientViewHolder.binding.getRoot().getContext(), R.color.textColorPrimary));
            case 1:
                Intrinsics.checkNotNullParameter(clientViewHolder, "this$0");
                return Integer.valueOf(ContextCompat.getColor(clientViewHolder.binding.getRoot().getContext(), R.color.colorError));
            default:
                Intrinsics.checkNotNullParameter(clientViewHolder, "this$0");
                return Integer.valueOf(ContextCompat.getColor(clientViewHolder.binding.getRoot().getContext(), R.color.colorAccent));
        }
    }
}
