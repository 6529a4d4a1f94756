package de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.impl;

import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.Answer;

/**
 * Abstract base class for all {@link Answer}s
 */
public abstract class AbstractAnswer implements Answer {

    /**
     * Protected constructor.
     */
    protected AbstractAnswer() {
    }

}
