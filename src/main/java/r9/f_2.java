package r9;

/** A class declaration as reflection sees it. */
public interface f_2 {
    /** The scope holding the class's nested classifiers. */
    Z9.n_2 V();
}
