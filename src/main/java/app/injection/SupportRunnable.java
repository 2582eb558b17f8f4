package app.injection;

public class SupportRunnable
{
}
