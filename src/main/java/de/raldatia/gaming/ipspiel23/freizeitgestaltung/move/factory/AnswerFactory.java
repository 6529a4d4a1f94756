package de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.factory;

import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.Answer;

/**
 * Factory for Answers
 */
public interface AnswerFactory {

    /**
     * Create a CinemaAnswer
     * @return Move that represents a selection of cinema.
     */
    Answer createCinemaAnswer();

    /**
     * Create a FootballAnswer
     * @return Move that represents a selection of football.
     */
    Answer createFootballAnswer();

}
