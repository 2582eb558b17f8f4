/*
 * A class with no members, used as the argument type of ExecutorRunner.execute.
 */
package rpc;

public class ProcessRequest
{
}
