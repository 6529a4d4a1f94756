package de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain;

import de.raldatia.gaming.core.domain.PlayerState;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.AnswerOptions;

import java.util.Map;
import java.util.Optional;

/**
 * A player of the Freizeitgestaltung game
 */
public interface FzgPlayer {

    /**
     * Get the name
     * @return The player's name.
     */
    String getName();

    /**
     * Get the outcome table
     * @return The player's outcomes, indexed [first player's answer][second player's answer].
     */
    Map<AnswerOptions, Map<AnswerOptions, Double>> getPossibleOutcomes();

    /**
     * Get the answer
     * @return The player's answer, empty while he has not answered.
     */
    Optional<AnswerOptions> getAnswer();

    /**
     * Set the answer
     * @param answer The player's answer.
     */
    void setAnswer(AnswerOptions answer);

    /**
     * Get the state
     * @return The player's state.
     */
    PlayerState getState();

    /**
     * Set the state
     * @param state The player's state.
     */
    void setState(PlayerState state);

    /**
     * Get the outcome
     * @return The player's outcome, empty while the round is not evaluated.
     */
    Optional<Double> getOutcome();

    /**
     * Set the outcome
     * @param outcome The player's outcome.
     */
    void setOutcome(Double outcome);

    /**
     * Create a deep copy
     * @return An independent copy of this player.
     */
    FzgPlayer deepCopy();
}
