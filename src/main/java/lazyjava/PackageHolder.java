/*
 * Holds a lazy Java package's FqNameWrapper in one mutable public field.
 */
package lazyjava;

import javamodel.FqNameWrapper;

/** A lazy Java package: the Java package it stands for. */
public class PackageHolder {
    public FqNameWrapper javaPackage;
}
