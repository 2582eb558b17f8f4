package digest;

public class DigestWrapper
{
}
