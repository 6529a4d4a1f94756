package de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain;

import de.raldatia.gaming.core.domain.GameException;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.Answer;

import java.util.Optional;

/**
 * A strategy for playing the Freizeitgestaltung game
 */
public interface FzgStrategy {

    /**
     * Compute the next move
     * @param gameId Id of the game.
     * @param player Player who is due to move.
     * @param state State of the game.
     * @return The move, empty for none.
     * @throws GameException If no move can be computed.
     * @throws InterruptedException If the computation is interrupted.
     */
    Optional<Answer> computeNextMove(int gameId, FzgPlayer player, FzgState state)
            throws GameException, InterruptedException;
}
