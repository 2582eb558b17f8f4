package common;

/** The same null check (Guava's Preconditions.checkNotNull) under the name gRPC's flow controller calls it by. */
public final class ViewFinder extends Checks
{
}
