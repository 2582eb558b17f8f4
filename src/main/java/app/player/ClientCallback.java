/*
 * Runs caller code against a connected PlayerClient; its return value becomes the task's result.
 */
package app.player;

import playerservice.PlayerClient;
public interface ClientCallback {
    Object invokeClient(PlayerClient playerClient);
}
