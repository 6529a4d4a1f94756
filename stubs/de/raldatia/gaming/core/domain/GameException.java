/*
 * Stand-in for the gaming framework's core, which no registry serves: only what the game needs.
 */
package de.raldatia.gaming.core.domain;

/**
 * Signals a fault in playing a game
 */
public class GameException extends Exception {
}
