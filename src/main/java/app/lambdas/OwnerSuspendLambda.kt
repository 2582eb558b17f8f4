package app.lambdas

/** Hands each update message to [owner]. */
class OwnerSuspendLambda(@JvmField val owner: Store) : suspend (UpdateMessage) -> Unit {
    override suspend fun invoke(message: UpdateMessage) {
        // This suspends until the owner has handled the message, so messages are handled one at a
        // time in the order given.
        owner.handleUpdate(message)
    }
}
