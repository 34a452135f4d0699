/*
 * Drives the calculator screen under Robolectric by clicking its buttons and reading the display,
 * checking number grouping, comma entry, chained operators, division by zero, the clean key and
 * the back key. Every test starts on a freshly built activity from open. press turns each
 * character into a button click through the KEYS and IDS tables.
 */
package com.example.calc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each character's position here picks the button at the same position in IDS, so the two
     * tables must stay aligned, e.g. ',' at index 10 clicks R.id.divide2.
     */
    private static final String KEYS = "0123456789,+-*/=C";
    private static final int[] IDS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
            R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.divide2, R.id.plus, R.id.minus,
            R.id.multiply, R.id.divide, R.id.equals, R.id.Clean};

    private MainActivity activity;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Presses the keys in order, C standing for the clean key, and returns the display. */
    private String press(String keys) {
        for (char key : keys.toCharArray()) {
            // A character missing from KEYS gives index -1, and the array access then throws.
            activity.findViewById(IDS[KEYS.indexOf(key)]).performClick();
        }
        return text(R.id.enter);
    }

    /** Presses each case's keys on a newly opened screen and checks the display against its result. */
    private void calculateEach(String[][] cases) {
        for (String[] calculation : cases) {
            open();
            // The key string doubles as the failure message, so a failing case names its input.
            assertEquals(calculation[0], calculation[1], press(calculation[0]));
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensWithEmptyDisplay() {
        assertEquals("", text(R.id.enter));
        assertEquals(" 0", text(R.id.zero));
        assertEquals("AC", text(R.id.Clean));
        assertEquals("=", text(R.id.equals));
    }

    @Test
    public void entersNumbers() {
        assertEquals("1 234 567", press("1234567"));
        assertEquals("C", text(R.id.Clean));
        // Entry carries on from the previous press, so 890 extends the seven digits to nine,
        // grouped by threes.
        assertEquals("123 456 789", press("890"));
    }

    @Test
    public void takesOneCommaPerOperand() {
        assertEquals("1,5", press("1,,5"));
        assertEquals("2,5", press("+2,5"));
        assertEquals("4", press("="));
        assertEquals("3,5", press("3,5"));
    }

    @Test
    public void calculates() {
        // Entry uses a comma but results show a dot, as 7/2 gives 3.5.
        calculateEach(new String[][] {{"12+30==", "42"}, {"1,5*2=", "3"}, {"7/2=", "3.5"},
                {"12+30=5+1=", "6"}, {"12+30=+1=", "43"}});
    }

    @Test
    public void operatorWorksOutThePendingOne() {
        // Pressing * first works out 2+3, so 4= then gives 5*4.
        assertEquals("5", press("2+3*"));
        assertEquals("20", press("4="));
        calculateEach(new String[][] {{"2+-3=", "-1"}, {"1/3+1=", "1.3333333333333333"}, {"999+1+1=", "1001"}});
    }

    @Test
    public void leavesTheDisplayOnDivisionByZero() {
        assertEquals("0", press("1/0="));
        open();
        assertEquals("0", press("5/0+"));
        // C then 2= shows 2.5, so the 5 survives the division by zero.
        assertEquals("2.5", press("C2="));
    }

    @Test
    public void cleans() {
        // C removes only the last digit.
        assertEquals("12", press("123C"));
        assertEquals("12,5", press(",C,5"));
        press("CCCC");
        assertEquals("AC", text(R.id.Clean));
        assertEquals("3", press("5+C3="));
    }

    @Test
    public void backFinishes() {
        // A full press is sent, down then up, since the back key acts on release.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }
}
