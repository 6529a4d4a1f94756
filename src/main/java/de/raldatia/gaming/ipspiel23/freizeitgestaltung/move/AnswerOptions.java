package de.raldatia.gaming.ipspiel23.freizeitgestaltung.move;

/**
 * The answer options a player can choose from.
 */
public enum AnswerOptions {
	/**
	 * These two constants are the keys at both levels of every player's outcome table.
	 */
	FOOTBALL,
	CINEMA;
}
