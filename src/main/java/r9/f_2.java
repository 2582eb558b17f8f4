package r9;

/** A class declaration as reflection sees it. */
public interface f_2 {
}
