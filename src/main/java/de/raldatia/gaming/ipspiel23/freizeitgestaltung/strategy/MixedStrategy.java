package de.raldatia.gaming.ipspiel23.freizeitgestaltung.strategy;

import de.raldatia.gaming.core.domain.GameException;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgPlayer;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgState;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgStrategy;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.Answer;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.AnswerOptions;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.factory.AnswerFactory;

import java.util.Map;
import java.util.Optional;
import java.util.Random;

public class MixedStrategy implements FzgStrategy {
    /**
     * One unseeded generator is shared by all instances, so the picks cannot be reproduced.
     */
    private final static Random RANDOM = new Random();
    private final AnswerFactory answerFactory;

    public  MixedStrategy(final AnswerFactory answerFactory) {
        this.answerFactory = answerFactory;
    }

    @Override
    public Optional<Answer> computeNextMove(int gameId, FzgPlayer player, FzgState state) throws GameException, InterruptedException {
        FzgPlayer otherPlayer;
        // The opponent is found via equals, and any player not equal to the first is treated as
        // the second.
        if(state.getFirstPlayer().equals(player)) {
            otherPlayer = state.getSecondPlayer();
        } else {
            otherPlayer = state.getFirstPlayer();
        }
        // The cinema probability makes the opponent indifferent: (a22 - a21) / (a11 - a12 - a21 + a22)
        // when he is the second player, (a22 - a12) / (...) when he is the first, since his table
        // is indexed [first player's answer][second player's answer]. For example, a11=2, a12=0,
        // a21=0 and a22=1 give 1/3.
        Map<AnswerOptions,Map<AnswerOptions,Double>> outcomes = otherPlayer.getPossibleOutcomes();
        final double a11 = outcomes.get(AnswerOptions.CINEMA).get(AnswerOptions.CINEMA);
        final double a12 = outcomes.get(AnswerOptions.CINEMA).get(AnswerOptions.FOOTBALL);
        final double a21 = outcomes.get(AnswerOptions.FOOTBALL).get(AnswerOptions.CINEMA);
        final double a22 = outcomes.get(AnswerOptions.FOOTBALL).get(AnswerOptions.FOOTBALL);

        // Wahrscheinlichkeit für Ausgang des Kinos berechnen
        final double cinemaLikeliness = (a22 - (otherPlayer == state.getSecondPlayer() ? a21 : a12)) / (a11 - a12 - a21 + a22);

        // Zufallszahl aus [0,1) ziehen
        final double percentage = RANDOM.nextDouble();
        // Zufallszahl mit der Wahrscheinlichkeit vergleichen auf der Strecke [0,1]

        if (percentage <= cinemaLikeliness) {
            // Because the draw lies in [0,1), a ratio of 1 or more, including +Infinity, always
            // picks cinema. A negative or NaN ratio always picks football.
            return Optional.of(answerFactory.createCinemaAnswer());
        } else {
            return Optional.of(answerFactory.createFootballAnswer());
        }
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }
}
