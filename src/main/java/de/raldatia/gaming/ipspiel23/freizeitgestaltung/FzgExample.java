/*
 * Runs one round of the game from the command line. It loads every registered strategy factory
 * through ServiceLoader and keys the strategies by their toString(), then checks that both named
 * strategies exist. It builds two players with mirrored outcome tables and the state, and asks
 * each due player's strategy for a move on a deep copy of the state. Each move is then applied to
 * the real state, and the round is evaluated and printed. Bad arguments end the process with exit
 * code 1 through fail.
 */
package de.raldatia.gaming.ipspiel23.freizeitgestaltung;

import de.raldatia.gaming.core.domain.GameException;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgPlayer;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgState;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.FzgStrategy;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.factory.FzgStrategyFactory;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.impl.FzgPlayerImpl;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.domain.impl.FzgStateImpl;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.Answer;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.AnswerOptions;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.factory.AnswerFactory;
import de.raldatia.gaming.ipspiel23.freizeitgestaltung.move.impl.AnswerFactoryImpl;

import java.util.Map;
import java.util.ServiceLoader;
import java.util.TreeMap;

/**
 * Example start that does the gaming framework's part for one round: it loads the registered
 * strategy factories, creates the players and the state, asks each strategy for its move, applies
 * it and evaluates the round.
 */
public final class FzgExample {

    private FzgExample() {
    }

    /**
     * Play one round
     * @param args First player's name and strategy, then the second player's name and strategy.
     * @throws GameException If a move can't be computed or applied.
     * @throws InterruptedException If a strategy is interrupted.
     */
    public static void main(final String[] args) throws GameException, InterruptedException {
        // Arguments after the fourth are ignored. Because fail exits the JVM, no later line runs
        // with too few arguments.
        if (args.length < 4) {
            fail("Usage: FzgExample <first name> <first strategy> <second name> <second strategy>");
        }
        AnswerFactory answerFactory = new AnswerFactoryImpl();
        // The sorted map lists the known names alphabetically in the error message. If two
        // factories give strategies with the same toString(), the later one replaces the earlier.
        Map<String, FzgStrategy> strategies = new TreeMap<>();
        for (FzgStrategyFactory factory : ServiceLoader.load(FzgStrategyFactory.class)) {
            FzgStrategy strategy = factory.create(answerFactory);
            strategies.put(strategy.toString(), strategy);
        }
        for (String name : new String[] {args[1], args[3]}) {
            if (!strategies.containsKey(name)) {
                fail(String.format("Unknown strategy '%s'; known: %s", name, strategies.keySet()));
            }
        }

        // The null start only satisfies definite assignment: fail exits on the catch path, so
        // state is set past the try.
        FzgState state = null;
        try {
            // The first player gets table(1, 2) and the second gets table(2, 1). If both say
            // FOOTBALL, the first scores 2.0 and the second 1.0. The constructor throws
            // IllegalArgumentException when both names are equal.
            state = new FzgStateImpl(new FzgPlayerImpl(args[0], table(1, 2)), new FzgPlayerImpl(args[2], table(2, 1)));
        } catch (IllegalArgumentException e) {
            fail(e.getMessage());
        }
        // Both strategies were checked above, so no value is null here. Equal names never reach
        // Map.of, because the state constructor has already refused them.
        Map<String, FzgStrategy> strategyOf = Map.of(args[0], strategies.get(args[1]), args[2], strategies.get(args[3]));
        for (FzgPlayer player : state.computeNextPlayers()) {
            FzgState copy = state.deepCopy();
            // The strategy sees only the copy and the copy's player, found by name, so it can't
            // change the real state. An empty result throws NoSuchElementException.
            Answer move = strategyOf.get(player.getName()).computeNextMove(
                    1, copy.getPlayers().get(player.getName()), copy).orElseThrow();
            System.out.printf("%s: %s%n", player.getName(), move);
            move.applyTo(state, player);
        }
        // Both players have answered by now, so this call evaluates the round.
        state.nextTurn();
        System.out.println(state);
    }

    /**
     * Only matching answers pay: table(1, 2) gives 1.0 for CINEMA/CINEMA, 2.0 for
     * FOOTBALL/FOOTBALL and 0.0 for the mixed pairs.
     */
    private static Map<AnswerOptions, Map<AnswerOptions, Double>> table(final double cinema, final double football) {
        return Map.of(AnswerOptions.CINEMA, Map.of(AnswerOptions.CINEMA, cinema, AnswerOptions.FOOTBALL, 0.0),
                      AnswerOptions.FOOTBALL, Map.of(AnswerOptions.CINEMA, 0.0, AnswerOptions.FOOTBALL, football));
    }

    /**
     * Prints to standard error and exits with status 1, so this method never returns to its
     * caller.
     */
    private static void fail(final String message) {
        System.err.println(message);
        System.exit(1);
    }
}
