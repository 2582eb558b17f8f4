package report;

public class BuildIdMapping
{

    public BuildIdMapping(String arg0, String arg1, String arg2)
    {
        throw new UnsupportedOperationException("BuildIdMapping(String, String, String) is not part of this build");
    }
}
