package search;


public class SearchSettings
{
    public Boolean sameAccount;
}
