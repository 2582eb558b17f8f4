package app.cast.gallery;

import androidx.recyclerview.widget.DiffUtil;

import info.garbetia.screenstream.mjpeg.internal.MjpegState;

/**
 * Item comparison for the client list: same client by id, same row content by equality.
 */
public final class ClientDiffCallback extends DiffUtil.ItemCallback<MjpegState.Client> {
    @Override
    public boolean areItemsTheSame(MjpegState.Client oldItem, MjpegState.Client newItem) {
        return oldItem.id.equals(newItem.id);
    }

    @Override
    public boolean areContentsTheSame(MjpegState.Client oldItem, MjpegState.Client newItem) {
        return oldItem.equals(newItem);
    }
}
