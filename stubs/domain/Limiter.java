// Stand-in for Firebase In-App Messaging's ProgramaticContextualTriggers (not served): the programmatic triggers the app gives its module.
package domain;

public final class Limiter {
}
