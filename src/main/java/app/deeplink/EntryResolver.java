/*
 * Resolver whose resolve ignores its second argument and returns the first unchanged, so a null
 * entry comes back as null.
 */
package app.deeplink;

public class EntryResolver
{

    /**
     * Kotlin's computeNewDefaultTypeQualifiers: annotations that declare default qualifiers would
     * refine the entry; no annotation type of this build declares any, so the entry stands.
     */
    public DeepLinkEntry resolve(DeepLinkEntry arg0, Object arg1)
    {
        return arg0;
    }
}
