/*
 * An empty base class that CallbackLoader, SimpleLoader and WrappingLoader extend.
 */
package model;

public class Loader
{
}
