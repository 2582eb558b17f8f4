package javaloading;

/** Finds Kotlin classes on the class path. */
public interface KotlinClassLocator {
}
