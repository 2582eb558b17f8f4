package crashlytics;

public class IdManager
{

    public Object getInstallIds()
    {
        throw new UnsupportedOperationException("IdManager.getInstallIds is not part of this build");
    }
}
