package de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.factory;

import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgStrategy;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.factory.AnswerFactory;

/**
 * Factory for FzgStrategies
 */
public interface FzgStrategyFactory {

    /**
     * Create a FzgStrategy
     * @param answerFactory Factory the strategy creates its moves with.
     * @return A new strategy.
     */
    FzgStrategy create(AnswerFactory answerFactory);
}
