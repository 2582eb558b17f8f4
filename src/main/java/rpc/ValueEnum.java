/*
 * Contract for types that report an associated int value.
 */
package rpc;

public interface ValueEnum {
   int getValue();
}
