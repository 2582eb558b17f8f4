package fragment;

/**
 * Marks a holder that stands for a hosted fragment in logs (its toString names the fragment).
 */
public interface RetainShuffleHost
{
}
