package r9;

/** A classifier that declares type parameters. */
public interface h_2 extends k_2 {
}
