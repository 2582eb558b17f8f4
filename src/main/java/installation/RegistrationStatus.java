package installation;

public class RegistrationStatus
{
    public static Object ATTEMPT_MIGRATION;

    public static RegistrationStatus values()
    {
        throw new UnsupportedOperationException("RegistrationStatus.values is not part of this build");
    }
}
