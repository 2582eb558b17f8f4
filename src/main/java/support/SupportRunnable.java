package support;

public class SupportRunnable
{
}
