package search;

import discovery.Boolean;

public class SearchSettings
{
    public Boolean sameAccount;
}
