package stub;

/**
 * The source a holder of kind-specific work hands out.
 */
public class TaskSource
{
}
