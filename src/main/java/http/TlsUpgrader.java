package http;

public class TlsUpgrader
{
}
