/*
 * Holds the two players of a round in which both choose an answer at once, and settles the round
 * once both have answered. Moves set each player's answer. computeNextPlayers reports who still
 * has to answer. When nobody is left, nextTurn reads each player's payoff from his own table using
 * the pair of answers, and stores it with a won or draw state. deepCopy builds a new state from
 * each player's deepCopy.
 */
package de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.impl;

import de.raldatia.gaming.core.domain.PlayerState;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgPlayer;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgState;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.AnswerOptions;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Implementation of {@link FzgState}
 */
public class FzgStateImpl implements FzgState {

    /**
     * The first {@link FzgPlayer}
     */
    private final FzgPlayer firstPlayer;

    /**
     * The second {@link FzgPlayer}
     */
    private final FzgPlayer secondPlayer;

    /**
     * Konstruktor
     *
     * @param firstPlayer Der erste {@link FzgPlayer}.
     * @param secondPlayer Der zweite {@link FzgPlayer}.
     */
    public FzgStateImpl(FzgPlayer firstPlayer, FzgPlayer secondPlayer) {
        this.firstPlayer = firstPlayer;
        this.secondPlayer = secondPlayer;

        // Player names are the keys in getPlayers, so equal names would make one entry overwrite
        // the other. A null name on the first player throws NullPointerException here.
        if (this.firstPlayer.getName().equals(this.secondPlayer.getName())) {
            throw new IllegalArgumentException(String.format("Both players have the same name '%s'.",
                                                             this.firstPlayer.getName()));
        }
    }

    /**
     * Copy constructor
     *
     * @param stateToCopy State that should be copied
     */
    FzgStateImpl(FzgStateImpl stateToCopy) {
        // Skips the name check, which the copied state already passed.
        this.firstPlayer = stateToCopy.firstPlayer.deepCopy();
        this.secondPlayer = stateToCopy.secondPlayer.deepCopy();
    }

    public Map<String, FzgPlayer> getPlayers() {
        Map<String, FzgPlayer> retVal = new HashMap<String, FzgPlayer>();
        retVal.put(firstPlayer.getName(), firstPlayer);
        retVal.put(secondPlayer.getName(), secondPlayer);
        return retVal;
    }


    @Override
    public String toString() {
        return String.format("FzgState[firstPlayer=%s, secondPlayer=%s]", this.firstPlayer, this.secondPlayer);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof FzgStateImpl other) {
            return this.firstPlayer.equals(other.firstPlayer) && this.secondPlayer.equals(other.secondPlayer);
        }
        return false;
    }


    @Override
    public int hashCode() {
        return Objects.hash(firstPlayer, secondPlayer);
    }

    @Override
    public FzgPlayer getFirstPlayer() {
        return firstPlayer;
    }

    @Override
    public FzgPlayer getSecondPlayer() {
        return secondPlayer;
    }

    public Set<FzgPlayer> computeNextPlayers() {
        HashSet<FzgPlayer> retVal = new HashSet<>();

        // Both players can be returned together, since answers are not taken in turns. An empty
        // set means both have answered.
        if(firstPlayer.getAnswer().isEmpty()) {
            retVal.add(this.firstPlayer);
        }
        if(secondPlayer.getAnswer().isEmpty()) {
            retVal.add(this.secondPlayer);
        }
        return retVal;
    }

    public void nextTurn() {
        // Outcomes are only evaluated once both players have answered
        Set<FzgPlayer> playersWithoutMove = this.computeNextPlayers();
        if (playersWithoutMove.isEmpty()){
            // orElseThrow cannot throw here, because the empty set proves both answers are
            // present.
            AnswerOptions answerOfFirstPlayer = firstPlayer.getAnswer().orElseThrow();
            AnswerOptions answerOfSecondPlayer = secondPlayer.getAnswer().orElseThrow();

            // Outcome of Player one with the given answers
            Double outcomeOfFirstPlayer = firstPlayer.getPossibleOutcomes().get(answerOfFirstPlayer).get(answerOfSecondPlayer);
            // win-state of player one and communicate his outcome
            firstPlayer.setState(outcomeToState(outcomeOfFirstPlayer));
            // Every table uses the first player's answer as row and the second's as column,
            // whoever owns it. A missing row or entry makes the lookup or unboxing fail.
            firstPlayer.setOutcome(outcomeOfFirstPlayer);

            // Outcome of Player two with the given answers
            Double outcomeOfSecondPlayer = secondPlayer.getPossibleOutcomes().get(answerOfFirstPlayer).get(answerOfSecondPlayer);
            // win-state of player two and communicate his outcome
            secondPlayer.setState(outcomeToState(outcomeOfSecondPlayer));
            secondPlayer.setOutcome(outcomeOfSecondPlayer);
        }
    }

    @Override
    public FzgState deepCopy() {
        return new FzgStateImpl(this);
    }

    /**
     * Only a strictly positive payoff counts as a win, and zero or negative gives DRAW. For
     * example, payoffs 2.0 and 0.0 give WON and DRAW.
     */
    private PlayerState outcomeToState(Double outcome) {
        return outcome > 0 ? PlayerState.WON : PlayerState.DRAW;
    }
}
