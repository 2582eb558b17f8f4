package dialog.ui;

/** A listener a dialog may be given; NoOpListener is the one that reacts to nothing. */
public interface DialogListener {
}
