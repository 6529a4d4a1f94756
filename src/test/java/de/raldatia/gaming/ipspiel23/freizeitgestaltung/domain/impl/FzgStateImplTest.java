/*
 * Tests FzgStateImpl on two fixture players, Anna first and Ben second. JUnit makes a fresh
 * instance per test, so the fields start unanswered each time. The tests cover recording answers,
 * evaluation only after both have answered, refusing duplicate names, and deep copy equality and
 * independence. The public table helper is reused by StrategyTest.
 */
package de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.impl;

import static de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.AnswerOptions.CINEMA;
import static de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.AnswerOptions.FOOTBALL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.raldatia.gaming.core.domain.PlayerState;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgPlayer;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgState;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.AnswerOptions;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.impl.AnswerFactoryImpl;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import org.junit.jupiter.api.Test;

public class FzgStateImplTest {

    /** An outcome table from its [CINEMA][CINEMA], [CINEMA][FOOTBALL], [FOOTBALL][CINEMA], [FOOTBALL][FOOTBALL]. */
    public static Map<AnswerOptions, Map<AnswerOptions, Double>> table(double cc, double cf, double fc, double ff) {
        // For example, table(0, 3, 9, 0) gives 3.0 for [CINEMA][FOOTBALL] and 9.0 for
        // [FOOTBALL][CINEMA].
        return Map.of(CINEMA, Map.of(CINEMA, cc, FOOTBALL, cf), FOOTBALL, Map.of(CINEMA, fc, FOOTBALL, ff));
    }

    private final FzgPlayer anna = new FzgPlayerImpl("Anna", table(0, 3, 9, 0));
    private final FzgPlayer ben = new FzgPlayerImpl("Ben", table(0, 0, 5, 0));
    private final FzgState state = new FzgStateImpl(this.anna, this.ben);

    @Test
    void answersRecordTheirOption() throws Exception {
        AnswerFactoryImpl answers = new AnswerFactoryImpl();
        answers.createCinemaAnswer().applyTo(this.state, this.anna);
        answers.createFootballAnswer().applyTo(this.state, this.ben);
        assertEquals(Optional.of(CINEMA), this.anna.getAnswer());
        assertEquals(Optional.of(FOOTBALL), this.ben.getAnswer());
    }

    @Test
    void roundIsEvaluatedOnceBothHaveAnswered() {
        assertEquals(Set.of(this.anna, this.ben), this.state.computeNextPlayers());
        this.anna.setAnswer(CINEMA);
        assertEquals(Set.of(this.ben), this.state.computeNextPlayers());
        // With only Anna answered, nextTurn must leave her PLAYING and without an outcome.
        this.state.nextTurn();
        assertEquals(PlayerState.PLAYING, this.anna.getState());
        assertEquals(Optional.empty(), this.anna.getOutcome());

        this.ben.setAnswer(FOOTBALL);
        assertTrue(this.state.computeNextPlayers().isEmpty());
        this.state.nextTurn();
        // Anna's CINEMA and Ben's FOOTBALL select [CINEMA][FOOTBALL]: 3.0 from Anna's table and
        // 0.0 from Ben's. The test expects WON for Anna and DRAW for Ben.
        assertEquals(Optional.of(3.0), this.anna.getOutcome());
        assertEquals(PlayerState.WON, this.anna.getState());
        assertEquals(Optional.of(0.0), this.ben.getOutcome());
        assertEquals(PlayerState.DRAW, this.ben.getState());
    }

    @Test
    void equalNamesAreRefused() {
        assertThrows(IllegalArgumentException.class,
                     () -> new FzgStateImpl(this.anna, new FzgPlayerImpl("Anna", table(1, 0, 0, 2))));
    }

    @Test
    void deepCopyIsEqualAndIndependent() throws Exception {
        FzgState copy = this.state.deepCopy();
        assertEquals(this.state, copy);
        assertEquals(this.state.hashCode(), copy.hashCode());

        // Only the copy's Anna answers. The original stays unanswered, and the states become
        // unequal because equality covers the players' answers.
        new AnswerFactoryImpl().createCinemaAnswer().applyTo(copy, copy.getPlayers().get("Anna"));
        assertEquals(Optional.empty(), this.anna.getAnswer());
        assertNotEquals(this.state, copy);
    }
}
