/*
 * A strategy that always answers cinema, whatever game id, player or state it is given. It builds
 * each move through the answer factory passed in at construction.
 */
package de.raldatia.gaming.ipspiel23.freizeitgestaltung.strategy;

import de.raldatia.gaming.core.domain.GameException;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgPlayer;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgState;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgStrategy;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.Answer;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.factory.AnswerFactory;

import java.util.Optional;

public class CinemaStrategy implements FzgStrategy {

    private final AnswerFactory answerFactory;

    public  CinemaStrategy(final AnswerFactory answerFactory) {
        this.answerFactory = answerFactory;
    }

    @Override
    public Optional<Answer> computeNextMove(int gameId, FzgPlayer player, FzgState state) throws GameException, InterruptedException {
        // The result is never empty, so callers always get a move from this strategy. Each call
        // asks the factory for a new one.
        return Optional.of(answerFactory.createCinemaAnswer());
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }
}
