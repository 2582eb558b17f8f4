package app.deeplink;

public class ModuleView
{
}
