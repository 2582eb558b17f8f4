/*
 * Lists the registration states an installation can be in, as stored in TokenResult.
 */
package installations;

/**
 * Where an installation's registration stands.
 */
public enum RegistrationStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
