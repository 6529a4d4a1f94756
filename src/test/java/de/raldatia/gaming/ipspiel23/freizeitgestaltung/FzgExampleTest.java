/*
 * Runs FzgExample.main end to end with System.out captured, giving both players FootballStrategy.
 * The test needs a registered factory whose strategy's toString() is "FootballStrategy".
 */
package de.raldatia.gaming.ipspiel23.freizeitgestaltung;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.Test;

class FzgExampleTest {

    @Test
    void playsARoundWithTheRegisteredStrategies() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            FzgExample.main(new String[] {"Anna", "FootballStrategy", "Ben", "FootballStrategy"});
        } finally {
            // Restored in finally so a failing main doesn't leave later tests printing into the
            // buffer.
            System.setOut(out);
        }
        String text = printed.toString();
        assertTrue(text.contains("Anna: Saying Football") && text.contains("Ben: Saying Football"), text);
        // Anna is the first player with table(1, 2), so FOOTBALL/FOOTBALL gives her 2.0 and Ben
        // 1.0.
        assertTrue(text.contains("name=Anna, answer=FOOTBALL, state=WON, outcome=2.0"), text);
        assertTrue(text.contains("name=Ben, answer=FOOTBALL, state=WON, outcome=1.0"), text);
    }
}
