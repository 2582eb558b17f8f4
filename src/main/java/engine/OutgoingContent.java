/*
 * Anything the server sends exposes its headers through this one getter.
 */
package engine;

import http.Headers;

/** Content the server sends, with its headers. */
public interface OutgoingContent {
    Headers getHeaders();
}
