package search;

public class SearchSettings
{
    public Object sameAccount;
}
