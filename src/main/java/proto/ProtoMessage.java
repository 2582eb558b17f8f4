/*
 * An empty message type; FieldSet and CodedWriter write it with an empty body.
 */
package proto;

public class ProtoMessage
{
}
