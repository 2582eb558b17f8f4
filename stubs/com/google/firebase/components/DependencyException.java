// Stand-in for Firebase components' DependencyException (Firebase is not served): thrown when a
// component asks for a dependency it did not declare.
package com.google.firebase.components;

public class DependencyException extends RuntimeException {
    public DependencyException(String message) {
        super(message);
    }
}
