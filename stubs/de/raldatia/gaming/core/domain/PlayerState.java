/*
 * Stand-in for the gaming framework's core, which no registry serves: only what the game needs.
 */
package de.raldatia.gaming.core.domain;

/**
 * The state of a player in a game
 */
public enum PlayerState {
    /**
     * The player's game is not evaluated yet.
     */
    PLAYING,
    WON,
    LOST,
    DRAW;
}
