package model;

/** A declaration that is a member of a class. */
public interface MemberDeclaration extends Declaration {
}
