package app.device;

/**
 * Same fields as AddServiceFilterArgs: the filter map and the callback.
 */
public class RemoveServiceFilterArgs extends AddServiceFilterArgs
{
}
