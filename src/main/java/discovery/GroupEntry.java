package discovery;

public class GroupEntry
{
}
