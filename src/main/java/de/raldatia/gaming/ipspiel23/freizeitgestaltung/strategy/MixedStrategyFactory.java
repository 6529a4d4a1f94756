/*
 * Creates a new randomized strategy on each call, which picks cinema or football from the
 * opponent's payoff table, and hands it the given answer factory.
 */
package de.raldatia.gaming.ipspiel23.freizeitgestaltung.strategy;

import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgStrategy;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.factory.FzgStrategyFactory;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.factory.AnswerFactory;

public class MixedStrategyFactory implements FzgStrategyFactory {

    @Override
    public FzgStrategy create(AnswerFactory answerFactory) {
        return new MixedStrategy(answerFactory);
    }

}
