/*
 * Shows the clients of the stream server as a list that is diffed by the callback passed to the
 * constructor. onCreateViewHolder inflates one client row into a ClientViewHolder, and
 * onBindViewHolder writes the client's address and a status line whose text and color depend on
 * the client's state. Status colors come from the holder's lazy values, so each color is resolved
 * at most once per holder.
 */
package app.cast.gallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import screen.mirrorCast.screencast.R;
import info.garbetia.screenstream.mjpeg.databinding.ItemMjpegClientBinding;
import info.garbetia.screenstream.mjpeg.internal.MjpegState;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class MjpegClientAdapter extends ListAdapter<MjpegState.Client, RecyclerView.ViewHolder> {

    @Override
    public final long getItemId(int i10) {
        // The row id is the hash code of the client id, so ids with equal hash codes give equal
        // row ids.
        return ((MjpegState.Client) getItem(i10)).id.hashCode();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder a0, int i10) {
        ClientViewHolder clientViewHolder = (ClientViewHolder) a0;
        Intrinsics.checkNotNullParameter(clientViewHolder, "holder");
        Object item = getItem(i10);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        MjpegState.Client client = (MjpegState.Client) item;
        ItemMjpegClientBinding itemMjpegClientBinding = clientViewHolder.binding;
        itemMjpegClientBinding.tvClientItemId.setText("");
        itemMjpegClientBinding.tvClientItemAddress.setText(client.clientAddress);
        TextView textView = itemMjpegClientBinding.tvClientItemStatus;
        MjpegState.Client.State state = client.state;
        // The status is chosen by the state's ordinal: 1 shows the slow-network text in the error
        // color, 2 the disconnected text in the primary color, 3 the blocked text in the error
        // color, and any other ordinal, including 0, the connected text in the accent color.
        int ordinal = state.ordinal();
        Lazy errorColor = clientViewHolder.errorColor;
        switch (ordinal) {
            case 1:
                textView.setText(R.string.mjpeg_stream_fragment_client_slow_network);
                textView.setTextColor(((Number) errorColor.getValue()).intValue());
                break;
            case 2:
                textView.setText(R.string.mjpeg_stream_fragment_client_disconnected);
                textView.setTextColor(((Number) clientViewHolder.primaryColor.getValue()).intValue());
                break;
            case 3:
                textView.setText(R.string.mjpeg_stream_fragment_client_blocked);
                textView.setTextColor(((Number) errorColor.getValue()).intValue());
                break;
            default:
                textView.setText(R.string.mjpeg_stream_fragment_client_connected);
                textView.setTextColor(((Number) clientViewHolder.accentColor.getValue()).intValue());
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        ItemMjpegClientBinding inflate = ItemMjpegClientBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ClientViewHolder(inflate);
    }

    public MjpegClientAdapter(ClientDiffCallback clientDiffCallback) {
        super(clientDiffCallback);
    }
}
