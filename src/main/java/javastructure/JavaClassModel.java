package javastructure;

/** A Java class. */
public interface JavaClassModel {
}
