/*
 * Checks the pure and the mixed strategies against fixed tables for Anna (first) and Ben (second).
 * The table helper comes from FzgStateImplTest, indexed [first player's answer][second player's
 * answer]. assertAlways draws twenty answers, each from a new strategy, so a strategy that answers
 * wrongly only some of the time is likely to fail.
 */
package de.raldatia.gaming.ipspiel23.freizeitgestaltung.strategy;

import static de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.impl.FzgStateImplTest.table;
import static de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.AnswerOptions.CINEMA;
import static de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.AnswerOptions.FOOTBALL;
import static org.junit.jupiter.api.Assertions.assertEquals;

import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgPlayer;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgState;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.factory.FzgStrategyFactory;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.impl.FzgPlayerImpl;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.impl.FzgStateImpl;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.AnswerOptions;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.impl.AnswerFactoryImpl;

import java.util.List;
import org.junit.jupiter.api.Test;

class StrategyTest {

    // Anna's table gives Ben the mixed ratio 1 / 1 = 1, Ben's gives Anna 0 / -1 = 0.
    private final FzgPlayer anna = new FzgPlayerImpl("Anna", table(0, 0, 0, 1));
    /**
     * Ben's only nonzero entry, 1.0, is at [CINEMA][FOOTBALL].
     */
    private final FzgPlayer ben = new FzgPlayerImpl("Ben", table(0, 1, 0, 0));
    private final FzgState state = new FzgStateImpl(this.anna, this.ben);

    /** Asks a new strategy of the factory twenty times and checks each answer. */
    private void assertAlways(AnswerOptions expected, FzgStrategyFactory factory, FzgPlayer player) throws Exception {
        for (int i = 0; i < 20; i++) {
            // The move is computed for the fixture player but applied to a copy. The copy isn't in
            // the state, so answers never build up on the fixture between rounds.
            FzgPlayer copy = player.deepCopy();
            factory.create(new AnswerFactoryImpl()).computeNextMove(1, player, this.state).orElseThrow()
                    .applyTo(this.state, copy);
            assertEquals(expected, copy.getAnswer().orElseThrow());
        }
    }

    @Test
    void pureStrategiesAlwaysAnswerTheirOption() throws Exception {
        assertAlways(CINEMA, new CinemaStrategyFactory(), this.anna);
        assertAlways(FOOTBALL, new FootballStrategyFactory(), this.anna);
    }

    @Test
    void mixedStrategyReadsTheOpponentsTable() throws Exception {
        // The mixed strategy must answer FOOTBALL for Anna and CINEMA for Ben on all twenty tries.
        assertAlways(FOOTBALL, new MixedStrategyFactory(), this.anna);
        assertAlways(CINEMA, new MixedStrategyFactory(), this.ben);
    }

    @Test
    void mixedStrategyUsesTheOpponentsOffDiagonalPayoffs() throws Exception {
        // Carl's table gives Dora (1 - 2) / 1 = -1, and Dora's gives Carl the same.
        FzgPlayer carl = new FzgPlayerImpl("Carl", table(2, 2, 0, 1));
        FzgPlayer dora = new FzgPlayerImpl("Dora", table(2, 0, 2, 1));
        FzgState mixed = new FzgStateImpl(carl, dora);
        for (FzgPlayer player : List.of(carl, dora)) {
            // Here each answer is applied to the real player, so Dora's move is computed after
            // Carl has already answered. Both are still expected to say FOOTBALL.
            new MixedStrategy(new AnswerFactoryImpl()).computeNextMove(1, player, mixed).orElseThrow().applyTo(mixed, player);
            assertEquals(FOOTBALL, player.getAnswer().orElseThrow());
        }
    }
}
