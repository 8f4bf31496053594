/*
 * Checks navigation between term and unit fragments inside MainSelect: a unit button shows its
 * unit fragment with one of its content buttons visible, and the unit's back button brings the
 * term fragment back.
 */
package com.elnorel.sciencep1;

import static com.elnorel.sciencep1.Screens.select;
import static com.elnorel.sciencep1.Screens.shown;
import static com.elnorel.sciencep1.Screens.tap;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnitsTest {

    @Test
    public void firstTermUnitOpensAndBackReturnsToTerm() throws Exception {
        Activity select = select();
        assertTrue(select instanceof MainSelect);
        tap(select, R.id.term1);
        assertTrue(shown(select) instanceof Term1_Frag);
        tap(select, R.id.btn_Wehda13);
        assertTrue(shown(select) instanceof Wehda13_Frag);
        assertTrue(select.findViewById(R.id.btn_Wehda131_Exp).isShown());
        tap(select, R.id.btn_back_Wehda13);
        assertTrue(shown(select) instanceof Term1_Frag);
    }

    @Test
    public void secondTermUnitsOpenAndBackReturnsToTerm() throws Exception {
        Activity select = select();
        tap(select, R.id.term2);
        // Each row holds the unit button on the term page, a button expected inside that unit, and
        // the back button tapped to leave it.
        int[][] units = {
            {R.id.btn_Wehda21, R.id.btn_Wehda211_Exp, R.id.btn_back_Wehda21},
            {R.id.btn_Wehda22, R.id.btn_Wehda221_Exp, R.id.btn_back_Wehda23},
            {R.id.btn_Wehda23, R.id.btn_Wehda231_Exp, R.id.btn_back_Wehda23}};
        Class<?>[] classes = {Wehda21_Frag.class, Wehda22_Frag.class, Wehda23_Frag.class};
        for (int u = 0; u < units.length; u++) {
            // From the second pass on, this checks that the previous back tap returned to the
            // term.
            assertTrue(shown(select) instanceof Term2_Frag);
            tap(select, units[u][0]);
            assertTrue(classes[u].isInstance(shown(select)));
            assertTrue(select.findViewById(units[u][1]).isShown());
            tap(select, units[u][2]);
        }
        // Checks the last unit's back tap, which the loop leaves unchecked.
        assertTrue(shown(select) instanceof Term2_Frag);
    }
}
