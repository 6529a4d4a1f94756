/*
 * Creates a new football-only strategy on each call and passes the given answer factory straight
 * through to it.
 */
package de.raldatia.gaming.ipspiel23.freizeitgestaltung.strategy;

import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgStrategy;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.factory.FzgStrategyFactory;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.factory.AnswerFactory;

public class FootballStrategyFactory implements FzgStrategyFactory {

    @Override
    public FzgStrategy create(AnswerFactory answerFactory) {
        return new FootballStrategy(answerFactory);
    }
}
