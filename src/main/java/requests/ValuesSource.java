/*
 * Each instance owns a fresh ValuesBuilder for headers, which callers fill in.
 */
package requests;

import http.ValuesBuilder;

/** A request being built: its headers. */
public class ValuesSource {
    public final ValuesBuilder headers = new ValuesBuilder();
}
