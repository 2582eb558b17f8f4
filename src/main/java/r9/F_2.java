package r9;

/** A package fragment: the declarations of one package in one module. */
public interface F_2 extends k_2 {
}
