/*
 * Checks rules outside play: the score bands that pick the level, the range of Pig.randam, the
 * distinct values of the random fillers and the target's bounds.
 */
package melvoria;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class RulesTest {

    @Test
    public void levelChangeFollowsTheScoreBands() {
        Emu.start(false);
        MyGameCanvas gc = Midlet.instance.GC;
        // score, then the level it leaves: 1 to 3, or 0 for the end of the game
        int[][] cases = {{10, 1}, {11, 2}, {20, 2}, {21, 3}, {29, 3}, {30, 1}, {45, 1}, {46, 0}};
        for (int[] c : cases) {
            // Resetting before each case stops flags from the previous case from giving its level.
            // A level of -1 would mean no flag was set.
            gc.setInitialValues();
            MyGameCanvas.score = c[0];
            gc.levelChange();
            int level = MyGameCanvas.boolexit ? 0 : MyGameCanvas.boolThirdLevel ? 3
                    : MyGameCanvas.boolsecondLevel ? 2 : MyGameCanvas.boolfirstlevel ? 1 : -1;
            assertEquals("score " + c[0], c[1], level);
        }
    }

    @Test
    public void randamStaysInItsRange() {
        boolean[] seen = new boolean[5];
        for (int i = 0; i < 1000; i++) {
            // Any result outside 3..7 would index past seen, so randam(3, 8) never returns 8. The
            // 1000 draws must hit all five values.
            seen[Pig.randam(3, 8) - 3] = true;
        }
        for (boolean s : seen) {
            assertTrue(s);
        }
    }

    @Test
    public void exactRandomFillsDistinctValues() {
        Emu.start(false);
        Pig pig = new Pig();
        int[] xs = new int[200];
        pig.ExactRandom_forX(xs);
        Arrays.sort(xs);
        assertTrue(xs[0] >= 2 && xs[199] < 220);
        int[] ys = new int[49];
        // Once sorted, the 49 values must read 1..49, so the filler gives each value exactly once.
        pig.ExactRandom_forY(ys);
        Arrays.sort(ys);
        for (int i = 1; i < 200; i++) {
            assertTrue(xs[i] != xs[i - 1]);
        }
        for (int i = 0; i < 49; i++) {
            assertEquals(i + 1, ys[i]);
        }
    }

    @Test
    public void targetStopsAtItsBounds() {
        Emu.start(false);
        Target t = Midlet.instance.GC.target;
        t.setInitialValues();
        // The shadow keeps this offset from the target. Each loop below drives the target into a
        // corner: first left and top, then right and bottom.
        int dx = t.shadow_x - t.target_x;
        for (int i = 0; i < 100; i++) {
            t.MoveLeft();
            t.MoveUp();
        }
        // a bound is checked before the 4 px step, so the target may pass it by up to 3 px
        assertTrue(t.target_x <= 0 && t.target_x > -4);
        assertTrue(t.target_y <= 35 && t.target_y > 31);
        for (int i = 0; i < 100; i++) {
            t.MoveRight();
            t.MoveDown();
        }
        assertTrue(t.target_x >= 240 - 60 && t.target_x < 184);
        assertTrue(t.target_y >= 160 && t.target_y < 164);
        assertEquals(dx, t.shadow_x - t.target_x);
    }
}
