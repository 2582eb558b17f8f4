package device;

/**
 * The registrar as an explorer sees it.
 */
public interface RegistrarApi
{
}
