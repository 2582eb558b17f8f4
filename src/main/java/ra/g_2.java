package ra;

/** A continuation that can be cancelled. */
public interface g_2 {
}
