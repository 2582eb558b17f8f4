/*
 * An immutable holder; h_2.cancel installs a q_2 with both fields null as its cancelled state.
 */
package ra;

/** The state of a completed continuation; d is the token of an idempotent resume, or null. */
public final class q_2 {
    public final Object result;
    public final Object d;

    public q_2(Object result, Object idempotentResume) {
        this.result = result;
        this.d = idempotentResume;
    }
}
