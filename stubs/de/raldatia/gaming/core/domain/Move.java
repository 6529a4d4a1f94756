/*
 * Stand-in for the gaming framework's core, which no registry serves: only the member the game calls.
 */
package de.raldatia.gaming.core.domain;

/**
 * A move that a player makes on a game state
 *
 * @param <P> the player type
 * @param <S> the state type
 */
public interface Move<P, S> {

    /**
     * Apply this move to the given state for the given player
     * @param state State the move is made on.
     * @param player Player who makes the move.
     * @throws GameException If the move can't be applied.
     */
    void applyTo(S state, P player) throws GameException;
}
