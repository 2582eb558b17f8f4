/*
 * Passes the given parameter map unchanged to ServiceFilter and adds no state or behavior.
 */
package search;

import filter.ServiceFilter;

import java.util.HashMap;

/** The search's service filter (same account, channels), as ServiceFilter holds it. */
public class SearchSettings extends ServiceFilter
{
    public SearchSettings(HashMap params)
    {
        super(params);
    }
}
