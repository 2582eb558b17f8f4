/*
 * A single-method contract: implementations return their TaskSource when asked.
 */
package stub;

/**
 * Something that hands out its task source.
 */
public interface RpcServiceStub
{
    TaskSource getSource();
}
