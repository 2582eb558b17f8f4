package stubs;

public class RemoteCheckerStub
{
}
