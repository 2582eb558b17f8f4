package model;

public class WorkEntry
{

    public boolean hasConstraints()
    {
        throw new UnsupportedOperationException("WorkEntry.hasConstraints is not part of this build");
    }
}
