/*
 * Row holder for one stream client: it keeps the inflated binding and three colors for the status
 * text, each resolved on first access and then reused across rebinds of the same holder.
 */
package app.cast.gallery;

import info.garbetia.screenstream.mjpeg.databinding.ItemMjpegClientBinding;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ClientViewHolder extends RecyclerView.ViewHolder {
    public final ItemMjpegClientBinding binding;
    public final Lazy errorColor;
    /**
     * Field initializers run before the constructor sets binding, which is harmless here because
     * the provider reads binding only when the lazy value is first requested.
     */
    public final Lazy primaryColor = LazyKt.lazy(new ClientColorProvider(this, 0));
    public final Lazy accentColor = LazyKt.lazy(new ClientColorProvider(this, 2));

    public ClientViewHolder(ItemMjpegClientBinding itemMjpegClientBinding) {
        super(itemMjpegClientBinding.getRoot());
        this.binding = itemMjpegClientBinding;
        this.errorColor = LazyKt.lazy(new ClientColorProvider(this, 1));
    }
}
