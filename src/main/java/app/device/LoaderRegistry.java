package app.device;

/** Named only by unused imports (ErrorListener, ResourceLoader use model.LoaderRegistry). */
public class LoaderRegistry
{
}
