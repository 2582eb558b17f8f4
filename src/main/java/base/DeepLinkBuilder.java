package base;

public class DeepLinkBuilder
{
}
