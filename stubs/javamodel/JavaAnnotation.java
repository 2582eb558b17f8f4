// Stand-in for Kotlin reflection internals the first commit's merged pieces call: only the called members.
package javamodel;

/** An annotation as written in Java source: its name and, if any, the qualifier it is a nickname for. */
public class JavaAnnotation {
    public final String fqName;
    public final JavaAnnotation nickname;

    public JavaAnnotation(String fqName, JavaAnnotation nickname) {
        this.fqName = fqName;
        this.nickname = nickname;
    }
}
