package app.injection;

public class DeferredAction
{
}
