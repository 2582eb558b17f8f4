package javaloading;

/** Provides the parts of Kotlin packages. */
public interface PartProvider {
}
