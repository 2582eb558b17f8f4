package javatree;

/** A Java package's fragment. */
public interface ReceiverBundle {
}
