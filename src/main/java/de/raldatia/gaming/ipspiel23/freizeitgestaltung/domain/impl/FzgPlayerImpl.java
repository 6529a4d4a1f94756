/*
 * Holds a player with a fixed name and outcome table, plus an answer, a player state and an
 * outcome that change during a round. The answer and outcome stay null until set, and the getters
 * expose them as Optional. The copy constructor copies all fields. Equality and hashCode cover all
 * five fields, so two players compare equal only when their round progress matches as well.
 */
package de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.impl;

import de.raldatia.gaming.core.domain.PlayerState;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgPlayer;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.AnswerOptions;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * Implementation of {@link FzgPlayer}
 */
public class FzgPlayerImpl implements FzgPlayer {

    private final String name;
    private final Map<AnswerOptions, Map<AnswerOptions, Double>> possibleOutcomes;
    /**
     * Null until the player answers; getAnswer turns null into an empty Optional.
     */
    private AnswerOptions answer;
    private PlayerState state;
    /**
     * Null until the round is evaluated.
     */
    private Double outcome;

    /**
     * Constructor
     * @param name Name of the player.
     * @param possibleOutcomes Outcome table, indexed [first player's answer][second player's answer].
     */
    public FzgPlayerImpl(final String name, final Map<AnswerOptions, Map<AnswerOptions, Double>> possibleOutcomes) {
        this.name = name;
        // The table is kept by reference, not copied.
        this.possibleOutcomes = possibleOutcomes;
        // A new player always starts as PLAYING.
        this.state = PlayerState.PLAYING;
    }

    /**
     * Copy constructor
     * @param playerToCopy Player that should be copied.
     */
    FzgPlayerImpl(final FzgPlayerImpl playerToCopy) {
        this.name = playerToCopy.name;
        // The copy shares the same table object with the original. The other fields are strings,
        // enums or Double values.
        this.possibleOutcomes = playerToCopy.possibleOutcomes;
        this.answer = playerToCopy.answer;
        this.state = playerToCopy.state;
        this.outcome = playerToCopy.outcome;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Map<AnswerOptions, Map<AnswerOptions, Double>> getPossibleOutcomes() {
        return this.possibleOutcomes;
    }

    @Override
    public Optional<AnswerOptions> getAnswer() {
        return Optional.ofNullable(this.answer);
    }

    @Override
    public void setAnswer(final AnswerOptions answer) {
        this.answer = answer;
    }

    @Override
    public PlayerState getState() {
        return this.state;
    }

    @Override
    public void setState(final PlayerState state) {
        this.state = state;
    }

    @Override
    public Optional<Double> getOutcome() {
        return Optional.ofNullable(this.outcome);
    }

    @Override
    public void setOutcome(final Double outcome) {
        this.outcome = outcome;
    }

    @Override
    public FzgPlayer deepCopy() {
        return new FzgPlayerImpl(this);
    }

    @Override
    public boolean equals(Object obj) {
        // A null or any other type yields false.
        if (obj instanceof FzgPlayerImpl other) {
            // The state is compared with ==, which is enough for an enum constant.
            return this.name.equals(other.name) && this.possibleOutcomes.equals(other.possibleOutcomes)
                    && Objects.equals(this.answer, other.answer) && this.state == other.state
                    && Objects.equals(this.outcome, other.outcome);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so the hash changes when the answer, state or outcome
        // changes.
        return Objects.hash(this.name, this.possibleOutcomes, this.answer, this.state, this.outcome);
    }

    @Override
    public String toString() {
        // The outcome table is left out. FzgExampleTest matches this exact format.
        return String.format("FzgPlayer[name=%s, answer=%s, state=%s, outcome=%s]",
                             this.name, this.answer, this.state, this.outcome);
    }
}
