package app.cast.gallery;

/**
 * Item comparison for the client list; no overrides are shown here.
 */
public final class ClientDiffCallback extends androidx.recyclerview.widget.r_2 {
}
