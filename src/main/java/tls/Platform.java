package tls;

public class Platform
{
}
