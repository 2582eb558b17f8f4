/*
 * A single static executor, shared by all users and null until some code assigns it.
 */
package session;

import java.util.concurrent.ExecutorService;

public class SessionElement
{
    public static ExecutorService executor;
}
