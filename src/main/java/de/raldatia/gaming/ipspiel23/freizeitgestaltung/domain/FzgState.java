package de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain;

import java.util.Map;
import java.util.Set;

/**
 * The state of a Freizeitgestaltung game
 */
public interface FzgState {

    /**
     * Get the first player
     * @return The first {@link FzgPlayer}.
     */
    FzgPlayer getFirstPlayer();

    /**
     * Get the second player
     * @return The second {@link FzgPlayer}.
     */
    FzgPlayer getSecondPlayer();

    /**
     * Get the players
     * @return The players, keyed by name.
     */
    Map<String, FzgPlayer> getPlayers();

    /**
     * Compute the players that are due to move
     * @return The players that have not answered yet.
     */
    Set<FzgPlayer> computeNextPlayers();

    /**
     * Evaluate the round once both players have answered
     */
    void nextTurn();

    /**
     * Create a deep copy
     * @return An independent copy of this state.
     */
    FzgState deepCopy();
}
