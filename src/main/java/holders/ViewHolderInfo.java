package holders;

/** A type-system value ListOperations hands out for a first-kind list. */
public interface ViewHolderInfo {
}
