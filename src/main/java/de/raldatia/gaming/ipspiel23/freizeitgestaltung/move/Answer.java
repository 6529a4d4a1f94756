package de.raldatia.gaming.ipspiel23.freizeitgestaltung.move;

import de.raldatia.gaming.core.domain.Move;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgPlayer;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgState;

/**
 * Interface which represents a move in the Freizeitgestaltung game
 */
public interface Answer extends Move<FzgPlayer, FzgState> {
}
