/*
 * A move that records cinema as the given player's answer. It reads neither the state nor the
 * player's current answer, and never throws the declared GameException itself.
 */
package de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.impl;

import de.raldatia.gaming.core.domain.GameException;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgPlayer;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgState;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.AnswerOptions;

/**
 * Move which represents the selection of a cinema date.
 */
public class CinemaAnswer extends AbstractAnswer {

	@Override
	public void applyTo(FzgState state, FzgPlayer player) throws GameException {
        player.setAnswer(AnswerOptions.CINEMA);
	}

	@Override
	public String toString() {
		return "Saying Cinema";
	}
}
