package classfinder;

/** Finds Java classes and packages. */
public interface ClassFinder {
}
