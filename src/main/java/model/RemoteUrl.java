/*
 * A class with no fields or methods, carrying no state.
 */
package model;

public class RemoteUrl
{
}
