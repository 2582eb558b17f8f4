package app.ui;

/**
 * Declares no methods; an implementer takes on nothing to provide.
 */
public interface PanelCallback
{
}
