/*
 * Hands out a new answer move on each call, one kind for cinema and one for football, with no
 * state shared between them.
 */
package de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.impl;

import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.Answer;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.factory.AnswerFactory;

/**
 * Implementation of {@link AnswerFactory}
 */
public final class AnswerFactoryImpl implements AnswerFactory {

	@Override
	public Answer createCinemaAnswer() {
		return new CinemaAnswer();
	}

	@Override
	public Answer createFootballAnswer() {
		return new FootballAnswer();
	}


}
